/*
 * Shows water quality, FCR and ABW reports for the ponds of a farm as charts, reading either a
 * remote service or a local database cache. The user picks ponds in a horizontal list, a report
 * type in a radio group and a date range in two text fields. runReports, and in most cases a valid
 * date change, fills waterReportModelList, fcrReportModelList or abwReportModelList, which
 * segregateParameterData, loadFcrGraph or loadABWGraph then draw. Picking a report type also
 * downloads that report for the last seven days and replaces its cache table. Loading the pond
 * list online likewise replaces the pond table, so the offline paths read what the last online
 * session stored. Online replies arrive later through Retrofit callbacks, which draw the online
 * loads, and the choice of path mostly rests on a connectivity snapshot taken when the view is
 * created.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.db.ABWReportEntity;
import com.teldario.fishfeedfarmer.db.ABWReportEntityDao;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.db.FCRReport;
import com.teldario.fishfeedfarmer.db.FCRReportDao;
import com.teldario.fishfeedfarmer.db.PondNames;
import com.teldario.fishfeedfarmer.db.PondNamesDao;
import com.teldario.fishfeedfarmer.db.WaterQualityReportEntity;
import com.teldario.fishfeedfarmer.db.WaterQualityReportEntityDao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.domain.model.Reports.ABWReportModel;
import com.teldario.fishfeedfarmer.domain.model.Reports.FCRReportModel;
import com.teldario.fishfeedfarmer.domain.model.Reports.FcrReportDtoList;
import com.teldario.fishfeedfarmer.domain.model.Reports.PondABWReportModel;
import com.teldario.fishfeedfarmer.domain.model.Reports.PondDetailDTO;
import com.teldario.fishfeedfarmer.domain.model.Reports.WaterQualityReportModel;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.network.services.FeedCollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FeedCollectionClient;
import com.teldario.fishfeedfarmer.presentation.ui.helpers.CustomMarkerView;
import com.teldario.fishfeedfarmer.presentation.ui.helpers.MyMarkerView;
import com.teldario.fishfeedfarmer.presentation.ui.views.ReportsPondAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Receives pond taps from ReportsPondAdapter through OnPondSelected. It also gets gesture events
 * from both charts, which register this fragment in onCreateView.
 */
public class FarmerReportsFragment extends Fragment implements ReportsPondAdapter.PondSelectedListener, OnChartGestureListener {

    LineChart fcrAbwIndicatorChart;
    @Bind(R.id.pond_recycler_view)
    RecyclerView pondRecyclerView;
    @Bind(R.id.reports_option_radio_group)
    RadioGroup reportsRadioGroup;
    @Bind(R.id.water_report_radio)
    RadioButton waterReportRadio;
    @Bind(R.id.fcr_report_radio)
    RadioButton fcrReportRadio;
    @Bind(R.id.abw_report_radio)
    RadioButton abwReportRadio;
    @Bind(R.id.select_report_layout)
    LinearLayout selectReportLayout;
    @Bind(R.id.report_from_date)
    EditText reportFromDate;
    @Bind(R.id.report_to_date)
    EditText reportToDate;
    @Bind(R.id.date_picker_layout)
    LinearLayout datePickerLayout;
    @Bind(R.id.water_bar_chart)
    BarChart waterQualityChart;
    /**
     * Start and end of the picked range. refreshCalendar sets both to midnight, and the pickers
     * change only year, month and day, so the time stays at midnight and after() compares whole
     * days.
     */
    Calendar fromCalendar;
    Calendar toCalendar;
    /**
     * dd/MM/yyyy strings for today and for seven days before it, written into the date fields by
     * refreshCalendar.
     */
    String todaysDate;
    String weekBeforeDate;
    @Bind(R.id.water_indicator_spinner)
    Spinner waterIndicatorSpinner;
    /**
     * Water parameter ids that segregateParameterData compares with
     * getWater_quality_parameter_id() to pick which reading of each pond is drawn. A chosen id
     * that matches none of them leaves the bars empty but still draws the limit lines of the
     * indicator carrying that id.
     */
    final long TEMPERATURE = 1;
    final long PH = 2;
    final long ALKALINITY = 3;
    final long HARDNESS = 4;
    final long OXYGEN = 5;
    final long AMMONIA = 8;
    @Bind(R.id.chart_title)
    TextView chartTitle;
    @Bind(R.id.runImg)
    ImageView runImage;
    private OnFragmentInteractionListener mListener;
    /**
     * Read from the "farmId" argument in onCreate, and left at 0 when the fragment has no
     * arguments. It is sent to getListOfPonds and stored with each cached pond.
     */
    private long farmId;
    /**
     * Backing list of reportsPondAdapter. The position passed to OnPondSelected indexes into it,
     * and each item's selected flag mirrors whether its id is in selectedPondIds.
     */
    private List<PondNameDTO> pondNames;
    /**
     * Ids of the tapped ponds, in tap order. Every on-demand online report request sends them, and
     * the offline rebuilds use them to filter cached rows. While the list is empty, the on-demand
     * online reports are skipped.
     */
    private List<Long> selectedPondIds = new ArrayList<>();
    /**
     * Ids of every pond in the list. loadAllPondsForOffline or getAllPondsForOffline appends them
     * without clearing, so a second load repeats ids. The weekly water and FCR cache downloads
     * request these ponds.
     */
    private List<Long> pondIdsOffline = new ArrayList<>();
    private Long pondId;
    /**
     * Layout id of the checked report radio: 0 before any check and -1 after clearCheck. It is
     * assigned after checkedChangedHandler returns, so during that call it still holds the
     * previous id.
     */
    private int checkedRadioButton = 0;

    /**
     * Report data held as one element per date, each element carrying the per-pond entries for
     * that date. These lists are null until the first load, and each online reply or offline
     * rebuild replaces them whole.
     */
    private List<WaterQualityReportModel> waterReportModelList;
    private List<FCRReportModel> fcrReportModelList;
    private List<ABWReportModel> abwReportModelList;
    /**
     * Spinner items loaded from the local indicator table, with a placeholder inserted at index 0,
     * so spinner positions equal list indexes.
     */
    private List<WaterIndicatorDTO> waterIndicators;
    /**
     * Chosen water parameter id, where 0 means none. The bar chart is drawn only while this is
     * non-zero.
     */
    private long selectedWaterParameter = 0;

    ReportsPondAdapter reportsPondAdapter;
    /**
     * Replaced on every database access. Each method opens a helper, builds a fresh session, reads
     * or writes, and closes the helper, so no session carries over between methods.
     */
    private DaoSession mDaoSession;
    private Context mContext;
    /**
     * The single loading dialog managed by showProgress; null whenever no dialog is open.
     */
    ProgressDialog mDialogLoading;
    /**
     * Connectivity snapshot taken once in onCreateView. runReports and fetchFCRData rely on it,
     * while the ABW branch of updateLabel and the initial pond load check connectivity again.
     */
    boolean isInternetConnected = false;
    /**
     * Tell updateLabel which field the last picker changed. Each picker sets its own flag and
     * clears the other.
     */
    boolean isSelectingToDate = false;
    boolean isSelectingFromDate = false;
    /**
     * Set by updateLabel when the range breaks a rule, and cleared by refreshCalendar. While it is
     * true, runReports does nothing and date changes trigger no fetch.
     */
    boolean isDateSelectionError = false;
    Calendar fromDateOffline;

    public FarmerReportsFragment() {
        // Required empty public constructor
    }

