/*
 * Shows one pond's sampling records for a chosen date range in a horizontal list, lets the farmer
 * edit a record, and keeps a local greenDAO table in step with the server. onCreateView sets a
 * default range of today and the seven days before it. The run button checks the range and then
 * either fetches it through SamplingDataPresenterImpl or, without a network, reads the pond's rows
 * from the local table. An edit goes through save, a confirmation dialog and saveSampDetails;
 * online it is sent to the server, offline it is written to the local table with an OFFLINE flag
 * of 1 for a row created offline and 2 otherwise. With a network, chechForSync uploads flagged
 * rows one request at a time and then reloads the range, and each load reported by the presenter
 * also stores the last week's server rows locally, flagged 0. All these paths share one
 * progress-dialog field, the range fields and the shown list.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.db.PondNames;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTODao;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewRecylerAdapter;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.presentation.presenters.SamplingDataPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SamplingEditDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SavePondDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SamplingDataPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SamplingEditDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;
import com.teldario.fishfeedfarmer.domain.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the view for both the load presenter and the edit presenter, as the adapter's edit and
 * save listener, and as the run button's click listener. The adapter receives this fragment as
 * both of its listeners.
 */
public class SamplingViewFragment extends Fragment implements SamplingDataPresenter.View,
        SamplingViewRecylerAdapter.OnEditClickedListener, SamplingViewRecylerAdapter.OnSaveButtonListener,
        View.OnClickListener, SavePondDetailsPresenter.View, SamplingEditDetailsPresenter.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.samplingViewFromDateEntry)
    EditText fromdateEdit;
    @Bind(R.id.samplingViewToDateEntry)
    EditText todateEdit;
    @Bind(R.id.samplingViewErrorDate)
    TextView errorMessage;
    @Bind(R.id.samplingViewRunButton)
    ImageView runButton;

    /**
     * Maps month numbers 1 to 12 to three-letter English names. loadMonthNames fills it and
     * convertNumbertoMonth reads it to turn server dates into the "MMM dd" display form.
     */
    HashMap<Integer, String> monthNames = new HashMap<>();
    HashMap<String, String> monthNumbers = new HashMap<>();
    private DashboardFragment.OnFragmentInteractionListener mListener;

    SamplingViewRecylerAdapter adapter;
    /**
     * A new session is opened from openDb before each batch of table work, so every session uses
     * the helper's current database.
     */
    private DaoSession mDaoSession;
    /**
     * Created lazily by openDb and closed in onDestroy; every openDb call in this fragment reuses
     * it while it exists.
     */
    private DaoMaster.DevOpenHelper mDbHelper;
    @Bind(R.id.sampling_recycler_view)
    RecyclerView recyclerView;
    private Context mContext;
    private String mParam1;
    private String mParam2;
    private String pondName;
    private int selectedPond = -1;
    /**
     * Pond whose rows are fetched, shown and rewritten. It is read from the arguments in
     * onCreateView, reads as 0 when absent, and is compared against stored rows with
     * Objects.equals.
     */
    Long pondId;
    /**
     * Number of fish stocked. save rejects a fish survival above it and derives mortality and the
     * survival percentage from it.
     */
    Double totalPicesStocked;
    /**
     * The range bounds as strings of epoch milliseconds plus 19,800,000, the form sent to the
     * server. They are set in onCreateView and again by the run button, and every reload after a
     * sync or an online save reuses them.
     */
    String toDateString;
    String fromDateString;
    /**
     * Calendars behind the two date pickers. Each picker's listener writes the chosen day into its
     * calendar, so the next dialog opens on that day.
     */
    Calendar fromDateCalendar;
    Calendar toDateCalendar;
    /**
     * Inclusive day count of the range, from getDifferenceDays. checkNumberOfDays rejects values
     * above 31.
     */
    Integer numberOfDaysDiff = null;
    /**
     * Range dates parsed at local midnight by onCreateView or checkNumberOfDays. The run button
     * turns them into fromDateString and toDateString.
     */
    Date fromDateLong = null;
    Date toDateLong = null;
    /**
     * Biomass at stocking. save subtracts it from the estimated biomass to get the weight gain.
     */
    Double stockingBiomass;
    boolean isOffline;
    boolean isInternetConnected = false;
    /**
     * Counts of local rows flagged 1 and 2, set by chechForSync. onClick reads them to decide
     * whether it must fetch the range itself.
     */
    Integer offlineCount=0;
    Integer offlineEditCount=0;




    /**
     * Rows currently shown, filtered to the Farmer role and sorted. The offline save edits this
     * list by adapter position, so its indexes must match the adapter's.
     */
    List<SamplingViewDTO> samplingViewDTOList = new ArrayList<>();
    /**
     * Holds the single DTO that save builds for the confirmation dialog.
     */
    private List<SamplingDTO> samplingDTOList = new ArrayList<>();
    /**
     * The only progress dialog of this fragment, shared by both showProgress methods; null when no
     * dialog is shown.
     */
    ProgressDialog mDialogLoading;
    private List<Long> pondIdsOffline;
    /**
     * Scratch copy of the whole local sampling table, reloaded by the sync, by saveBackToOffline,
     * by the offline save and by the offline run path.
     */
    private List<SamplingDTO> sampviewListOffline = new ArrayList<>();


    public SamplingViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SamplingViewFragment.
     */
    public static SamplingViewFragment newInstance(String param1, String param2) {
        SamplingViewFragment fragment = new SamplingViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sampling_view_screen, container, false);
        // Binding must happen before any view field below is touched.
        ButterKnife.bind(this, view);
        // Both maps are filled before any server response is converted through
        // convertNumbertoMonth.
        loadMonthNames();
        loadMonthNumbers();
        // mContext must be set before loadPondIdsOffline and isInternetAvailable, which both read
        // it.
        mContext = getActivity();
        loadPondIdsOffline();


        // The arguments must be present here. A missing pondId reads as 0, a missing pondName as
        // an empty string, and the two missing doubles as 0.0.
        Bundle sampViewBundle = this.getArguments();
        pondId = sampViewBundle.getLong("pondId", 0);
        pondName = sampViewBundle.getString("pondName", "");

        totalPicesStocked = getArguments().getDouble("totalPicesStocked");
        stockingBiomass = getArguments().getDouble("stockingBiomass");

        runButton.setOnClickListener(this);

        toDateCalendar = Calendar.getInstance();
        // This text uses the default locale. It is overwritten further down with the Locale.US
        // form of toDateCalendar, which is the form that gets parsed.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        todateEdit.setText(sdf.format(new Date()));

        // Writes the picked day into toDateCalendar, keeping its time of day, and revalidates
        // through updateToDateLabel.
        final DatePickerDialog.OnDateSetListener todate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                toDateCalendar.set(Calendar.YEAR, year);
                toDateCalendar.set(Calendar.MONTH, monthOfYear);
                toDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateToDateLabel();

            }

        };

        todateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is shown only while the fragment is attached, and it opens on the
                // date held in toDateCalendar.
                if (getContext() != null) {
                    new DatePickerDialog(getContext(), todate, toDateCalendar
                            .get(Calendar.YEAR), toDateCalendar.get(Calendar.MONTH),
                            toDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });

        // The default start is seven days before now. With today as the end, getDifferenceDays
        // counts the default range as 8 days.
        fromDateCalendar = Calendar.getInstance();
        fromDateCalendar.add(Calendar.DATE,-7);
        SimpleDateFormat fromdatesdf = new SimpleDateFormat("dd/MM/yyyy");
        String fromnewDate = fromdatesdf.format(fromDateCalendar.getTime());
        fromdateEdit.setText(fromnewDate);

        // Same pattern as the to-date listener, but updateFromDateLabel does no future-date check.
        final DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                fromDateCalendar.set(Calendar.YEAR, year);
                fromDateCalendar.set(Calendar.MONTH, monthOfYear);
                fromDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateFromDateLabel();


            }

        };

        fromdateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getContext() != null) {
                    new DatePickerDialog(getContext(), fromDate, fromDateCalendar
                            .get(Calendar.YEAR), fromDateCalendar.get(Calendar.MONTH),
                            fromDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });


        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String toDate = formatter.format(toDateCalendar.getTime());
        todateEdit.setText(toDate);



        // Parsing the texts gives local midnights, so the day count ignores the time of day. For
        // example, 01/03 to 08/03 is 7 whole days plus 1, so 8.
        try {
            toDateLong = formatter.parse(todateEdit.getText().toString());
            fromDateLong = formatter.parse(fromdateEdit.getText().toString());

            if (toDateLong!= null && fromDateLong != null) {
                numberOfDaysDiff = getDifferenceDays(toDateLong.getTime(), fromDateLong.getTime());
            }
        }catch (ParseException e) {
            e.printStackTrace();
        }
        // Both bounds get the same fixed 19,800,000 ms added before they are sent, the same shift
        // that the run button and the sync apply.
        fromDateString = String.valueOf(fromDateLong.getTime()+19800000);
        toDateString = String.valueOf(toDateLong.getTime()+19800000);
        System.out.println("from date string ///// ... "+fromDateString);
        System.out.println("to date string ///// ... "+toDateString);


        // createTable with true creates the sampling table only if it does not exist yet, so rows
        // stored in earlier sessions are kept.
        if (getContext() != null) {
            //initializing greendao databases here
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());
            mDaoSession.getSamplingDTODao();
            SamplingDTODao.createTable(db, true);

        }

        // With a network, pending offline rows are uploaded as soon as the screen opens. If none
        // are pending, nothing is fetched here and the list stays empty until the run button is
        // pressed.
        if (getContext() != null) {
            if (isInternetAvailable()) {
                chechForSync();
            }
        }

        return view;
    }

    /**
     * Counts the local rows flagged 1 or 2 and hands them to syncOfflinePondDetails. loadAll reads
     * the whole table, so rows of every pond are included, not only this pond's. The counters are
     * reset only when the table has rows and a network is present; otherwise they keep their
     * earlier values.
     */
    private void chechForSync() {

        if (getContext() != null) {

            sampviewListOffline = new ArrayList<>();
            List<SamplingDTO> offlineList = new ArrayList<>();
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            sampviewListOffline = mDaoSession.getSamplingDTODao().loadAll();
            System.out.println("checking sync view data -- >" + sampviewListOffline);

            if (sampviewListOffline != null && !sampviewListOffline.isEmpty()) {

                if (getContext() != null) {
                    if (isInternetAvailable()) {

                        offlineCount = 0;
                        offlineEditCount = 0;


                        for (SamplingDTO offlineDTO : sampviewListOffline) {

                            // Flag 1 marks a row created offline and flag 2 a server row edited
                            // offline. Rows flagged 0 came from the server or were already
                            // uploaded, and are not sent.
                            if (offlineDTO.getOffline() == 1) {
                                offlineCount++;
                                offlineList.add(offlineDTO);
                            } else if (offlineDTO.getOffline() == 2){
                                offlineEditCount++;
                                offlineList.add(offlineDTO);

                            }
                        }

                        System.out.println("offline count --.////// " + offlineCount);
                        System.out.println("offline edit count ---/////// " + offlineEditCount);
                        System.out.println("/////////temp data to sync///////// -->" + offlineList);
                        System.out.println("from date string ///// ... "+fromDateString);
                        System.out.println("to date string ///// ... "+toDateString);



                        // Each increment also adds a row to offlineList, so a non-zero counter
                        // implies the list has rows.
                        if (offlineCount != 0 || offlineEditCount != 0) {

                            if (!offlineList.isEmpty()) {
                                syncOfflinePondDetails(offlineList);

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends each pending row as its own one-element request. Every request is enqueued before any
     * response arrives. Once every response has arrived, successful or not, the loader is closed
     * and the range is reloaded.
     */
    private void syncOfflinePondDetails(final List<SamplingDTO> tempOfflineList) {

        if (getContext() != null) {

            String accessToken = "";
            try {
                // AsyncTask.get blocks this thread until the token task finishes. If anything is
                // thrown, the empty token above is sent.
                accessToken = new AccessTokenTask(getContext(), null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }

            Integer requestIndex = 0;
            // A one-element array, because the anonymous callbacks cannot change a plain local
            // int. It goes up after each enqueue and down on each response or failure.
            final int[] pendingRequests = {0};
            // Because showProgress opens a dialog only when none is up, a call with true while
            // another dialog is showing closes that dialog instead.
            showProgress(true,"Syncing offline database...");
            System.out.println("/////////temp data to sync double check///////// -->" + tempOfflineList);
            for (final SamplingDTO dto : tempOfflineList){

                final List<SamplingDTO> singleList = new ArrayList<>();
                // Rows that already hold epoch milliseconds are sent as they are; only the "MMM
                // dd" display form is converted.
                if (!(isLong(dto.getDateOfSampling())) && nullCheck(dto.getDateOfSampling())) {


                    String valueOSampDate = dto.getDateOfSampling();

                    // The display form carries no year, so the year that puts the day on or before
                    // today is appended before parsing. For example, "Mar 05" becomes "Mar 05
                    // <year>", parsed with English month names in the default time zone, and then
                    // shifted by 19,800,000 ms like the range dates.
                    String dateString = DateUtils.withYear(valueOSampDate);
                    dateString = dateString.replace("\n","").replace("\r","");
                    System.out.println("date string "+ dateString);


                    // The English locale lets the month abbreviations parse on any device
                    // language. If parsing fails, the display date stays in the DTO and is sent
                    // unchanged.
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                    Date mDate = null;
                    long timeInMilliseconds = 0;
                    try {
                        mDate = sdf.parse(dateString);
                        timeInMilliseconds = mDate.getTime();
                        // The converted value is written into the same DTO object that
                        // tempOfflineList holds.
                        dto.setDateOfSampling(String.valueOf(timeInMilliseconds+19800000));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


                // A row flagged 1 never had a server id, so it is sent with a null sampling id. A
                // row flagged 2 keeps its id. In both cases the local flag and the role are
                // cleared before sending; the stored row, found by the key kept here, is flagged
                // 0 once the server has it.
                final Long storedKey = dto.getSamplingId();
                if (dto.getOffline()  == 1) {
                    dto.setSamplingId(null);
                    dto.setOffline(null);
                    dto.setRole(null);
                } else if (dto.getOffline()  == 2) {
                    dto.setRole(null);
                    dto.setOffline(null);
                }

                singleList.add(dto);
                System.out.println("/////////samp view sync dto SYNCING...///////// -->" + singleList);

                if (getContext() != null) {

                    // Kept only for the log line in the response handler.
                    final Integer currentIndex = requestIndex;
                    CollectionClient.createService(CollectionInterface.class, getContext(), accessToken).saveSamplingDetails(singleList).enqueue(new Callback<HashMap<Long, String>>() {

                        @Override
                        public void onResponse(Call<HashMap<Long, String>> call, Response<HashMap<Long, String>> response) {


                            if (response.isSuccessful()) {

                                Log.d("Response code ", String.valueOf(response.code()));
                                System.out.println("//////////saved offline to online///////////////" +tempOfflineList.toArray().length+ "--> " + String.valueOf(currentIndex));
                                if (getContext() != null) {
                                    // Clears the stored row's flag directly in SQL, keyed by the
                                    // id saved before it was nulled. A rejected or failed request
                                    // leaves the row flagged, so the next sync sends it again.
                                    openDb(getContext()).execSQL("UPDATE " + SamplingDTODao.TABLENAME + " SET OFFLINE = 0 WHERE _id = ?", new Object[]{storedKey});
                                }


                                // the last response to arrive closes the loader and reloads the data
                                if (--pendingRequests[0] == 0) {

                                    showProgress(false,"Syncing offline database...");




                                    System.out.println("params ;;; "+pondId +" "+fromDateString+" "+toDateString);

                                    // Uses the range fields as they stand when the last response
                                    // arrives.
                                    getSamplingData(pondId,fromDateString,toDateString);

                                }

                            } else {
                                // A rejected row is not retried here. The count still drops, so
                                // the loader closes and the range reloads.
                                Log.d("Response code ", String.valueOf(response.code()));
                                Log.d("Response code ", String.valueOf(response));
                                Timber.d("///Error in view edit service///");
                                if (--pendingRequests[0] == 0) {
                                    showProgress(false,"Syncing offline database...");
                                    getSamplingData(pondId,fromDateString,toDateString);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<HashMap<Long, String>> call, Throwable t) {
                            Log.d("Failure","Service failed");
                            // A network failure counts toward completion in the same way as a
                            // response.
                            if (--pendingRequests[0] == 0) {
                                showProgress(false,"Syncing offline database...");
                                getSamplingData(pondId,fromDateString,toDateString);
                            }

                        }
                    });
                    requestIndex = requestIndex + 1;
                    pendingRequests[0]++;
                }

            }
        }

    }

    /**
     * Opens a non-cancelable dialog with the given message only when none is shown. Any other
     * call, including one with true while a dialog is up, dismisses the current dialog and clears
     * the field. The message is ignored when dismissing.
     */
    public void showProgress(boolean showLoader, String messageLoader) {
        if (showLoader && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", messageLoader, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    /**
     * Replaces the local table with fresh server rows for this pond, all flagged 0, and keeps the
     * rows of other ponds and the rows still waiting for upload. The old contents must be loaded
     * before the table is dropped, because the loop at the end re-inserts those rows from that
     * snapshot. When the new list is null or empty, the table is not dropped.
     */
    private void saveBackToOffline(List<SamplingViewDTO> samplingViewDTOList) {

        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());
            sampviewListOffline = mDaoSession.getSamplingDTODao().loadAll();
            if (samplingViewDTOList != null && !samplingViewDTOList.isEmpty()) {

                mDaoSession.getSamplingDTODao();
                SamplingDTODao.dropTable(db, true);
                mDaoSession.getSamplingDTODao();
                SamplingDTODao.createTable(db, true);

                for (SamplingViewDTO dto : samplingViewDTOList) {


                    // 00L is simply 0, marking these rows as matching the server.
                    dto.setOffline(00L);

                    SamplingDTODao samplingViewDTODao = mDaoSession.getSamplingDTODao();
                    // The constructor takes the fields in this fixed order, with offline and
                    // verified last. Every copy into the table in this class uses the same order.
                    SamplingDTO samplingViewDTO = new SamplingDTO(
                            dto.getActivityBy() , dto.getDateOfSampling() ,  dto.getDaysOfCulture() ,  dto.getEstimatedBiomass() ,  dto.getFcr() ,
                            dto.getFishSurvival() ,  dto.getHarvestCycleId() ,  dto.getMortalityRecorded() ,  dto.getPondId() ,  dto.getRemarks() ,  dto.getRole() ,
                            dto.getSamplingAbw()  ,  dto.getSamplingId() ,  dto.getSurvivalPercentage() ,  dto.getTotalFeedConsumption() ,  dto.getWeightGain() ,  dto.getOffline() , dto.getVerified());
                    samplingViewDTODao.insertOrReplace(samplingViewDTO);
                }
            }



            // This loop also runs when the new list was null or empty and the table was not
            // dropped.
            for ( SamplingDTO dto : sampviewListOffline) {

                // Rows of other ponds, and rows still flagged 1 or 2, are written back unchanged.
                if (!Objects.equals(pondId, dto.getPondId()) || dto.getOffline() != 0) {

                    SamplingDTODao samplingViewDTODao = mDaoSession.getSamplingDTODao();
                    SamplingDTO samplingViewDTO = new SamplingDTO(
                            dto.getActivityBy() , dto.getDateOfSampling() ,  dto.getDaysOfCulture() ,  dto.getEstimatedBiomass() ,  dto.getFcr() ,
                            dto.getFishSurvival() ,  dto.getHarvestCycleId() ,  dto.getMortalityRecorded() ,  dto.getPondId() ,  dto.getRemarks() ,  dto.getRole() ,
                            dto.getSamplingAbw()  ,  dto.getSamplingId() ,  dto.getSurvivalPercentage() ,  dto.getTotalFeedConsumption() ,  dto.getWeightGain() ,  dto.getOffline() , dto.getVerified());
                    samplingViewDTODao.insertOrReplace(samplingViewDTO);
                }


            }


        }

    }


    /**
     * Shows the same 31-day message that onClick shows when checkNumberOfDays fails.
     */
    public void numberOfDaysError() {
        errorMessage.setTextColor(Color.RED);
        errorMessage.setText("Please select the date range within 31 days");
    }


    /**
     * Shows the picked to-date and rejects a day after today. The parsed value is local midnight,
     * so today passes: its midnight is never later than the current time. A rejected date gets a
     * red box and message, and the run button stays disabled until another date is picked.
     */
    private void updateToDateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String todate = sdf.format(toDateCalendar.getTime());
        todateEdit.setText(todate);
        runButton.setEnabled(true);
        errorMessage.setText(null);

        runButton.setEnabled(true);

        try {
            Date d = sdf.parse(todateEdit.getText().toString());
            System.out.println(d.getTime());
            Date current = new Date();
            Long currentTime = current.getTime();
            Long time = d.getTime();

            if (time > currentTime) {
                todateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                errorMessage.setTextColor(Color.RED);
                errorMessage.setText("* Future date not allowed!");
                runButton.setEnabled(false);
            } else {
                todateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                errorMessage.setText(null);
                runButton.setEnabled(true);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only shows the picked from-date and re-enables the run button. The range's order and length
     * are checked only in checkNumberOfDays when the run button is pressed.
     */
    private void updateFromDateLabel() {
        SimpleDateFormat fromsdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String fromdate = fromsdf.format(fromDateCalendar.getTime());
        fromdateEdit.setText(fromdate);
        runButton.setEnabled(true);


        try {
            Date d = fromsdf.parse(fromdateEdit.getText().toString());
            System.out.println(d.getTime());


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the to-date text from toDateCalendar, parses both texts into toDateLong and
     * fromDateLong, and accepts ranges of at most 31 inclusive days. For example, 01/01 to 31/01
     * gives 30 plus 1, so 31, and passes; 01/01 to 01/02 gives 32 and shows the error. onClick
     * relies on the two Date fields set here.
     */
    public boolean checkNumberOfDays () {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String toDate = formatter.format(toDateCalendar.getTime());
        todateEdit.setText(toDate);



        try {
             toDateLong = formatter.parse(todateEdit.getText().toString());
             fromDateLong = formatter.parse(fromdateEdit.getText().toString());
            System.out.println("from date long /////// --- // "+fromDateLong);
            System.out.println("to date long ///// -- // "+toDateLong);

            if (toDateLong!= null && fromDateLong != null) {
                numberOfDaysDiff = getDifferenceDays(toDateLong.getTime(), fromDateLong.getTime());
                Log.d("number of days ", "");
            }
        }catch (ParseException e) {
            e.printStackTrace();
        }

        // If a parse fails, numberOfDaysDiff keeps its previous value, so the last range that
        // parsed decides the result.
        if(numberOfDaysDiff > 31){
            numberOfDaysError();
            return false;
        } else {
            return  true;
        }



    }

    /**
     * Whole days from d1 to d2, plus one so that both ends count. The division truncates, so
     * partial days are dropped. A d2 exactly one day before d1 gives 0, and earlier values give
     * negative counts.
     */
    public int getDifferenceDays(Long d2, Long d1) {
        int daysdiff = (int)((d2-d1)/(1000*60*60*24) + 1);
        return daysdiff;
    }

    /**
     * Receives the range fetched by getSamplingData, keeps the Farmer rows, rewrites their dates
     * into the "MMM dd" form and shows them. Then, with a network, it separately fetches today and
     * the seven days before and stores that week locally through saveBackToOffline.
     */
    @Override
    public void onSamplingDataLoad(List<SamplingViewDTO> samplingDataList) {
        // Closes whatever dialog is up, including the "Fetching sampling details..." one opened by
        // getSamplingData.
        showProgress(false);
        System.out.println("hurray lol ;;;;;;;;;;; "+samplingDataList);

        // When the list is null or empty, the previous contents of samplingViewDTOList are sorted
        // and shown again.
        if (null != samplingDataList && !samplingDataList.isEmpty()) {

            samplingViewDTOList = new ArrayList<>();

            for (SamplingViewDTO dto : samplingDataList) {
                System.out.println("role "+dto.getRole());

                if (dto.getRole() != null && "Farmer".equals(dto.getRole())) {

                    System.out.println("passed");
                    String activityDate = dto.getDateOfSampling();

                    if (nullCheck(activityDate)) {

                        //  2016-12-10T00:00:00Z
                        String spltStr = activityDate.trim();
                        // Keeps the first ten characters, the date part. For example,
                        // "2016-12-10T00:00:00Z" gives "2016-12-10"; month 12 maps to "Dec", and
                        // the result is "Dec 10", with the year dropped.
                        String spltStr1 = spltStr.substring(0, 10);
                        String[] dateOfActivity = spltStr1.split("-");
                        System.out.println(dateOfActivity[1]);
                        System.out.println("Month Number is " + Integer.parseInt(dateOfActivity[1]));
                        String finalDate = (convertNumbertoMonth(Integer.parseInt(dateOfActivity[1])) + " " + dateOfActivity[2]);
                        dto.setDateOfSampling(finalDate);
                    }

                    samplingViewDTOList.add(dto);
                }
            }
        }

        // Sorting happens after the date rewrite, so the comparator sees the "MMM dd" form.
        Collections.sort(samplingViewDTOList, new SamplingViewDTO.OrderByTime());


        System.out.println("hurray;;;;;;;;;;; "+samplingViewDTOList);

        if (mContext != null && getContext() != null) {
            // The adapter receives this fragment as both its edit listener and its save listener.
            adapter = new SamplingViewRecylerAdapter(samplingViewDTOList, mContext, this, this);

            recyclerView.setAdapter(adapter);
            // A pool size of 0 for view type 0 means holders of that type that scroll away are not
            // kept for reuse.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }



        // fetch the last week's data and keep it offline
        if (getContext() != null) {
            if (isInternetAvailable()) {

                // This week is computed from the current date and does not depend on the range the
                // user picked.
                Calendar todayCal = Calendar.getInstance();
                SimpleDateFormat ad = new SimpleDateFormat("dd/MM/yyyy");
                Date todayDate = todayCal.getTime();


                Calendar fromDateCalendar1;
                fromDateCalendar1 = Calendar.getInstance();
                fromDateCalendar1.add(Calendar.DATE,-7);
                SimpleDateFormat aw = new SimpleDateFormat("dd/MM/yyyy");
                String todaydate = aw.format(fromDateCalendar1.getTime());

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String toDate = formatter.format(todayDate);

                // These locals shadow the fields of the same names, so this fetch leaves the
                // user's range in the fields unchanged.
                Date toDateLong = null;
                Date fromDateLong = null;
                String fromDateString = null;
                String toDateString = null;
                try {
                    toDateLong = formatter.parse(toDate);
                    fromDateLong = formatter.parse(todaydate);


                }catch (ParseException e) {
                    e.printStackTrace();
                }

                // Same fixed 19,800,000 ms shift as the range bounds.
                fromDateString = String.valueOf(fromDateLong.getTime()+19800000);
                toDateString = String.valueOf(toDateLong.getTime()+19800000);
                System.out.println("from date string ///// ... "+fromDateString);
                System.out.println("to date string ///// ... "+toDateString);



                if (getContext() != null) {

                    String accessToken = "";
                    try {
                        accessToken = new AccessTokenTask(getContext(), null).execute(new Object()).get();
                    } catch (Exception e) {
                        Timber.d(e.getMessage());
                    }


                    if (getContext() != null) {
                        // The dialog opened here is the one that the callbacks below close.
                        showProgress(true,"Wait...");

                        CollectionClient.createService(CollectionInterface.class, getContext(), accessToken).getPastSamplingData(pondId,fromDateString,toDateString).enqueue(new Callback<List<SamplingViewDTO>>() {
                            @Override
                            public void onResponse(Call<List<SamplingViewDTO>> call, Response<List<SamplingViewDTO>> response) {
                                if (response.isSuccessful()) {


                                    showProgress(false,"Wait...");

                                    Log.d("Response code ", String.valueOf(response.code()));
                                    System.out.println("//////////got 1 weeks data///////////////" + String.valueOf(response.body()) + "--> ");
                                    List<SamplingViewDTO> samplDTO = response.body();

                                    List<SamplingViewDTO> farmerSamplDTO = new ArrayList<SamplingViewDTO>();

                                    // Rows are filtered and converted exactly as in the range load
                                    // above, so stored server rows also hold the "MMM dd" form.
                                    for (SamplingViewDTO sampleView : samplDTO) {

                                        if (sampleView.getRole() != null && "Farmer".equals(sampleView.getRole())) {
                                            String activityDate = sampleView.getDateOfSampling();

                                            if (nullCheck(activityDate)) {

                                                //  2016-12-10T00:00:00Z
                                                String spltStr = activityDate.trim();
                                                String spltStr1 = spltStr.substring(0, 10);
                                                String[] dateOfActivity = spltStr1.split("-");
                                                System.out.println(dateOfActivity[1]);
                                                System.out.println("Month Number is " + Integer.parseInt(dateOfActivity[1]));
                                                String finalDate = (convertNumbertoMonth(Integer.parseInt(dateOfActivity[1])) + " " + dateOfActivity[2]);
                                                sampleView.setDateOfSampling(finalDate);
                                            }

                                            farmerSamplDTO.add(sampleView);
                                        }
                                    }


                                    // An empty Farmer list is passed on as well; saveBackToOffline
                                    // then does not drop the table.
                                    saveBackToOffline(farmerSamplDTO);

                                } else {
                                    Log.d("Response code ", String.valueOf(response.code()));
                                    Log.d("Response code ", String.valueOf(response));
                                    Timber.d("///Error in view edit service///");
                                    showProgress(false,"Wait...");

                                }
                            }

                            @Override
                            public void onFailure(Call<List<SamplingViewDTO>> call, Throwable t) {
                                Log.d("Failure","Service failed");
                                showProgress(false,"Wait...");

                            }
                        });


                    }

                }





            }
        }



    }

    /**
     * Called after an online save. Closes the dialog and reloads the current range so the list
     * shows the server's values.
     */
    @Override
    public void samplingEditDetails(HashMap<Long, String> idResponse) {


        showProgress(false,"Updating sampling data...");

        getSamplingData(pondId,fromDateString,toDateString);
    }

    /**
     * A failed load only closes the dialog; the list keeps what it was showing.
     */
    @Override
    public void onFailureDataLoad(String sampDataFailure) {
        showProgress(false);
    }

    /**
     * Reads the active network through mContext, so it can run only after onCreateView has set
     * mContext. A network that is still connecting counts as available.
     */
    public boolean isInternetAvailable(){
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        Log.d("network connection","");
        System.out.println(isConnected);
        return isConnected;
    }

    /**
     * Switches the tapped row into edit mode. The sampling date stays locked, survival, cumulated
     * feed and ABW become editable with the enabled style, and the save button takes the edit
     * button's place. The row at pos must be laid out, because findViewHolderForAdapterPosition
     * returns null otherwise.
     */
    @Override
    public void onEditClicked(int pos) {

        SamplingViewRecylerAdapter.ViewHolder holder = (SamplingViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);

        holder.samplingDate.setEnabled(false);

        holder.saveButton.setEnabled(true);
        holder.fishSurvival.setEnabled(true);
        holder.commulatedFeed.setEnabled(true);

        holder.saveButton.setVisibility(View.VISIBLE);
        holder.editButton.setVisibility(View.INVISIBLE);
        holder.fishSurvival.setEnabled(true);
        holder.fishSurvival.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.fishSurvival.setTextColor(Color.parseColor("#15b883"));
        holder.commulatedFeed.setEnabled(true);
        holder.commulatedFeed.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.commulatedFeed.setTextColor(Color.parseColor("#15b883"));
        holder.samplingABW.setEnabled(true);
        holder.samplingABW.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.samplingABW.setTextColor(Color.parseColor("#15b883"));

    }


    public void loadMonthNumbers() {
        monthNumbers.put("Jan", "01");
        monthNumbers.put("Feb", "02");
        monthNumbers.put("Mar", "03");
        monthNumbers.put("Apr", "04");
        monthNumbers.put("May", "05");
        monthNumbers.put("Jun", "06");
        monthNumbers.put("Jul", "07");
        monthNumbers.put("Aug", "08");
        monthNumbers.put("Sep", "09");
        monthNumbers.put("Oct", "10");
        monthNumbers.put("Nov", "11");
        monthNumbers.put("Dec", "12");
    }

    /**
     * Returns the ID of the device's default time zone and prints its display name.
     */
    public String getCurrentTimeZone() {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        System.out.println(tz.getDisplayName());
        String timezone = tz.getID();
        return timezone;
    }

    /**
     * Builds a SamplingDTO from the edited row and recalculates the derived values. The order
     * matters: FCR uses the weight gain computed just before it, the survival percentage reads
     * the mortality text written a few steps earlier, and weight gain reads the biomass text
     * written at the top.
     */
    @Override
    public void save(int pos) {


        SamplingDTO dto = new SamplingDTO();
        // The row at pos must be laid out. Its views supply every input, and each computed value
        // is written back into them as the steps run.
        SamplingViewRecylerAdapter.ViewHolder holder = (SamplingViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);

        // Survival, ABW and cumulated feed are parsed below; a cleared or non-numeric one is
        // marked and nothing is saved.
        for (EditText field : new EditText[]{holder.fishSurvival, holder.samplingABW, holder.commulatedFeed}) {
            try {
                Double.parseDouble(field.getText().toString());
            } catch (NumberFormatException e) {
                field.setError("Please enter a value");
                return;
            }
        }

        // A row without a sampling id leaves the DTO id unset.
        if (holder.samplingId != null) {
            dto.setSamplingId(Long.valueOf(holder.samplingId).longValue());
        }
        // save sends activityBy as 1.
        dto.setActivityBy(Long.valueOf(1));





        // nullCheck tests the view or field reference, not its text, so these blocks run whenever
        // the holder has the view.
        if (nullCheck(holder.dayOfCulture)) {
            dto.setDaysOfCulture(Long.parseLong(holder.dayOfCulture.getText().toString()));
        }





        // Estimated biomass is ABW times survival divided by 1000, rounded to 2 decimals. For
        // example, an ABW of 250 and a survival of 4000 give 1000.00. Both fields were checked
        // to hold numbers at the top.
        if (nullCheck(holder.estimatedBiomass)) {

            Long fishSurvival = Long.valueOf(holder.fishSurvival.getText().toString());
            Double abw = Double.valueOf(holder.samplingABW.getText().toString());

            if ((holder.fishSurvival == null) && (holder.samplingABW == null)) {
                holder.estimatedBiomass.setText("0");
            }


            if ((holder.fishSurvival != null) && (holder.samplingABW != null)) {
                Double biomassCostTemp = abw * fishSurvival / 1000;
                String biomassCost = String.valueOf(new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(biomassCostTemp));
                dto.setEstimatedBiomass(Double.valueOf(biomassCost));
                holder.estimatedBiomass.setText(Double.valueOf(dto.getEstimatedBiomass()).toString());
            }
        }


        // Weight gain is the estimated biomass text minus stockingBiomass, floored at 0 and
        // rounded to 2 decimals. For example, 1000.00 with a stocking biomass of 400 gives 600.00,
        // and with 1200 it gives 0.0.
        if (nullCheck(holder.weightGain)) {
            Double estimated = Double.valueOf(holder.estimatedBiomass.getText().toString());

            if ((holder.weightGain.getText().toString() != "")) {

                if (holder.estimatedBiomass != null) {
                    Double weightgain = estimated - stockingBiomass;
                    if (weightgain >= 0) {
                        dto.setWeightGain(Double.valueOf(new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(weightgain)));
                    } else {
                        dto.setWeightGain(0.0);
                    }

                }

                if (dto.getWeightGain() != null) {
                    holder.weightGain.setText(Double.valueOf(dto.getWeightGain()).toString());
                }
            }
        }


        // FCR is the cumulated feed divided by the weight gain text, rounded to 2 decimals, or 0.0
        // when the gain is not positive; the 0.0 case also avoids dividing by zero. For example,
        // 900 of feed over a gain of 600 gives 1.50.
        if (nullCheck(holder.fcr)) {

            String weightGain = holder.weightGain.getText().toString();
            Double weightgain = Double.valueOf(weightGain);
            Double accFeed = Double.valueOf(holder.commulatedFeed.getText().toString());

            if ((holder.fcr.getText().toString() != "") && (holder.weightGain != null)) {
                Double weightCheck = weightgain;

                if (weightCheck > 0) {

                    if (accFeed != null) {
                        Double fcr = accFeed / weightgain;
                        dto.setFcr(Double.valueOf(String.valueOf(new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(fcr))));
                        holder.fcr.setText(Double.valueOf(dto.getFcr()).toString());
                    }
                } else {
                    dto.setFcr(0.0);
                    if (dto.getFcr() != null) {
                        holder.fcr.setText(Double.valueOf(dto.getFcr()).toString());
                    }
                }
            }
        }


        // A survival above the stocked count marks the field and leaves the DTO's survival unset,
        // and the check near the end then stops the save before the dialog. For example, 4000
        // against 5000 stocked passes.
        if (nullCheck(holder.fishSurvival)) {
            Double fssurvival = Double.valueOf(holder.fishSurvival.getText().toString());
            Double totalStockdPcsCP = totalPicesStocked;
            if (fssurvival <= totalStockdPcsCP) {

                holder.fishSurvival.setError(null);
                holder.fishSurvival.setBackgroundResource(R.drawable.editinputbox_blue);
                System.out.println("fish...... " + holder.fishSurvival.getText().toString());
                dto.setFishSurvival(Long.parseLong(holder.fishSurvival.getText().toString()));

            } else {

                holder.fishSurvival.setBackgroundResource(R.drawable.editinputbox_redborder);
                holder.fishSurvival.setError("Fish survival cannot be greater than " + totalStockdPcsCP);

            }
        }


        // Mortality is the stocked count minus survival, for example 5000 - 4000 = 1000. The field
        // then shows the decimal form, 1000.0, when mortality is not negative and days of culture
        // is positive, and "0" otherwise. The DTO keeps the computed value in both cases.
        if (nullCheck(holder.mortalityRecord)) {
            Long fssurvival = Long.valueOf(holder.fishSurvival.getText().toString());
            if ((holder.mortalityRecord.getText().toString() != "") && (holder.fishSurvival != null)) {

                dto.setMortalityRecorded(totalPicesStocked.longValue() - fssurvival.longValue());
                holder.mortalityRecord.setText(Long.valueOf(dto.getMortalityRecorded()).toString());
                if (dto.getMortalityRecorded() >= 0 && dto.getDaysOfCulture() > 0) {

                    holder.mortalityRecord.setText(Double.valueOf(dto.getMortalityRecorded()).toString());

                } else {
                    holder.mortalityRecord.setText("0");
                }
            }
        }



        if (nullCheck(holder.commulatedFeed)) {
            if ((holder.commulatedFeed.getText().toString() != "")) {
                // Cumulated feed is stored exactly as entered.
                dto.setTotalFeedConsumption(Double.valueOf(holder.commulatedFeed.getText().toString()));
            }
        }


        if (pondId != null) {
            dto.setPondId(pondId.longValue());
        }
        dto.setRole("Farmer");

        if (getContext() != null) {

            // Offline, the row keeps the flag from its holder; online, the flag is sent as null.
            if (!isInternetAvailable()) {
                if (holder.offline != null) {
                    dto.setOffline(holder.offline.longValue());
                }
            } else {
                dto.setOffline(null);
            }




            if (nullCheck(holder.samplingABW)) {
                if ((holder.samplingABW.getText().toString() != "")) {
                    dto.setSamplingAbw(Double.valueOf(holder.samplingABW.getText().toString()));
                }
            }


            // The survival percentage reads the mortality text just written, not the DTO. For
            // example, 1000.0 with 5000 stocked gives (5000 - 1000) / 5000 * 100 = 80.0. A
            // negative result is not stored, and a null DTO mortality stores 0.0.
            if (nullCheck(holder.survival)) {
                Double mortality = Double.valueOf(holder.mortalityRecord.getText().toString());

                if (dto.getMortalityRecorded() == null) {
                    dto.setSurvivalPercentage(0.0);
                    holder.survival.setText(Double.valueOf(dto.getSurvivalPercentage()).toString());
                }

                if (dto.getMortalityRecorded() != null) {
                    Double survivalcal = (totalPicesStocked - mortality) / totalPicesStocked * 100;
                    if (survivalcal >= 0) {
                        dto.setSurvivalPercentage(survivalcal);
                        holder.survival.setText(Double.valueOf(dto.getSurvivalPercentage()).toString());
                    }
                }
            }


            if (nullCheck(holder.harvestCycleId)) {
                dto.setHarvestCycleId(holder.harvestCycleId.longValue());
            }


            Calendar now = Calendar.getInstance(); // Gets the current date and time
            int year = now.get(Calendar.YEAR);

            if (nullCheck(holder.samplingDate)) {


                String vlueoSampDate = holder.samplingDate.getText().toString();


                // Same year conversion as in syncOfflinePondDetails, so the DTO date is
                // epoch milliseconds plus 19,800,000 ms.
                String dateString = DateUtils.withYear(vlueoSampDate);
                dateString = dateString.replace("\n","").replace("\r","");
                System.out.println("date string "+ dateString);


                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                Date mDate = null;
                long timeInMilliseconds = 0;
                try {
                    mDate = sdf.parse(dateString);
                    timeInMilliseconds = mDate.getTime();
                    dto.setDateOfSampling(String.valueOf(timeInMilliseconds+19800000));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }


            // Every edit is sent as not verified.
            dto.setVerified(false);

            samplingDTOList = new ArrayList<>();
            samplingDTOList.add(dto);
            Log.d("saveSampDetailsDTO", dto.toString());


            // Only a survival within the stocked count reaches the confirmation dialog. Otherwise
            // save ends here, with the error set earlier still showing.
            Double fssurvival = Double.valueOf(holder.fishSurvival.getText().toString());
            Double totalStockdPcsCP = totalPicesStocked;
            if (fssurvival > totalStockdPcsCP) {

            } else if (fssurvival <= totalStockdPcsCP) {

                holder.fishSurvival.setError(null);
                holder.fishSurvival.setBackgroundResource(R.drawable.editinputbox_blue);

                showSaveConfirmationBox(samplingDTOList, pos);



            }



        }

    }

    /**
     * Get confirmation from user again to save details
     */
    private void showSaveConfirmationBox(final List<SamplingDTO> saveSampDetailsDTOList, final int pos) {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm Save...");
            builder.setMessage("Are you sure you want update sampling data?");
            builder.setIcon(R.drawable.blue_olam_icon);
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // YES passes the list and the row position on. NO only closes the dialog, and
                    // nothing is saved or changed.
                    saveSampDetails(saveSampDetailsDTOList, pos);

                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    /**
     * Call the sampl details persistence from presenter
     *
     * @param saveSampDetailsDTOList DTO that contains seampling details
     */
    public void saveSampDetails(List<SamplingDTO> saveSampDetailsDTOList, int pos) {
        if (getContext() != null) {

            if (isInternetAvailable()) {
                if (getContext() != null) {

                    // The presenter reports back through samplingEditDetails, which closes this
                    // dialog and reloads the range.
                    showProgress(true,"Updating sampling details...");
                    SamplingEditDetailsPresenterImpl presenter = new SamplingEditDetailsPresenterImpl(ThreadExecutor.getInstance(),
                            MainThreadImpl.getInstance(),
                            SamplingViewFragment.this,
                            getContext());
                    presenter.samplingEditDetails(saveSampDetailsDTOList);
                }
            } else {


            if (getContext() != null) {

                // The holder supplies the row's current flag, where 1 means the row was created
                // offline and not yet sent.
                SamplingViewRecylerAdapter.ViewHolder holder = (SamplingViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);


                if (holder.offline != 1L && holder.samplingId != null) {
                    Long samplingId = Long.valueOf(holder.samplingId);
                }

                sampviewListOffline = new ArrayList<>();
                 List<SamplingDTO> offlineList = new ArrayList<>();

                if (getContext() != null) {
                    // The whole table is loaded first, so rows of other ponds can be written back
                    // after the drop below.
                    mDaoSession = new DaoMaster(openDb(getContext())).newSession();
                    sampviewListOffline = mDaoSession.getSamplingDTODao().loadAll();
                    System.out.println("/////new saved offline data view -- >" + sampviewListOffline);

                    // The DTO at pos is swapped for one built from the saved values. pos must
                    // still match the shown list, because remove and add use it as an index.
                    if (samplingViewDTOList != null && !samplingViewDTOList.isEmpty() && pos != -1) {

                        for (SamplingDTO saveSampDTO : saveSampDetailsDTOList) {

                            //replace the edited entry in the sampling view list
                            samplingViewDTOList.remove(pos);

                            SamplingViewDTO temp = new SamplingViewDTO();

                            // save stored the date as epoch milliseconds plus the offset. It is
                            // turned back into "MMM dd" in the default time zone, the form kept
                            // locally for edited rows.
                            if (isLong(saveSampDTO.getDateOfSampling())) {
                                temp.setDateOfSampling(getDate(Long.parseLong(saveSampDTO.getDateOfSampling()), "MMM dd"));
                            } else {
                                temp.setDateOfSampling(saveSampDTO.getDateOfSampling());
                            }

                            temp.setOffline(saveSampDTO.getOffline());
                            temp.setFcr(saveSampDTO.getFcr());
                            temp.setEstimatedBiomass(saveSampDTO.getEstimatedBiomass());
                            temp.setActivityBy(saveSampDTO.getActivityBy());
                            temp.setFishSurvival(saveSampDTO.getFishSurvival());
                            temp.setMortalityRecorded(saveSampDTO.getMortalityRecorded());
                            temp.setPondId(saveSampDTO.getPondId());
                            temp.setDaysOfCulture(saveSampDTO.getDaysOfCulture());
                            temp.setRemarks(saveSampDTO.getRemarks());
                            temp.setHarvestCycleId(saveSampDTO.getHarvestCycleId());
                            temp.setSamplingAbw(saveSampDTO.getSamplingAbw());
                            temp.setSamplingId(saveSampDTO.getSamplingId());
                            temp.setWeightGain(saveSampDTO.getWeightGain());
                            temp.setMortalityRecorded(saveSampDTO.getMortalityRecorded());
                            temp.setSurvivalPercentage(saveSampDTO.getSurvivalPercentage());
                            temp.setTotalFeedConsumption(saveSampDTO.getTotalFeedConsumption());
                            temp.setRole("Farmer");
                            temp.setVerified(saveSampDTO.getVerified());


                            samplingViewDTOList.add(pos, temp);


                            // A row created offline stays 1, so the sync still sends it without an
                            // id. Any other edited row becomes 2, so the sync sends it with its
                            // id.
                            if (holder.offline != 1L) {
                                samplingViewDTOList.get(pos).setOffline(2L);
                            } else {
                                samplingViewDTOList.get(pos).setOffline(1L);
                            }

                        }

                    }

                    //removing this pond's old entries from the offline list
                    Iterator<SamplingDTO> iterator = sampviewListOffline.iterator();

                    // Every stored row of this pond is removed. The pond's rows in the table then
                    // become exactly the rows of the shown list added below.
                    while (iterator.hasNext()) {
                        SamplingDTO dto = iterator.next();
                        if (Objects.equals(dto.getPondId(), pondId)) {
                            iterator.remove();
                        }
                    }


                    // Copies each shown row into a table DTO, with the role set to Farmer.
                    for (SamplingViewDTO dto : samplingViewDTOList) {


                        SamplingDTO temp = new SamplingDTO();
                        temp.setDateOfSampling(dto.getDateOfSampling());
                        temp.setOffline(dto.getOffline());
                        temp.setFcr(dto.getFcr());
                        temp.setEstimatedBiomass(dto.getEstimatedBiomass());
                        temp.setActivityBy(dto.getActivityBy());
                        temp.setFishSurvival(dto.getFishSurvival());
                        temp.setMortalityRecorded(dto.getMortalityRecorded());
                        temp.setPondId(dto.getPondId());
                        temp.setDaysOfCulture(dto.getDaysOfCulture());
                        temp.setRemarks(dto.getRemarks());
                        temp.setHarvestCycleId(dto.getHarvestCycleId());
                        temp.setSamplingAbw(dto.getSamplingAbw());
                        temp.setSamplingId(dto.getSamplingId());
                        temp.setWeightGain(dto.getWeightGain());
                        temp.setMortalityRecorded(dto.getMortalityRecorded());
                        temp.setSurvivalPercentage(dto.getSurvivalPercentage());
                        temp.setTotalFeedConsumption(dto.getTotalFeedConsumption());
                        temp.setRole("Farmer");
                        temp.setVerified(dto.getVerified());

                        sampviewListOffline.add(temp);
                    }


                    System.out.println("/////after removal n add -- >" + sampviewListOffline);


                    if (getContext() != null) {


                        mDaoSession = new DaoMaster(openDb(getContext())).newSession();
                        Database db = openDb(getContext());
                        mDaoSession.getSamplingDTODao();
                        // Dropping and recreating the table empties it, so the list built above
                        // becomes the table's entire contents.
                        SamplingDTODao.dropTable(db, true);
                        mDaoSession.getSamplingDTODao();
                        SamplingDTODao.createTable(db, true);

                        if (sampviewListOffline != null && !sampviewListOffline.isEmpty()) {

                            for (SamplingDTO dto : sampviewListOffline) {

                                SamplingDTODao samplingViewDTODao = mDaoSession.getSamplingDTODao();
                                SamplingDTO samplingViewDTO = new SamplingDTO(
                                        dto.getActivityBy(), dto.getDateOfSampling(), dto.getDaysOfCulture(), dto.getEstimatedBiomass(), dto.getFcr(),
                                        dto.getFishSurvival(), dto.getHarvestCycleId(), dto.getMortalityRecorded(), dto.getPondId(), dto.getRemarks(), dto.getRole(),
                                        dto.getSamplingAbw(), dto.getSamplingId(), dto.getSurvivalPercentage(), dto.getTotalFeedConsumption(), dto.getWeightGain(), dto.getOffline(), dto.getVerified());
                                samplingViewDTODao.insertOrReplace(samplingViewDTO);
                            }
                        }


                        sampviewListOffline = new ArrayList<>();
                        if (getContext() != null) {

                            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
                            // The table is read back, so the screen shows what was actually stored
                            // for this pond.
                            sampviewListOffline = mDaoSession.getSamplingDTODao().loadAll();
                            System.out.println("saved offline data view edit//////// -- >" + sampviewListOffline);


                            // This local shadows the field; loadSampViewRecycler then refills the
                            // field from it.
                            List<SamplingViewDTO> samplingViewDTOList = new ArrayList<>();

                            for (SamplingDTO offlineDTO : sampviewListOffline) {

                                if (Objects.equals(pondId, offlineDTO.getPondId())) {
                                    SamplingViewDTO samplEditDTO = new SamplingViewDTO();
                                    System.out.println("activity date////////////// "+offlineDTO.getDateOfSampling());

                                    if (isLong(offlineDTO.getDateOfSampling())) {
                                        samplEditDTO.setDateOfSampling(getDate(Long.parseLong(offlineDTO.getDateOfSampling()), "MMM dd"));
                                    } else {
                                        samplEditDTO.setDateOfSampling(offlineDTO.getDateOfSampling());
                                    }
                                    samplEditDTO.setOffline(offlineDTO.getOffline());
                                    samplEditDTO.setSurvivalPercentage(offlineDTO.getSurvivalPercentage());
                                    samplEditDTO.setTotalFeedConsumption(offlineDTO.getTotalFeedConsumption());
                                    samplEditDTO.setWeightGain(offlineDTO.getWeightGain());
                                    samplEditDTO.setSamplingId(offlineDTO.getSamplingId());
                                    samplEditDTO.setSamplingAbw(offlineDTO.getSamplingAbw());
                                    samplEditDTO.setDaysOfCulture(offlineDTO.getDaysOfCulture());
                                    samplEditDTO.setRemarks(offlineDTO.getRemarks());
                                    samplEditDTO.setPondId(offlineDTO.getPondId());
                                    samplEditDTO.setHarvestCycleId(offlineDTO.getHarvestCycleId());
                                    samplEditDTO.setMortalityRecorded(offlineDTO.getMortalityRecorded());
                                    samplEditDTO.setFishSurvival(offlineDTO.getFishSurvival());
                                    samplEditDTO.setActivityBy(offlineDTO.getActivityBy());
                                    samplEditDTO.setEstimatedBiomass(offlineDTO.getEstimatedBiomass());
                                    samplEditDTO.setFcr(offlineDTO.getFcr());
                                    samplEditDTO.setRole("Farmer");
                                    samplEditDTO.setVerified(offlineDTO.getVerified());


                                    samplingViewDTOList.add(samplEditDTO);
                                }
                            }
                            loadSampViewRecycler(samplingViewDTOList);
                        }
                    }

                }

            }
            }


        }

    }

    /**
     * True for any string that Long.parseLong accepts, including one with a leading minus sign. A
     * null or non-numeric string such as "Mar 05" gives false. Used to tell stored epoch
     * milliseconds from the display form.
     */
    public static boolean isLong(String input) {
        try {
            Long test  = Long.valueOf(Long.parseLong(input));
            return true;
        }
        catch(NumberFormatException e){
            return false;
        }
    }

    /**
     * Looks the number up in monthNames. A null number, a number outside 1 to 12, or any call
     * before loadMonthNames has run gives null.
     */
    public String convertNumbertoMonth(Integer monthNumber) {
        return monthNumber != null ? monthNames.get(monthNumber) : null;
    }

    public void loadMonthNames() {
        monthNames.put(1, "Jan");
        monthNames.put(2, "Feb");
        monthNames.put(3, "Mar");
        monthNames.put(4, "Apr");
        monthNames.put(5, "May");
        monthNames.put(6, "Jun");
        monthNames.put(7, "Jul");
        monthNames.put(8, "Aug");
        monthNames.put(9, "Sep");
        monthNames.put(10, "Oct");
        monthNames.put(11, "Nov");
        monthNames.put(12, "Dec");
    }

    @Override
    public void onClick(View v) {

        if (v.equals(runButton)) {

            errorMessage.setText(null);
            // checkNumberOfDays also refreshes fromDateLong and toDateLong, which the next lines
            // turn into the range strings.
            if (checkNumberOfDays()) {

                    if (fromDateLong != null && toDateLong != null) {

                        fromDateString = String.valueOf(fromDateLong.getTime()+19800000);
                        toDateString = String.valueOf(toDateLong.getTime()+19800000);
                        System.out.println("from date string ///// ... "+fromDateString);
                        System.out.println("to date string ///// ... "+toDateString);


                        if (getContext() != null) {
                            if (isInternetAvailable()) {
                                // chechForSync only enqueues uploads. When it found pending rows,
                                // its last response reloads the range, so this fetch is skipped to
                                // avoid loading the range twice.
                                chechForSync();
                                if (offlineCount == 0 && offlineEditCount == 0) {
                                    getSamplingData(pondId, fromDateString, toDateString);
                                }
                            } else {

                                // Without a network, the pond's rows come from the local table
                                // rather than the server, whatever range was picked.
                                if (getContext() != null) {
                                    sampviewListOffline = new ArrayList<>();
                                    mDaoSession = new DaoMaster(openDb(getContext())).newSession();
                                    sampviewListOffline = mDaoSession.getSamplingDTODao().loadAll();
                                    System.out.println("saved offline data view -- >" + sampviewListOffline);

                                    List<SamplingViewDTO> samplingViewDTOList = new ArrayList<>();

                                    for (SamplingDTO offlineDTO : sampviewListOffline) {

                                        if (Objects.equals(pondId, offlineDTO.getPondId())) {
                                            SamplingViewDTO sampviewDTO = new SamplingViewDTO();

                                            // Chooses between the two date forms a stored row can
                                            // hold.
                                            if (isLong(offlineDTO.getDateOfSampling())) {

                                                // Rows saved on the entry screen store epoch
                                                // milliseconds and are formatted as "MMM dd"; all
                                                // others (also rows edited offline) store that form.
                                                sampviewDTO.setDateOfSampling(getDate(Long.parseLong(offlineDTO.getDateOfSampling()), "MMM dd"));
                                            } else {
                                                sampviewDTO.setDateOfSampling(offlineDTO.getDateOfSampling());
                                            }

                                            sampviewDTO.setOffline(offlineDTO.getOffline());
                                            sampviewDTO.setActivityBy(offlineDTO.getActivityBy());
                                            sampviewDTO.setDaysOfCulture(offlineDTO.getDaysOfCulture());
                                            sampviewDTO.setEstimatedBiomass(offlineDTO.getEstimatedBiomass());
                                            sampviewDTO.setFcr(offlineDTO.getFcr());
                                            sampviewDTO.setFishSurvival(offlineDTO.getFishSurvival());
                                            sampviewDTO.setHarvestCycleId(offlineDTO.getHarvestCycleId());
                                            sampviewDTO.setMortalityRecorded(offlineDTO.getMortalityRecorded());
                                            sampviewDTO.setPondId(offlineDTO.getPondId());
                                            sampviewDTO.setRemarks(offlineDTO.getRemarks());
                                            sampviewDTO.setSamplingAbw(offlineDTO.getSamplingAbw());
                                            sampviewDTO.setSamplingId(offlineDTO.getSamplingId());
                                            sampviewDTO.setWeightGain(offlineDTO.getWeightGain());
                                            sampviewDTO.setTotalFeedConsumption(offlineDTO.getTotalFeedConsumption());
                                            sampviewDTO.setSurvivalPercentage(offlineDTO.getSurvivalPercentage());
                                            sampviewDTO.setRole("Farmer");
                                            sampviewDTO.setVerified(offlineDTO.getVerified());

                                            samplingViewDTOList.add(sampviewDTO);
                                        }


                                        loadSampViewRecycler(samplingViewDTOList);
                                    }
                                }
                            }
                        }

                    }


            } else {
                // Both picker paths re-enable the button, so it stays disabled until a date is
                // picked again.
                errorMessage.setTextColor(Color.RED);
                errorMessage.setText("Please select the date range within 31 days");
                runButton.setEnabled(false);
            }

        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone, with English month names. For
     * example, with the pattern "MMM dd" the result looks like "Mar 05".
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Shows the given rows after keeping only the Farmer role and sorting them. Unlike
     * onSamplingDataLoad, it leaves the dates as they are, because callers pass the "MMM dd" form.
     * A null or empty list shows the previous contents again.
     */
    private void loadSampViewRecycler(List<SamplingViewDTO> samplingViewDTO) {

        if (null != samplingViewDTO && !samplingViewDTO.isEmpty()) {

            samplingViewDTOList = new ArrayList<>();

            for (SamplingViewDTO dto : samplingViewDTO) {

                if (dto.getRole() != null && "Farmer".equals(dto.getRole())) {
                    samplingViewDTOList.add(dto);
                }
            }

        }

        Collections.sort(samplingViewDTOList, new SamplingViewDTO.OrderByTime());

        System.out.println("offline data //// ---> "+ samplingViewDTOList);


        if (mContext != null && getContext() != null) {
            adapter = new SamplingViewRecylerAdapter(samplingViewDTOList, mContext, this, this);

            recyclerView.setAdapter(adapter);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Collects the ids of all ponds in the local pond-name table into pondIdsOffline. It needs
     * mContext, so it must run after onCreateView sets it; otherwise the list stays empty.
     */
    public void loadPondIdsOffline() {

        pondIdsOffline = new ArrayList<>();

        if (mContext != null) {
            mDaoSession = new DaoMaster(openDb(mContext)).newSession();

            List<PondNames> offlinePondNameList = mDaoSession.getPondNamesDao().loadAll();

            if (null != offlinePondNameList && !offlinePondNameList.isEmpty()) {

                for (PondNames dto : offlinePondNameList) {

                    PondNameDTO pondDto = new PondNameDTO();
                    pondDto.setPondId(dto.getPondId());
                    pondDto.setPondName(dto.getPondName());
                    pondIdsOffline.add(dto.getPondId());
                }
            }
        }
    }


    //Loader util method
    @Override
    public void showProgress(boolean showLoader) {

        // Presenter-facing form of the toggle, with a fixed message and mContext. It shares
        // mDialogLoading with the two-argument form, so either one can close a dialog the other
        // opened.
        if (showLoader && mDialogLoading == null) {
            if (mContext != null) {
                mDialogLoading = android.app.ProgressDialog.show(mContext, "", "Loading the data", true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }


    /**
     * Starts an asynchronous load of one pond's range. The presenter answers through
     * onSamplingDataLoad or onFailureDataLoad, which close the dialog opened here. Nothing happens
     * before mContext is set.
     */
    public void getSamplingData(Long pondId, String fromDate,
                                        String ToDate) {
        if (mContext != null) {
            showProgress(true,"Fetching sampling details...");
            SamplingDataPresenterImpl presenter = new SamplingDataPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    SamplingViewFragment.this,
                    mContext);
           presenter.getSamplingData(pondId, fromDate, ToDate);
        }
    }

    @Override
    public void getSaveResponsePondDetails(String saveResponse) {
        // Only closes the dialog; the save response is not read.
        showProgress(false);
    }

    @Override
    public void showError(String error) {

    }

    /**
     * True for any non-null reference. For a view, it says nothing about the view's text.
     */
    public boolean nullCheck(Object objName) {
        return objName != null ? true : false;
    }

    /**
     * Opens "fishfeed.db" through one helper per fragment, so the many DaoMaster sessions created
     * in this class share it. The helper is created on first use with whatever context is passed.
     */
    private Database openDb(Context context) {
        if (mDbHelper == null) {
            mDbHelper = new DaoMaster.DevOpenHelper(context, "fishfeed.db");
        }
        return mDbHelper.getWritableDb();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared helper; a later openDb call would create a new one.
        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

}
