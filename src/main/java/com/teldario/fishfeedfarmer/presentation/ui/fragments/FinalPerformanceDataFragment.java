/*
 * Shows pond performance figures for a farm through a chain of spinner selections and presenter
 * callbacks. onResume fills the year spinner, and choosing a year asks a date-range presenter for
 * harvest cycles. Those cycles arrive in onDateRangeLoad and fill the harvest cycle spinner, and
 * choosing a cycle stores startDate and endDate. The view button then asks a performance presenter
 * for data, which arrives in ondataLoad and fills the pond spinner; choosing a pond writes that
 * pond's values into the text views. farmId comes from the arguments and mContext from
 * onCreateView, and a single ProgressDialog in mDialogLoading covers each load.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.authentication.FinalPerformanceDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.PerformanceDateRangeDTO;
import com.teldario.fishfeedfarmer.presentation.YearAdapter;
import com.teldario.fishfeedfarmer.presentation.presenters.FinalPerformanceDateRangePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.FinalPerformancePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.FinalPerformanceDateRangePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.FinalPerformancePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.DateRangeAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Shows the final performance data of a farm's ponds for a selected year and harvest cycle.
 * Activities that contain this fragment must implement
 * {@link FinalPerformanceDataFragment.OnFragmentInteractionListener}.
 */
