/*
 * Shows one pond's farmer water-quality readings for a date range in a horizontal list, lets a row
 * be edited and saved, and keeps a local greenDAO copy so the screen works without a network.
 * Stored rows carry a flag: 1 when created offline, 2 when edited offline, 0 once the server has
 * them. When online, pending rows are uploaded first and the range loads after the last upload
 * reply; otherwise the range loads through the presenter, or from the local table when offline.
 * Each online load refreshes the cache and chains the lookups: action list, then water colors,
 * then indicators.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.ConnectivityReceiver;
import com.teldario.fishfeedfarmer.FishFeedFarmerApplication;
import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTODao;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewRecylerAdapter;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.presentation.presenters.PondActionTakenPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.PondViewPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.PondWaterColorPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SavePondDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.WaterIndicatorPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.PondActionTakenPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.PondViewPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.PondWaterColorPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SavePondDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.WaterIndicatorPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.IndicatorRecyclerView;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;
import com.teldario.fishfeedfarmer.domain.utils.DateUtils;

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

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PondViewFragment extends Fragment implements PondViewPresenter.View, View.OnClickListener, PondViewRecylerAdapter.OnEditClickedListener,
        PondViewRecylerAdapter.OnSaveButtonListener, SavePondDetailsPresenter.View, PondActionTakenPresenter.View, PondWaterColorPresenter.View, AdapterView.OnItemSelectedListener, PondViewRecylerAdapter.OnActionSpinnerListener, WaterIndicatorPresenter.View, IndicatorRecyclerView.OnClickedImage, IndicatorRecyclerView.IndicatorValueChangedListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Shared by both showProgress overloads: non-null only while a dialog is showing, so either
     * overload can dismiss a dialog the other one opened.
     */
    ProgressDialog mDialogLoading;
    PondViewRecylerAdapter adapter;
    LinearLayoutManager mManager;
    /**
     * Maps 1 to 12 onto three-letter English month names; filled in onCreateView and used to turn
     * server dates into display text such as "Mar 05".
     */
    HashMap<Integer, String> monthNames = new HashMap<>();
    /**
     * Reverse of monthNames: the three-letter name maps to its two-digit month string, so "Mar"
     * gives "03".
     */
    HashMap<String, String> monthNumbers = new HashMap<>();
    /**
     * Set by checkNumberOfDays from the two labels; each is midnight of the chosen day in the
     * device's time zone.
     */
    Date toDateLong = null;
    Date fromDateLong = null;
    /**
     * Hold the dates chosen in the pickers; the labels are formatted from these calendars, and the
     * pickers open on their values.
     */
    Calendar pondFromDateCalender, pondToDateCalender;
    /**
     * Epoch millis plus 19,800,000, as strings, set only when Run passes its checks. Until then
     * they are null, so reloads after a sync or a save pass null dates.
     */
    String fromDateString, toDateString;
    /**
     * Adapter position of the row last opened for editing; 0 until an edit is clicked. actionFunc
     * and watercolorFunc fill this row's spinners.
     */
    int recyclerPosition;
    /**
     * The activity captured in onCreateView; showProgress(boolean), getWaterManagementData and
     * list building need it to be non-null.
     */
    private Context mContext;
    @Bind(R.id.pond_recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.pondViewFromDateEntry)
    TextView pondFromDateEdit;
    @Bind(R.id.pondViewToDateEntry)
    TextView pondToDateEdit;
    @Bind(R.id.pondViewRunButton)
    ImageView pondViewRunButton;
    @Bind(R.id.pondViewErrorDate)
    TextView errorMessage;
    /**
     * Rows on screen: farmer rows only, sorted with the comparator PondViewDTO provides. Offline
     * saves edit this list by adapter position.
     */
    List<PondViewDTO> pondViewDTOList = new ArrayList<>();
    boolean isInternetConnected = false;
    private List<PondActionTakenDTO> pondActionTakenDTOS = new ArrayList<>();
    private List<PondWaterColorDTO> pondWaterColorDTOS = new ArrayList<>();
    private List<String> actionTaken_Array = new ArrayList<>();
    private List<String> waterColor_Array = new ArrayList<>();
    /**
     * Replaced by a fresh session from openDb in each method that touches the database.
     */
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mDbHelper;
    /**
     * Working copy of every stored row, reloaded by each method that uses it before it reads the
     * rows.
     */
    private List<SavePondDetailsDTO> pondviewListOffline = new ArrayList<>();
    /**
     * Filled from the presenter or the local table; onIndicatorValueChanged writes typed values
     * into it by index.
     */
    private List<WaterIndicatorDTO> waterIndicatorDTOS;
    /**
     * Read from the "pondId" argument, 0 when that key is absent; every load, save and filter uses
     * it.
     */
    private Long pondId;

    /**
     * Id of the water color whose name matched the last spinner selection; save copies it into the
     * row, and it is null until a match happens.
     */
    private Long waterColorId;
    private String pondName;
    /**
     * Inclusive day count of the current range from getDifferenceDays; checked against 31 before
     * Run loads anything.
     */
    private int numberOfDaysDiff;

    /**
     * Set by chechForSync to the number of stored rows flagged 1 and 2. Run fetches directly only
     * when both are 0, because an upload already reloads the range after its last reply.
     */
    Integer offlineCount = 0;
    Integer offlineEditCount = 0;

    /**
     * Puts the two strings into the arguments. onCreateView reads "pondId" and "pondName" from the
     * same arguments bundle, and this factory does not fill those keys.
     */
    public static PondViewFragment newInstance(String param1, String param2) {
        PondViewFragment fragment = new PondViewFragment();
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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.pond_view_screen, container, false);
        ButterKnife.bind(this, view);

        loadMonthNames();
        loadMonthNumbers();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Missing keys give pondId 0 and an empty pondName.
            pondId = bundle.getLong("pondId", 0l);
            pondName = bundle.getString("pondName", "");
        }

        // The reply arrives later in loadWaterColorsForPond, which fills the water color list used
        // by the spinners.
        getWaterColors();

        mContext = getActivity();


        pondViewRunButton.setOnClickListener(this);

        // The to-date starts at today and the label shows it as dd/MM/yyyy.
        pondToDateCalender = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        pondToDateEdit.setText(sdf.format(new Date()));
        // DatePicker gives a 0-based month, which Calendar.MONTH also expects, so the values are
        // copied as they are. updateToDateLabel then rejects a future day.
        final DatePickerDialog.OnDateSetListener pondToDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                pondToDateCalender.set(Calendar.YEAR, year);
                pondToDateCalender.set(Calendar.MONTH, monthOfYear);
                pondToDateCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateToDateLabel();
            }

        };
        pondToDateEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After the fragment is detached getContext() is null and the click does nothing.
                // The dialog opens on the calendar's current day.
                if (getContext() != null)
                    new DatePickerDialog(getContext(), pondToDate, pondToDateCalender.get(Calendar.YEAR),
                            pondToDateCalender.get(Calendar.MONTH),
                            pondToDateCalender.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The from-date starts 7 days back. If today is the 10th it shows the 3rd, an inclusive
        // range of 8 days by getDifferenceDays.
        pondFromDateCalender = Calendar.getInstance();
        pondFromDateCalender.add(Calendar.DATE, -7);
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        Date d = pondFromDateCalender.getTime();
        String fromDate = sdf1.format(d);
        pondFromDateEdit.setText(fromDate);
        final DatePickerDialog.OnDateSetListener pondFromDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                pondFromDateCalender.set(Calendar.YEAR, year);
                pondFromDateCalender.set(Calendar.MONTH, monthOfYear);
                pondFromDateCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateFromDateLabel();
            }

        };
        pondFromDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null)
                    new DatePickerDialog(getContext(), pondFromDate, pondFromDateCalender.get(Calendar.YEAR),
                            pondFromDateCalender.get(Calendar.MONTH),
                            pondFromDateCalender.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Rewrites the to-date label with an explicit US locale, so the parse below reads digits
        // in the same form.
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        pondToDateEdit.setText(sdf2.format(pondToDateCalender.getTime()));

        try {
            Date sdate = sdf2.parse(pondToDateEdit.getText().toString());
            Date edate = sdf2.parse(pondFromDateEdit.getText().toString());

            if (sdate != null && edate != null) {
                // The to-date minus the from-date: with the defaults, 7 × 86,400,000 ms divided by
                // one day is 7, plus 1 gives 8.
                numberOfDaysDiff = getDifferenceDays(sdate.getTime(), edate.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (getContext() != null) {
            // createTable with true creates the table only if it does not exist, so rows saved
            // earlier are kept.
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());
            SavePondDetailsDTODao saveNewPondDetailsDTODao = mDaoSession.getSavePondDetailsDTODao();
            saveNewPondDetailsDTODao.createTable(db, true);
        }

        if (getContext() != null) {
            // Online, pending rows are uploaded and the range reloads after the last reply.
            // Offline, only the cached lookups are loaded for the spinners.
            if (isInternetAvailable()) {
                chechForSync();
            } else {
                getActionTakenOffline();
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-registered on each resume, because the application keeps one listener and another
        // screen may have replaced it.
        FishFeedFarmerApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * Reads the whole local table and collects rows flagged 1 or 2, counting each kind separately;
     * rows with any other flag are skipped. The counts are reset on each pass so the check in
     * onClick sees this pass's result. Upload starts only when at least one row is pending.
     */
    private void chechForSync() {

        pondviewListOffline = new ArrayList<>();
        List<SavePondDetailsDTO> syncList = new ArrayList<>();
        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();

            // loadAll returns every stored row for every pond, not only the current one.
            pondviewListOffline = mDaoSession.getSavePondDetailsDTODao().loadAll();

            System.out.println("checking sync view data -- >"+pondviewListOffline);
            if (pondviewListOffline != null && !pondviewListOffline.isEmpty()) {
                if (getContext() != null) {
                    if (isInternetAvailable()) {
                        offlineCount = 0;
                        offlineEditCount = 0;
                        for (SavePondDetailsDTO temp : pondviewListOffline) {
                            if (temp.getOffline() == 1) {
                                offlineCount = offlineCount + 1;
                                syncList.add(temp);
                            } else if (temp.getOffline() == 2) {
                                offlineEditCount = offlineEditCount + 1;
                                syncList.add(temp);
                            }
                        }
                        System.out.println("offline count --.////// "+offlineCount);
                        System.out.println("offline edit count ---/////// "+offlineEditCount);
                        System.out.println("/////////temp data to sync///////// -->"+syncList);
                        System.out.println("from date string ///// ... "+fromDateString);
                        System.out.println("to date string ///// ... "+toDateString);
                        // Both counts at zero means nothing is pending, and syncList is empty as
                        // well.
                        if (!(offlineCount == 0 && offlineEditCount == 0)) {
                            if (syncList != null && !syncList.isEmpty()) {
                                syncOfflinePondDetails(syncList);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends each pending row as its own one-element request, in list order, under a single
     * "Syncing" dialog. The token comes from AccessTokenTask, and get() blocks the calling thread
     * until it finishes; on any exception the token stays empty. Completion is tied to the reply
     * for the last index, not to a count of replies received.
     */
    private void syncOfflinePondDetails(List<SavePondDetailsDTO> tempOfflineList) {
        if (getContext() != null) {
            String accessToken = "";
            try {
                AsyncTask myAccessTokenTask = new AccessTokenTask(getContext(), null).execute(new Object());
                accessToken = (String) myAccessTokenTask.get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
            Integer index = 0;
            // If a dialog is already showing, this call takes the dismiss branch of showProgress
            // instead of opening one.
            showProgress(true,"Syncing offline database...");
            System.out.println("/////////temp data to sync double check///////// -->" + tempOfflineList);
            for (SavePondDetailsDTO temp : tempOfflineList) {
                List<SavePondDetailsDTO> list = new ArrayList<>();
                // Rows stored offline keep their date as display text such as "Mar 05". The
                // year that puts the day on or before today is appended, line breaks are
                // stripped, and the text is parsed with "MMM dd yyyy". A fixed 19,800,000 ms
                // (5.5 h) is then added and the result is stored as an epoch-millis string. Text that already parses as a long is left as is.
                if (!isLong(temp.getActivityDate()) && nullCheck(temp.getActivityDate())) {
                    String dateWithYear = DateUtils.withYear(temp.getActivityDate());
                    dateWithYear = dateWithYear.replace("\n", "").replace("\r", "");
                    System.out.println("date string " + dateWithYear);
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                    Date time = null;
                    try {
                        time = sdf.parse(dateWithYear);
                        temp.setActivityDate(String.valueOf(time.getTime() + 19800000l));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                // The stored row's key, kept before a new row's id is cleared for sending.
                final Long storedKey = temp.getWatermgmtId();
                // Rows created offline go out without an id, flag or role; edited rows keep their
                // id and lose only flag and role.
                if (temp.getOffline() == 1) {
                    temp.setWatermgmtId(null);
                    temp.setOffline(null);
                    temp.setRole(null);


                } else if (temp.getOffline() == 2) {
                    temp.setRole(null);
                    temp.setOffline(null);
                }
                // The flag and role changes above apply only to these in-memory objects. The
                // stored row is flagged 0 once the server has it, so a row whose request fails
                // stays flagged and is kept by saveBackToOffline.
                list.add(temp);
                System.out.println("/////////pond view sync dto SYNCING...///////// -->" + list);
                    if (getContext() != null) {

                    // The callback runs after the loop has moved on, so it captures this row's
                    // index in a final copy.
                    final Integer finalIndex = index;

                        // A new service is built for each row, with the token fetched once for the
                        // whole pass.
                        CollectionClient.createService(CollectionInterface.class, getContext(), accessToken).savePondDetails(list).enqueue(new Callback<HashMap<String, String>>() {
                        @Override
                        public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                            if (response.isSuccessful()) {
                                Log.d("Response code ", String.valueOf(response.code()));
                                System.out.println("//////////saved offline to online///////////////" + tempOfflineList.toArray().length + "--> " + String.valueOf(finalIndex));
                                if (getContext() != null) {
                                    openDb(getContext()).execSQL("UPDATE " + SavePondDetailsDTODao.TABLENAME + " SET OFFLINE = 0 WHERE _id = ?", new Object[]{storedKey});
                                }
                                // Only the reply for the final row closes the dialog and reloads
                                // the range. The dates are null when this sync was started from
                                // onCreateView rather than from Run.
                                if (finalIndex == tempOfflineList.toArray().length - 1) {
                                    showProgress(false, "Syncing offline database...");
                                    System.out.println("params ;;; "+String.valueOf(pondId)+" "+fromDateString+" "+toDateString);
                                    getWaterManagementData(pondId, fromDateString, toDateString);
                                }
                            } else {
                                Log.d("Response code ", String.valueOf(response.code()));
                                Log.d("Response code ", String.valueOf(response));
                                Timber.d("///Error in view edit service///");
                                // On failure the dialog is dismissed and the row stays flagged, so
                                // the next chechForSync picks it up again.
                                showProgress(false,"Syncing offline database...");
                            }

                        }

                        @Override
                        public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                            Log.d("Failure", "Service failed");
                            showProgress(false,"Syncing offline database...");

                        }
                    });
                    // The index advances only when a request was sent, so the last index matches
                    // the last request actually enqueued.
                    index++;
                }
            }
        }
    }

    /**
     * A request to show while a dialog is already up takes the else branch and dismisses it. A
     * hide with no dialog does nothing. The message of an open dialog is never changed.
     */
    public void showProgress(boolean flag, String message) {
        if (flag && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", message, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    /**
     * Replaces the local table with the farmer rows just fetched for this pond, all flagged 0.
     * Rows of other ponds and rows still waiting for upload are kept. A snapshot is read before
     * the drop so those rows can be written back.
     */
    private void saveBackToOffline(List<PondViewDTO> pondViewResponseList) {

        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());

            // The snapshot is taken before the drop below, so rows of other ponds and rows still
            // pending can be written back.
            pondviewListOffline = mDaoSession.getSavePondDetailsDTODao().loadAll();

            // A null or empty reply leaves the table in place. The write-back loop then replaces
            // snapshot rows with themselves.
            if (pondViewResponseList != null && !pondViewResponseList.isEmpty()) {
                mDaoSession.getSavePondDetailsDTODao().dropTable(db, true);
                mDaoSession.getSavePondDetailsDTODao().createTable(db, true);

                for (PondViewDTO temp : pondViewResponseList) {
                    // Flag 0 marks the fetched rows as already on the server, so chechForSync
                    // skips them.
                    temp.setOffline(0l);
                    SavePondDetailsDTODao dao = mDaoSession.getSavePondDetailsDTODao();
                    SavePondDetailsDTO savePondDetailsDTO = new SavePondDetailsDTO(temp.getActionTaken(),
                            temp.getActivityBy(),
                            temp.getActivityDate(),
                            temp.getActivityStatus(),
                            temp.getAlkalinity(),
                            temp.getApprovedBy(),
                            temp.getCheckTime(),
                            temp.getDaysOfCulture(),
                            temp.getDo(),
                            temp.getHardness(),
                            temp.getHarvestCycleId(),
                            temp.getIntakeTypeId(),
                            temp.getIronTesting(),
                            temp.getMortalityRecorded(),
                            temp.getNh4plus(),
                            temp.getNitrate(),
                            temp.getPh(),
                            temp.getPondId(),
                            temp.getRemarks(),
                            temp.getRole(),
                            temp.getVerified(),
                            temp.getTds(),
                            temp.getTemperature(),
                            temp.getWaterColorId(),
                            temp.getWatermgmtId(),
                            temp.getOffline());
                    // insertOrReplace overwrites any row with the same key, so a fetched row
                    // replaces its stored copy instead of duplicating it.
                    dao.insertOrReplace(savePondDetailsDTO);
                }
            }
            // Other-pond rows and rows still flagged 1 or 2 are written back with their flags, so
            // chechForSync still uploads the pending ones.
            for (SavePondDetailsDTO temp : pondviewListOffline) {
                if (!Objects.equals(pondId, temp.getPondId()) || temp.getOffline() != 0) {
                    SavePondDetailsDTODao dao = mDaoSession.getSavePondDetailsDTODao();
                    SavePondDetailsDTO savePondDetailsDTO = new SavePondDetailsDTO(temp.getActionTaken(), temp.getActivityBy(), temp.getActivityDate(), temp.getActivityStatus(), temp.getAlkalinity(), temp.getApprovedBy(), temp.getCheckTime(), temp.getDaysOfCulture(), temp.getDoValue(), temp.getHardness(), temp.getHarvestCycleId(), temp.getIntakeTypeId(), temp.getIronTesting(), temp.getMortalityRecorded(), temp.getNh4plus(), temp.getNitrate(), temp.getPh(), temp.getPondId(), temp.getRemarks(), temp.getRole(), temp.getIsVerified(), temp.getTds(), temp.getTemperature(), temp.getWaterColorId(), temp.getWatermgmtId(), temp.getOffline());
                    dao.insertOrReplace(savePondDetailsDTO);
                }
            }
        }

    }


    /**
     * Returns true only for an active network that is connected or still connecting. Callers check
     * getContext() first, because the system service lookup needs it.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting()) {
                // Network is present and connected
                isAvailable = true;
            }
        }
        Log.d("network connection", "");
        System.out.println(isAvailable);
        return isAvailable;
    }


    /**
     * Keys are 1-based to match the month in yyyy-MM-dd text, unlike Calendar's 0-based months.
     */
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
     * Formats the picked day into the label, then parses the label back to midnight of that day.
     * Today passes because its midnight is earlier than now; tomorrow fails, turns the box red and
     * disables Run. A valid day clears the error and re-enables Run.
     */
    private void updateToDateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        pondToDateEdit.setText(sdf.format(pondToDateCalender.getTime()));
        pondViewRunButton.setEnabled(true);
        errorMessage.setText(null);
        pondViewRunButton.setEnabled(true);

        try {
            Date sdate = sdf.parse(pondToDateEdit.getText().toString());
            Date todays = new Date();
            System.out.println(sdate.getTime());
            if (sdate.getTime() > todays.getTime()) {
                pondToDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                errorMessage.setTextColor(Color.RED);
                errorMessage.setText("* Future date not allowed!");
                pondViewRunButton.setEnabled(false);

            } else {
                pondToDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                errorMessage.setText(null);
                pondViewRunButton.setEnabled(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only re-enables Run, which the range error may have disabled; the range is checked again
     * when Run is pressed.
     */
    private void updateFromDateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        pondFromDateEdit.setText(sdf.format(pondFromDateCalender.getTime()));
        pondViewRunButton.setEnabled(true);

        try {
            Date sdate = sdf.parse(pondFromDateEdit.getText().toString());
            System.out.println(sdate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides the millisecond gap by 86,400,000 with long division, which truncates toward zero,
     * then adds 1 so both ends count. From the 1st to the 31st gives 30 + 1 = 31. A to-date one or
     * more days before the from-date gives zero or less, which the 31-day check lets through.
     */
    public int getDifferenceDays(Long date1, Long date2) {
        long dayCount = 0;

        dayCount = (date1 - date2) / (24 * 3600 * 1000);

        return (int) (dayCount + 1);
    }

    /**
     * Online, the presenter sends the list and replies in getSaveResponsePondDetails. Offline, the
     * edited values replace the row at position in pondViewDTOList, this pond's stored rows are
     * rebuilt from that list, and the list is reloaded from the table.
     */
    public void savePondDetails(List<SavePondDetailsDTO> list, int position) {
        if (getContext() != null) {
            if (isInternetAvailable()) {
                if (getContext() != null) {
                    showProgress(true, "Updating...");
                    new SavePondDetailsPresenterImpl(ThreadExecutor.getInstance(),
                            MainThreadImpl.getInstance(),
                            this, getContext()).savePondDetails(list);
                }
            } else {
                if (getContext() != null) {
                    // The row must still be on screen: findViewHolderForAdapterPosition gives no
                    // holder for a row that is not laid out.
                    PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    Long watermgmtId = null;
                    if (holder.offline != 1) {
                        if (holder.watermgmtId != null) {
                            watermgmtId = holder.watermgmtId;
                        }
                    }

                    pondviewListOffline = new ArrayList<>();
                    List<SavePondDetailsDTO> pondViewOfflineList = new ArrayList<>();
                    if (getContext() != null) {
                        mDaoSession = new DaoMaster(openDb(getContext())).newSession();

                        pondviewListOffline = mDaoSession.getSavePondDetailsDTODao().loadAll();

                        System.out.println("/////new saved offline data view -- >" + pondviewListOffline);

                        if (pondViewDTOList != null && !pondViewDTOList.isEmpty()) {
                            if (position != -1) {

                                // save passes a one-element list, so this loop runs once. Removing
                                // and re-adding at the same position keeps the row's place in the
                                // list.
                                for (SavePondDetailsDTO savePondDetailsDTO : list) {
                                    pondViewDTOList.remove(position);
                                    PondViewDTO pondViewDTO = new PondViewDTO();

                                    if (isLong(savePondDetailsDTO.getActivityDate())) {
                                        // save stores the date as a millis string, which is shown
                                        // here as "MMM dd" in the device's zone.
                                        pondViewDTO.setActivityDate(getDate(Long.parseLong(savePondDetailsDTO.getActivityDate()), "MMM dd"));
                                    } else {
                                        pondViewDTO.setActivityDate(savePondDetailsDTO.getActivityDate());
                                    }
                                    pondViewDTO.setOffline(savePondDetailsDTO.getOffline());
                                    pondViewDTO.setActionTaken(savePondDetailsDTO.getActionTaken());
                                    pondViewDTO.setActivityBy(savePondDetailsDTO.getActivityBy());
                                    pondViewDTO.setActivityStatus(savePondDetailsDTO.getActivityStatus());
                                    pondViewDTO.setApprovedBy(savePondDetailsDTO.getApprovedBy());
                                    pondViewDTO.setAlkalinity(savePondDetailsDTO.getAlkalinity());
                                    pondViewDTO.setCheckTime(savePondDetailsDTO.getCheckTime());
                                    pondViewDTO.setDaysOfCulture(savePondDetailsDTO.getDaysOfCulture());
                                    pondViewDTO.setDo(savePondDetailsDTO.getDoValue());
                                    pondViewDTO.setHardness(savePondDetailsDTO.getHardness());
                                    pondViewDTO.setHarvestCycleId(savePondDetailsDTO.getHarvestCycleId());
                                    pondViewDTO.setRemarks(savePondDetailsDTO.getRemarks());
                                    pondViewDTO.setIntakeTypeId(savePondDetailsDTO.getIntakeTypeId());
                                    pondViewDTO.setIronTesting(savePondDetailsDTO.getIronTesting());
                                    pondViewDTO.setMortalityRecorded(savePondDetailsDTO.getMortalityRecorded());
                                    pondViewDTO.setNh4plus(savePondDetailsDTO.getNh4plus());
                                    pondViewDTO.setNitrate(savePondDetailsDTO.getNitrate());
                                    pondViewDTO.setPh(savePondDetailsDTO.getPh());
                                    pondViewDTO.setRole("Farmer");
                                    pondViewDTO.setPondId(savePondDetailsDTO.getPondId());
                                    pondViewDTO.setTds(savePondDetailsDTO.getTds());
                                    pondViewDTO.setTemperature(savePondDetailsDTO.getTemperature());
                                    pondViewDTO.setWaterColorId(savePondDetailsDTO.getWaterColorId());
                                    pondViewDTO.setWatermgmtId(savePondDetailsDTO.getWatermgmtId());
                                    pondViewDTO.setVerified(savePondDetailsDTO.getVerified());

                                    pondViewDTOList.add(position, pondViewDTO);

                                    // A row created offline stays 1. Any other row becomes 2, so
                                    // the next sync sends it with its id as an edit.
                                    if (holder.offline != 1) {
                                        pondViewDTOList.get(position).setOffline(2l);
                                    } else {
                                        pondViewDTOList.get(position).setOffline(1l);

                                    }
                                }
                            }

                        }

                        // Drops this pond's rows from the snapshot. The loop below re-adds them
                        // from the on-screen list, so stored rows of this pond that are not in the
                        // list are not written back. Other ponds' rows are untouched.
                        Iterator<SavePondDetailsDTO> iter = pondviewListOffline.iterator();

                        while (iter.hasNext()) {
                            SavePondDetailsDTO savePondDetailsDTO = iter.next();

                            if (Objects.equals(savePondDetailsDTO.getPondId(), pondId)) {
                                iter.remove();
                            }
                        }

                        for (PondViewDTO temp : pondViewDTOList) {
                            SavePondDetailsDTO savePondDetailsDTO = new SavePondDetailsDTO();

                            // The date is stored as display text such as "Mar 05".
                            // syncOfflinePondDetails turns it back into millis before upload.
                            savePondDetailsDTO.setActivityDate(temp.getActivityDate());
                            savePondDetailsDTO.setOffline(temp.getOffline());
                            savePondDetailsDTO.setActionTaken(temp.getActionTaken());
                            savePondDetailsDTO.setActivityBy(temp.getActivityBy());
                            savePondDetailsDTO.setActivityStatus(temp.getActivityStatus());
                            savePondDetailsDTO.setApprovedBy(temp.getApprovedBy());
                            savePondDetailsDTO.setAlkalinity(temp.getAlkalinity());
                            savePondDetailsDTO.setCheckTime(temp.getCheckTime());
                            savePondDetailsDTO.setDaysOfCulture(temp.getDaysOfCulture());
                            savePondDetailsDTO.setDoValue(temp.getDo());
                            savePondDetailsDTO.setHardness(temp.getHardness());
                            savePondDetailsDTO.setHarvestCycleId(temp.getHarvestCycleId());
                            savePondDetailsDTO.setRemarks(temp.getRemarks());
                            savePondDetailsDTO.setIntakeTypeId(temp.getIntakeTypeId());
                            savePondDetailsDTO.setIronTesting(temp.getIronTesting());
                            savePondDetailsDTO.setMortalityRecorded(temp.getMortalityRecorded());
                            savePondDetailsDTO.setNh4plus(temp.getNh4plus());
                            savePondDetailsDTO.setNitrate(temp.getNitrate());
                            savePondDetailsDTO.setPh(temp.getPh());
                            savePondDetailsDTO.setRole("Farmer");
                            savePondDetailsDTO.setPondId(temp.getPondId());
                            savePondDetailsDTO.setTds(temp.getTds());
                            savePondDetailsDTO.setTemperature(temp.getTemperature());
                            savePondDetailsDTO.setWaterColorId(temp.getWaterColorId());
                            savePondDetailsDTO.setWatermgmtId(temp.getWatermgmtId());
                            savePondDetailsDTO.setVerified(temp.getVerified());

                            pondviewListOffline.add(savePondDetailsDTO);
                        }
                        System.out.println("/////after removal n add -- >" + pondViewDTOList);


                        if (getContext() != null) {
                            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
                            Database db = openDb(getContext());

                            // Dropping and recreating the table makes the inserts below a full
                            // replacement of its contents.
                            mDaoSession.getSavePondDetailsDTODao().dropTable(db, true);
                            mDaoSession.getSavePondDetailsDTODao().createTable(db, true);

                            if (pondviewListOffline != null && !pondviewListOffline.isEmpty()) {
                                for (SavePondDetailsDTO temp : pondviewListOffline) {
                                    SavePondDetailsDTODao dao = mDaoSession.getSavePondDetailsDTODao();
                                    SavePondDetailsDTO saveNewPondDetailsDTO = new SavePondDetailsDTO(temp.getActionTaken(), temp.getActivityBy(), temp.getActivityDate(), temp.getActivityStatus(), temp.getAlkalinity(), temp.getApprovedBy(), temp.getCheckTime(), temp.getDaysOfCulture(), temp.getDoValue(), temp.getHardness(), temp.getHarvestCycleId(), temp.getIntakeTypeId(), temp.getIronTesting(), temp.getMortalityRecorded(), temp.getNh4plus(), temp.getNitrate(), temp.getPh(), temp.getPondId(), temp.getRemarks(), temp.getRole(), temp.getIsVerified(), temp.getTds(), temp.getTemperature(), temp.getWaterColorId(), temp.getWatermgmtId(), temp.getOffline());
                                    dao.insertOrReplace(saveNewPondDetailsDTO);
                                }
                            }

                            pondviewListOffline = new ArrayList<>();
                            if (getContext() != null) {
                                mDaoSession = new DaoMaster(openDb(getContext())).newSession();
                                // Reads the table back so the list shows exactly what was stored,
                                // flags included.
                                pondviewListOffline = mDaoSession.getSavePondDetailsDTODao().loadAll();
                                System.out.println("saved offline data view edit//////// -- >" + pondviewListOffline);

                                List<PondViewDTO> pondIdOffline = new ArrayList<>();
                                for (SavePondDetailsDTO temp : pondviewListOffline) {
                                    if (Objects.equals(pondId, temp.getPondId())) {
                                        PondViewDTO pondViewDTO = new PondViewDTO();
                                        System.out.println("activity date////////////// " + temp.getActivityDate());
                                        if (isLong(temp.getActivityDate())) {
                                            pondViewDTO.setActivityDate(getDate(Long.parseLong(temp.getActivityDate()), "MMM dd"));
                                        } else {
                                            pondViewDTO.setActivityDate(temp.getActivityDate());
                                        }
                                        pondViewDTO.setOffline(temp.getOffline());
                                        pondViewDTO.setActionTaken(temp.getActionTaken());
                                        pondViewDTO.setActivityBy(temp.getActivityBy());
                                        pondViewDTO.setActivityStatus(temp.getActivityStatus());
                                        pondViewDTO.setApprovedBy(temp.getApprovedBy());
                                        pondViewDTO.setAlkalinity(temp.getAlkalinity());
                                        pondViewDTO.setCheckTime(temp.getCheckTime());
                                        pondViewDTO.setDaysOfCulture(temp.getDaysOfCulture());
                                        pondViewDTO.setDo(temp.getDoValue());
                                        pondViewDTO.setHardness(temp.getHardness());
                                        pondViewDTO.setHarvestCycleId(temp.getHarvestCycleId());
                                        pondViewDTO.setRemarks(temp.getRemarks());
                                        pondViewDTO.setIntakeTypeId(temp.getIntakeTypeId());
                                        pondViewDTO.setIronTesting(temp.getIronTesting());
                                        pondViewDTO.setMortalityRecorded(temp.getMortalityRecorded());
                                        pondViewDTO.setNh4plus(temp.getNh4plus());
                                        pondViewDTO.setNitrate(temp.getNitrate());
                                        pondViewDTO.setPh(temp.getPh());
                                        pondViewDTO.setRole("Farmer");
                                        pondViewDTO.setPondId(temp.getPondId());
                                        pondViewDTO.setTds(temp.getTds());
                                        pondViewDTO.setTemperature(temp.getTemperature());
                                        pondViewDTO.setWaterColorId(temp.getWaterColorId());
                                        pondViewDTO.setWatermgmtId(temp.getWatermgmtId());
                                        pondViewDTO.setVerified(temp.getVerified());
                                        pondIdOffline.add(pondViewDTO);
                                    }
                                }

                                // loadPondViewRecycler also loads the cached lookups while
                                // offline, which refills the spinners.
                                loadPondViewRecycler(pondIdOffline);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the whole string parses as a base-10 long. "1.5", "" and null all give false,
     * because parseLong throws NumberFormatException for each of them.
     */
    public static boolean isLong(String s) {
        try {
            Long.valueOf(Long.parseLong(s));
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * A single OK button that only closes the dialog; save uses this for its warning as well.
     */
    private void showSuccessAlertDialog(String title, String message) {
        if (getContext() != null) {
            android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setIcon(R.drawable.blue_olam_icon);

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Starts the lookup chain. loadActionTakenForPond receives the action list, which leads on to
     * the water colors and then the indicators.
     */
    private void getMasterData() {
        if (getContext() != null) {
            showProgress(true);
            new PondActionTakenPresenterImpl(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this, getContext()).getActionTakenForPond();
        }
    }

    /**
     * Same toggle rules as the two-argument overload, but it uses mContext and a fixed message.
     * Because the dialog field is shared, it can close a dialog the other overload opened.
     */
    @Override
    public void showProgress(boolean isShowing) {
        if (isShowing && mDialogLoading == null) {
            if (mContext != null) {
                mDialogLoading = ProgressDialog.show(mContext, "", "Loading the data", true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    /**
     * A load error is shown under the dates; Run requests the range again.
     */
    @Override
    public void showError(String error) {
        showProgress(false);
        errorMessage.setTextColor(Color.RED);
        errorMessage.setText(error);
    }

    @Override
    public void onWaterManagementDataLoad(List<PondViewDTO> pondViewDTOS) {
        showProgress(false);
        if (pondViewDTOS != null && !pondViewDTOS.isEmpty()) {
            pondViewDTOList = new ArrayList<>();
            System.out.println("last element latest element///// --> "+String.valueOf(pondViewDTOS.get(pondViewDTOS.toArray().length - 1)));
            for (PondViewDTO dtos : pondViewDTOS) {
                if (dtos.getRole() != null && "Farmer".equals(dtos.getRole())) {
                    String dateTemp = dtos.getActivityDate();
                    if (nullCheck(dateTemp)) {
                        dateTemp = dateTemp.trim();
                        // The first ten characters are read as yyyy-MM-dd. A month of 03 and a day
                        // of 05 give "Mar" + " " + "05" = "Mar 05". Text shorter than ten
                        // characters makes substring throw.
                        dateTemp = dateTemp.substring(0, 10);
                        if (dateTemp.trim().length() > 0) {
                            String[] splitDate = dateTemp.split("-");
                            System.out.println(splitDate[1]);
                            System.out.println("Month Number is " + Integer.parseInt(splitDate[1]));
                            dtos.setActivityDate(convertNumbertoMonth(Integer.parseInt(splitDate[1])) + " " + splitDate[2]);
                        }
                    }
                    pondViewDTOList.add(dtos);
                }
            }

        }
        // Sorting runs even when the reply was empty, and then reorders the previous list.
        Collections.sort(pondViewDTOList, new PondViewDTO.OrderByTime());

        if (mContext != null) {
            if (getContext() != null) {
                adapter = new PondViewRecylerAdapter(pondViewDTOList, mContext, this, this, this, pondWaterColorDTOS, pondActionTakenDTOS);
                recyclerView.setAdapter(adapter);
                // A pool size of 0 for view type 0 keeps no spare holders, so edit-mode changes
                // made directly on a holder are not handed to another row.
                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                // Rows scroll horizontally, one column per reading.
                mManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(mManager);
            }
        }

        if (getContext() != null) {
            if (isInternetAvailable()) {
                if (getContext() != null) {
                    String accessToken = "";
                    try {
                        AsyncTask myAccessTokenTask = new AccessTokenTask(getContext(), null).execute(new Object());
                        accessToken = (String) myAccessTokenTask.get();
                    } catch (Exception e) {
                        Timber.d(e.getMessage());
                    }
                    if (getContext() != null) {
                        showProgress(true,"Wait...");
                        // Null dates ask for the pond's rows without a range. This reply is
                        // filtered and cached, not shown.
                        CollectionClient.createService(CollectionInterface.class, getContext(), accessToken).getWaterManagementData(pondId, null, null).enqueue(new Callback<List<PondViewDTO>>() {
                            @Override
                            public void onResponse(Call<List<PondViewDTO>> call, Response<List<PondViewDTO>> response) {
                                if (response.isSuccessful()) {
                                    showProgress(false,"Wait...");
                                    Log.d("Response code ", String.valueOf(response.code()));
                                    System.out.println("//////////got 1 weeks data///////////////" + String.valueOf(response.body()) + "--> ");
                                    List<PondViewDTO> dtoList = response.body();
                                    List<PondViewDTO> farmerList = new ArrayList<>();
                                    for (PondViewDTO temp : dtoList) {
                                        if (temp.getRole() != null) {
                                            if ("Farmer".equals(temp.getRole())) {
                                                String dateTemp = temp.getActivityDate();
                                                if (nullCheck(dateTemp)) {
                                                    dateTemp = dateTemp.trim();
                                                    dateTemp = dateTemp.substring(0, 10);
                                                    String[] splitDate = dateTemp.split("-");
                                                    System.out.println(splitDate[1]);
                                                    System.out.println("Month Number is " + Integer.parseInt(splitDate[1]));
                                                    temp.setActivityDate(convertNumbertoMonth(Integer.parseInt(splitDate[1])) + " " + splitDate[2]);
                                                }
                                                farmerList.add(temp);
                                            }
                                        }
                                    }
                                    // The cache is written before getMasterData, so the stored
                                    // rows match the server when the lookups arrive.
                                    saveBackToOffline(farmerList);
                                    getMasterData();
                                } else {
                                    Log.d("Response code ", String.valueOf(response.code()));
                                    Log.d("Response code ", String.valueOf(response));
                                    Timber.d("///Error in view edit service///");
                                    showProgress(false,"Wait...");
                                }

                            }

                            @Override
                            public void onFailure(Call<List<PondViewDTO>> call, Throwable t) {
                                Log.d("Failure", "Service failed");
                                showProgress(false,"Wait...");
                            }
                        });
                    }
                }
            } else {
                getActionTakenOffline();
            }
        }
    }

    /**
     * Shows rows read from the local table, whose dates are already display text. Farmer rows
     * only; a null or empty input keeps the previous list. Lookups then load online, or from the
     * cache offline.
     */
    private void loadPondViewRecycler(List<PondViewDTO> pondViewDTOS) {
        if (pondViewDTOS != null && !pondViewDTOS.isEmpty()) {
            pondViewDTOList = new ArrayList<>();
            for (PondViewDTO dtos : pondViewDTOS) {
                if (dtos.getRole() != null && "Farmer".equals(dtos.getRole())) {
                    pondViewDTOList.add(dtos);
                }
            }
        }

        Collections.sort(pondViewDTOList, new PondViewDTO.OrderByTime());

        System.out.println("offline data //// ---> " + pondViewDTOList);
        if (mContext != null) {
            if (getContext() != null) {
                adapter = new PondViewRecylerAdapter(pondViewDTOList, mContext, this, this, this, pondWaterColorDTOS, pondActionTakenDTOS);
                recyclerView.setAdapter(adapter);
                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                mManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(mManager);
            }
        }

        if (getContext() != null) {
            if (isInternetAvailable()) {
                getMasterData();
            } else {
                getActionTakenOffline();
            }
        }

    }

    /**
     * Loads the cached action list and water colors and fills the spinners only when each list is
     * non-empty. The indicators are loaded last. Because this runs offline, the addItems steps
     * skip re-caching and the presenter chain.
     */
    private void getActionTakenOffline() {
        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            pondActionTakenDTOS = mDaoSession.getPondActionTakenDTODao().loadAll();
            System.out.println("pond action dto offline -->" + pondActionTakenDTOS);
            if (pondActionTakenDTOS != null && !pondActionTakenDTOS.isEmpty()) {
                actionFunc();
            }
            pondWaterColorDTOS = mDaoSession.getPondWaterColorDTODao().loadAll();
            System.out.println("pond water color dto offline -->" + pondWaterColorDTOS);
            if (pondWaterColorDTOS != null && !pondWaterColorDTOS.isEmpty()) {
                watercolorFunc();
            }

            getWaterIndicatorsOffline();

        }
    }

    /**
     * Replaces waterIndicatorDTOS with the cached indicators, which may be an empty list.
     */
    private void getWaterIndicatorsOffline() {
        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            waterIndicatorDTOS = mDaoSession.getWaterIndicatorDTODao().loadAll();
            System.out.println("pond water indicator dto offline -->" + waterIndicatorDTOS);
            if (waterIndicatorDTOS != null && !waterIndicatorDTOS.isEmpty()) {
            }
        }
    }

    @Override
    public void onFailureDataLoad(String error) {
        showProgress(false);
    }

    /**
     * Numbers 1 to 12 give a name. Any other number gives null, which string concatenation prints
     * as "null".
     */
    public String convertNumbertoMonth(Integer number) {
        if (number != null) {
            return monthNames.get(number);
        }
        return null;
    }

    /**
     * Formats in the device's default time zone, with English month names. The same millis can show
     * a different day on another device.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    @Override
    public void onClick(View v) {
        if (v.equals(pondViewRunButton)) {
            errorMessage.setText(null);
            if (checkNumberOfDays()) {
                // Both dates stay null if checkNumberOfDays could not parse the labels on its
                // first run, and then Run does nothing.
                if (fromDateLong != null) {
                    if (toDateLong != null) {
                        fromDateString = String.valueOf((fromDateLong.getTime()) + 19800000l);
                        toDateString = String.valueOf((toDateLong.getTime()) + 19800000l);
                        System.out.println("from date string ///// ... " + fromDateString);
                        System.out.println("to date string ///// ... " + toDateString);

                        if (getContext() != null) {
                            if (isInternetAvailable()) {
                                chechForSync();
                                // chechForSync has just reset and recounted these counts. When any
                                // row was pending, its last upload reply reloads the range
                                // instead.
                                if (offlineCount == 0 && offlineEditCount == 0) {
                                    getWaterManagementData(pondId, fromDateString, toDateString);
                                }
                            } else {
                                pondviewListOffline = new ArrayList<>();
                                if (getContext() != null) {
                                    mDaoSession = new DaoMaster(openDb(getContext())).newSession();

                                    pondviewListOffline = mDaoSession.getSavePondDetailsDTODao().loadAll();

                                    System.out.println("saved offline data view -- >" + pondviewListOffline);

                                    List<PondViewDTO> pondIdOffline = new ArrayList<>();
                                    for (SavePondDetailsDTO temp : pondviewListOffline) {
                                        if (Objects.equals(pondId, temp.getPondId())) {
                                            PondViewDTO pondViewDTO = new PondViewDTO();
                                            // Rows saved on the entry screen hold epoch millis;
                                            // all others (also rows edited offline) display text.
                                            if (isLong(temp.getActivityDate())) {
                                                pondViewDTO.setActivityDate(getDate(Long.parseLong(temp.getActivityDate()), "MMM dd"));
                                            } else {
                                                pondViewDTO.setActivityDate(temp.getActivityDate());
                                            }
                                            pondViewDTO.setOffline(temp.getOffline());
                                            pondViewDTO.setActionTaken(temp.getActionTaken());
                                            pondViewDTO.setActivityBy(temp.getActivityBy());
                                            pondViewDTO.setActivityStatus(temp.getActivityStatus());
                                            pondViewDTO.setApprovedBy(temp.getApprovedBy());
                                            pondViewDTO.setAlkalinity(temp.getAlkalinity());
                                            pondViewDTO.setCheckTime(temp.getCheckTime());
                                            pondViewDTO.setDaysOfCulture(temp.getDaysOfCulture());
                                            pondViewDTO.setDo(temp.getDoValue());
                                            pondViewDTO.setHardness(temp.getHardness());
                                            pondViewDTO.setHarvestCycleId(temp.getHarvestCycleId());
                                            pondViewDTO.setRemarks(temp.getRemarks());
                                            pondViewDTO.setIntakeTypeId(temp.getIntakeTypeId());
                                            pondViewDTO.setIronTesting(temp.getIronTesting());
                                            pondViewDTO.setMortalityRecorded(temp.getMortalityRecorded());
                                            pondViewDTO.setNh4plus(temp.getNh4plus());
                                            pondViewDTO.setNitrate(temp.getNitrate());
                                            pondViewDTO.setPh(temp.getPh());
                                            pondViewDTO.setRole("Farmer");
                                            pondViewDTO.setPondId(temp.getPondId());
                                            pondViewDTO.setTds(temp.getTds());
                                            pondViewDTO.setTemperature(temp.getTemperature());
                                            pondViewDTO.setWaterColorId(temp.getWaterColorId());
                                            pondViewDTO.setWatermgmtId(temp.getWatermgmtId());
                                            pondViewDTO.setVerified(temp.getVerified());
                                            pondIdOffline.add(pondViewDTO);
                                        }
                                    }

                                    loadPondViewRecycler(pondIdOffline);
                                }
                            }
                        }
                    }
                }
            } else {
                // checkNumberOfDays has already written this text; this branch also disables Run
                // until a date is picked again.
                errorMessage.setTextColor(Color.RED);
                errorMessage.setText("Please select the date range within 31 days");
                pondViewRunButton.setEnabled(false);
            }
        }
    }

    /**
     * Reformats the to-date label from its calendar, parses both labels and recomputes the span.
     * From the 1st to the 31st is 31 and passes; 32 or more fails. If parsing fails, the previous
     * span is used.
     */
    public boolean checkNumberOfDays() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        pondToDateEdit.setText(sdf.format(pondToDateCalender.getTime()));
        try {
            toDateLong = sdf.parse(pondToDateEdit.getText().toString());
            fromDateLong = sdf.parse(pondFromDateEdit.getText().toString());
            System.out.println("from date long /////// --- // " + fromDateLong);
            System.out.println("to date long ///// -- // " + toDateLong);

            if (toDateLong != null && fromDateLong != null) {
                numberOfDaysDiff = getDifferenceDays(toDateLong.getTime(), fromDateLong.getTime());
                Log.d("number of days ", "");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (numberOfDaysDiff > 31) {
            numberOfDaysError();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the message only; onClick is the one that disables Run.
     */
    public void numberOfDaysError() {
        errorMessage.setTextColor(Color.RED);
        errorMessage.setText("Please select the date range within 31 days");

    }

    @Override
    public void onEditClicked(int position) {
        recyclerPosition = position;
        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

        // Visibility is set here and again below; the later calls give the same result.
        holder.pondSaveButton.setVisibility(View.VISIBLE);
        holder.pondSaveButton.setEnabled(true);
        holder.pondSampplingDate.setEnabled(false);

        holder.actionTaken.setVisibility(View.GONE);
        holder.waterColor.setVisibility(View.GONE);

        holder.ph.setEnabled(true);
        holder.ph.setBackgroundResource(R.drawable.editinputbox_enabled);
        // Enabled reading fields get the editable box background and this text color; the same
        // pair is applied to all six fields.
        holder.ph.setTextColor(Color.parseColor("#15b883"));
        holder.dissolvedOxygen.setEnabled(true);
        holder.dissolvedOxygen.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.dissolvedOxygen.setTextColor(Color.parseColor("#15b883"));
        holder.alkalanity.setEnabled(true);
        holder.alkalanity.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.alkalanity.setTextColor(Color.parseColor("#15b883"));
        holder.hardness.setEnabled(true);
        holder.hardness.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.hardness.setTextColor(Color.parseColor("#15b883"));
        holder.ammonla.setEnabled(true);
        holder.ammonla.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.ammonla.setTextColor(Color.parseColor("#15b883"));
        holder.temperature.setEnabled(true);
        holder.temperature.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.temperature.setTextColor(Color.parseColor("#15b883"));

        holder.pondSaveButton.setVisibility(View.VISIBLE);
        holder.pondEditButton.setVisibility(View.GONE);

        holder.actionTakenSpinner.setVisibility(View.VISIBLE);
        holder.waterColorSpinner.setVisibility(View.VISIBLE);

        holder.actionTakenSpinnerArrow.setVisibility(View.VISIBLE);
        holder.colorSpinnerArrow.setVisibility(View.VISIBLE);
        addItemsInActionTakenSpinnerView(recyclerPosition);

    }

    /**
     * An empty action list gets a "---No Options---" placeholder so the spinner is never empty.
     * setDefaultValues replaces this adapter at the end of the chain.
     */
    private void addItemsInActionTakenSpinnerView(int recylerPosition) {
        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(recylerPosition);

        if (actionTaken_Array.toArray().length == 0) {
            actionTaken_Array.add(0, "---No Options---");
        }

        if (getContext() != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), actionTaken_Array);


            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            if (holder != null) {
                holder.actionTakenSpinner.setAdapter(dataAdapter);
                holder.actionTakenSpinner.setOnItemSelectedListener(this);
            }
            addItemsInWaterColorSpinnerView(recylerPosition);
        }

    }

    /**
     * Same pattern as the action spinner, for water colors; it continues the chain into
     * setDefaultValues.
     */
    private void addItemsInWaterColorSpinnerView(int recylerPosition) {
        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(recylerPosition);

        if (waterColor_Array.toArray().length == 0) {
            waterColor_Array.add(0, "---No Options---");
        }

        if (getContext() != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), waterColor_Array);

            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            if (holder != null) {
                holder.waterColorSpinner.setAdapter(dataAdapter);
                holder.waterColorSpinner.setOnItemSelectedListener(this);
            }
            setDefaultValues(recylerPosition);
        }
    }

    /**
     * Builds adapters straight from the action and water color lists, without hint entries, and
     * preselects the entry whose text matches what the row showed before editing.
     * ArrayAdapter.getPosition gives -1 when the text is not in the list. The holder must exist,
     * or setAdapter throws.
     */
    private void setDefaultValues(int recylerPosition) {

        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(recylerPosition);
        List<String> pondActionTakenline = new ArrayList<>();

        if (pondActionTakenDTOS != null) {
            for (PondActionTakenDTO actionTaken : pondActionTakenDTOS) {
                pondActionTakenline.add(actionTaken.getAction());
            }
        }
        if (mContext != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(mContext, pondActionTakenline);

            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            holder.actionTakenSpinner.setAdapter(dataAdapter);
            // Reads the adapter back from the spinner, typed as ArrayAdapter<String>, so
            // getPosition can match the shown text.
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) holder.actionTakenSpinner.getAdapter();
            if (adapter != null && holder.actionTakenSpinner != null) {
                if (holder.actionTaken.getText() != null) {
                    int spinnerPosition = adapter.getPosition(holder.actionTaken.getText().toString());
                    holder.actionTakenSpinner.setSelection(spinnerPosition);
                }
            }
        }


        List<String> waterColorLine = new ArrayList<>();

        if (pondWaterColorDTOS != null) {
            for (PondWaterColorDTO color : pondWaterColorDTOS) {
                waterColorLine.add(color.getWaterColorName());
            }
        }

        if (mContext != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(mContext, waterColorLine);

            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            holder.waterColorSpinner.setAdapter(dataAdapter);
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) holder.waterColorSpinner.getAdapter();
            if (adapter != null && holder.waterColorSpinner != null) {
                int spinnerPosition = adapter.getPosition(holder.waterColor.getText().toString());
                holder.waterColorSpinner.setSelection(spinnerPosition);
            }
        }
    }

    @Override
    public void save(int position) {
        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        SavePondDetailsDTO pondViewDTO = new SavePondDetailsDTO();
        Integer errorCount = 0;
        List<SavePondDetailsDTO> list = new ArrayList<>();

        if (nullCheck(holder.actionTakenSpinner.getSelectedItem())) {
            // getSelectedItem returns an Object, which is compared here with the two hint strings
            // the adapters may contain.
            if (!holder.actionTakenSpinner.getSelectedItem().equals("-Select-") && !holder.actionTakenSpinner.getSelectedItem().equals("---No Options---")) {
                pondViewDTO.setActionTaken(holder.actionTakenSpinner.getSelectedItem().toString());
                holder.actionTakenSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
            } else {
                errorCount++;
                holder.actionTakenSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
        } else {
            errorCount++;
        }
        if (nullCheck(holder.waterColorSpinner.getSelectedItem())) {
            if (!holder.waterColorSpinner.getSelectedItem().equals("-Select-") && !holder.waterColorSpinner.getSelectedItem().equals("---No Options---")) {
                // Takes waterColorId from the last selection that matched a water color name; it
                // is null if no match has happened yet.
                pondViewDTO.setWaterColorId(waterColorId);
                holder.waterColorSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
            } else {
                errorCount++;
                holder.waterColorSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
        } else {
            errorCount++;
        }
        if (nullCheck(holder.timeOfChecking.getText())) {
            // Any check-time text containing "Morning" becomes "AM"; everything else becomes "PM".
            if (holder.timeOfChecking.getText().toString().contains("Morning")) {
                pondViewDTO.setCheckTime("AM");
            } else {
                pondViewDTO.setCheckTime("PM");
            }
        }
        if (nullCheck(holder.dayOfCulture)) {
            pondViewDTO.setDaysOfCulture(holder.dayOfCulture);
        }

        pondViewDTO.setPondId(pondId);
        if (getContext() != null) {
            // Online, the flag is cleared for sending. Offline, the row's current flag is kept,
            // and savePondDetails then sets 1 or 2.
            if (isInternetAvailable()) {
                pondViewDTO.setOffline(null);
            } else {
                if (holder.offline != null) {
                    pondViewDTO.setOffline(holder.offline);
                }
            }
        }

        // Status, author and verified are fixed values for every farmer edit.
        pondViewDTO.setActivityStatus(1l);
        pondViewDTO.setActivityBy(1l);
        pondViewDTO.setVerified(false);

        Calendar calendar = Calendar.getInstance();
        Integer year = calendar.get(Calendar.YEAR);

        if (nullCheck(holder.pondSampplingDate)) {
            // The shown text, such as "Mar 05", gets the current calendar year, giving "Mar 05"
            // plus a space and the year. That is parsed with "MMM dd yyyy" to midnight in the
            // device's zone, and 19,800,000 ms is added before it is stored as a string.
            String dateWithYear = holder.pondSampplingDate.getText().toString() + " " + year;
            dateWithYear = dateWithYear.replace("\n", "").replace("\r", "");
            System.out.println("date string " + dateWithYear);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
            Date time = null;
            try {
                time = sdf.parse(dateWithYear);
                pondViewDTO.setActivityDate(String.valueOf(time.getTime() + 19800000l));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (holder.harvestCycleId != null) {
            pondViewDTO.setHarvestCycleId(holder.harvestCycleId);
        }
        if (holder.watermgmtId != null) {
            pondViewDTO.setWatermgmtId(holder.watermgmtId);
        }
        // A cleared or non-numeric reading stops the save with the entry screen's warning.
        try {
            for (EditText reading : new EditText[]{holder.ammonla, holder.alkalanity, holder.dissolvedOxygen, holder.hardness, holder.ph, holder.temperature}) {
                Double.parseDouble(reading.getText().toString());
            }
        } catch (NumberFormatException e) {
            showSuccessAlertDialog(" Warning!", "Please fill all the fields!");
            return;
        }
        // The ammonia field is stored as nh4plus.
        pondViewDTO.setNh4plus(Double.valueOf(holder.ammonla.getText().toString()));

        // nullCheck tests only that the view exists; the text was checked above.
        if (nullCheck(holder.alkalanity)) {
            pondViewDTO.setAlkalinity(Double.parseDouble(holder.alkalanity.getText().toString()));
        }
        if (nullCheck(holder.dissolvedOxygen)) {
            pondViewDTO.setDoValue(Double.parseDouble(holder.dissolvedOxygen.getText().toString()));
        }
        if (nullCheck(holder.hardness)) {
            pondViewDTO.setHardness(Double.parseDouble(holder.hardness.getText().toString()));
        }
        if (nullCheck(holder.ph)) {
            pondViewDTO.setPh(Double.parseDouble(holder.ph.getText().toString()));
        }
        if (nullCheck(holder.temperature)) {
            pondViewDTO.setTemperature(Double.parseDouble(holder.temperature.getText().toString()));
        }

        pondViewDTO.setRole("Farmer");

        System.out.println("SAVE POND DTO -->" + pondViewDTO);
        System.out.println("Water indicator during save --> " + waterIndicatorDTOS);
        list.add(pondViewDTO);

        Log.d("savePondDetailsDTO", pondViewDTO.toString());
        System.out.println("savePondDetailsDTO  ---->" + pondViewDTO.toString());


        // Nothing is saved or sent until YES is pressed in the dialog.
        showSaveConfirmationBox(list, position);
    }

    /**
     * YES hands the captured list and position to savePondDetails; NO only cancels the dialog.
     */
    private void showSaveConfirmationBox(final List<SavePondDetailsDTO> list, final int position) {

        if (getContext() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle("Confirm Save...");
            alertDialogBuilder.setMessage("Are you sure you want to update pond data?");
            alertDialogBuilder.setIcon(R.drawable.blue_olam_icon);
            alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int arg) {
                    savePondDetails(list, position);

                }
            });

            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    public void getSaveResponsePondDetails(String message) {
        showProgress(false, "Updating...");
        getWaterManagementData(pondId, fromDateString,toDateString);
    }

    @Override
    public void loadActionTakenForPond(List<PondActionTakenDTO> pondActionTakenDTOS) {
        showProgress(false);
        this.pondActionTakenDTOS = pondActionTakenDTOS;
        System.out.println("action taken dto" + this.pondActionTakenDTOS);

        actionFunc();


    }

    @Override
    public void loadActionTaken(int position) {

    }

    /**
     * Rebuilds the action names from the DTOs, then fills the spinner of the row at
     * recyclerPosition.
     */
    private void actionFunc() {
        actionTaken_Array = new ArrayList<>();
        if (pondActionTakenDTOS != null) {
            for (PondActionTakenDTO dto : pondActionTakenDTOS) {
                actionTaken_Array.add(dto.getAction());
            }
            System.out.println(actionTaken_Array);
        }
        addItemsInActionTakenSpinner(recyclerPosition);
    }


    /**
     * Puts "-Select-" at index 0 once, or "---No Options---" if the list is empty. Online, it
     * caches the list and requests water colors, so water colors load again after every action
     * list.
     */
    private void addItemsInActionTakenSpinner(int position) {
        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

        if (actionTaken_Array.toArray().length == 0) {
            actionTaken_Array.add(0, "---No Options---");
        } else if (!actionTaken_Array.contains("-Select-")) {
            actionTaken_Array.add(0, "-Select-");
        }
        if (getContext() != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), actionTaken_Array);

            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            if (holder != null) {
                holder.actionTakenSpinner.setAdapter(dataAdapter);
                holder.actionTakenSpinner.setOnItemSelectedListener(this);
            }
            if (getContext() != null) {
                if (isInternetAvailable()) {
                    loadViewActionTakenForOffline();
                    getWaterColors();
                }
            }
        }

    }

    /**
     * Replaces the cached action list as a whole. An empty list leaves an empty table.
     */
    private void loadViewActionTakenForOffline() {
        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());
            mDaoSession.getPondActionTakenDTODao().dropTable(db, true);
            mDaoSession.getPondActionTakenDTODao().createTable(db, true);


            if (pondActionTakenDTOS != null && !pondActionTakenDTOS.isEmpty()) {
                for (PondActionTakenDTO dtos : pondActionTakenDTOS) {
                    PondActionTakenDTODao dao = mDaoSession.getPondActionTakenDTODao();
                    PondActionTakenDTO pondActionTakenDTO = new PondActionTakenDTO(dtos.getWmActionTakenId(), dtos.getAction(), dtos.getActive());
                    dao.insertOrReplace(pondActionTakenDTO);
                }

            }

        }
    }

    /**
     * Asynchronous; the reply arrives in loadWaterColorsForPond.
     */
    private void getWaterColors() {
        if (getContext() != null) {
            new PondWaterColorPresenterImpl(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this, getContext()).getWaterColorsForPond();
        }

    }

    @Override
    public void loadWaterColorsForPond(List<PondWaterColorDTO> pondWaterColorDTOS) {
        this.pondWaterColorDTOS = pondWaterColorDTOS;
        System.out.println("WATER COLOR dto" + this.pondWaterColorDTOS);

        watercolorFunc();

    }

    /**
     * Rebuilds the water color names, then fills the spinner of the row at recyclerPosition.
     */
    private void watercolorFunc() {
        waterColor_Array = new ArrayList<>();
        if (pondWaterColorDTOS != null) {
            for (PondWaterColorDTO dto : pondWaterColorDTOS) {
                waterColor_Array.add(dto.getWaterColorName());
            }
            System.out.println(waterColor_Array);
        }
        addItemsInWaterColorSpinner(recyclerPosition);
    }

    /**
     * Same hint rules as the action spinner. Online, it caches the colors and requests the
     * indicators, the last step of the chain.
     */
    private void addItemsInWaterColorSpinner(int position) {
        PondViewRecylerAdapter.ViewHolder holder = (PondViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

        if (waterColor_Array.toArray().length == 0) {
            waterColor_Array.add(0, "---No Options---");
        } else if (!waterColor_Array.contains("-Select-")) {
            waterColor_Array.add(0, "-Select-");
        }
        if (getContext() != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), waterColor_Array);

            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            if (holder != null) {
                holder.waterColorSpinner.setAdapter(dataAdapter);
                holder.waterColorSpinner.setOnItemSelectedListener(this);
            }
            if (getContext() != null) {
                if (isInternetAvailable()) {
                    loadViewWaterColorForOffline();
                    getWaterIndicators();
                }
            }
        }
    }

    /**
     * Replaces the cached water colors as a whole, keeping each color's id so offline selections
     * map to the same ids.
     */
    private void loadViewWaterColorForOffline() {
        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());
            mDaoSession.getPondWaterColorDTODao().dropTable(db, true);
            mDaoSession.getPondWaterColorDTODao().createTable(db, true);


            if (pondWaterColorDTOS != null && !pondWaterColorDTOS.isEmpty()) {
                for (PondWaterColorDTO dtos : pondWaterColorDTOS) {
                    PondWaterColorDTODao dao = mDaoSession.getPondWaterColorDTODao();
                    PondWaterColorDTO pondWaterColorDTO = new PondWaterColorDTO(dtos.getWaterColorId(), dtos.getWaterColorName());
                    dao.insertOrReplace(pondWaterColorDTO);
                }

            }
        }
    }

    /**
     * Asks only for indicators with the status "Active"; the reply arrives in loadWaterIndicators.
     */
    private void getWaterIndicators() {
        if (getContext() != null) {
            new WaterIndicatorPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), this, getContext()).getWaterIndicators("Active");
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selItem = parent.getItemAtPosition(position).toString();
        if (selItem != "---No Options---" && selItem != "-Select-") {
            for (PondWaterColorDTO color : pondWaterColorDTOS) {
                if (selItem.equals(color.getWaterColorName())) {
                    waterColorId = color.getWaterColorId();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void loadWaterIndicators(List<WaterIndicatorDTO> indicatorDTOS) {
        this.waterIndicatorDTOS = indicatorDTOS;
        System.out.println("water Indicator --> " + this.waterIndicatorDTOS);
        showProgress(false);

        if (getContext() != null) {
            if (isInternetAvailable()) {
                loadWaterindicatorsForOffline();
            }
        }
    }

    /**
     * Copies each indicator field by field into a new DTO and replaces the cached table as a
     * whole.
     */
    private void loadWaterindicatorsForOffline() {
        if (getContext() != null) {
            mDaoSession = new DaoMaster(openDb(getContext())).newSession();
            Database db = openDb(getContext());
            mDaoSession.getWaterIndicatorDTODao().dropTable(db, true);
            mDaoSession.getWaterIndicatorDTODao().createTable(db, true);

            int m = 1;
            if (waterIndicatorDTOS != null && !waterIndicatorDTOS.isEmpty()) {
                for (WaterIndicatorDTO dtos : waterIndicatorDTOS) {

                    WaterIndicatorDTODao dao = mDaoSession.getWaterIndicatorDTODao();
                    WaterIndicatorDTO waterIndicatorDTO = new WaterIndicatorDTO(dtos.getId(),
                            dtos.getWater_quality_parameter_id(),
                            dtos.getParameter(),
                            dtos.getIdealMaxRange(),
                            dtos.getIndicatorValue(),
                            dtos.getIdealMinRange(),
                            dtos.getToleranceLowerMaxRange(),
                            dtos.getToleranceLowerMinRange(),
                            dtos.getToleranceUpperMaxRange(),
                            dtos.getToleranceUpperMinRange());
                    dao.insertOrReplace(waterIndicatorDTO);
                    m++;
                }
            }
        }
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3". It throws
     * NullPointerException for null, so callers pass non-null text.
     */
    public static boolean isNumeric(String str) {
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    public void OnIndicatorSelected(int position) {

    }

    @Override
    public void onIndicatorValueChanged(EditText indicatorValue, int i) {

        if (nullCheck(indicatorValue.getText())) {

            if (indicatorValue.getText().toString().trim().length() > 0) {
                if (isNumeric(indicatorValue.getText().toString())) {
                    waterIndicatorDTOS.get(i).setIndicatorValue(Double.parseDouble(indicatorValue.getText().toString()));
                    indicatorValue.setError(null);
                    System.out.println("water indicator values --> " + waterIndicatorDTOS);
                } else {
                    waterIndicatorDTOS.get(i).setIndicatorValue(null);
                    indicatorValue.setError("Not a valid number!");
                    System.out.println("water indicator values --> " + waterIndicatorDTOS);
                }

            } else {
                waterIndicatorDTOS.get(i).setIndicatorValue(null);
                indicatorValue.setError("This is a Mandatory field!");
                System.out.println("water indicator values --> " + waterIndicatorDTOS);
            }
        }
    }

    /**
     * Does nothing before onCreateView sets mContext. The reply arrives in
     * onWaterManagementDataLoad, showError or onFailureDataLoad.
     */
    public void getWaterManagementData(Long pondId, String fromDate, String toDate) {
        if (mContext != null) {
            showProgress(true);
            new PondViewPresenterImpl(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,mContext).getWaterManagementData(pondId, fromDate, toDate);
        }
    }

    /**
     * True for any non-null object, including empty text; it never looks at contents.
     */
    public boolean nullCheck(Object view) {
        if (view == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    /**
     * Creates one helper on "fishfeed.db" the first time and reuses it; each call returns its
     * writable database.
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
        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

    /**
     * A standalone dialog fragment that opens a date picker on today's date.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @SuppressLint("NewApi")
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar's 0-based month is passed straight to DatePickerDialog, which uses the same
            // numbering.
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
        }
    }

}