    /**
     * The two parameters are not stored and no arguments are set. A fragment built here therefore
     * keeps farmId at 0 unless arguments are added before onCreate.
     */
    public static FarmerReportsFragment newInstance(String param1, String param2) {
        FarmerReportsFragment fragment = new FarmerReportsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is the host activity. Most later steps check it for null before touching
        // resources, the database or the network.
        mContext = getActivity();
        if (getArguments() != null) {
            farmId = getArguments().getLong("farmId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farmer_reports, container, false);
        ButterKnife.bind(this, view);
        // Looked up by hand because it has no @Bind field. Both charts send their gestures to this
        // fragment.
        fcrAbwIndicatorChart = (LineChart) view.findViewById(R.id.fcr_abw_line_chart);
        fcrAbwIndicatorChart.setOnChartGestureListener(this);
        waterQualityChart.setOnChartGestureListener(this);
        waterQualityChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {

                waterQualityChart.getXAxis().getValueFormatter().getFormattedValue(entry.getX(), waterQualityChart.getXAxis());
                waterQualityChart.getAxisLeft().getValueFormatter().getFormattedValue(entry.getY(), waterQualityChart.getAxisLeft());
            }

            @Override
            public void onNothingSelected() {

            }
        });
        if (mContext != null) {
            // This marker applies only until loadFcrGraph or loadABWGraph swaps in a MyMarkerView.
            CustomMarkerView markerView = new CustomMarkerView(mContext, R.layout.custom_marker_view_layout);
            fcrAbwIndicatorChart.setMarker(markerView);
        }
        // Fills the date fields with the last seven days and installs their picker listeners
        // before any report can run.
        refreshCalendar();
        reportsRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        // The handler runs before checkedRadioButton is updated, so inside it the
                        // field still names the previously checked button. The new id arrives as
                        // checkedId.
                        checkedChangedHandler(radioGroup, checkedId);
                        checkedRadioButton = checkedId;

                    }
                });
        // Fills the spinner from the local indicator table. Unless indicators are already stored
        // there, the spinner lists only the placeholder.
        fetchWaterParameters();
        // The report options stay hidden until OnPondSelected sees at least one selected pond.
        selectReportLayout.setVisibility(View.GONE);
        datePickerLayout.setVisibility(View.GONE);
        waterIndicatorSpinner.setVisibility(View.GONE);
      isInternetConnected = isInternetAvailable();
        runImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runReports();
            }
        });
        chartTitle.setVisibility(View.GONE);
        if (mContext != null) {
          // Online, the pond list comes from the service and is then written to the cache.
          // Offline, the cached list is shown instead.
          if (isInternetAvailable()){
                loadPondList();
          } else {
            getAllPondsForOffline();
          }
        }
        return view;
    }

    /**
     * Runs the report named by checkedRadioButton over the picked range. It does nothing while the
     * range is invalid or no report is checked.
     */
    private void runReports() {

        if (!isDateSelectionError) {
            chartTitle.setVisibility(View.VISIBLE);
            // The branches compare with layout ids, so a checkedRadioButton of 0 or -1 matches
            // none of them and only the title is shown.
            if (checkedRadioButton == R.id.water_report_radio) {
                chartTitle.setText("Water Indicator Report");
                if (isInternetConnected ){
                    fetchWaterQualityData();
                } else {
                    fetchWaterQualityReportDataOffline();
                }
                // Online, the fetch above has only been queued, so this draws from the list
                // already held, and the callback draws again once the reply lands. Offline, the
                // list was just rebuilt and is drawn at once.
                if (selectedWaterParameter != 0) {
                    segregateParameterData(selectedWaterParameter);
                }
            } else if (checkedRadioButton == R.id.fcr_report_radio) {
                chartTitle.setText("FCR Report");
                // fetchFCRData picks between network and cache itself, using the same connectivity
                // snapshot.
                fetchFCRData();
            } else if (checkedRadioButton == R.id.abw_report_radio) {
                chartTitle.setText("ABW Report");
                if (isInternetConnected){
                    // Online, the reply callback draws the chart, so nothing is drawn here.
                    fetchABWData();
                } else  {
                    // The cached list is rebuilt synchronously, so it can be drawn right after.
                    getOfflineABWData();
                  loadABWGraph();
                }
            }
        }
    }

    /**
     * Resets the range to the seven days ending today, clears any range error and its red
     * backgrounds, and reinstalls the picker listeners. It runs on start and on every report
     * switch, so changing report type discards a picked range.
     */
    private void refreshCalendar() {

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String today = format.format(new Date());

        toCalendar = Calendar.getInstance();
        isDateSelectionError = false;
        reportFromDate.setBackgroundResource(R.drawable.editinputbox_blue);
        reportToDate.setBackgroundResource(R.drawable.editinputbox_blue);
        try {
            // Formatting today and parsing it back drops the time of day. Both calendars therefore
            // sit at midnight, and the pickers, which change only the date fields, keep them
            // there.
            toCalendar.setTime(format.parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        todaysDate = format.format(toCalendar.getTime());
        fromCalendar = Calendar.getInstance();
        try {
            fromCalendar.setTime(format.parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // From is seven days before to. That gap is one day more than the six-day minimum that
        // updateLabel enforces.
        fromCalendar.add(Calendar.DATE, -7);
        weekBeforeDate = format.format(fromCalendar.getTime());
        Log.d("today", todaysDate);
        reportFromDate.setText(weekBeforeDate);
        reportToDate.setText(todaysDate);

        // Reinstalled on each refresh; the new click listeners replace the earlier ones on the
        // same fields.
        datePickerHandler();
        Log.d("today prev", weekBeforeDate);

    }

    /**
     * Wires each date field to a DatePickerDialog that opens on its calendar's current value. A
     * pick writes year, month and day into that calendar, flags which field changed, and hands off
     * to updateLabel.
     */
    void datePickerHandler() {
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                fromCalendar.set(Calendar.YEAR, year);
                fromCalendar.set(Calendar.MONTH, monthOfYear);
                fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                isSelectingFromDate = true;
                isSelectingToDate = false;
                updateLabel();
            }

        };
        DatePickerDialog.OnDateSetListener dateTo = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, monthOfYear);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                isSelectingToDate = true;
                isSelectingFromDate = false;
                updateLabel();
            }

        };
        reportFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext != null) {
                    // The dialog is built only while a context exists; otherwise the tap does
                    // nothing.
                    new DatePickerDialog(mContext, date, fromCalendar
                            .get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                            fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }

            }
        });
        reportToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext != null) {
                    new DatePickerDialog(mContext, dateTo, toCalendar
                            .get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                            toCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }

            }
        });

    }

    /**
     * Writes the picked date into its field, checks the range, and colours the edited field red or
     * blue. When the range is valid, it then refetches the checked report. The range is invalid
     * when from is after to, when the edited end lies after the current instant, or when the span
     * is under six days.
     */
    private void updateLabel() {
          isDateSelectionError= false;
        if (isSelectingFromDate) {
            String myFormat = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            reportFromDate.setText(sdf.format(fromCalendar.getTime()));
            try {
                // Both ends are re-read from the field text, which gives midnight Dates for the
                // span and future checks.
                Date fromDate = sdf.parse(reportFromDate.getText().toString());
                Date toDate = sdf.parse(reportToDate.getText().toString());
                System.out.println(fromDate.getTime());
                // The from branch checks order first, then whether from lies in the future, then
                // the span.
                if (fromCalendar.after(toCalendar)) {
                    isDateSelectionError= true;
                    reportFromDate.setBackgroundResource(R.drawable.dateinvalidbox);
                } else if (fromDate.getTime() > new Date().getTime()) {
                    isDateSelectionError= true;
                    reportFromDate.setBackgroundResource(R.drawable.dateinvalidbox);
                } else if (toDate.getTime() - fromDate.getTime() < 6 * 24 * 60 * 60 * 1000) {
                    isDateSelectionError= true;
                    reportFromDate.setBackgroundResource(R.drawable.dateinvalidbox);
                } else {
                    isDateSelectionError= false;
                    reportFromDate.setBackgroundResource(R.drawable.editinputbox_blue);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (isSelectingToDate) {
            String myFormat = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            reportToDate.setText(sdf.format(toCalendar.getTime()));
            try {
                Date toDate = sdf.parse(reportToDate.getText().toString());
                Date fromDate = sdf.parse(reportFromDate.getText().toString());
                System.out.println(toDate.getTime());
                // The picked day at midnight is compared with the current instant, so today passes
                // and tomorrow fails.
                if (toDate.getTime() > new Date().getTime()) {
                    isDateSelectionError=true;
                    reportToDate.setBackgroundResource(R.drawable.dateinvalidbox);
                } else if (fromCalendar.after(toCalendar)) {
                    isDateSelectionError=true;
                    reportToDate.setBackgroundResource(R.drawable.dateinvalidbox);
                } else if (toDate.getTime() - fromDate.getTime() < (6 * 24 * 60 * 60 * 1000)) {
                    isDateSelectionError=true;
                    reportToDate.setBackgroundResource(R.drawable.dateinvalidbox);
                } else {
                    // Only the edited field's background changes. A red background on the other
                    // field stays until that field is edited again or refreshCalendar runs.
                    isDateSelectionError=false;
                    reportToDate.setBackgroundResource(R.drawable.editinputbox_blue);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            Log.d("updatelabel", "wrong Logic");
        }
        // A valid range refetches the checked report at once; with no report checked, nothing
        // happens.
        if (!isDateSelectionError){
            if (checkedRadioButton == R.id.water_report_radio) {
                // Water always takes the network path here, whatever the connectivity. The bars
                // are redrawn only if a parameter is already chosen.
                fetchWaterQualityData();
            } else if (checkedRadioButton == R.id.fcr_report_radio) {
                fetchFCRData();
            } else if (checkedRadioButton == R.id.abw_report_radio) {
                // The chart is hidden first. Online, the callback shows and draws it again.
                // Offline, only the list is rebuilt, and the chart stays hidden until runReports
                // draws it.
                fcrAbwIndicatorChart.setVisibility(View.GONE);
                if (mContext != null) {
                    if (isInternetAvailable()){
                        fetchABWData();
                    } else {
                        getOfflineABWData();
                    }
                }

            }
        }
    }

    /**
     * Requests water readings for the selected ponds over the range in the date fields. The
     * callback stores them in waterReportModelList and redraws the bars when a parameter is
     * chosen.
     */
    private void fetchWaterQualityData() {
        // With no pond selected, only the line chart is hidden; the bar chart keeps what it shows.
        if (selectedPondIds.size() != 0) {
            if (mContext != null) {
                showProgress(true, "Fetching Water Quality report...");
                String Token = "";
                try {
                    // get() waits on the calling thread for the token task to finish. If it
                    // throws, the request still goes out with an empty token.
                    Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }
                if (mContext != null) {
                    FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
                    // The range is sent as the dd/MM/yyyy text of the two fields, not taken from
                    // the calendars.
                    Call<List<WaterQualityReportModel>> listOfPondCall = feedCollectionInterface.getWaterQualityReport(selectedPondIds, reportFromDate.getText().toString(), reportToDate.getText().toString());
                    Log.d("waterreport", "here");
                    // Retrofit runs this callback on the main thread, so it can touch views
                    // directly. It may arrive after the user has already changed the report type
                    // or the range.
                    listOfPondCall.enqueue(new Callback<List<WaterQualityReportModel>>() {
                        @Override
                        public void onResponse(Call<List<WaterQualityReportModel>> call, Response<List<WaterQualityReportModel>> response) {
                            if (response.isSuccessful()) {
                                Log.d("Success water", "Service called");
                                Log.d("Response code ", String.valueOf(response.code()));
                                waterReportModelList = response.body();
                                pondId = null;
                                Log.d("Sucess", waterReportModelList.toString());
                                showProgress(false, "Getting Ponds");
                                // Redraws only when a parameter is chosen. Otherwise the data
                                // waits for a spinner choice and a run.
                                if (selectedWaterParameter != 0) {
                                    segregateParameterData(selectedWaterParameter);
                                }
                            } else {
                                Timber.d("Error");
                                // Both failure paths close the dialog; the message is ignored when
                                // hiding.
                                showProgress(false, "Getting FCR Report");
                            }
                        }

                        @Override
                        public void onFailure(Call<List<WaterQualityReportModel>> call, Throwable t) {
                            Log.d("Failure", "Service failed");
                            showProgress(false, "Getting FCR Report");
                        }
                    });
                }
            }
        } else {
            fcrAbwIndicatorChart.setVisibility(View.GONE);
        }
    }

   /**
    * Downloads the last seven days of water readings for every listed pond, not just the selected
    * ones, and replaces the water cache with them. waterReportModelList and the chart are left
    * untouched.
    */
   public void loadWaterQualityReportOffline() {
       if (mContext != null) {
           String Token = "";
           try {
               Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
           } catch (Exception e) {
               Timber.d(e.getMessage());
           }

           //Get current date
           fromDateOffline = Calendar.getInstance();
           String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
           //Get one week ago date
           Calendar calendar = Calendar.getInstance();
           calendar.add(Calendar.DATE, -7);
           // This local shadows the field, so the field keeps the value refreshCalendar wrote.
           String weekBeforeDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
           if (mContext != null) {
               FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
               // Uses its own seven-day range, ignoring the date fields, so the cache always holds
               // the week ending today.
               Call<List<WaterQualityReportModel>> listOfPondCall = feedCollectionInterface.getWaterQualityReport(pondIdsOffline, weekBeforeDate, todayDate);
               Log.d("water report", "here");
               listOfPondCall.enqueue(new Callback<List<WaterQualityReportModel>>() {
                   @Override
                   public void onResponse(Call<List<WaterQualityReportModel>> call, Response<List<WaterQualityReportModel>> response) {
                       if (response.isSuccessful()) {
                           Log.d("Success water", "Service called");
                           Log.d("Response code ", String.valueOf(response.code()));
                           List<WaterQualityReportModel>  reports = response.body();
                           pondId = null;
                           // Closes any open loading dialog, though this method shows none itself.
                           showProgress(false, "Getting Ponds");
                           saveWaterQualityReportOffline(reports);
                           if (selectedWaterParameter != 0) {
                           }
                       } else {
                           Timber.d("Error");
                           showProgress(false, "Getting FCR Report");
                       }
                   }

                   @Override
                   public void onFailure(Call<List<WaterQualityReportModel>> call, Throwable t) {
                       Log.d("Failure", "Service failed");
                       showProgress(false, "Getting FCR Report");
                   }
               });
           }
       }
   }

   /**
    * Replaces the water cache table with the given readings, one row per pond per date, numbering
    * rows from 1 in the order they are met.
    */
   public void saveWaterQualityReportOffline(List<WaterQualityReportModel> waterQualityReportModelList) {
       if (mContext != null ) {
           Long id = new Long(1);
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           Database db = helper1.getWritableDb();
           mDaoSession.getWaterQualityReportEntityDao();
           // The table is dropped and recreated before the null check, so a null or empty list
           // leaves an empty cache.
           WaterQualityReportEntityDao.dropTable(db, true);
           mDaoSession.getWaterQualityReportEntityDao();
           WaterQualityReportEntityDao.createTable(db, true);
           if (waterQualityReportModelList != null && !waterQualityReportModelList.isEmpty()){
              for (WaterQualityReportModel waterQualityReportModel : waterQualityReportModelList){
                  String date = waterQualityReportModel.getDate();
                  if (waterQualityReportModel.getPondDetailDTO() != null && !waterQualityReportModel.getPondDetailDTO().isEmpty()){
                   for (PondDetailDTO pondDetailDTO :  waterQualityReportModel.getPondDetailDTO()){
                       WaterQualityReportEntityDao waterQualityReportEntityDao = mDaoSession.getWaterQualityReportEntityDao();
                       WaterQualityReportEntity waterQualityReportEntity = new WaterQualityReportEntity(
                               id,
                               date,
                               pondDetailDTO.getAlkalinity(),
                               pondDetailDTO.get_do(),
                               pondDetailDTO.getGeoLatitude(),
                               pondDetailDTO.getGeoLongitude(),
                               pondDetailDTO.getHardness(),
                               pondDetailDTO.getNh4plus(),
                               pondDetailDTO.getPh(),
                               pondDetailDTO.getPondId(),
                               pondDetailDTO.getPondName(),
                               pondDetailDTO.getTemperature()
                       );
                       // Ids run on across all dates: two dates of three ponds fill ids 1 to 6.
                       // insertOrReplace therefore never overwrites a row within one save.
                       id = id + 1;
                       waterQualityReportEntityDao.insertOrReplace(waterQualityReportEntity);
                   }
                 }
              }
           }
           helper1.close();
       }
   }
   /**
    * Rebuilds waterReportModelList from the water cache, keeping only rows of selected ponds and
    * grouping them by date string. The picked range is not applied.
    */
   public void fetchWaterQualityReportDataOffline () {
       // Cleared first, so with no context, no rows or no selected pond the list is empty rather
       // than left holding the previous data.
       waterReportModelList = new ArrayList<>();
       if (mContext != null) {
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           // All rows are read before the helper is closed; everything after this works on the
           // loaded entities only.
           List<WaterQualityReportEntity> waterQualityReportEntityList = mDaoSession.getWaterQualityReportEntityDao().loadAll();
           helper1.close();
           Map<String, List<PondDetailDTO>> localDateMap = new LinkedHashMap<>();
           if (waterQualityReportEntityList != null && !waterQualityReportEntityList.isEmpty()) {
               for (WaterQualityReportEntity waterQualityReportEntity : waterQualityReportEntityList) {
                   if (selectedPondIds != null) {
                       if (!selectedPondIds.isEmpty()) {
                           if (selectedPondIds.contains(waterQualityReportEntity.getPondId())) {
                               // Rows group by exact date string. Within a date, ponds keep the
                               // cache's row order, and the bar chart relies on that order to
                               // match series by position.
                               if (localDateMap.containsKey(waterQualityReportEntity.getDate())) {
                                   List<PondDetailDTO> pondDetailDTOList = localDateMap.get(waterQualityReportEntity.getDate()); // existing object
                                   PondDetailDTO newObject = new PondDetailDTO();
                                   newObject.set_do(waterQualityReportEntity.get_do());
                                   newObject.setAlkalinity(waterQualityReportEntity.getAlkalinity());
                                   newObject.setGeoLatitude(waterQualityReportEntity.getGeoLatitude());
                                   newObject.setGeoLongitude(waterQualityReportEntity.getGeoLongitude());
                                   newObject.setHardness(waterQualityReportEntity.getHardness());
                                   newObject.setNh4plus(waterQualityReportEntity.getNh4plus());
                                   newObject.setPh(waterQualityReportEntity.getPh());
                                   newObject.setPondId(waterQualityReportEntity.getPondId());
                                   newObject.setPondName(waterQualityReportEntity.getPondName());
                                   newObject.setTemperature(waterQualityReportEntity.getTemperature());
                                   pondDetailDTOList.add(newObject);
                                   localDateMap.put(waterQualityReportEntity.getDate(), pondDetailDTOList);
                               } else {
                                   List<PondDetailDTO> pondDetailDTOList = new ArrayList<>();
                                   PondDetailDTO newObject = new PondDetailDTO();
                                   newObject.set_do(waterQualityReportEntity.get_do());
                                   newObject.setAlkalinity(waterQualityReportEntity.getAlkalinity());
                                   newObject.setGeoLatitude(waterQualityReportEntity.getGeoLatitude());
                                   newObject.setGeoLongitude(waterQualityReportEntity.getGeoLongitude());
                                   newObject.setHardness(waterQualityReportEntity.getHardness());
                                   newObject.setNh4plus(waterQualityReportEntity.getNh4plus());
                                   newObject.setPh(waterQualityReportEntity.getPh());
                                   newObject.setPondId(waterQualityReportEntity.getPondId());
                                   newObject.setPondName(waterQualityReportEntity.getPondName());
                                   newObject.setTemperature(waterQualityReportEntity.getTemperature());
                                   pondDetailDTOList.add(newObject);
                                   localDateMap.put(waterQualityReportEntity.getDate(), pondDetailDTOList);
                               }
                           }
                       }
                   }
               }

               // The dates keep the order of the cached rows, which is calendar order. The charts
               // place each date by its index in this list.
               for (Map.Entry<String, List<PondDetailDTO>> unit : localDateMap.entrySet()) {
                   WaterQualityReportModel inputStringModel = new WaterQualityReportModel();
                   inputStringModel.setDate(unit.getKey());
                   inputStringModel.setPondDetailDTO(unit.getValue());
                   waterReportModelList.add(inputStringModel);
               }
           }
       }
   }

    /**
     * Re-renders a date string from one SimpleDateFormat pattern to another in the default locale.
     * Going from dd/MM/yyyy to dd MMM keeps the day and short month name and drops the year.
     * Throws ParseException when the text does not fit the first pattern.
     */
    public static String formatDate(String date, String initDateFormat, String endDateFormat) throws ParseException {

        Date initDate = new SimpleDateFormat(initDateFormat).parse(date);
        SimpleDateFormat formatter = new SimpleDateFormat(endDateFormat);
        String parsedDate = formatter.format(initDate);

        return parsedDate;
    }

    /**
     * Draws the bar chart for one water parameter: one coloured series per pond, one group of bars
     * per date at x = 1, 2, 3 and so on, and dashed limit lines from the matching indicator.
     * Series are matched to ponds by position, so every date must list the same ponds in the same
     * order as the first date. A date with more ponds than the first throws, and the catch below
     * clears the chart only when there is no data.
     */
    private void segregateParameterData(long parameter) {

        try {
            waterQualityChart.setVisibility(View.VISIBLE);
          String markerValue = "";
            ArrayList<BarEntry> valueSet1 ;
            HashMap<Float, String> hashMap = new HashMap<>();
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();

            // get(0) throws when the list is null or empty, which sends control straight to the
            // catch.
            Log.d("size", String.valueOf(waterReportModelList.get(0).getPondDetailDTO().size()));
            // Series names and the number of series come from the first date only.
            for (int i = 0; i < waterReportModelList.get(0).getPondDetailDTO().size(); i++) {
                valueSet1 = new ArrayList<>();
                BarDataSet barDataSet1 = new BarDataSet(valueSet1, waterReportModelList.get(0).getPondDetailDTO().get(i).getPondName());
                // nextInt(254) gives 0 to 253, so each channel lands in 1 to 254. Colours change
                // on every redraw.
                int red = new Random().nextInt(254) +1;
                int green = new Random().nextInt(254) +1;
                int blue = new Random().nextInt(254) +1;
                barDataSet1.setColor(Color.rgb(red, green, blue));
                barDataSet1.setValueTextSize(10);
                barDataSet1.setDrawValues(false);
                dataSets.add(barDataSet1);
            }
            Description description = new Description();

            // Date i sits at x = i + 1, so the third date is drawn at 3 and labelled from key
            // 3.0f.
            for (int i = 0; i < waterReportModelList.size(); i++) {
                String formattedDate = formatDate(waterReportModelList.get(i).getDate(), "dd/MM/yyyy", "dd MMM");
                hashMap.put((float) (i + 1), formattedDate);
            }
            // Exactly one branch fills the series. Each takes the matching reading of every pond
            // on every date.
            if (parameter == TEMPERATURE) {
                description.setText("Temperature");
              markerValue = "Temp";
                for (int i = 0; i < waterReportModelList.size(); i++) {
                    for (int j = 0; j < waterReportModelList.get(i).getPondDetailDTO().size(); j++) {
                        if (waterReportModelList.get(i).getPondDetailDTO().get(j).getTemperature() != null) {
                            // The reading goes through toString and parseFloat. The third argument
                            // stores the x position as the entry's data.
                            dataSets.get(j).addEntry(new BarEntry(i + 1, Float.parseFloat(waterReportModelList.get(i).getPondDetailDTO().get(j).getTemperature().toString()), (float) (i + 1)));
                        } else {
                            // A missing reading is drawn as a zero bar, so the pond's series still
                            // has one entry per date.
                            dataSets.get(j).addEntry(new BarEntry(i + 1, 0f));
                        }
                    }
                }
            } else if (parameter == PH) {
                description.setText("pH");
                markerValue = "pH";
                for (int i = 0; i < waterReportModelList.size(); i++) {
                    for (int j = 0; j < waterReportModelList.get(i).getPondDetailDTO().size(); j++) {
                        if (waterReportModelList.get(i).getPondDetailDTO().get(j).getPh() != null) {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, Float.parseFloat(waterReportModelList.get(i).getPondDetailDTO().get(j).getPh().toString()), (float) (i + 1)));
                        } else {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, 0f));
                        }
                    }
                }
            } else if (parameter == ALKALINITY) {
              markerValue = "Alkalinity";
                description.setText("Alkalinity");
                for (int i = 0; i < waterReportModelList.size(); i++) {
                    for (int j = 0; j < waterReportModelList.get(i).getPondDetailDTO().size(); j++) {
                        if (waterReportModelList.get(i).getPondDetailDTO().get(j).getAlkalinity() != null) {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, Float.parseFloat(waterReportModelList.get(i).getPondDetailDTO().get(j).getAlkalinity().toString()), (float) (i + 1)));
                        } else {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, 0f));
                        }
                    }
                }
            } else if (parameter == HARDNESS) {
              markerValue = "Hardness";
                description.setText("Hardness");
                for (int i = 0; i < waterReportModelList.size(); i++) {
                    for (int j = 0; j < waterReportModelList.get(i).getPondDetailDTO().size(); j++) {
                        if (waterReportModelList.get(i).getPondDetailDTO().get(j).getHardness() != null) {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, Float.parseFloat(waterReportModelList.get(i).getPondDetailDTO().get(j).getHardness().toString()), (float) (i + 1)));
                        } else {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, 0f));
                        }
                    }
                }
            } else if (parameter == OXYGEN) {
              markerValue = "DO";
                description.setText("Dissolved Oxygen");
                for (int i = 0; i < waterReportModelList.size(); i++) {
                    for (int j = 0; j < waterReportModelList.get(i).getPondDetailDTO().size(); j++) {
                        if (waterReportModelList.get(i).getPondDetailDTO().get(j).get_do() != null) {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, Float.parseFloat(waterReportModelList.get(i).getPondDetailDTO().get(j).get_do().toString()), (float) (i + 1)));
                        } else {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, 0f));
                        }
                    }
                }
            } else if (parameter == AMMONIA) {
              markerValue = "Ammonia";
                description.setText("Ammonia");
                for (int i = 0; i < waterReportModelList.size(); i++) {
                    for (int j = 0; j < waterReportModelList.get(i).getPondDetailDTO().size(); j++) {
                        if (waterReportModelList.get(i).getPondDetailDTO().get(j).getNh4plus() != null) {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, Float.parseFloat(waterReportModelList.get(i).getPondDetailDTO().get(j).getNh4plus().toString()), (float) (i + 1)));
                        } else {
                            dataSets.get(j).addEntry(new BarEntry(i + 1, 0f));
                        }
                    }
                }
            }

            Log.d("data sets", dataSets.toString());

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.5f);
            waterQualityChart.setData(data);
            // The marker shows the short parameter name chosen in the branch above.
            MyMarkerView markerView = new MyMarkerView(getContext() ,  R.layout.custom_marker , markerValue);
            waterQualityChart.setMarker(markerView);
            // Horizontal zoom is off, and only the left axis is shown, where the limit lines go.
            waterQualityChart.setScaleXEnabled(false);
            waterQualityChart.getAxisRight().setEnabled(false);
            XAxis xAxis = waterQualityChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // At most seven x labels: five dates give five labels, twelve dates give seven.
            if (waterReportModelList.size() < 7) {
                xAxis.setLabelCount(waterReportModelList.size());
            } else {
                xAxis.setLabelCount(7);
            }
            waterQualityChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            xAxis.setValueFormatter(new IAxisValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    System.out.println("value;;; " + value);
                    // Only positions exactly equal to a date's key find a label. Any other value,
                    // such as 0 or a fractional position, shows NA.
                    if (hashMap.get(value) != null) {
                        return hashMap.get(value);
                    } else {
                        return "NA";
                    }
                }
            });
            waterQualityChart.setDescription(description);
            waterQualityChart.getDescription().setTextSize(10);
            waterQualityChart.invalidate();
            waterQualityChart.setBackgroundColor(Color.WHITE);
            xAxis.setLabelRotationAngle(-60f);
            waterQualityChart.getLegend().setWordWrapEnabled(true);
            waterQualityChart.setExtraRightOffset(15f);
            waterQualityChart.setExtraBottomOffset(25f);
            Integer i = 0;
            System.out.println("water  " + waterIndicators);
            YAxis leftAxis = waterQualityChart.getAxisLeft();
            // Cleared first so that switching parameter does not pile up lines from the previous
            // one.
            leftAxis.removeAllLimitLines();
            for (WaterIndicatorDTO waterIndicatorDTO : waterIndicators) {
                System.out.println("temp  " + waterIndicatorDTO);
                {
                    // The placeholder at index 0 has no id and is skipped. The loop stops at the
                    // first indicator whose id equals the parameter.
                    if (waterIndicatorDTO.getWater_quality_parameter_id() != null) {
                        if (waterIndicatorDTO.getWater_quality_parameter_id() == parameter) {
                        System.out.println("params ;;;  " + waterIndicatorDTO.getWater_quality_parameter_id() + " " + parameter);

                            // Ideal min and max are drawn green and the tolerance bounds amber,
                            // all dashed and drawn behind the bars.
                            LimitLine ll1 = new LimitLine(waterIndicatorDTO.getIdealMaxRange().floatValue(), "");
                            ll1.setLineColor(Color.parseColor("#16b984"));
                            leftAxis.addLimitLine(ll1);
                            ll1.setLineWidth(2f);
                            ll1.enableDashedLine(10f, 10f, 0f);

                            LimitLine ll2 = new LimitLine(waterIndicatorDTO.getIdealMinRange().floatValue(), "");
                            ll2.setLineColor(Color.parseColor("#16b984"));
                            leftAxis.addLimitLine(ll2);
                            ll2.setLineWidth(2f);
                            ll2.enableDashedLine(10f, 10f, 0f);
                            waterQualityChart.getAxisLeft().setDrawLimitLinesBehindData(true);

                            LimitLine ll3 = new LimitLine(waterIndicatorDTO.getToleranceLowerMinRange().floatValue(), "");
                            ll3.setLineColor(Color.parseColor("#FFC200"));
                            leftAxis.addLimitLine(ll3);
                            ll3.setLineWidth(2f);
                            ll3.enableDashedLine(10f, 10f, 0f);
                            waterQualityChart.getAxisLeft().setDrawLimitLinesBehindData(true);

                            LimitLine ll4 = new LimitLine(waterIndicatorDTO.getToleranceUpperMaxRange().floatValue(), "");
                            ll4.setLineColor(Color.parseColor("#FFC200"));
                            leftAxis.addLimitLine(ll4);
                            ll4.setLineWidth(2f);
                            ll4.enableDashedLine(10f, 10f, 0f);
                            waterQualityChart.getAxisLeft().setDrawLimitLinesBehindData(true);
                            break;
                        }
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            // Any failure in the drawing ends here, such as an empty list at get(0) or a pond
            // index beyond the series list. The chart is cleared only when there is no data;
            // otherwise it keeps whatever was set before the failure.
            if (waterReportModelList == null || waterReportModelList.isEmpty()) {
                waterQualityChart.clear();
            }
            System.out.println("error sir");
            Log.d("exception", e.getMessage());
        }
    }

    /**
     * Applies a report-type choice. It resets the button colours, the range and the title, shows
     * the controls for the chosen report, and starts a background download that refreshes that
     * report's cache. An id that matches no button, such as -1 after clearCheck, only does the
     * reset. The radioGroup argument is not read.
     */
    private void checkedChangedHandler(RadioGroup radioGroup, int checkedId) {
        if (mContext != null) {
            waterReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
            fcrReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
            abwReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // Every switch resets the range to the last seven days, including the repeat calls from
        // OnPondSelected.
        refreshCalendar();
        chartTitle.setVisibility(View.GONE);
        if (checkedId == R.id.water_report_radio) {
            if (mContext != null) {
                waterReportRadio.setTextColor(mContext.getResources().getColor(R.color.white));
                fcrReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
                abwReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            // The parameter and the spinner are reset, so a bar chart needs a fresh spinner
            // choice. Picking the item already shown fires no selection callback.
            selectedWaterParameter = 0;
            waterIndicatorSpinner.setSelection(0);
            fcrAbwIndicatorChart.setVisibility(View.GONE);
            waterIndicatorSpinner.setVisibility(View.VISIBLE);
            datePickerLayout.setVisibility(View.VISIBLE);
            // Kept invisible until segregateParameterData shows it, so the chart still holds its
            // place in the layout.
            waterQualityChart.setVisibility(View.INVISIBLE);
            // Refreshes the water cache for all listed ponds; the data on screen is not touched.
            loadWaterQualityReportOffline();
        } else if (checkedId == R.id.fcr_report_radio) {
            if (mContext != null) {
                waterReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
                fcrReportRadio.setTextColor(mContext.getResources().getColor(R.color.white));
                abwReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            // Invisible, not gone, until a run or a valid date change shows and fills it.
            fcrAbwIndicatorChart.setVisibility(View.INVISIBLE);
            waterIndicatorSpinner.setVisibility(View.GONE);
            datePickerLayout.setVisibility(View.VISIBLE);
            waterQualityChart.setVisibility(View.GONE);
            // Refreshes the FCR cache for all listed ponds in the background.
            getDataForFCROfflinePurpose();
        } else if (checkedId == R.id.abw_report_radio) {

            if (mContext != null) {
                waterReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
                fcrReportRadio.setTextColor(mContext.getResources().getColor(R.color.black));
                abwReportRadio.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            fcrAbwIndicatorChart.setVisibility(View.INVISIBLE);
            waterQualityChart.setVisibility(View.GONE);
            waterIndicatorSpinner.setVisibility(View.GONE);
            datePickerLayout.setVisibility(View.VISIBLE);
            // Unlike the other two refreshes, this one asks for the selected ponds only, and its
            // reply also replaces abwReportModelList.
            loadOneWeekABWDataForOffline();
        }
    }


    /**
     * Shows the line chart and loads FCR data. Offline, the data comes from the cache and is drawn
     * at once. Online, it is requested for the selected ponds over the field range and drawn in
     * the callback.
     */
    private void fetchFCRData() {
        fcrAbwIndicatorChart.setVisibility(View.VISIBLE);
        // Uses the snapshot taken in onCreateView, not a fresh connectivity check.
        if (!isInternetConnected){
            getFCROfflineData();
            loadFcrGraph();

        } else {
            if (selectedPondIds.size() != 0) {
                fcrAbwIndicatorChart.setVisibility(View.VISIBLE);
                if (mContext != null) {
                    showProgress(true, "Fetching FCR report...");
                    String Token = "";
                    try {
                        Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
                    } catch (Exception e) {
                        Timber.d(e.getMessage());
                    }
                    System.out.println("farm ID Again--> " + farmId);
                    if (mContext != null) {
                        FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
                        // Same request shape as the water report: selected ids plus the two field
                        // texts.
                        Call<List<FCRReportModel>> listOfPondCall = feedCollectionInterface.getFCRReport(selectedPondIds, reportFromDate.getText().toString(), reportToDate.getText().toString());
                        listOfPondCall.enqueue(new Callback<List<FCRReportModel>>() {
                            @Override
                            public void onResponse(Call<List<FCRReportModel>> call, Response<List<FCRReportModel>> response) {
                                if (response.isSuccessful()) {
                                    Log.d("Sucess", "Service called");
                                    Log.d("Response code ", String.valueOf(response.code()));
                                    fcrReportModelList = response.body();
                                    pondId = null;
                                    Log.d("Sucess", fcrReportModelList.toString());
                                    showProgress(false, "Getting Ponds");
                                    loadFcrGraph();
                                } else {
                                    Timber.d("Error");
                                    showProgress(false, "Getting FCR Report");
                                }
                            }

                            @Override
                            public void onFailure(Call<List<FCRReportModel>> call, Throwable t) {
                                Log.d("Failure", "Service failed");
                                showProgress(false, "Getting FCR Report");
                            }
                        });
                    }
                }
            } else {
                // Online with nothing selected, the chart that was just shown is hidden again.
                fcrAbwIndicatorChart.setVisibility(View.GONE);
            }
        }
    }
   /**
    * Downloads the last seven days of FCR data for every listed pond and writes it to the FCR
    * cache. fcrReportModelList and the chart do not change, and no dialog is shown or closed.
    */
   private void getDataForFCROfflinePurpose() {

       //Get current date
       fromDateOffline = Calendar.getInstance();
       String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
       //Get one week ago date
       Calendar calendar = Calendar.getInstance();
       calendar.add(Calendar.DATE, -7);
       String weekBeforeDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
       if (mContext != null) {
           String Token = "";
           try {
               Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
           } catch (Exception e) {
               Timber.d(e.getMessage());
           }
           System.out.println("farm ID Again--> " + farmId);
           if (mContext != null) {
               FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
               Call<List<FCRReportModel>> fcrCall = feedCollectionInterface.getFCRReport(pondIdsOffline, weekBeforeDate, todayDate);
               fcrCall.enqueue(new Callback<List<FCRReportModel>>() {

                   // Held on the callback object only long enough to pass the reply to the save.
                   List<FCRReportModel> fcrReportModels  = null;


                   @Override
                   public void onResponse(Call<List<FCRReportModel>> call, Response<List<FCRReportModel>> response) {
                       if (response.isSuccessful()) {
                           Log.d("Sucess", "Service called");
                           Log.d("Response code ", String.valueOf(response.code()));
                           fcrReportModels = response.body();
                           pondId = null;
                           // The reply becomes the new FCR cache, replacing whatever was stored.
                           loadFCRDataForOffline(fcrReportModels);
                       } else {
                           Timber.d("Error");
                       }
                   }

                   @Override
                   public void onFailure(Call<List<FCRReportModel>> call, Throwable t) {
                       // A failed download only logs, so the previous cache stays in place.
                       Log.d("Failure", "Service failed");
                   }
               });
           }
       }
   }
    /**
     * Loads ABW data for the selected ponds over the field range and draws it in the callback.
     * With nothing selected, the line chart is hidden.
     */
    private void fetchABWData() {
        fcrAbwIndicatorChart.setVisibility(View.VISIBLE);
        if (selectedPondIds.size() != 0) {
            fcrAbwIndicatorChart.setVisibility(View.VISIBLE);
            if (mContext != null) {
                showProgress(true, "Fetching ABW report...");
                String Token = "";
                try {
                    Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }
                System.out.println("farm ID Again--> " + farmId);
                if (mContext != null) {
                    FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
                    Call<List<ABWReportModel>> listOfPondCall = feedCollectionInterface.getABWReport(selectedPondIds, reportFromDate.getText().toString(), reportToDate.getText().toString());
                    listOfPondCall.enqueue(new Callback<List<ABWReportModel>>() {
                        @Override
                        public void onResponse(Call<List<ABWReportModel>> call, Response<List<ABWReportModel>> response) {
                            if (response.isSuccessful()) {
                                Log.d("Sucess", "Service called");
                                Log.d("Response code ", String.valueOf(response.code()));
                                abwReportModelList = response.body();
                                pondId = null;
                                Log.d("Sucess", abwReportModelList.toString());
                                showProgress(false, "Getting Ponds");
                                loadABWGraph();
                            } else {
                                Timber.d("Error");
                                showProgress(false, "Getting FCR Report");
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ABWReportModel>> call, Throwable t) {
                            Log.d("Failure", "Service failed");
                            showProgress(false, "Getting FCR Report");
                        }
                    });
                }
            }
        } else {
            fcrAbwIndicatorChart.setVisibility(View.GONE);
        }
    }
   /**
    * Downloads the last seven days of ABW data for the selected ponds. It stores the reply in
    * abwReportModelList and replaces the ABW cache with it, but draws nothing.
    */
   public void loadOneWeekABWDataForOffline() {

       //Get current date
       fromDateOffline = Calendar.getInstance();
       String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
       //Get one week ago date
       Calendar calendar = Calendar.getInstance();
       calendar.add(Calendar.DATE, -7);
       String weekBeforeDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
       if (mContext != null) {
           String Token = "";
           try {
               Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
           } catch (Exception e) {
               Timber.d(e.getMessage());
           }
           System.out.println("farm ID Again--> " + farmId);
           if (mContext != null) {
               FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
               // Sends the selected ponds, so the ABW cache holds only the ponds selected at the
               // time of the last switch.
               Call<List<ABWReportModel>> listOfPondCall = feedCollectionInterface.getABWReport(selectedPondIds, weekBeforeDate,todayDate);
               listOfPondCall.enqueue(new Callback<List<ABWReportModel>>() {
                   @Override
                   public void onResponse(Call<List<ABWReportModel>> call, Response<List<ABWReportModel>> response) {
                       if (response.isSuccessful()) {
                           Log.d("Sucess", "Service called");
                           Log.d("Response code ", String.valueOf(response.code()));
                           abwReportModelList = response.body();
                           pondId = null;
                           Log.d("Sucess", abwReportModelList.toString());
                           showProgress(false, "Getting Ponds");
                           // The list just assigned is saved, so cache and memory hold the same
                           // week.
                           saveABWDataForOffline(abwReportModelList);
                       } else {
                           Timber.d("Error");
                           showProgress(false, "Getting FCR Report");
                       }
                   }

                   @Override
                   public void onFailure(Call<List<ABWReportModel>> call, Throwable t) {
                       Log.d("Failure", "Service failed");
                       showProgress(false, "Getting FCR Report");
                   }
               });
           }
       }
   }

   /**
    * Replaces the ABW cache table with one row per pond per date, numbering ids from 1. The table
    * is emptied even when the list is null or empty.
    */
   public void saveABWDataForOffline(List<ABWReportModel> abwReportModels) {
       if (mContext != null) {
           Long id = new Long(1);
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           Database db = helper1.getWritableDb();
           mDaoSession.getABWReportEntityDao();
           ABWReportEntityDao.dropTable(db, true);
           mDaoSession.getABWReportEntityDao();
           ABWReportEntityDao.createTable(db, true);
           if (abwReportModels != null && ! abwReportModels.isEmpty()) {
               for (ABWReportModel abwReportModel : abwReportModels) {
                   String date = abwReportModel.getDate();
                   if (abwReportModel.getAbwReport() != null && !abwReportModel.getAbwReport().isEmpty()) {
                       for (PondABWReportModel pondABWReportModel : abwReportModel.getAbwReport()) {
                           // Each row keeps the reply's date string, so offline grouping uses the
                           // same dd/MM/yyyy text.
                           mDaoSession.getABWReportEntityDao().insertOrReplace(new ABWReportEntity(id , date , pondABWReportModel.getAbw() , pondABWReportModel.getPondId() , pondABWReportModel.getPondName()));
                           id = id + 1;
                       }
                   }
               }
           }
           helper1.close();
       }
   }
   /**
    * Rebuilds abwReportModelList from the ABW table, keeping rows for selected ponds grouped by
    * date string. Dates keep the cached (calendar) order, and the picked range is not applied.
    */
   public void getOfflineABWData() {
        abwReportModelList = new ArrayList<>();
       if (mContext != null) {
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           List<ABWReportEntity> list  = mDaoSession.getABWReportEntityDao().loadAll();
           helper1.close();
           Map<String , List<PondABWReportModel>> dateMap = new LinkedHashMap<>();
           if (list != null && ! list.isEmpty()){
               for (ABWReportEntity abwReportEntity : list) {
                   if (selectedPondIds.contains(abwReportEntity.getPondId())) {
                       if (dateMap.containsKey(abwReportEntity.getDate())) {
                           List<PondABWReportModel> pondABWReportModels = dateMap.get(abwReportEntity.getDate());
                           PondABWReportModel pondABWReportModel = new PondABWReportModel();
                           pondABWReportModel.setAbw(abwReportEntity.getAbw());
                           pondABWReportModel.setPondId(abwReportEntity.getPondId());
                           pondABWReportModel.setPondName(abwReportEntity.getPondName());
                           pondABWReportModels.add(pondABWReportModel);
                           dateMap.put(abwReportEntity.getDate() , pondABWReportModels);
                       } else {
                           List<PondABWReportModel> pondABWReportModels = new ArrayList<>();
                           PondABWReportModel pondABWReportModel = new PondABWReportModel();
                           pondABWReportModel.setPondName(abwReportEntity.getPondName());
                           pondABWReportModel.setPondId(abwReportEntity.getPondId());
                           pondABWReportModel.setAbw(abwReportEntity.getAbw());
                           pondABWReportModels.add(pondABWReportModel);
                           dateMap.put(abwReportEntity.getDate() , pondABWReportModels);
                       }
                   }
               }
               for (Map.Entry<String , List<PondABWReportModel>> entry : dateMap.entrySet()){
                   ABWReportModel abwReportModel = new ABWReportModel();
                   abwReportModel.setDate(entry.getKey());
                   abwReportModel.setAbwReport(entry.getValue());
                   abwReportModelList.add(abwReportModel);
               }
           }
       }

   }

    /**
     * Draws the ABW line chart from abwReportModelList: one line per pond, taken from the first
     * date, and one point per date at x = i + 1, labelled dd MMM. Lines are matched to ponds by
     * position, as in segregateParameterData. With an empty list, the chart is given empty data.
     */
    private void loadABWGraph() {
        fcrAbwIndicatorChart.setVisibility(View.VISIBLE);
        ArrayList<Entry> valueSet ;
        HashMap<Float, String> hashMap = new HashMap<>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // The guard covers only series creation; the loop below runs zero times for an empty list.
        if (abwReportModelList != null && !abwReportModelList.isEmpty()) {
            for (int i = 0; i < abwReportModelList.get(0).getAbwReport().size(); i++) {

                valueSet = new ArrayList<>();
                LineDataSet barDataSet1 = new LineDataSet(valueSet, abwReportModelList.get(0).getAbwReport().get(i).getPondName());
                int red = new Random().nextInt(254) +1;
                int green = new Random().nextInt(254) +1;
                int blue = new Random().nextInt(254) +1;
                barDataSet1.setColor(Color.rgb(red, green, blue));
                barDataSet1.setDrawCircles(true);
                barDataSet1.setDrawValues(false);
                barDataSet1.setDrawCircleHole(true);
                barDataSet1.setCircleRadius(5);
                barDataSet1.setValueTextSize(10);
                barDataSet1.setLineWidth(3);
                dataSets.add(barDataSet1);
            }
        }
        Log.d("data sets", dataSets.toString());

        // Each pass adds the label for date i, then one point to each pond's line at the same x.
        for (int i = 0; i < abwReportModelList.size(); i++) {
            String formattedDate = "";
                            // If the date cannot be parsed, the label is an empty string. That is
                            // not null, so the position shows blank rather than NA.
                            try {
                    formattedDate   = formatDate(abwReportModelList.get(i).getDate(), "dd/MM/yyyy", "dd MMM");
                    } catch (ParseException e) {
                                    e.printStackTrace();
                    }
            System.out.println("changed date$$$$ " + formattedDate);
            hashMap.put((float) (i + 1), formattedDate);
            for (int j = 0; j < abwReportModelList.get(i).getAbwReport().size(); j++) {
                // A missing ABW is plotted as 0, so each line keeps one point per date.
                if (abwReportModelList.get(i).getAbwReport().get(j).getAbw() != null) {
                    dataSets.get(j).addEntry(new Entry((float) (i + 1), (float) Float.parseFloat(abwReportModelList.get(i).getAbwReport().get(j).getAbw().toString())));
                } else {
                    dataSets.get(j).addEntry(new Entry((float) (i + 1), 0f));
                }
            }
        }
            Log.d("data sets ;;;", dataSets.toString());
        Log.d("dates;;; ", hashMap.toString());
        LineData data = new LineData(dataSets);
        MyMarkerView markerView = new MyMarkerView(getContext() ,  R.layout.custom_marker , "ABW");
        fcrAbwIndicatorChart.setMarker(markerView);
            XAxis xAxis = fcrAbwIndicatorChart.getXAxis();
        fcrAbwIndicatorChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
              public String getFormattedValue(float value, AxisBase axis) {
                System.out.println("value;;; " + value);
                       if (hashMap.get(value) != null) {
                    return hashMap.get(value);
                } else {
                      return "NA";
                    }
                }
            });
      // The data is set after the formatter and marker, and the layout settings that follow are
      // applied on top.
      fcrAbwIndicatorChart.setData(data);
      fcrAbwIndicatorChart.setActivated(true);
      fcrAbwIndicatorChart.setScaleXEnabled(false);
        fcrAbwIndicatorChart.getAxisRight().setEnabled(false);
            fcrAbwIndicatorChart.setBackgroundColor(Color.WHITE);
          Description description = new Description();
            description.setText("ABW");
            fcrAbwIndicatorChart.setDescription(description);
        fcrAbwIndicatorChart.invalidate();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
     xAxis.setLabelRotationAngle(-60f);
        fcrAbwIndicatorChart.getLegend().setWordWrapEnabled(true);
        fcrAbwIndicatorChart.setExtraRightOffset(15f);
        fcrAbwIndicatorChart.setExtraBottomOffset(25f);
    }

   /**
    * Replaces the FCR cache with one row per pond per date, numbering ids from 1. A row that fails
    * to insert is logged and skipped while the others are still saved.
    */
   public void loadFCRDataForOffline(List<FCRReportModel>fcrReportModels) {
       if (mContext != null) {
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           Database db = helper1.getWritableDb();
           mDaoSession.getFCRReportDao();
           FCRReportDao.dropTable(db, true);
           mDaoSession.getFCRReportDao();
           FCRReportDao.createTable(db, true);
           Long id = new Long(1);
           for (FCRReportModel fcrReportModel : fcrReportModels) {
               String date = fcrReportModel.getDate();
               if (fcrReportModel.getFcrReportDtoList() != null && !fcrReportModel.getFcrReportDtoList().isEmpty()) {
                   for (FcrReportDtoList fcrReportDtoList : fcrReportModel.getFcrReportDtoList()) {
                       Double fcr = fcrReportDtoList.getFcr();
                       Long pond_Id = fcrReportDtoList.getPondId();
                       String pond_Name = fcrReportDtoList.getPondName();
                       // Caught per row, so one failing insert does not stop the rest of the loop.
                       try {
                           mDaoSession.getFCRReportDao().insertOrReplace(new FCRReport(id, date, fcr, pond_Id, pond_Name));
                       } catch (Exception e) {
                           e.printStackTrace();
                           System.out.println(e.getMessage());
                           Log.d("Exception", "Exception occured while saving the data");
                       }
                       // Incremented even after a failed insert, so ids keep matching each row's
                       // position in the reply.
                       id = id + 1;
                   }
               }
           }
           helper1.close();
       }
   }

    /**
     * Returns true when an active network exists and is connected or connecting. It reads mContext
     * directly, so it needs an attached context.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        Log.d("network connection", "");
        System.out.println(isConnected);
        return isConnected;
    }

   /**
    * Rebuilds fcrReportModelList from the FCR table for the selected ponds, grouped by date string
    * in the cached (calendar) order. The picked range is not applied. An empty table gives an
    * empty list, which loadFcrGraph skips.
    */
   public void getFCROfflineData() {
       if (mContext != null) {
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           List<FCRReport> fcrReports = mDaoSession.getFCRReportDao().loadAll();
           helper1.close();
           // Reset only when a context exists; without one, the previous list stays in place.
           fcrReportModelList = new ArrayList<>();
           Map<String, List<FcrReportDtoList>> dateMap = new LinkedHashMap<>();
           if (fcrReports != null && !fcrReports.isEmpty()) {
               for (FCRReport fcrReport : fcrReports) {
                   System.out.println("Pond Name " + fcrReport.getPondName());
                   if (selectedPondIds != null) {
                       if (! selectedPondIds.isEmpty()) {
                           if (selectedPondIds.contains(fcrReport.getPondId())) {
                               if (dateMap.containsKey(fcrReport.getDate())) {
                                   List<FcrReportDtoList> fcrReportDtoLists = dateMap.get(fcrReport.getDate());

                                   FcrReportDtoList fcrReportDtoList = new FcrReportDtoList();
                                   fcrReportDtoList.setFcr(fcrReport.getFcr());
                                   fcrReportDtoList.setPondId(fcrReport.getPondId());
                                   fcrReportDtoList.setPondName(fcrReport.getPondName());
                                   fcrReportDtoLists.add(fcrReportDtoList);
                                   dateMap.put(fcrReport.getDate(), fcrReportDtoLists);
                               } else {
                                   List<FcrReportDtoList> fcrReportDtoLists = new ArrayList<>();
                                   FcrReportDtoList fcrReportDtoList = new FcrReportDtoList();
                                   fcrReportDtoList.setPondName(fcrReport.getPondName());
                                   fcrReportDtoList.setPondId(fcrReport.getPondId());
                                   fcrReportDtoList.setFcr(fcrReport.getFcr());
                                   fcrReportDtoLists.add(fcrReportDtoList);
                                   dateMap.put(fcrReport.getDate(), fcrReportDtoLists);
                               }
                           }
                       }
                   }
               }

               for (Map.Entry<String, List<FcrReportDtoList>> entry : dateMap.entrySet()) {
                   FCRReportModel fcrReportModel = new FCRReportModel();
                   fcrReportModel.setDate(entry.getKey());
                   fcrReportModel.setFcrReportDtoList(entry.getValue());
                   fcrReportModelList.add(fcrReportModel);
               }
           }
       }
   }

    /**
     * Draws the FCR line chart from fcrReportModelList the same way loadABWGraph draws ABW. Series
     * come from the first date, points sit at x = i + 1, a null FCR is plotted as 0, and
     * unparsable dates are labelled blank.
     */
    public void loadFcrGraph() {
      // With a null or empty list nothing is touched, so the chart keeps whatever it last showed.
      if (fcrReportModelList != null && !fcrReportModelList.isEmpty()){
            ArrayList<Entry> valueSet ;
            HashMap<Float, String> hashMap = new HashMap<>();
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // One line per pond of the first date, matched by position to later dates.
            for (int i = 0; i < fcrReportModelList.get(0).getFcrReportDtoList().size(); i++) {
                valueSet = new ArrayList<>();
                LineDataSet barDataSet1 = new LineDataSet(valueSet, fcrReportModelList.get(0).getFcrReportDtoList().get(i).getPondName());
                int red = new Random().nextInt(254) + 1;
                int green = new Random().nextInt(254) + 1;
                int blue = new Random().nextInt(254) + 1;
                barDataSet1.setColor(Color.rgb(red, green, blue));
                barDataSet1.setDrawCircles(true);
                barDataSet1.setDrawValues(false);
                barDataSet1.setDrawCircleHole(true);
                barDataSet1.setCircleRadius(5);
                barDataSet1.setValueTextSize(10);
                barDataSet1.setLineWidth(3);
                dataSets.add(barDataSet1);
            }

            for (int i = 0; i < fcrReportModelList.size(); i++) {
                String formattedDate = "";
                try {
                    formattedDate = formatDate(fcrReportModelList.get(i).getDate(), "dd/MM/yyyy", "dd MMM");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                hashMap.put((float) (i + 1), formattedDate);
                for (int j = 0; j < fcrReportModelList.get(i).getFcrReportDtoList().size(); j++) {
                    if (fcrReportModelList.get(i).getFcrReportDtoList().get(j).getFcr() != null) {
                        dataSets.get(j).addEntry(new Entry((float) (i + 1), (float) Float.parseFloat(fcrReportModelList.get(i).getFcrReportDtoList().get(j).getFcr().toString())));
                    } else {
                        dataSets.get(j).addEntry(new Entry((float) (i + 1), 0f));
                    }
                }
            }
            Log.d("data sets", dataSets.toString());

            LineData data = new LineData(dataSets);
            MyMarkerView markerView = new MyMarkerView(getContext(), R.layout.custom_marker, "FCR");
            fcrAbwIndicatorChart.setMarker(markerView);
            XAxis xAxis = fcrAbwIndicatorChart.getXAxis();

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    System.out.println("value;;; " + value);

                    if (hashMap.get(value) != null) {
                        return hashMap.get(value);
                    } else {
                        return "NA";
                    }
                }

            });
            // The data replaces whatever ABW data the same chart held, since both reports share
            // it.
            fcrAbwIndicatorChart.setData(data);
            fcrAbwIndicatorChart.setScaleXEnabled(false);
         fcrAbwIndicatorChart.getAxisRight().setEnabled(false);
            fcrAbwIndicatorChart.setBackgroundColor(Color.WHITE);

            Description description = new Description();
            description.setText("FCR");
            fcrAbwIndicatorChart.setDescription(description);
            fcrAbwIndicatorChart.invalidate();
            fcrAbwIndicatorChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setLabelRotationAngle(-60f);
            fcrAbwIndicatorChart.getLegend().setWordWrapEnabled(true);
            fcrAbwIndicatorChart.setExtraRightOffset(15f);
           fcrAbwIndicatorChart.setExtraBottomOffset(25f);
        }
    }

    /**
     * Fetches the farm's ponds, keeps those with status 1, shows them in the horizontal pond list,
     * and then writes them to the pond cache.
     */
    private void loadPondList() {
        if (mContext != null) {
            showProgress(true, "Fetching Ponds...");
            String Token = "";
            try {
                Token = new AccessTokenTask(mContext, null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
            if (mContext != null) {
                FeedCollectionInterface feedCollectionInterface = FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, Token);
                // farmId comes from the fragment arguments, so a missing argument requests the
                // ponds of farm 0.
                Call<List<PondNameDTO>> listOfPondCall = feedCollectionInterface.getListOfPonds(farmId);
                listOfPondCall.enqueue(new Callback<List<PondNameDTO>>() {
                    @Override
                    public void onResponse(Call<List<PondNameDTO>> call, Response<List<PondNameDTO>> response) {
                        if (response.isSuccessful()) {
                            Log.d("Response code ", String.valueOf(response.code()));
                            pondNames = response.body();
                            pondId = null;
                            List<PondNameDTO> pondNameDTOList = new ArrayList<>();
                            if (pondNames != null) {
                                for (PondNameDTO pondNameDTO : pondNames) {
                                    // Only ponds with status 1 are listed, cached and added to
                                    // pondIdsOffline.
                                    if (pondNameDTO.getStatus() == 1) {
                                        pondNameDTOList.add(pondNameDTO);
                                    }
                                }
                                pondNames = pondNameDTOList;
                                // Every pond starts unselected, whatever its flag was in the
                                // reply.
                                for (PondNameDTO pond : pondNames) {
                                    pond.setSelected(false);
                                }
                            }
                            if (mContext != null) {

                                // The fragment is passed as the listener, so taps reach
                                // OnPondSelected with positions into pondNames.
                                reportsPondAdapter = new ReportsPondAdapter(pondNames , mContext , FarmerReportsFragment.this);
                                pondRecyclerView.setAdapter(reportsPondAdapter);
                                // Keeps no recycled views for view type 0, so the pool never
                                // reuses rows and each gets a fresh view.
                                pondRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                                pondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                showProgress(false, "Getting Ponds");
                                // Caching also fills pondIdsOffline, which the weekly cache
                                // downloads send.
                                loadAllPondsForOffline();
                            }
                        } else {
                            Timber.d("Error");
                            showProgress(false, "Getting Ponds");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<PondNameDTO>> call, Throwable t) {
                        Log.d("Failure", "Service failed");
                        showProgress(false, "Getting Ponds");
                    }
                });
            }
        }
    }

   /**
    * Replaces the pond cache with pondNames, tagging each row with farmId and numbering ids from
    * 1. Each pond id is also appended to pondIdsOffline.
    */
   public void loadAllPondsForOffline() {
       if (mContext != null) {
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           Database db = helper1.getWritableDb();
           mDaoSession.getPondNamesDao();
           PondNamesDao.dropTable(db, true);
           mDaoSession.getPondNamesDao();
           PondNamesDao.createTable(db, true);
           Long id = new Long(1);

           if (pondNames != null) {
               if (!pondNames.isEmpty()) {
                   for (PondNameDTO pondNameDTO : pondNames) {
                       String pondName = pondNameDTO.getPondName();
                       // This local shadows the pondId field; the field is not changed here.
                       Long pondId = pondNameDTO.getPondId();
                       mDaoSession.getPondNamesDao().insertOrReplace(new PondNames(id, pondId, pondName , farmId));
                       // Appended without clearing, so a repeated call lists each pond twice.
                       pondIdsOffline.add(pondId);
                       id = id + 1;
                   }
               }
           }
           helper1.close();
       }
   }

   /**
    * Offline counterpart of loadPondList. It rebuilds pondNames from the pond cache, appends the
    * cached ids to pondIdsOffline, and shows the list. Only each pond's id and name are restored.
    */
   public void getAllPondsForOffline() {
       pondNames = new ArrayList<>();
       if (mContext != null) {
           DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
           mDaoSession = new DaoMaster(helper1.getWritableDb()).newSession();
           List<PondNames> pondNamesList = mDaoSession.getPondNamesDao().loadAll();
           helper1.close();
           if (pondNamesList != null) {
               if (!pondNamesList.isEmpty()) {
                   for (PondNames pondNames : pondNamesList) {
                       PondNameDTO pondNameDTO = new PondNameDTO();
                       pondNameDTO.setPondId(pondNames.getPondId());
                       pondNameDTO.setPondName(pondNames.getPondName());
                       // The loop variable shadows the field, so the field is reached through
                       // this.
                       this.pondNames.add(pondNameDTO);
                       pondIdsOffline.add(pondNames.getPondId());
                   }
               }
           }
           // Without a context the list is built but not shown, and any dialog stays as it is.
           if (getContext() != null) {
               reportsPondAdapter = new ReportsPondAdapter(pondNames, mContext, FarmerReportsFragment.this);
               pondRecyclerView.setAdapter(reportsPondAdapter);
               pondRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
               pondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
               showProgress(false, "Getting Ponds");
           }
       }
   }

    /**
     * Loads water indicators from the local table into the spinner behind a placeholder item. A
     * choice only records the parameter id; runReports or a later water fetch draws it.
     */
    private void fetchWaterParameters() {
        if (mContext != null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
            waterIndicators = mDaoSession.getWaterIndicatorDTODao().loadAll();
            helper.close();
            // The placeholder is inserted at index 0, shifting every real indicator by one, which
            // the selection listener relies on.
            waterIndicators.add(0, new WaterIndicatorDTO());
            waterIndicators.get(0).setParameter("--Select--");
            if (mContext != null) {
                // ArrayAdapter labels each item with its toString().
                ArrayAdapter<WaterIndicatorDTO> materialAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, waterIndicators);
                materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                waterIndicatorSpinner.setAdapter(materialAdapter);
            }
            waterIndicatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder and leaves the parameter as it was.
                    if (position != 0) {
                        selectedWaterParameter = waterIndicators.get(position).getWater_quality_parameter_id();
                        // Before any water report has loaded, the choice is undone and the spinner
                        // goes back to the placeholder. A callback at position 0 from that reset
                        // changes nothing.
                        if (waterReportModelList == null) {
                            selectedWaterParameter = 0;
                            waterIndicatorSpinner.setSelection(0);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Forwards a URI to the host activity when one is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other host fails here with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Shows a non-cancelable, indeterminate dialog with message s when asked and no dialog is
     * open. Every other call closes the open dialog, if there is one. That includes a show request
     * made while a dialog is already open, and s is not used when hiding.
     */
    public void showProgress(boolean status, String s) {
        if (status && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", s, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else {
            if (mDialogLoading != null) {
                mDialogLoading.dismiss();
                // Cleared so that the next show request builds a new dialog.
                mDialogLoading = null;
            }
        }
    }

    /**
     * Toggles the tapped pond in or out of selectedPondIds and refreshes the list. It then
     * reapplies the checked report, so its controls, range and cache follow the new selection.
     */
    @Override
    public void OnPondSelected(int position) {
        if (pondNames.get(position).isSelected()) {
            pondNames.get(position).setSelected(false);
            // remove receives the id as an object, so it drops the first equal id rather than the
            // element at that index.
            selectedPondIds.remove(pondNames.get(position).getPondId());
        } else {
            pondNames.get(position).setSelected(true);
            selectedPondIds.add(pondNames.get(position).getPondId());
        }
        Log.d("ponds selected", selectedPondIds.toString());
        reportsPondAdapter.notifyDataSetChanged();
        // With ponds selected, the report options appear and the current report type is reapplied,
        // which resets the range and restarts its cache download.
        if (selectedPondIds.size() > 0) {
            selectReportLayout.setVisibility(View.VISIBLE);
            checkedChangedHandler(null, checkedRadioButton);
        } else {
            // clearCheck fires the radio listener with -1 when a button was checked, so
            // checkedRadioButton becomes -1. The call below then only resets colours, range and
            // title, and the charts keep their visibility.
            reportsRadioGroup.clearCheck();
            selectReportLayout.setVisibility(View.GONE);
            datePickerLayout.setVisibility(View.GONE);
            checkedChangedHandler(null, checkedRadioButton);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());
    }

    /**
     * Both charts share this listener, so a finished gesture on the bar chart also clears
     * highlights on the line chart.
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);
        // un-highlight values after the gesture is finished and no single-tap
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            fcrAbwIndicatorChart.highlightValues(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.i("DoubleTap", "Chart double-tapped.");
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.i("SingleTap", "Chart single-tapped.");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: " + velocityY);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
    }

    /**
     * Callback the host activity must implement; onAttach enforces it.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