public class FinalPerformanceDataFragment extends Fragment implements FinalPerformancePresenter.View,
        AdapterView.OnItemSelectedListener,FinalPerformanceDateRangePresenter.View{

    /**
     * Read from the arguments in onCreate; it stays null only when the fragment has no arguments.
     * Both presenters receive it.
     */
    private Long farmId;
    @Bind(R.id.pond_number_backend)
    TextView pond_name;

    @Bind(R.id.pond_area_backend)
    TextView pond_area;

    @Bind(R.id.doc_backend)
    TextView doc;

    @Bind(R.id.date_backend)
    TextView date;

    @Bind(R.id.water_source_backend)
    TextView water_source;

    @Bind(R.id.survival_rate_backend)
    TextView survival_rate;

    @Bind(R.id.total_backend)
    TextView total_fingering;

    @Bind(R.id.stocking_density_backend)
    TextView stock_density;

    @Bind(R.id.feed_backend)
    TextView total_feed;

    @Bind(R.id.biomass_text)
    TextView biomass;

    @Bind(R.id.fcr_text)
    TextView fcr;

    @Bind(R.id.year_spinner)
    Spinner year_spinner;

    @Bind(R.id.pond_name_spinner)
    Spinner pondNamesSpinne;

    @Bind(R.id.harvest_cycle_spinner)
    Spinner harvest_cycle;

    @Bind(R.id.view_button)
    ImageView view_button;

    @Bind(R.id.crop_layout)
    LinearLayout crop_layout;

    @Bind(R.id.PondSpinnerLayout)
    RelativeLayout pondnameLayout;

    @Bind(R.id.pond_names)
    TextView pond_names;


    /**
     * Holds the latest list from ondataLoad. The pond spinner's position indexes into it, because
     * the spinner's names are built from this list in the same order.
     */
    public List<FinalPerformanceDTO> finalPerformanceDTOList = new ArrayList<>();
    /**
     * Gains one entry for each pond selection and is never cleared. The display loop writes every
     * entry in turn, so the last one appended is what stays on screen.
     */
    public List<FinalPerformanceDTO> finalList = new ArrayList<>();
    public List<String> names = new ArrayList<>();
    /**
     * Years for the year spinner, rebuilt from scratch by addItems on each resume.
     */
    public List<Integer> array = new ArrayList<>();
    ArrayAdapter<Integer> yearAdapter;
    private List<PerformanceDateRangeDTO> yearsList;
    /**
     * Harvest cycle strings of the form start "to" end, taken from the last onDateRangeLoad. The
     * harvest cycle listener reads this list by position.
     */
    List<String> dateRangeList = new ArrayList<>();
    public Integer Year;
    private int currentYear;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private Context mContext;
    private ProgressDialog mDialogLoading;
    /**
     * These hold the same Spinner objects as year_spinner, harvest_cycle and pondNamesSpinne;
     * onCreateView finds them again by id after binding.
     */
    private Spinner spinner;
    private Spinner spinner2;
    private Spinner pondNamesSpinner;
    private String startAndEnd;
    /**
     * Position of the selected pond, used as an index into finalPerformanceDTOList.
     */
    public int hold;
    /**
     * Set by the harvest cycle listener and cleared when no cycles exist. The view button requests
     * data only while both dates are non-null.
     */
    public String startDate;
    public String endDate;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FinalPerformanceDataFragment.
     */
    public static FinalPerformanceDataFragment newInstance(String param1, String param2) {
        // The parameters travel in the arguments bundle, so onCreate can read them back when the
        // fragment is recreated.
        FinalPerformanceDataFragment fragment = new FinalPerformanceDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why values go through the arguments instead.
     */
    public FinalPerformanceDataFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Bundle.getLong returns 0 for a missing key, so once arguments exist farmId is never
            // null. newInstance stores no farmId, so a fragment built only through it gets 0.
            farmId = getArguments().getLong("farmId");
        }
    }



    public void addItems() {

        Calendar calendar = Calendar.getInstance();

         currentYear = calendar.get(Calendar.YEAR);
        // onResume calls this every time, so clearing first keeps the list from gaining another
        // run of years on each resume.
        array.clear();
        // Adds the eleven years from 2017 to 2027 in ascending order.
        for (int i = 2017; i <= 2027; i++) {

            array.add(i);
        }

        if (array.toArray().length == 0) {
            array.add(0, Integer.valueOf("---No Options---"));
        }

        // the current year is put first so it is selected by default
        if (array.toArray().length != 0) {
            // With a current year of 2024 the list becomes 2024, 2017, 2018 and so on up to 2027:
            // twelve entries, with 2024 appearing twice.
            array.add(0, Integer.valueOf(currentYear));
        }

        if(getContext()!=null) {
            // The adapter is built only while getContext() returns a context. This local
            // yearAdapter is a new variable and leaves the field untouched.
            ArrayAdapter<Integer> yearAdapter = YearAdapter.createAdapter(getContext(), R.layout.simple_spinner_item_blue,array);
            yearAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_blue);
            spinner.setAdapter(yearAdapter);
            // The fragment's own onItemSelected handles the year spinner's selections, and each
            // one starts a date-range request for that year.
            spinner.setOnItemSelectedListener(this);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_final_performance_data, container, false);
        // Binding fills every @Bind field from the inflated view; view_button is used just below,
        // so this must come first.
        ButterKnife.bind(this, view);

        mContext = getActivity();
        spinner = (Spinner) view.findViewById(R.id.year_spinner);
        spinner2 = (Spinner) view.findViewById(R.id.harvest_cycle_spinner);
        pondNamesSpinner = (Spinner) view.findViewById(R.id.pond_name_spinner);
        view_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // showProgress toggles while a dialog is open. This call opens the dialog, the
                // next call closes it, and getFinalPerformanceData reopens it, leaving one dialog
                // open until a data, error or failure callback closes it. Without dates, the else
                // branch closes the dialog opened here.
                showProgress(true,"Loading performance data");
                if (farmId != null && startDate != null && endDate != null){
                    showProgress(true, "loading data");
                    getFinalPerformanceData(farmId, startDate, endDate);
                } else {
                    showProgress(false, "loading data");
                }


            }
        });

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails at attach with a
        // RuntimeException that names the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume gives the year spinner a new adapter, so its list starts again from the
        // current year.
        addItems();
    }

    @Override
    public void showProgress(boolean showProgress) {

    }

    public void showProgress(boolean showLoading, String message) {
        // A dialog opens only when showing is asked for and none is open. Any other call,
        // including a show request while a dialog is already open, dismisses the open one and
        // clears the field, so two show calls in a row leave nothing open.
        if (showLoading && mDialogLoading == null) {
            // Without a context no dialog is created and the field stays null.
            if(getContext()!=null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", message, true);
                // The user cannot dismiss it, so only a later call to this method closes it.
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    @Override
    public void showError(String error) {
        // A failed fetch closes the loading dialog that the view button opened.
        showProgress(false, "Loading performance data");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so onButtonPressed stops forwarding to an activity that is gone.
        mListener = null;
    }

    @Override
    public void ondataLoad(List<FinalPerformanceDTO> finalPerformanceDTOS) {
        // Closes the dialog left open by the view button before the list is handled.
        showProgress(false, "Loading performance data");
        // The delivered list is kept by reference; the pond listener reads it later.
        finalPerformanceDTOList = finalPerformanceDTOS;
        System.out.println("Final data --> " + finalPerformanceDTOList);
        List<String> pondNames = new ArrayList<>();
        // The adapter is rebuilt after each name is added, so after the loop the spinner holds
        // every pond name in list order. With an empty list the loop never runs, and the spinner
        // keeps its previous adapter and listener.
        for (FinalPerformanceDTO finalPerformanceDTO : finalPerformanceDTOList) {
            pondNames.add(finalPerformanceDTO.getPondName());
            if (!pondNames.isEmpty()) {
                if (getContext() != null) {
                    ArrayAdapter<String> dataAdapter = DateRangeAdapter.createAdapter(getContext(), pondNames);

                    dataAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_blue);
                    pondNamesSpinner.setAdapter(dataAdapter);
                }

                // A new listener is set on each pass, and only the last one set stays.
                pondNamesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The spinner position doubles as the index into finalPerformanceDTOList
                        // because both lists share the same order.
                        hold = pondNamesSpinner.getSelectedItemPosition();

                        if (finalPerformanceDTOList != null && !finalPerformanceDTOList.isEmpty()) {
                            FinalPerformanceDTO finalPerformanceDTO = finalPerformanceDTOList.get(hold);
                            // Choosing pond 0 and then pond 2 leaves both in finalList. The loop
                            // below writes pond 0's values and then overwrites them with pond 2's,
                            // so the current pick is what shows.
                            finalList.add(finalPerformanceDTO);
                            System.out.println("selected final dto -->" + finalPerformanceDTO);
                            Log.d("data in the list", "data in the list" + finalPerformanceDTO);
                            Log.d("data in the list", "data in the list" + finalList);


                            if (finalList != null && !finalList.isEmpty()){
                                for (FinalPerformanceDTO performanceDataDTO : finalList) {
                                    // Each field follows one pattern: the value's toString() when
                                    // nullCheck passes, otherwise the text -Nil-.
                                    if (nullCheck(performanceDataDTO.getPondName())) {
                                        pond_name.setText(performanceDataDTO.getPondName());
                                    } else {
                                        pond_name.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getPondArea())) {
                                        pond_area.setText(performanceDataDTO.getPondArea().toString());
                                    } else {
                                        pond_area.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getTotalDoc())) {
                                        doc.setText(performanceDataDTO.getTotalDoc().toString());
                                    } else {
                                        doc.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getDateOfStocking())) {
                                        // A null stocking date is shown as "-Nil-" like the other
                                        // fields.
                                        date.setText(performanceDataDTO.getDateOfStocking().toString());
                                    } else {
                                        date.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getWaterSource())) {
                                        water_source.setText(performanceDataDTO.getWaterSource().toString());
                                    } else {
                                        water_source.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getSurvivalRate())) {
                                        survival_rate.setText(performanceDataDTO.getSurvivalRate().toString());
                                    } else {
                                        survival_rate.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getStockingDensity())) {
                                        stock_density.setText(performanceDataDTO.getStockingDensity().toString());
                                    } else {
                                        stock_density.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getTotalFeedConsumption())) {
                                        total_feed.setText(performanceDataDTO.getTotalFeedConsumption().toString());
                                    } else {
                                        total_feed.setText("-Nil-");
                                    }
                                    if (nullCheck(performanceDataDTO.getBiomass())) {
                                        biomass.setText(performanceDataDTO.getBiomass().toString());
                                    } else {
                                        biomass.setText("-Nil-");
                                    }

                                    if (nullCheck(performanceDataDTO.getFcr())) {
                                        fcr.setText(performanceDataDTO.getFcr().toString());
                                    } else {
                                        fcr.setText("-Nil-");
                                    }


                                    if (nullCheck(performanceDataDTO.getSeedStocked())) {
                                        total_fingering.setText(performanceDataDTO.getSeedStocked().toString());
                                    } else {
                                        total_fingering.setText("-Nil-");
                                    }
                                }
                            }

                        }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        }
    }

    @Override
    public void onFailure(String message) {
        // A failed request only closes the loading dialog; the views keep whatever they showed
        // before.
        showProgress(false, "Loading performance data");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Items in the year spinner are the Integers from addItems, so this cast matches them.
        Year = (Integer) parent.getItemAtPosition(position);

        if (mContext!=null) {
            // A new presenter is built for each selection, and its result comes back through
            // onDateRangeLoad. Before onCreateView sets mContext, no request is made.
            new FinalPerformanceDateRangePresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), this, mContext).getFinalPerformanceDateRange(farmId, Year);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void getFinalPerformanceData(Long farmId, String startDate, String endDate){
        // Opens the loading dialog. When all three arguments and mContext are present, a fresh
        // presenter fetches the data and reports back through this fragment's View methods, such
        // as ondataLoad.
        showProgress(true, "Loading performance data");
        if (startDate != null && endDate != null && farmId != null) {
            if (mContext != null) {
                FinalPerformancePresenter presenter = new FinalPerformancePresenterImpl(ThreadExecutor.getInstance(),
                        MainThreadImpl.getInstance(), this, mContext);
                presenter.getFinalPerformanceData(farmId, startDate, endDate);

            }

        }
    }

    @Override
    public void onFailurePhotosLoad(String message) {

    }

    @Override
    public void onDateRangeLoad(List<String> dateRange) {
        // Stored in the field because the harvest cycle listener reads it later by position.
        dateRangeList = dateRange;
        if(dateRangeList != null && !dateRangeList.isEmpty()){
            // A non-empty range list reveals the cycle, pond and view-button areas.
            crop_layout.setVisibility(View.VISIBLE);
            view_button.setVisibility(View.VISIBLE);
            pondnameLayout.setVisibility(View.VISIBLE);
            pond_names.setVisibility(View.VISIBLE);
            if(getContext() != null) {
                ArrayAdapter<String> dataAdapter = DateRangeAdapter.createAdapter(getContext(), dateRangeList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_blue);
                spinner2.setAdapter(dataAdapter);
            }
            // Replaced on every load, so a selection always indexes the newest range list.
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // each range reads "<start> to <end>"; the selected one is queried
                    String string = dateRangeList.get(position);
                    {
                        // StringTokenizer treats 't' and 'o' as two separate delimiter characters,
                        // not as the word "to". For example, "2019-01-01 to 2019-06-30" yields
                        // "2019-01-01 " and " 2019-06-30", because the empty piece between the two
                        // letters is skipped; trim then drops the spaces. The range strings must
                        // therefore use dates without either letter.
                        StringTokenizer stringTokenizer= new StringTokenizer(string, "to");
                        String starts = stringTokenizer.nextToken();
                        startDate = starts.trim();
                        String end = stringTokenizer.nextToken();
                        endDate = end.trim();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            // With no ranges, the cycle, pond and view-button areas are hidden.
            crop_layout.setVisibility(View.GONE);
            view_button.setVisibility(View.GONE);
            pondnameLayout.setVisibility(View.GONE);
            pond_names.setVisibility(View.GONE);
            // A failed request delivers null, and then no list is shown.
            if(getContext() != null && dateRangeList != null) {
                ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), dateRangeList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(dataAdapter);
            }
            // Clearing the dates makes the view button close its dialog without a request until
            // new ranges arrive and one is picked.
            startDate = null;
            endDate = null;
            // A listener that does nothing replaces the one that reads dateRangeList by position,
            // since that list is now empty or null.
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    public boolean nullCheck(Object value){
        // True for any non-null value; it decides whether a field shows its value or -Nil-.
        return value != null;
    }
}
