/*
 * Shows a pond's feed records for a date range in a horizontal list, lets the farmer edit one
 * record with its brand, size and quantity lines, and mirrors the data in a local greenDAO
 * database so the screen works without a network. Online, the run button first sends cached
 * records flagged 1 or 2 to the server, one request each, and then loads the range through a
 * presenter. That presenter's callback refetches the pond, rewrites the local tables and loads the
 * brand and action lists. Offline, the list is rebuilt from the local tables and edits are saved
 * back there. Cached feed rows and brand rows are paired by equal entity counts.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewAdapter;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedViewRecylerAdapter;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.presentation.presenters.ActionFMPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.BrandSkuPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.FeedViewPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveFeedDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.ActionFMPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.BrandSkuPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.FeedViewPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SaveFeedDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.FeedDialogViewAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.RoiAdapter;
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

/**
 * Serves as the view for four presenters (feed list, save, brand list, action list) and as the
 * listener for the row adapter, the brand dialog adapter and the action spinner. The row callbacks
 * for edit, save and view receive an adapter position that indexes feedDTOList. All state lives in
 * fields shared across these callbacks, so a presenter callback acts on whichever row
 * recyclerPosition or brandFeedGoDtoList points to when it arrives.
 */
public class FeedManagementViewFragmnet extends Fragment implements FeedViewPresenter.View,
        FeedViewRecylerAdapter.OnEditClickedListener, FeedViewRecylerAdapter.OnSaveButtonListener, View.OnClickListener, ActionFMPresenter.View,
        AdapterView.OnItemSelectedListener, SaveFeedDetailsPresenter.View,FeedManagementViewAdapter.OnDataSaved,
        BrandSkuPresenter.View,FeedManagementViewAdapter.OnSaveButtonListener,FeedManagementViewAdapter.OnEditClickedListener,
        FeedViewRecylerAdapter.OnViewClickedListener, RoiAdapter.OnClickedImage,
        RoiAdapter.RoiValueChangedListener,FeedDialogViewAdapter.OnClickedImage,FeedDialogViewAdapter.QtyValueChangedListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private Context mContext;
    /**
     * Replaced by a fresh session each time a method touches the database; every session is opened
     * on the writable database of the single helper returned by getDbHelper.
     */
    private DaoSession mDaoSession;
    /**
     * Created lazily by getDbHelper and closed in onDestroy, so one helper serves every database
     * call while the fragment lives.
     */
    private DaoMaster.DevOpenHelper mDbHelper;

    //bind views
    @Bind(R.id.pond_recycler_view)
    RecyclerView recyclerView;
    /**
     * Rebuilt around a new list whenever rows are shown, in onFeedDataLoad and
     * loadPondViewRecycler; its three listener roles all point back to this fragment.
     */
    FeedViewRecylerAdapter adapter;
    FeedManagementViewAdapter viewAdapter;

    /**
     * Created for each dialog in onViewClicked; it shows the clicked row's brand lines through
     * dialogAdapter.
     */
    private RecyclerView dialogboxRecyclerView;
    private FeedDialogViewAdapter dialogAdapter;

    private Dialog dialog;

    @Bind(R.id.feedViewFromDateEntry)
    EditText fromdateEdit;
    /**
     * Holds the from-date picked in the dialog. It starts seven days before now and is read back
     * only through the text of fromdateEdit.
     */
    Calendar fromDateCalendar;

    @Bind(R.id.feedViewToDateEntry)
    EditText todateEdit;
    /**
     * checkNumberOfDays rewrites the to-field from this calendar before parsing, so the calendar,
     * not the field text, decides the to-date.
     */
    Calendar toDateCalendar;

    /**
     * Shared by both showProgress overloads, so at most one progress dialog is open; any call that
     * does not open one closes the current one.
     */
    private ProgressDialog mDialogLoading;

    /**
     * Set by onItemSelected to the id of the action whose name matches the picked spinner entry.
     */
    private Long actionId;
    /**
     * Spinner entries: the action names in list order, with "-Select-" or "---No Options---" put
     * in front by addItemsInActionTakenSpinner.
     */
    private ArrayList<String> actionTaken_Array = new ArrayList<>();
    private ArrayList<String> brand_names;

    @Bind(R.id.feedViewRunButton)
    ImageView runButton;

    @Bind(R.id.feedViewErrorDate)
    TextView errorMessage;
    /**
     * Holds the single record built by save; it is passed to the confirmation box and then to
     * saveFeedDetails.
     */
    List<SaveFeedDetailsDTO> savefeedDetailsDTOList = new ArrayList<>();

    //numberofdays

    Date fromDateLong = null;
    /**
     * Both date fields, parsed to local midnight by checkNumberOfDays. onClick adds 19800000 ms to
     * each to build the range strings.
     */
    Date toDateLong = null;
    /**
     * Inclusive day count from getDifferenceDays. It stays null until checkNumberOfDays has parsed
     * both fields, and it keeps its last value if a later parse fails.
     */
    Integer numberOfDaysDiff = null;

    //pondVariables
    Long pondId;
    /**
     * pondId, pondName and farmId come from the fragment arguments in onCreateView. pondId decides
     * which cached and fetched rows belong to this screen.
     */
    String pondName;
    Long farmId;

    //hashmaps for months
    HashMap<String, String> monthNumbers = new HashMap<>();
    /**
     * Maps month numbers 1 to 12 to three-letter English names; convertNumbertoMonth uses it to
     * turn server dates into the "MMM dd" display form.
     */
    HashMap<Integer, String > monthNames = new HashMap<>();
    /**
     * Action master list, filled by the presenter online or by the local ActionFMTakenDTO table
     * offline; actionFunc turns it into spinner text.
     */
    private List<ActionFMTakenDTO> actionFMTakenDTOS = new ArrayList<>();
    /**
     * Brand master list with each brand's unit array, filled by the presenter online or rebuilt
     * from BrandSkuOfflineDTO rows offline. It is handed to the brand dialog adapter and searched
     * by onQtyValueChanged.
     */
    private List<BrandSkuDTO> brandSkuDTOS = new ArrayList<>();

    //DTO
    List<FeedManagementViewDTO> feedDTOList = new ArrayList<>();

    List<FeedManagementViewDTO> feedDTOListOnline = new ArrayList<>();
    List<FeedManagementViewDTO> feedDTOTempList = new ArrayList<>();

    boolean isInternetConnected = false;

    /**
     * In-memory copies of the two local tables, reloaded by each method that reads them.
     * saveFeedDetails edits these copies and then writes them back in full.
     */
    private List<SaveFeedDetailsOfflineDTO> feedviewListOffline = new ArrayList<>();
    private List<BrandSkuInnerDTO> brandviewListOffline = new ArrayList<>();

    //offline record counters
    Integer offlineCount = 0;
    /**
     * offlineCount counts cached rows flagged 1 and offlineEditCount those flagged 2; chechForSync
     * sets both. onClick fetches directly only when both are zero, because otherwise the last
     * successful sync response triggers the fetch.
     */
    Integer offlineEditCount = 0;

    //dates
    String fromDateString;
    /**
     * Epoch milliseconds of the chosen range as text, set only by onClick. An earlier getFeedData
     * call, such as one from a sync that finishes after onCreateView, passes them while they are
     * still null.
     */
    String toDateString;

    private Boolean isEditEnabled = false;
    /**
     * Edit state of the row whose brand dialog is opened, passed to FeedDialogViewAdapter so the
     * dialog knows whether to allow changes.
     */
    private Boolean isEditDisabled = false;
    /**
     * Brand lines of the row last opened for view, edit or save. onQtyValueChanged writes into
     * this list by dialog position, and save attaches the row's list to the outgoing record.
     */
    private List<BrandSkuInnerDTO> brandFeedGoDtoList = new ArrayList<>();
    /**
     * Row whose action spinner is filled by addItemsInActionTakenSpinner. onEditClicked sets it,
     * and it is zero before any edit, so action lists that arrive from the presenter or the local
     * table land on that row.
     */
    int recyclerPosition;

    /**
     * Last list passed to onFeedDataLoad or loadPondViewRecycler. feedDTOList holds the Farmer
     * rows taken from it, sorted; the adapter shows that list and row positions index into it.
     */
    List<FeedManagementViewDTO> feedManagementViewDTOS = new ArrayList<>();

    public static PondViewFragment newInstance(String param1, String param2) {
        PondViewFragment fragment = new PondViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the two argument strings when arguments are present; the pond values are read later,
     * in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Returns the one helper for the local database "fishfeed.db", creating it on first use.
     * Callers check getContext() first because the helper is built on it.
     */
    private DaoMaster.DevOpenHelper getDbHelper() {
        if (mDbHelper == null) {
            mDbHelper = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
        }
        return mDbHelper;
    }

    /**
     * Closes the helper once the fragment is destroyed; a later getDbHelper call would open a new
     * one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

    /**
     * Binds the views and reads the pond arguments. It then sets the default range, the last seven
     * days up to today, and makes sure the local feed and brand-line tables exist. Finally it
     * either syncs cached records (online) or fills the brand and action lists from the local
     * tables (offline). The feed list is not loaded here; that waits for the run button or for a
     * sync to finish.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.feed_view_fragment, container, false);
        // Binding must come before the listeners below are attached, since runButton and the date
        // fields are bound views.
        ButterKnife.bind(this, view);

        mContext = getActivity();

        //get pondId, pondName & farmId from the arguments

         Bundle bundle = getArguments();
         // The fragment needs arguments here. A missing key falls back to 0L for the ids and to an
         // empty pond name.
         pondId = bundle.getLong("pondId", 0L);
         pondName = bundle.getString("pondName", "");
         farmId = bundle.getLong("farmId", 0L);

         runButton.setOnClickListener(this);

        // Both month maps are filled before any callback can convert dates.
        loadMonthNumbers();
        loadMonthNames();

        // date picker for To date

        toDateCalendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date todate = new Date();
        // Shows today in the to-field. toDateCalendar also starts at now, so the field and the
        // calendar agree until a date is picked.
        todateEdit.setText(sdf.format(todate));

        // Copies the picked day into toDateCalendar while keeping its time of day, then lets
        // updateToDateLabel check it against today.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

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

                // getContext() is null once the fragment is detached, and then the picker is not
                // opened.
                if (getContext() != null) {
                    new DatePickerDialog(getContext(), date, toDateCalendar
                            .get(Calendar.YEAR), toDateCalendar.get(Calendar.MONTH),
                            toDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }

        });

        fromDateCalendar = Calendar.getInstance();
        // The from-date starts seven days back, so getDifferenceDays counts the default range as
        // eight days, within the 31-day limit.
        fromDateCalendar.add(Calendar.DATE, -7);
        //getting date for seven days before today

        SimpleDateFormat fromsdf = new SimpleDateFormat("dd/MM/yyyy");


        Date dateBeforeSevenDays = fromDateCalendar.getTime();

        fromdateEdit.setText(fromsdf.format(dateBeforeSevenDays));

        // Works like the to-date listener, except that updateFromDateLabel runs no future-date
        // check.
        final DatePickerDialog.OnDateSetListener datefrom = new DatePickerDialog.OnDateSetListener() {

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
                    new DatePickerDialog(getContext(), datefrom, fromDateCalendar
                            .get(Calendar.YEAR), fromDateCalendar.get(Calendar.MONTH),
                            fromDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }

        });

        // connected to local database to store the data offline
        if (getContext() != null) {
            // createTable with true only creates a table that is missing, so cached rows from
            // earlier sessions survive. Only the feed and brand-line tables are created here;
            // loadFMActionForOffline and loadBrandskuForOffline drop and recreate the master
            // tables.
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();
            Database database = helper.getWritableDb();

            DaoSession session = mDaoSession;

            SaveFeedDetailsOfflineDTODao dao = session.getSaveFeedDetailsOfflineDTODao();
            //create table in database
            SaveFeedDetailsOfflineDTODao.createTable(database, true);

            DaoSession brandsession = mDaoSession;
            BrandSkuInnerDTODao brandodao = brandsession.getBrandSkuInnerDTODao();
            BrandSkuInnerDTODao.createTable(database, true);
        }

       //check for internet availability

        if (getContext() != null) {
            // With a network, chechForSync pushes the flagged cached records. Without one, the
            // master lists come from the local tables, so the spinners and the brand dialog still
            // have choices.
            if (isInternetAvailable()) {

                chechForSync();
            } else {
                //get brand sku data and action and cummulative qty if any
                getBrandSkuOffline();
            }
        }

        return view;
    }

    /**
     * Rebuilds brandSkuDTOS from the local brand master table and then loads the action list;
     * without a context both steps are skipped.
     */
    private void getBrandSkuOffline() {

        if (getContext() != null) {
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();

            brandSkuDTOS = new ArrayList<>();

            List<BrandSkuOfflineDTO> brandList = mDaoSession.getBrandSkuOfflineDTODao().loadAll();
            System.out.println("brand sku string dto offline -->" + brandList);

            if (brandList != null &&!brandList.isEmpty()) {

                for (BrandSkuOfflineDTO dto: brandList) {

                    // Units are stored as one comma-joined string with a trailing comma, such as
                    // "2mm,4mm,". split drops the trailing empty piece, giving {"2mm", "4mm"}. A
                    // brand stored with no units has "", which splits into one empty string, and a
                    // null string leaves the empty array.
                    String[] unitCheck = new String[]{};
                    if (dto.getUnitString() != null) {
                        unitCheck = dto.getUnitString().split(",");
                    }

                    BrandSkuDTO dtoBrand = new BrandSkuDTO();
                    dtoBrand.setFeedBrandId(dto.getFeedBrandId());
                    dtoBrand.setFeedBrandName(dto.getFeedBrandName());
                    dtoBrand.setUnit(unitCheck);

                    brandSkuDTOS.add(dtoBrand);

                }
            }

            //get action list
            getActionNcummOffline();

        }
    }

    /**
     * Loads the action list from the local table and fills the spinner through actionFunc; an
     * empty table leaves the spinner as it was.
     */
    private void getActionNcummOffline() {

        if (getContext() != null) {
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();

            actionFMTakenDTOS = mDaoSession.getActionFMTakenDTODao().loadAll();

            System.out.println("fm action dto offline -->" + actionFMTakenDTOS);

            if (actionFMTakenDTOS != null && !actionFMTakenDTOS.isEmpty()) {

                actionFunc();

            }

        }

    }

    /**
     * Reads both local tables and, online, sends every cached record flagged 1 or 2 together with
     * its brand lines. The counters are reset only when cached records exist and the network is
     * up; otherwise they keep the values from the last call, and onClick reads them right after
     * this returns. Nothing is sent when the flagged records yield no payload.
     */
    private void chechForSync() {

        feedviewListOffline = new ArrayList<>();
        brandviewListOffline = new ArrayList<>();

        List<SaveFeedDetailsOfflineDTO> tempList = new ArrayList<>();
        List<BrandSkuInnerDTO> tempBrandList = new ArrayList<>();


            if (getContext() != null) {
                DaoMaster.DevOpenHelper helper = getDbHelper();

                Database db = helper.getWritableDb();

                mDaoSession = new DaoMaster(db).newSession();

                feedviewListOffline = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();
                brandviewListOffline = mDaoSession.getBrandSkuInnerDTODao().loadAll();

                System.out.println("checking sync feed view data -- >" + feedviewListOffline);
                System.out.println("checking sync brand view data -- >" + brandviewListOffline);

                if (feedviewListOffline != null && !feedviewListOffline.isEmpty()) {

                    if (getContext() != null) {

                        if (isInternetAvailable()) {

                            offlineCount = 0;
                            offlineEditCount = 0;
                            for (SaveFeedDetailsOfflineDTO dto : feedviewListOffline) {

                                // Records of every pond are collected, not only those of pondId;
                                // records flagged 0 are left out.
                                if (dto.getOffline() == 1) {
                                    offlineCount++;
                                    tempList.add(dto);

                                } else if (dto.getOffline() == 2) {
                                    offlineEditCount++;
                                    tempList.add(dto);
                                }

                            }

                            System.out.println("offline count --.////// " + offlineCount);
                            System.out.println("offline edit count ---/////// " + offlineEditCount);
                            System.out.println("/////////temp data to sync///////// -->" + tempList);

                            System.out.println("from date string ///// ... " + fromDateString);
                            System.out.println("to date string ///// ... " + toDateString);

                            List<SaveFeedDetailsDTO> dtoList = new ArrayList<>();

                            if (!tempList.isEmpty()) {
                               dtoList = createFeedArrayForSync(tempList,brandviewListOffline);
                            }

                            // sync with server

                            if ((offlineCount != 0 || offlineEditCount != 0) && feedviewListOffline != null && !feedviewListOffline.isEmpty()
                                    && dtoList !=null &&  !dtoList.isEmpty()) {

                                syncOfflinePondDetails(dtoList);
                            }
                        }
                    }
                }
            }
        }

    /**
     * Builds one upload record per cached feed row by copying its fields and attaching the brand
     * rows whose entity count equals the feed row's. The local id and the entity count are not
     * copied. For example, a feed row with count 5 and brand rows counted 5, 5 and 6 gets two
     * brand lines. Brand rows that match no feed row are left out, and a feed row without matches
     * gets an empty list.
     */
    private List<SaveFeedDetailsDTO> createFeedArrayForSync(List<SaveFeedDetailsOfflineDTO> tempList,List<BrandSkuInnerDTO> brandSkuInnerDTOS) {

        List<SaveFeedDetailsDTO> dpList = new ArrayList<>();

        for (SaveFeedDetailsOfflineDTO dto: tempList) {

            SaveFeedDetailsDTO syncDto = new SaveFeedDetailsDTO();

            List<BrandSkuInnerDTO>  brandSkuInnerDTOList2 = new ArrayList<>();

            syncDto.setActivityDate(dto.getActivityDate());
            syncDto.setOffline(dto.getOffline());
            syncDto.setActionTaken(dto.getActionTaken());
            syncDto.setActivityBy(dto.getActivityBy());
            syncDto.setAverageBiomassWeight(dto.getAverageBiomassWeight());
            syncDto.setCumulativeQuantity(dto.getCumulativeQuantity());
            syncDto.setDaysOfCulture(dto.getDaysOfCulture());
            syncDto.setFmGoId(dto.getFmGoId());
            syncDto.setHarvestCycleId(dto.getHarvestCycleId());
            syncDto.setPondId(dto.getPondId());
            syncDto.setRemark(dto.getRemark());
            syncDto.setRole(dto.getRole());
            syncDto.setTotalFeedQuantity(dto.getTotalFeedQuantity());
            syncDto.setVerified(dto.getVerified());

            for (BrandSkuInnerDTO dto2: brandSkuInnerDTOS) {

                BrandSkuInnerDTO syncDto2 = new BrandSkuInnerDTO();
                // Objects.equals also pairs a feed row and a brand row whose counts are both null.
                if (Objects.equals(dto.getEntityCount(), dto2.getEntityCount())) {

                    syncDto2.setFeedBrandId(dto2.getFeedBrandId());
                    syncDto2.setQuantity(dto2.getQuantity());
                    syncDto2.setFeedSize(dto2.getFeedSize());
                    syncDto2.setCheckTime(dto2.getCheckTime());
                    syncDto2.setFmGoId(dto2.getFmGoId());
                    syncDto2.setGoBfId(dto2.getGoBfId());

                    brandSkuInnerDTOList2.add(syncDto2);
                }
            }

            syncDto.setBrandFeedGoDto(brandSkuInnerDTOList2);
            dpList.add(syncDto);

        }

        System.out.println("created feed list for sync.. // " + dpList);

        return dpList;
    }

    /**
     * Sends each record in a request of its own. Before sending, a display date is turned into
     * epoch milliseconds and some fields are cleared, depending on the record's offline flag. The
     * progress dialog opened here stays up until a response closes it.
     */
    private void syncOfflinePondDetails(List<SaveFeedDetailsDTO> tempList) {

        if (getContext() != null) {

            String accessToken = "";

            try {
                // execute(...).get() waits for the token task to finish. On any exception the
                // token stays empty and the requests are still made with it.
                AccessTokenTask accessTokenTask = new AccessTokenTask(getContext (), null);
                accessToken = (String) accessTokenTask.execute(new Object()).get();

            } catch (Exception e) {
                Timber.d(e.getMessage());
            }

            Integer count = 0;
            // A one-element array lets the anonymous callbacks decrement a shared counter; it
            // starts at the number of records, one per request.
            final int[] pendingResponses = {tempList.size()};
            showProgress(true, "Syncing offline database...");

            System.out.println("/////////temp data to sync double check///////// -->" + tempList);

            for (SaveFeedDetailsDTO dto: tempList) {

                List<SaveFeedDetailsDTO> tempList2 = new ArrayList<>();

                // Dates already in epoch milliseconds are sent unchanged and only display dates
                // are converted. A null date is left as it is, since isLong returns false for null
                // and nullCheck then skips it.
                if (!isLong(dto.getActivityDate())) {

                    if (nullCheck(dto.getActivityDate())) {
                        // Non-numeric dates are stored in display form such as "Mar 05", which
                        // carries no year, so the year that puts the day on or before today is
                        // appended before parsing with "MMM dd yyyy". The parsed local midnight is
                        // then shifted by 19800000 ms, which is 19800000 / 3600000 = 5.5 hours.
                        String finalDate = DateUtils.withYear(dto.getActivityDate());
                        // Line breaks are removed so that the display text parses against "MMM dd
                        // yyyy".
                        String refinedDate = finalDate.replace("\n", "").replace("\r", "");

                        System.out.println("date string " + refinedDate);
                        SimpleDateFormat f = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);

                        try {
                            Date d = f.parse(refinedDate);
                            long milliseconds = d.getTime();

                            //+ 19800000L added to convert in to +5:30 GMT
                            dto.setActivityDate(String.valueOf(milliseconds + 19800000L));

                        } catch (ParseException e) {
                            // A date that fails to parse is sent in its display form.
                            e.printStackTrace();
                        }
                    }

                }

                // make fmGoId, offline and role null before sending

                if (dto.getOffline() == 1 && Objects.equals(dto.getPondId(), pondId)) {
                    // Records flagged 1 lose fmGoId, the flag and the role; records flagged 2 keep
                    // fmGoId and lose the other two. Records of another pond are sent with these
                    // fields as they were read.
                    dto.setFmGoId(null);
                    dto.setOffline(null);
                    dto.setRole(null);
                } else if (dto.getOffline() == 2 && Objects.equals(dto.getPondId(), pondId)) {

                    dto.setRole(null);
                    dto.setOffline(null);
                }

                // Each record travels alone in a one-element list, so each response accounts for
                // exactly one decrement of the counter.
                tempList2.add(dto);

                System.out.println("/////////pond view sync dto SYNCING...///////// -->" + tempList2);

                if (getContext() != null) {

                    // finalCount is the record's index at enqueue time and only appears in the log
                    // line. All requests are enqueued at once, so they may be answered in any
                    // order.
                    Integer finalCount = count;
                    CollectionClient.createService(CollectionInterface.class, getContext(), accessToken).saveFeedDetails(tempList2)
                            .enqueue(new Callback<HashMap<String, String>>() {
                                @Override
                                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                                    if (response.isSuccessful()) {

                                        Log.d("Response code ", String.valueOf(response.code()));
                                        System.out.println("//////////saved offline to online///////////////" + tempList.toArray().length + "--> " + String.valueOf(finalCount));

                                        // The refresh runs only once every sent row has been
                                        // answered successfully, in whatever order the responses
                                        // arrive. Any failed or unsuccessful response dismisses
                                        // the progress dialog and no refresh follows.
                                        if (--pendingResponses[0] == 0) {

                                            showProgress(false, "Syncing offline database...");
                                            // Refresh the data
                                            getFeedData(pondId,fromDateString,toDateString);
                                        }

                                    } else {

                                        Log.d("Response code ", String.valueOf(response.code()));
                                        Log.d("Response code ", String.valueOf(response));
                                        Timber.d("///Error in view edit service///");
                                        showProgress(false,"Syncing offline database...");
                                    }
                                }

                                @Override
                                public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                                    //Error
                                    Log.d("Failure", "Service failed");
                                    showProgress(false,"Syncing offline database...");
                                }
                            });

                    count++;
                }
            }
        }
    }

    /**
     * Replaces the local feed and brand tables with this pond's server records, flagged 0, and
     * then puts back the cached records of the other ponds. The current tables are read into
     * feedviewListOffline and brandviewListOffline before they are dropped, because the other
     * ponds' rows are copied from that snapshot. A null or empty server list leaves the tables
     * untouched and skips the copy back.
     */
    private void saveBackToOffline(List<FeedManagementViewDTO> dto) {

        if (getContext() != null) {
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();
            Database database = helper.getWritableDb();

            List<FeedManagementViewDTO> templist = new ArrayList<>();

            feedviewListOffline = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();
            brandviewListOffline = mDaoSession.getBrandSkuInnerDTODao().loadAll();


            if (dto != null && !dto.isEmpty()) {

                DaoSession session = mDaoSession;
                //drop feed table
                SaveFeedDetailsOfflineDTODao dao = session.getSaveFeedDetailsOfflineDTODao();
                // dropTable and createTable with true tolerate a missing or an existing table, so
                // this pair empties both tables whatever state they are in.
                SaveFeedDetailsOfflineDTODao.dropTable(database, true); // drops the table
                //drop brand table
                DaoSession brandsession = mDaoSession;
                BrandSkuInnerDTODao brandodao = brandsession.getBrandSkuInnerDTODao();
                BrandSkuInnerDTODao.dropTable(database, true);


                //create feed table
                mDaoSession.getSaveFeedDetailsOfflineDTODao();
                SaveFeedDetailsOfflineDTODao.createTable(database,true);
                //create brand table
                mDaoSession.getBrandSkuInnerDTODao();
                BrandSkuInnerDTODao.createTable(database,true);
                //the normal insert part for saving the current data of the new pond

                System.out.println("hihihihihihihi");

                Long entityRefCount = null;
                Long idRefCount = null;
                Long brandRefCount = null;


                for (FeedManagementViewDTO viewDto : dto) {
                    if (viewDto != null) {

                    List<SaveFeedDetailsOfflineDTO> feedTemp = new ArrayList<>();
                    List<BrandSkuInnerDTO> brandTemp = new ArrayList<>();

                    // Each record's id and entity count are those of the last row loaded so far,
                    // plus one. On an empty table the first record gets id 1 and count 0, and the
                    // next gets id 2 and count 1, so every record has its own count. The table is
                    // reloaded for each record.
                    feedTemp = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();

                    if (feedTemp != null && feedTemp.toArray().length != 0) {
                        entityRefCount = feedTemp.get(feedTemp.toArray().length - 1).getEntityCount();
                        idRefCount = feedTemp.get(feedTemp.toArray().length - 1).getId();

                        if (entityRefCount != null) {
                            entityRefCount += 1L;
                        }
                        if (idRefCount != null) {
                            idRefCount += 1L;
                        }

                    } else {
                        entityRefCount = 0L;
                        idRefCount = 1L;
                    }

                    System.out.println("id - " + idRefCount);

                    // The 0L argument stores the record with offline flag 0, so chechForSync does
                    // not send it.
                    SaveFeedDetailsOfflineDTO dto2 = new SaveFeedDetailsOfflineDTO(idRefCount, viewDto.getActionTaken(), viewDto.getActivityBy()
                            , viewDto.getActivityDate(), viewDto.getAverageBiomassWeight(), viewDto.getCumulativeQuantity(), viewDto.getDaysOfCulture()
                            , viewDto.getFmGoId(), viewDto.getHarvestCycleId(), entityRefCount, 0L, viewDto.getPondId(), viewDto.getRemark(), viewDto.getRole(),
                            viewDto.getTotalFeedQuantity(), viewDto.getVerified());
                    // insertOrReplace overwrites any row that already has the same id.
                    mDaoSession.getSaveFeedDetailsOfflineDTODao().insertOrReplace(dto2);

                    // Each brand line gets the last brand row's id plus one, or 1 on an empty
                    // table, and takes the entity count of the record just written, which pairs it
                    // with that record.
                    if (viewDto.getBrandFeedGoDto() != null && !viewDto.getBrandFeedGoDto().isEmpty()) {

                        System.out.println("hihihihihihihi qwqwqwqwqwqwqwqwq");
                        for (BrandSkuInnerDTO brand1 : viewDto.getBrandFeedGoDto()) {

                            brandTemp = mDaoSession.getBrandSkuInnerDTODao().loadAll();

                            if (brandTemp != null && brandTemp.toArray().length != 0) {
                                brandRefCount = brandTemp.get(brandTemp.toArray().length - 1).getId();

                                if (brandRefCount != null) {
                                    brandRefCount += 1L;
                                }
                            } else {
                                brandRefCount = 1L;
                            }

                            System.out.println("brandid - " + brandRefCount);

                            BrandSkuInnerDTO brandDto = new BrandSkuInnerDTO(brandRefCount, brand1.getCheckTime(), entityRefCount,
                                    brand1.getFeedBrandId(), brand1.getFeedSize(), brand1.getFmGoId(), brand1.getGoBfId(), brand1.getQuantity());

                            mDaoSession.getBrandSkuInnerDTODao().insertOrReplace(brandDto);
                        }
                    }
                }

            }

                // Records of the other ponds are rebuilt from the snapshot together with their
                // brand rows, joined by entity count, and numeric dates are turned into "MMM dd"
                // text.
                for (SaveFeedDetailsOfflineDTO saveFeedDetailsOfflineDTO : feedviewListOffline) {

                    if (!Objects.equals(pondId, saveFeedDetailsOfflineDTO.getPondId())) {

                        FeedManagementViewDTO dto2 = new FeedManagementViewDTO();
                        Long count = saveFeedDetailsOfflineDTO.getEntityCount();

                        List<BrandSkuInnerDTO> offlineBrandlist = new ArrayList<>();

                        for (BrandSkuInnerDTO dto3 : brandviewListOffline) {

                            if (Objects.equals(count, dto3.getEntityCount())) {
                                offlineBrandlist.add(dto3);
                            }
                        }

                        //set date
                        if (isLong(saveFeedDetailsOfflineDTO.getActivityDate())) {

                            dto2.setActivityDate(getDate(Long.parseLong(saveFeedDetailsOfflineDTO.getActivityDate()), "MMM dd"));
                        } else {
                            dto2.setActivityDate(saveFeedDetailsOfflineDTO.getActivityDate());
                        }

                        dto2.setOffline(saveFeedDetailsOfflineDTO.getOffline());
                        dto2.setActionTaken(saveFeedDetailsOfflineDTO.getActionTaken());
                        dto2.setActivityBy(saveFeedDetailsOfflineDTO.getActivityBy());
                        dto2.setDisabled(true);
                        dto2.setEnabled(false);
                        dto2.setAverageBiomassWeight(saveFeedDetailsOfflineDTO.getAverageBiomassWeight());
                        dto2.setCumulativeQuantity(saveFeedDetailsOfflineDTO.getCumulativeQuantity());
                        dto2.setDaysOfCulture(saveFeedDetailsOfflineDTO.getDaysOfCulture());
                        dto2.setFmGoId(saveFeedDetailsOfflineDTO.getFmGoId());
                        dto2.setHarvestCycleId(saveFeedDetailsOfflineDTO.getHarvestCycleId());
                        dto2.setPondId(saveFeedDetailsOfflineDTO.getPondId());
                        dto2.setRemark(saveFeedDetailsOfflineDTO.getRemark());
                        dto2.setRole(saveFeedDetailsOfflineDTO.getRole());
                        dto2.setTotalFeedQuantity(saveFeedDetailsOfflineDTO.getTotalFeedQuantity());
                        dto2.setBrandFeedGoDto(offlineBrandlist);
                        dto2.setVerified(saveFeedDetailsOfflineDTO.getVerified());

                        templist.add(dto2);
                    }
                }
                System.out.println("length " + feedviewListOffline.toArray().length);
                System.out.println("length ss " + templist.toArray().length);
                    // Writes the other ponds' records after this pond's, continuing the id and
                    // entity-count sequence from the rows already in the tables, so their brand
                    // rows are paired under new counts.
                    for (FeedManagementViewDTO viewDto : templist) {
                        if (viewDto != null && !Objects.equals(pondId, viewDto.getPondId())) {

                            List<SaveFeedDetailsOfflineDTO> feedTemp = new ArrayList<>();
                            List<BrandSkuInnerDTO> brandTemp = new ArrayList<>();

                            feedTemp = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();

                            if (feedTemp != null && feedTemp.toArray().length != 0) {
                                entityRefCount = feedTemp.get(feedTemp.toArray().length - 1).getEntityCount();
                                idRefCount = feedTemp.get(feedTemp.toArray().length - 1).getId();

                                if (entityRefCount != null) {
                                    entityRefCount += 1L;
                                }
                                if (idRefCount != null) {
                                    idRefCount += 1L;
                                }
                            }

                            System.out.println("id - " + idRefCount);

                            SaveFeedDetailsOfflineDTO dto2 = new SaveFeedDetailsOfflineDTO(idRefCount, viewDto.getActionTaken(), viewDto.getActivityBy()
                                    , viewDto.getActivityDate(), viewDto.getAverageBiomassWeight(), viewDto.getCumulativeQuantity(), viewDto.getDaysOfCulture()
                                    , viewDto.getFmGoId(), viewDto.getHarvestCycleId(), entityRefCount, 0L, viewDto.getPondId(), viewDto.getRemark(), viewDto.getRole(),
                                    viewDto.getTotalFeedQuantity(), viewDto.getVerified());

                            mDaoSession.getSaveFeedDetailsOfflineDTODao().insertOrReplace(dto2);

                            if (viewDto.getBrandFeedGoDto() != null && !viewDto.getBrandFeedGoDto().isEmpty()) {

                                for (BrandSkuInnerDTO brand1 : viewDto.getBrandFeedGoDto()) {

                                    brandTemp = mDaoSession.getBrandSkuInnerDTODao().loadAll();

                                    if (brandTemp != null && brandTemp.toArray().length != 0) {

                                        brandRefCount = brandTemp.get(brandTemp.toArray().length - 1).getId();

                                        if (brandRefCount != null) {
                                            brandRefCount += 1L;
                                        }
                                    }

                                    System.out.println("brandid dd - " + brandRefCount);

                                    BrandSkuInnerDTO brandDto = new BrandSkuInnerDTO(brandRefCount, brand1.getCheckTime(), entityRefCount,
                                            brand1.getFeedBrandId(), brand1.getFeedSize(), brand1.getFmGoId(), brand1.getGoBfId(), brand1.getQuantity());

                                    mDaoSession.getBrandSkuInnerDTODao().insertOrReplace(brandDto);
                                }
                            }
                        }
                    }
                }
            }

    }

    /**
     * Reports a network as available when the active network is connected or still connecting. It
     * calls getContext() without a guard, so callers check for a context first.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isInternetAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        Log.d("network connection", "");
        System.out.println(isInternetAvailable);
        return isInternetAvailable;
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
     * Keys 1 to 12 match the numeric month taken from the server's year-month-day dates.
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

    /**
     * Used by checkNumberOfDays when the range exceeds 31 days; onClick writes the same text
     * itself and also disables the run button.
     */
    public void numberOfDaysError() {
        errorMessage.setTextColor(Color.RED);
        errorMessage.setText("Please select the date range within 31 days");
    }

    /**
     * Returns null for a null or out-of-range month, and the caller's concatenation then shows the
     * text "null" before the day; for example, month 13 gives "null 05".
     */
    public String convertNumbertoMonth(Integer monthNumber) {
        String value = null;
        if (monthNumber != null) {
            value = monthNames.get(monthNumber);
        }
        return value;
    }

    // date picker format
    private void updateToDateLabel() {

        // Shows the picked to-date and rejects a future day. The field text is parsed back to
        // local midnight of that day and compared with the current time. Today passes because its
        // midnight is not after now; tomorrow fails, which paints the field red and disables the
        // run button until another date is picked.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        todateEdit.setText(sdf.format(toDateCalendar.getTime()));
        runButton.setEnabled(true);
        errorMessage.setText(null);
        runButton.setEnabled(true);

        //get date in long format
        try {

            Date date = sdf.parse(todateEdit.getText().toString());
            long milliseconds = date.getTime();
            System.out.println(milliseconds);

            //get the long value of today
            Date d = new Date();
            long milliSeconds = d.getTime();

            // check if todate is > today
            if (milliseconds > milliSeconds) {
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
     * Shows the picked from-date and re-enables the run button. Unlike the to-date, no future or
     * range check happens until the run button is pressed.
     */
    private void updateFromDateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        fromdateEdit.setText(sdf.format(fromDateCalendar.getTime()));
        runButton.setEnabled(true);

        //get date in long format
        try {
            Date date = sdf.parse(fromdateEdit.getText().toString());
            long milliseconds = date.getTime();
            System.out.println(milliseconds);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    // to check number of days is less than 31
    public boolean checkNumberOfDays() {

        // Checks the range before a run. It rewrites the to-field from toDateCalendar, parses both
        // fields to local midnight and counts the days inclusively. More than 31 days shows the
        // error and returns false. A from-date after the to-date gives zero or a negative count,
        // which passes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        todateEdit.setText(sdf.format(toDateCalendar.getTime()));

        try {

            toDateLong = sdf.parse(todateEdit.getText().toString());
            fromDateLong = sdf.parse(fromdateEdit.getText().toString());

            if (toDateLong != null && fromDateLong != null) {

                // Both ends get the same 19800000 ms shift, so the shift cancels out in the
                // difference.
                long toTemp = toDateLong.getTime() + 19800000L;
                long fromTemp = fromDateLong.getTime() + 19800000L;

                numberOfDaysDiff = getDifferenceDays(toTemp, fromTemp);
                Log.d("number of days ", "");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        boolean valueofdays;
        // The limit is inclusive: a count of exactly 31 is accepted.
        if (numberOfDaysDiff > 31) {
            valueofdays = false;
            numberOfDaysError();
        } else
            valueofdays = true;

        return valueofdays;

    }

    /**
     * Counts days inclusively: the millisecond gap is divided by 86400000 (milliseconds in a day),
     * truncated, and one is added. From the 1st to the 31st of a month the gap is 30 days, giving
     * 31. From the 1st of a 31-day month to the 1st of the next month it gives 32. A gap that
     * falls short of a whole day, such as across a clock change, is cut down before the one is
     * added.
     */
    public int getDifferenceDays(Long todate, Long fromDate) {
        int daysdiff = (int) ((todate - fromDate) / (1000 * 60 * 60 * 24));
        daysdiff++;
        return daysdiff;
    }

    /**
     * Starts the brand and action presenters, whose results arrive in loadBrandSku and
     * loadActionTakenForFeed. The progress dialog opened here is closed by loadBrandSku.
     */
    private void getMasterData() {

        if (getContext() != null) {
            //presenter for brand sku
            showProgress(true, "Loading...Please wait");
            BrandSkuPresenterImpl brandSkuPresenter = new BrandSkuPresenterImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),
                    this, getContext());
            brandSkuPresenter.getBrandSku();
        }

        if (getContext() != null) {
            //Presenter for action taken
            ActionFMPresenterImpl actionTakenPresenter = new ActionFMPresenterImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),
                    this, getContext());
            actionTakenPresenter.getActionTakenForFeed();
        }
    }

    /**
     * Opens a non-cancelable dialog only when asked to and when none is open. Any other call
     * closes the open dialog, including a second request to open one while one is already showing.
     * The message is used only when a dialog is opened.
     */
    public void showProgress(boolean enabled, String message) {
        if (enabled && mDialogLoading == null) {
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

    // onClick run button
    @Override
    public void onClick(View view) {

        //run button
        if (view.equals(runButton)) {
            // Run button: validate the range and build the range strings. Then either sync and
            // fetch from the server, or show this pond's cached records.
            errorMessage.setText(null);

            if (checkNumberOfDays()) {
                if (fromDateLong != null && toDateLong != null) {

                    // The strings hold epoch milliseconds: local midnight of each field plus
                    // 19800000 ms. They are kept for the later refreshes after a sync or a save.
                    long fromDateMilli = fromDateLong.getTime() + 19800000L;
                    long toDateMilli = toDateLong.getTime() + 19800000L;

                    fromDateString = String.valueOf(fromDateMilli);
                    toDateString = String.valueOf(toDateMilli);
                    // Closes any progress dialog still open before the fetch starts its own.
                    showProgress(false);

                    System.out.println("from date string ///// ... " + fromDateString);
                    System.out.println("to date string ///// ... " + toDateString);

                    if (getContext() != null) {

                        //if condition to check whether the user is synced or not
                        if (isInternetAvailable()) {

                            // chechForSync sets offlineCount and offlineEditCount before it
                            // returns, but its requests are answered later, so the direct fetch
                            // below happens only when both counters are zero.
                            chechForSync();

                            //if any offline count or edit count is there , then it will return from that method
                            // thus directly calling getFeedData again in response

                            if (offlineCount == 0 && offlineEditCount == 0) {

                                getFeedData(pondId,fromDateString,toDateString);
                            }
                        }
                        else {
                            //get the data from the offline
                            feedviewListOffline = new ArrayList<>();
                            // Offline, every cached record of this pond is shown, whatever range
                            // was picked; each becomes a display row with its brand lines joined
                            // by entity count.
                            brandviewListOffline = new ArrayList<>();

                                if (getContext() != null) {
                                    DaoMaster.DevOpenHelper helper = getDbHelper();

                                    Database db = helper.getWritableDb();

                                    mDaoSession = new DaoMaster(db).newSession();

                                    feedviewListOffline = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();
                                    brandviewListOffline = mDaoSession.getBrandSkuInnerDTODao().loadAll();

                                    System.out.println("run button clicked feed -- >" + feedviewListOffline);
                                    System.out.println("run button clicked brand -- >" + brandviewListOffline);

                                        List<FeedManagementViewDTO> offlineDtoList = new ArrayList<>();

                                        // get only the specific pond's data
                                        for (SaveFeedDetailsOfflineDTO dto : feedviewListOffline) {

                                            if (Objects.equals(pondId, dto.getPondId())) {
                                                //converting pojo object to feedmanagementdto

                                                FeedManagementViewDTO dto4 = new FeedManagementViewDTO();

                                                List<BrandSkuInnerDTO> offlineBrandlist = new ArrayList<>();


                                                    // Numeric dates of flag 1 and 2 rows are formatted
                                                    // to "MMM dd". Flag 0 rows were stored
                                                    // already in display form and are kept as they are.
                                                    // A flag 1 or 2 row whose date is not numeric is
                                                    // already in display form and is kept, and any
                                                    // other flag leaves the date unset.
                                                    if (dto.getOffline() == 1 && Objects.equals(dto.getPondId(), pondId)) {

                                                        dto4.setActivityDate(isLong(dto.getActivityDate()) ? getDate(Long.parseLong(dto.getActivityDate()), "MMM dd") : dto.getActivityDate());
                                                    }
                                                    else if (dto.getOffline() == 0 && Objects.equals(dto.getPondId(), pondId)) {
                                                        dto4.setActivityDate(dto.getActivityDate());
                                                    }
                                                    else if (dto.getOffline() == 2 && Objects.equals(dto.getPondId(), pondId)) {
                                                        dto4.setActivityDate(isLong(dto.getActivityDate()) ? getDate(Long.parseLong(dto.getActivityDate()), "MMM dd") : dto.getActivityDate());
                                                    }

                                                dto4.setOffline(dto.getOffline());
                                                dto4.setActionTaken(dto.getActionTaken());
                                                dto4.setActivityBy(dto.getActivityBy());
                                                dto4.setDisabled(true);
                                                dto4.setEnabled(false);
                                                dto4.setAverageBiomassWeight(dto.getAverageBiomassWeight());
                                                dto4.setCumulativeQuantity(dto.getCumulativeQuantity());
                                                dto4.setDaysOfCulture(dto.getDaysOfCulture());
                                                dto4.setFmGoId(dto.getFmGoId());
                                                dto4.setHarvestCycleId(dto.getHarvestCycleId());
                                                dto4.setPondId(dto.getPondId());
                                                dto4.setRemark(dto.getRemark());
                                                dto4.setRole(dto.getRole());
                                                dto4.setTotalFeedQuantity(dto.getTotalFeedQuantity());
                                                dto4.setVerified(dto.getVerified());

                                                // Brand lines are copied without their local id and
                                                // entity count; a null count pairs with another null
                                                // count.
                                                for (BrandSkuInnerDTO dto3 : brandviewListOffline) {

                                                    BrandSkuInnerDTO dto2 = new BrandSkuInnerDTO();
                                                    if (Objects.equals(dto.getEntityCount(), dto3.getEntityCount())) {

                                                        dto2.setFeedBrandId(dto3.getFeedBrandId());
                                                        dto2.setQuantity(dto3.getQuantity());
                                                        dto2.setFeedSize(dto3.getFeedSize());
                                                        dto2.setCheckTime(dto3.getCheckTime());
                                                        dto2.setFmGoId(dto3.getFmGoId());
                                                        dto2.setGoBfId(dto3.getGoBfId());

                                                        offlineBrandlist.add(dto2);
                                                    }
                                                }
                                                dto4.setBrandFeedGoDto(offlineBrandlist);
                                                offlineDtoList.add(dto4);
                                            }
                                        }
                                        System.out.println("Final feed array befor display.. // " + offlineDtoList);

                                        // loadPondViewRecycler keeps only Farmer rows, sorts them
                                        // and then loads the master lists from the local tables.
                                        loadPondViewRecycler(offlineDtoList);
                                }
                            }
                    }


                }

            } else {

                // The run button stays disabled until a date is picked again, since both date
                // listeners enable it.
                errorMessage.setTextColor(Color.RED);
                errorMessage.setText("Please select the date range within 31 days");
                runButton.setEnabled(false);
            }
        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone with English month names. A
     * date that save stored as local midnight plus 19800000 ms (5.5 hours) still falls on the same
     * local day, so formatting it with "MMM dd" gives back the text it was parsed from.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    //show progress
    @Override
    public void showProgress(boolean enabled) {
        // Behaves like the two-argument overload, but uses a fixed message and mContext instead of
        // getContext(); this is the view interface's version.
        if (enabled && mDialogLoading == null) {

            if (mContext !=null) {
                mDialogLoading = ProgressDialog.show(mContext, "", "Loading the data", true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }


    //passing the data from presenter class
    @Override
    public void onFeedDataLoad(List<FeedManagementViewDTO> dto) {
        // Receives the presenter's records for the range. It keeps the Farmer rows with their
        // dates shortened to "MMM dd" and shows them sorted. Then, online, it refetches the pond
        // to refresh the local tables and load the master lists; offline, it loads the master
        // lists locally.
        showProgress(false, "Fetching Feed Details...");
        feedManagementViewDTOS = dto;

        // A null or empty result leaves feedDTOList empty, so no rows from the previous load
        // are shown again.
        feedDTOList = new ArrayList<>();
        if (feedManagementViewDTOS != null && !feedManagementViewDTOS.isEmpty()) {
            for (FeedManagementViewDTO fddto : feedManagementViewDTOS) {

                    // Every row starts locked; onEditClicked unlocks one.
                    fddto.setDisabled(true);
                    fddto.setEnabled(false);

                    // Rows with another role, or with no role, are dropped and not shown.
                    if (fddto.getRole() != null && "Farmer".equals(fddto.getRole())) {
                        //refine the activity date
                        String date = fddto.getActivityDate();
                        if (nullCheck(date)) {
                            String activityDate = date;

                            // The server date must start with ten characters in year-month-day
                            // form. For example, a value whose first ten characters are a
                            // four-digit year followed by "-03-05" splits into three tokens; month
                            // 3 maps to "Mar", and the row shows "Mar 05". The year is dropped.
                            String dateString = activityDate.trim().substring(0, 10);
                            String[] tokens = dateString.split("-");
                            String monthString = tokens[1];
                            System.out.println(monthString);
                            int monthint = Integer.parseInt(monthString);
                            System.out.println("Month Number is " + monthint);
                            String activityDateShow = convertNumbertoMonth(monthint) + " " + tokens[2];
                            fddto.setActivityDate(activityDateShow);
                        }
                        feedDTOList.add(fddto);

                }
                }

            }
        //for ordering asc
        Collections.sort(feedDTOList, new FeedManagementViewDTO.OrderByTime());

        System.out.println("feed view data --> " + feedDTOList);

        if (mContext != null && getContext() != null) {
            adapter = new FeedViewRecylerAdapter(feedDTOList,mContext,this, this, this);
            recyclerView.setAdapter(adapter);
            // A pool size of 0 for view type 0 keeps no recycled holders, so a row scrolled back
            // into view is bound to a new holder. onEditClicked and save find holders by position,
            // and for rows not laid out they get null.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayout);
        }

        if (getContext() != null) {

            if (isInternetAvailable()) {

                //fetch the pond's feed details to store them offline

                if (getContext() != null) {

                    // The token is fetched as in the sync, waiting for the task; on failure the
                    // request goes out with an empty token.
                    String accessToken = "";

                    try {
                        AccessTokenTask accessTokenTask = new AccessTokenTask(getContext (), null);
                        accessToken = (String) accessTokenTask.execute(new Object()).get();

                    } catch (Exception e) {
                        Timber.d(e.getMessage());
                    }

                    if (getContext() != null) {
                        // Calls the pond's feed service with null for both dates; the answer
                        // replaces this pond's rows in the local tables.
                        showProgress(true, "Wait...");
                        //service for the pond's feed details
                        CollectionClient.createService(CollectionInterface.class, getContext(), accessToken).getGOFeedDetails(pondId,null,null)
                                .enqueue(new Callback<List<FeedManagementViewDTO>>() {
                                    @Override
                                    public void onResponse(Call<List<FeedManagementViewDTO>> call, Response<List<FeedManagementViewDTO>> response) {
                                        if (response.isSuccessful()) {

                                            showProgress(false, "Wait...");

                                            Log.d("Response code ", String.valueOf(response.code()));

                                            System.out.println("//////////got 1 weeks data///////////////" + String.valueOf(response.body()) + "--> ");

                                            //get the body
                                            List<FeedManagementViewDTO> newfeedList = response.body();

                                            List<FeedManagementViewDTO> feedList2 = new ArrayList<>();

                                                // Applies the same Farmer filter and the same "MMM
                                                // dd" date form as above, so the cached flag 0 rows
                                                // hold display dates rather than milliseconds.
                                                for (FeedManagementViewDTO dto : newfeedList) {

                                                    if (dto.getRole() != null && "Farmer".equals(dto.getRole())) {

                                                        dto.setDisabled(true);
                                                        dto.setEnabled(false);
                                                        String date = dto.getActivityDate();
                                                        if (nullCheck(date)) {
                                                            String activityDate = date;

                                                            String dateString = activityDate.trim().substring(0, 10);
                                                            String[] tokens = dateString.split("-");
                                                            String monthString = tokens[1];
                                                            System.out.println(monthString);
                                                            int monthint = Integer.parseInt(monthString);
                                                            System.out.println("Month Number is " + monthint);
                                                            String activityDateShow = convertNumbertoMonth(monthint) + " " + tokens[2];
                                                            dto.setActivityDate(activityDateShow);
                                                        }

                                                        feedList2.add(dto);

                                                    }
                                                }
                                            // save back to offline
                                            saveBackToOffline(feedList2);
                                            // The master lists are loaded only after the local
                                            // tables have been rewritten; a failed or unsuccessful
                                            // call skips both steps.
                                            getMasterData();


                                        } else {

                                            Log.d("Response code ", String.valueOf(response.code()));
                                            Log.d("Response code ", String.valueOf(response));
                                            Timber.d("///Error in view edit service///");
                                            showProgress(false,"Wait...");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<FeedManagementViewDTO>> call, Throwable t) {
                                        //Error
                                        Log.d("Failure", "Service failed");
                                        showProgress(false,"Wait...");
                                    }
                                });

                    }
                }

            }
            else {
                // Offline, the brand and action lists come from the local tables.
                getBrandSkuOffline();

            }
        }

    }

    /**
     * Left empty, so a failed load changes nothing on screen.
     */
    @Override
    public void onFailureDataLoad(String failedDataLoad) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * Shows cached records: it keeps the Farmer rows, sorts and binds them, and then loads the
     * master lists from the presenters online or from the local tables offline. A null or empty
     * list leaves feedDTOList as it was, so the previous rows are shown again.
     */
    private void loadPondViewRecycler(List<FeedManagementViewDTO> dto) {

        feedManagementViewDTOS = dto;

        if (feedManagementViewDTOS != null && !feedManagementViewDTOS.isEmpty()) {
            feedDTOList = new ArrayList<>();
            for (FeedManagementViewDTO fddto : feedManagementViewDTOS) {

                fddto.setDisabled(true);
                fddto.setEnabled(false);

                if (fddto.getRole() != null && "Farmer".equals(fddto.getRole())) {
                    feedDTOList.add(fddto);
                }

            }
        }

        //for ordering asc
        Collections.sort(feedDTOList, new FeedManagementViewDTO.OrderByTime());

        System.out.println("offline feed view data --> " + feedDTOList);

        if (mContext != null && getContext() != null) {
            adapter = new FeedViewRecylerAdapter(feedDTOList,mContext,this, this, this);
            recyclerView.setAdapter(adapter);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayout);
        }

        if (getContext() != null) {

            if (isInternetAvailable()) {

               getMasterData();
            }
            else {
                getBrandSkuOffline();

            }
        }

    }

    /**
     * Opens a dialog that lists the row's brand lines. The row's edit state decides whether the
     * dialog adapter allows changes, and the adapter reports changes back through
     * onQtyValueChanged into brandFeedGoDtoList. A row without brand lines gets an empty dialog,
     * and the Done button only closes the dialog.
     */
    @Override
    public void onViewClicked(final int position) {

        System.out.println("posn --> " + position);
        System.out.println("feed dto length ---> " + feedDTOListOnline.toArray().length);

        // get the enabled value
        isEditEnabled = feedDTOList.get(position).getEnabled();
        isEditDisabled = feedDTOList.get(position).getDisabled();

        System.out.println("feeddtolist last/// --> " + feedDTOList.get(feedDTOList.toArray().length-1));

        View dialogView = getLayoutInflater().inflate(R.layout.feed_view_dialogbox_layout,null);
        dialogboxRecyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_feed_recycleView);

        // get data from dto at that position
        brandFeedGoDtoList = new ArrayList<>();
        if (feedDTOList != null) {
             brandFeedGoDtoList = feedDTOList.get(position).getBrandFeedGoDto();
            System.out.println("brand view --> " + brandFeedGoDtoList);

            if (brandFeedGoDtoList != null && !brandFeedGoDtoList.isEmpty() && getContext() != null) {
                // The brand choices come from brandSkuDTOS as the last master-data load left it.
                dialogAdapter = new FeedDialogViewAdapter(brandFeedGoDtoList, getContext(),this,this,isEditEnabled,isEditDisabled,brandSkuDTOS);
                dialogboxRecyclerView.setAdapter(dialogAdapter);
                dialogboxRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                dialogboxRecyclerView.setLayoutManager(linearLayout);
            }
        }

        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Feed Brand, SKU & Qty (Kg) Details");
            builder.setView(dialogView);
            builder.setCancelable(false);

            builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            final AlertDialog dialog = builder.create();
            dialog.show();
            // allow the keyboard inside the dialog
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        }

    }

    /**
     * Puts the row into edit mode. It flags the record, unlocks the total, cumulative and brand
     * fields, swaps the edit button for save and the action text for the spinner, and then fills
     * that spinner. The date and days-of-culture fields stay locked.
     */
    @Override
    public void onEditClicked(int position) {

        // Remembered so that action lists arriving later are put into this row's spinner.
        recyclerPosition = position;

        feedDTOList.get(position).setEnabled(true);
        feedDTOList.get(position).setDisabled(false);

        // Holders are found by position, so the row must be laid out on screen or the holder is
        // null.
        FeedViewRecylerAdapter.ViewHolder holder = (FeedViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

        holder.feedSaveButton.setVisibility(View.VISIBLE);
        holder.feedSaveButton.setEnabled(true);

        holder.samplingDate.setEnabled(false);

        holder.actionTaken.setVisibility(View.GONE);

        holder.totalFeed.setEnabled(true);

        holder.feedBrandButton.setEnabled(true);

        holder.cummQuantity.setEnabled(true);

        holder.dayOfCulture.setEnabled(false);

        holder.feedSaveButton.setVisibility(View.VISIBLE);

        holder.feedEditButton.setVisibility(View.INVISIBLE);

        holder.actionTakenSpinner.setVisibility(View.VISIBLE);

        holder.actionTakenSpinnerArrow.setVisibility(View.VISIBLE);

        holder.cummQuantity.setEnabled(true);
        holder.cummQuantity.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.cummQuantity.setTextColor(Color.parseColor("#15b883"));

        holder.totalFeed.setEnabled(true);
        holder.totalFeed.setBackgroundResource(R.drawable.editinputbox_enabled);
        holder.totalFeed.setTextColor(Color.parseColor("#15b883"));

        // get data from dto at that position
        brandFeedGoDtoList = new ArrayList<>();
        if (feedDTOList != null) {
            brandFeedGoDtoList = feedDTOList.get(position).getBrandFeedGoDto();
            System.out.println("brand view --> " + brandFeedGoDtoList);
        }

        addItemsInActionTakenSpinner(recyclerPosition);
    }

    /**
     * Builds one save record from the visible row's views and the row's brand lines, then asks for
     * confirmation. The row must be on screen. Numeric fields must hold text that parses as a
     * number, since the parsers throw on anything else. Empty total and cumulative fields leave
     * those values unset.
     */
    @Override
    public void save(int position) {
        FeedViewRecylerAdapter.ViewHolder holder = (FeedViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

        SaveFeedDetailsDTO dto = new SaveFeedDetailsDTO();

        Integer count = 0;

        if (nullCheck(holder.actionTakenSpinner.getSelectedItem())) {
            // Only a real action is sent. A placeholder turns the spinner border red and leaves
            // the action unset, and the record still goes on to the confirmation box.
            if (!holder.actionTakenSpinner.getSelectedItem().equals("-Select-") && !holder.actionTakenSpinner.getSelectedItem().equals("---No Options---")) {

                dto.setActionTaken(holder.actionTakenSpinner.getSelectedItem().toString());
                holder.actionTakenSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
            } else {
                holder.actionTakenSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
                count++;
            }
        } else {
            count++;
        }

        if (nullCheck(holder.dayOfCulture)) {
            dto.setDaysOfCulture(Double.valueOf(holder.dayOfCulture.getText().toString()));
            System.out.println("doc in feed view" + dto.getDaysOfCulture());
        }

        // Remark is sent as the four-letter text "null", activityBy as 1 and pondId as this
        // screen's pond.
        dto.setRemark("null");
        dto.setPondId(pondId);
        dto.setActivityBy(1L);

        // offline calculation
        if (getContext() != null) {

            // Online, the offline flag is sent as null. Offline, the row's current flag is
            // carried, and saveFeedDetails then stores 1 or 2.
            if (isInternetAvailable()) {

                dto.setOffline(null);

            } else {

                if (holder.offline != null) {
                    dto.setOffline(holder.offline);
                }
            }

        }

        // Same conversion as in the sync: the displayed "MMM dd" date gets its year, is parsed
        // as local midnight and is shifted by 19800000 ms (5.5 hours).
        if (nullCheck(holder.samplingDate)) {

            //convert string date to long
            String finalDate = DateUtils.withYear(holder.samplingDate.getText().toString());
            String refinedDate = finalDate.replace("\n", "").replace("\r", "");

            System.out.println("date string " + refinedDate);
            SimpleDateFormat f = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);

            try {
                Date d = f.parse(refinedDate);
                long milliseconds = d.getTime();

                //also + 19800000L added to convert in to +5:30 GMT
                dto.setActivityDate(String.valueOf(milliseconds + 19800000L));

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // The ids carried by the holder are copied only when set, so a row without them is saved
        // without them.
        if (holder.harvestCycleId != null) {
            dto.setHarvestCycleId(holder.harvestCycleId);
        }

        if (holder.fmGoId != null) {
            dto.setFmGoId(holder.fmGoId);
        }

        if (nullCheck(holder.totalFeed) && !holder.totalFeed.getText().toString().trim().isEmpty()) {
            dto.setTotalFeedQuantity(Double.parseDouble(holder.totalFeed.getText().toString()));
        }

        if (nullCheck(holder.cummQuantity) && !holder.cummQuantity.getText().toString().trim().isEmpty()) {
            dto.setCumulativeQuantity(Double.parseDouble(holder.cummQuantity.getText().toString()));
        }
        // Every save is a Farmer record marked unverified, so the Farmer filters in onFeedDataLoad
        // and loadPondViewRecycler keep it.
        dto.setRole("Farmer");
        dto.setVerified(false);

        // get data from dto at that position
        brandFeedGoDtoList = new ArrayList<>();
        // The row's brand lines are read again at save time, so the record carries whatever the
        // brand dialog wrote into them.
        if (feedDTOList != null) {
            brandFeedGoDtoList = feedDTOList.get(position).getBrandFeedGoDto();
            System.out.println("brand view --> " + brandFeedGoDtoList);
        }

        // get brandfeed go dto list
        dto.setBrandFeedGoDto(brandFeedGoDtoList);
        System.out.println("SAVE FEED DTO -->" + dto);
        // A new list each time, so only this one record is sent.
        savefeedDetailsDTOList = new ArrayList<>();
        savefeedDetailsDTOList.add(dto);

        Log.d("saveFeedDetailsDTO", dto.toString());
        System.out.println("saveFeedDetailsDTO  ---->" + dto.toString());
        //show confirmation box before save
        showSaveConfirmationBox(savefeedDetailsDTOList,position);

    }

    /**
     * YES passes the record and the row position to saveFeedDetails; NO only closes the box.
     */
    private void showSaveConfirmationBox(final List<SaveFeedDetailsDTO> saveFeedDetailsDTOList,final int position) {

        if (getContext() != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Confirm Save...");
            alertDialog.setMessage("Are you sure you want updated feed data?");
            alertDialog.setIcon(R.drawable.blue_olam_icon);


            alertDialog.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            saveFeedDetails(saveFeedDetailsDTOList,position);
                        }
                    });
            alertDialog.setNegativeButton("NO",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Online, the record goes to the save presenter, and getSaveResponseFeedDetails then refetches
     * the range. Offline, the edit is applied to feedDTOList at position, and this pond's rows in
     * both table copies are replaced by all rows of feedDTOList. Both tables are then rewritten
     * from those copies, and createBrandArray rebuilds the display from the database.
     */
    public void saveFeedDetails(List<SaveFeedDetailsDTO> saveFeedDetailsDTOList,int position) {

        if (getContext() != null) {
            if (isInternetAvailable()) {

                //get presenter
                if (getContext() != null) {
                    showProgress(true, "Updating...");
                    // The presenter's answer arrives in getSaveResponseFeedDetails, which closes
                    // this dialog.
                    SaveFeedDetailsPresenterImpl presenter = new SaveFeedDetailsPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
                            this, getContext());
                    presenter.saveFeedDetails(saveFeedDetailsDTOList);
                }
            } else {

                // Holder of the edited row; its offline flag decides which flag the stored record
                // gets.
                FeedViewRecylerAdapter.ViewHolder holder = (FeedViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

                //check offline state 1 or 0

                Long getRelationFmId = null;

                if (holder.offline != 1) {
                    if (holder.fmGoId != null) {
                        getRelationFmId = holder.fmGoId;
                    }
                }

                feedviewListOffline = new ArrayList<>();
                brandviewListOffline = new ArrayList<>();

                List<SaveFeedDetailsOfflineDTO> tempList = new ArrayList<>();
                List<BrandSkuInnerDTO> tempBrandList = new ArrayList<>();

                if (getContext() != null) {
                    DaoMaster.DevOpenHelper helper = getDbHelper();

                    Database db = helper.getWritableDb();

                    mDaoSession = new DaoMaster(db).newSession();

                    // Fresh copies of both tables; the other ponds' rows in them are kept as read.
                    feedviewListOffline = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();
                    brandviewListOffline = mDaoSession.getBrandSkuInnerDTODao().loadAll();

                    System.out.println("/////new saved offline data view -- >" + feedviewListOffline);
                    System.out.println("/////new saved offline data view -- >" + brandviewListOffline);

                    if (feedDTOList != null && !feedDTOList.isEmpty()) {

                        if (position != -1) {
                            for (SaveFeedDetailsDTO dto : saveFeedDetailsDTOList) {

                                //activity date format
                                if (isLong(dto.getActivityDate())) {

                                    feedDTOList.get(position).setActivityDate(getDate(Long.parseLong(dto.getActivityDate()), "MMM dd"));
                                } else {
                                    feedDTOList.get(position).setActivityDate(dto.getActivityDate());
                                }

                                // The row takes the record's values and is locked again.
                                feedDTOList.get(position).setActionTaken(dto.getActionTaken());
                                feedDTOList.get(position).setActivityBy(dto.getActivityBy());
                                feedDTOList.get(position).setActivityDate(dto.getActivityDate());
                                feedDTOList.get(position).setAverageBiomassWeight(dto.getAverageBiomassWeight());
                                feedDTOList.get(position).setCumulativeQuantity(dto.getCumulativeQuantity());
                                feedDTOList.get(position).setDaysOfCulture(dto.getDaysOfCulture());
                                feedDTOList.get(position).setFmGoId(dto.getFmGoId());
                                feedDTOList.get(position).setHarvestCycleId(dto.getHarvestCycleId());
                                feedDTOList.get(position).setPondId(dto.getPondId());
                                feedDTOList.get(position).setRemark(dto.getRemark());
                                feedDTOList.get(position).setRole(dto.getRole());
                                feedDTOList.get(position).setTotalFeedQuantity(dto.getTotalFeedQuantity());
                                feedDTOList.get(position).setBrandFeedGoDto(dto.getBrandFeedGoDto());
                                feedDTOList.get(position).setEnabled(false);
                                feedDTOList.get(position).setDisabled(true);
                                feedDTOList.get(position).setVerified(dto.getVerified());

                                // A record already flagged 1 stays 1, and any other becomes 2,
                                // which chechForSync later sends together with its fmGoId.
                                if (holder.offline != 1) {

                                    feedDTOList.get(position).setOffline(2L);
                                } else {

                                    feedDTOList.get(position).setOffline(1L);
                                }
                            }

                            // delete from variable

                            for (SaveFeedDetailsOfflineDTO dto : feedviewListOffline) {

                                // First the brand rows of each cached record of this pond are
                                // removed from the copy, then the records themselves. Removing
                                // through the iterator avoids a ConcurrentModificationException.
                                if (Objects.equals(pondId, dto.getPondId())) {

                                    Long count = dto.getEntityCount();

                                    if (count != null) {
                                        //delete from the brand table
                                        for (Iterator<BrandSkuInnerDTO> brand = brandviewListOffline.iterator(); brand.hasNext(); ) {
                                            BrandSkuInnerDTO brandDto = brand.next();
                                            if (Objects.equals(brandDto.getEntityCount(), count)) {
                                                brand.remove();
                                            }
                                        }
                                    }
                                }
                            }

                            for (Iterator<SaveFeedDetailsOfflineDTO> feed = feedviewListOffline.iterator(); feed.hasNext(); ) {
                                SaveFeedDetailsOfflineDTO feedDto = feed.next();
                                if (Objects.equals(feedDto.getPondId(), pondId)) {
                                    feed.remove();
                                }
                            }

                            // re-add to offline

                            Long count = 0L;
                            // The next free entity count is one above the highest count left in
                            // either copy. With remaining counts 3, 1 and 4 the loop gives 4,
                            // keeps 4, then gives 5; empty copies give 0.
                            for (SaveFeedDetailsOfflineDTO other : feedviewListOffline) {
                                if (other.getEntityCount() != null && other.getEntityCount() >= count) {
                                    count = other.getEntityCount() + 1L;
                                }
                            }
                            for (BrandSkuInnerDTO other : brandviewListOffline) {
                                if (other.getEntityCount() != null && other.getEntityCount() >= count) {
                                    count = other.getEntityCount() + 1L;
                                }
                            }

                            // This pond's rows get fresh entity counts counting up from one above
                            // the highest count still cached, one per row, and their brand rows
                            // take the same count. Other ponds' rows keep the counts they
                            // already had.
                            for (FeedManagementViewDTO dto : feedDTOList) {

                                SaveFeedDetailsOfflineDTO dto2 = new SaveFeedDetailsOfflineDTO();
                                dto2.setActivityDate(dto.getActivityDate());
                                dto2.setActionTaken(dto.getActionTaken());
                                dto2.setActivityBy(dto.getActivityBy());
                                dto2.setActivityDate(dto.getActivityDate());
                                dto2.setAverageBiomassWeight(dto.getAverageBiomassWeight());
                                dto2.setCumulativeQuantity(dto.getCumulativeQuantity());
                                dto2.setDaysOfCulture(dto.getDaysOfCulture());
                                dto2.setFmGoId(dto.getFmGoId());
                                dto2.setHarvestCycleId(dto.getHarvestCycleId());
                                dto2.setPondId(dto.getPondId());
                                dto2.setRemark(dto.getRemark());
                                dto2.setRole(dto.getRole());
                                dto2.setOffline(dto.getOffline());
                                dto2.setTotalFeedQuantity(dto.getTotalFeedQuantity());
                                dto2.setVerified(dto.getVerified());

                                dto2.setEntityCount(count);

                                feedviewListOffline.add(dto2);

                                // Every row of feedDTOList needs a non-null brand list here, since
                                // the list is iterated directly.
                                for (BrandSkuInnerDTO dtobrand : dto.getBrandFeedGoDto()) {

                                    BrandSkuInnerDTO dtobrand2 = new BrandSkuInnerDTO();

                                    dtobrand2.setFeedBrandId(dtobrand.getFeedBrandId());
                                    dtobrand2.setQuantity(dtobrand.getQuantity());
                                    dtobrand2.setFeedSize(dtobrand.getFeedSize());
                                    dtobrand2.setCheckTime(dtobrand.getCheckTime());
                                    dtobrand2.setFmGoId(dtobrand.getFmGoId());
                                    dtobrand2.setGoBfId(dtobrand.getGoBfId());

                                    dtobrand2.setEntityCount(count);

                                    brandviewListOffline.add(dtobrand2);
                                }
                                count++;
                            }
                        }

                        System.out.println("/////after removal n add -- >" + String.valueOf(feedviewListOffline.get(position)));
                        System.out.println("/////after removal n add -- >" + brandviewListOffline);

                        // save view details back to offline

                        if (getContext() != null) {
                            // Both tables are emptied and refilled from the copies, so afterwards
                            // the database holds the copies' rows.
                            DaoMaster.DevOpenHelper helper2 = getDbHelper();

                            Database db2 = helper2.getWritableDb();

                            mDaoSession = new DaoMaster(db2).newSession();
                            Database database = helper2.getWritableDb();

                            DaoSession session = mDaoSession;
                            //drop feed table
                            SaveFeedDetailsOfflineDTODao dao = session.getSaveFeedDetailsOfflineDTODao();
                            SaveFeedDetailsOfflineDTODao.dropTable(database, true); // drops the table
                            //drop brand table
                            DaoSession brandsession = mDaoSession;
                            BrandSkuInnerDTODao brandodao = brandsession.getBrandSkuInnerDTODao();
                            BrandSkuInnerDTODao.dropTable(database, true);


                            //create feed table
                            mDaoSession.getSaveFeedDetailsOfflineDTODao();
                            SaveFeedDetailsOfflineDTODao.createTable(database, true);
                            //create brand table
                            mDaoSession.getBrandSkuInnerDTODao();
                            BrandSkuInnerDTODao.createTable(database, true);

                            Long idRefCount = null;
                            Long brandRefCount = null;

                            // Local ids restart at 1 and count up in list order, each the last row
                            // written plus one. Entity counts and flags are kept, so brand rows
                            // stay paired with their records.
                            for (SaveFeedDetailsOfflineDTO dto : feedviewListOffline) {
                                if (dto != null) {

                                    List<SaveFeedDetailsOfflineDTO> feedTemp = new ArrayList<>();

                                    feedTemp = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();

                                    if (feedTemp != null && feedTemp.toArray().length != 0) {
                                        idRefCount = feedTemp.get(feedTemp.toArray().length - 1).getId();

                                        if (idRefCount != null) {
                                            idRefCount += 1L;
                                        }

                                    } else {
                                        idRefCount = 1L;
                                    }

                                    System.out.println(dto.getEntityCount());

                                    SaveFeedDetailsOfflineDTO dto2 = new SaveFeedDetailsOfflineDTO(idRefCount, dto.getActionTaken(), dto.getActivityBy()
                                            , dto.getActivityDate(), dto.getAverageBiomassWeight(), dto.getCumulativeQuantity(), dto.getDaysOfCulture()
                                            , dto.getFmGoId(), dto.getHarvestCycleId(), dto.getEntityCount(), dto.getOffline(), dto.getPondId(), dto.getRemark(), dto.getRole(),
                                            dto.getTotalFeedQuantity(), dto.getVerified());
                                    mDaoSession.getSaveFeedDetailsOfflineDTODao().insertOrReplace(dto2);
                                }
                            }
                            // Brand rows also get ids from 1 upward and keep their entity counts.
                            for (BrandSkuInnerDTO dto : brandviewListOffline) {

                                List<BrandSkuInnerDTO> brandTemp = new ArrayList<>();

                                brandTemp = mDaoSession.getBrandSkuInnerDTODao().loadAll();

                                if (brandTemp != null && brandTemp.toArray().length != 0) {
                                    brandRefCount = brandTemp.get(brandTemp.toArray().length - 1).getId();

                                    if (brandRefCount != null) {
                                        brandRefCount += 1L;
                                    }
                                } else {
                                    brandRefCount = 1L;
                                }

                                System.out.println(dto.getEntityCount());

                                BrandSkuInnerDTO brandDto = new BrandSkuInnerDTO(brandRefCount, dto.getCheckTime(), dto.getEntityCount(),
                                        dto.getFeedBrandId(), dto.getFeedSize(), dto.getFmGoId(), dto.getGoBfId(), dto.getQuantity());

                                mDaoSession.getBrandSkuInnerDTODao().insertOrReplace(brandDto);
                            }

                        }

                        // now create the array
                        createBrandArray();
                    }
                }

            }
        }

    }

    /**
     * Rebuilds this pond's display rows from the local tables, converting numeric dates to "MMM
     * dd" and joining brand rows by entity count, and hands them to loadPondViewRecycler.
     */
    private void createBrandArray() {

        feedviewListOffline = new ArrayList<>();
        brandviewListOffline = new ArrayList<>();

        if (getContext() != null) {
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();

            feedviewListOffline = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();
            brandviewListOffline = mDaoSession.getBrandSkuInnerDTODao().loadAll();

            List<FeedManagementViewDTO> offlineDtoList = new ArrayList<>();

            for (SaveFeedDetailsOfflineDTO dto : feedviewListOffline) {
                System.out.println("pondId " + dto.getPondId());
                if (Objects.equals(pondId, dto.getPondId())) {
                    //converting pojo object to feedmanagementdto

                    FeedManagementViewDTO dto2 = new FeedManagementViewDTO();

                    List<BrandSkuInnerDTO> offlineBrandlist = new ArrayList<>();

                    System.out.println("count " + dto.getEntityCount());
                    System.out.println("activity date////////////// " + dto.getActivityDate());
                    if (isLong(dto.getActivityDate())) {

                        dto2.setActivityDate(getDate(Long.parseLong(dto.getActivityDate()), "MMM dd"));
                    } else {
                        dto2.setActivityDate(dto.getActivityDate());
                    }

                    dto2.setOffline(dto.getOffline());
                    dto2.setActionTaken(dto.getActionTaken());
                    dto2.setActivityBy(dto.getActivityBy());
                    dto2.setDisabled(true);
                    dto2.setEnabled(false);
                    dto2.setAverageBiomassWeight(dto.getAverageBiomassWeight());
                    dto2.setCumulativeQuantity(dto.getCumulativeQuantity());
                    dto2.setDaysOfCulture(dto.getDaysOfCulture());
                    dto2.setFmGoId(dto.getFmGoId());
                    dto2.setHarvestCycleId(dto.getHarvestCycleId());
                    dto2.setPondId(dto.getPondId());
                    dto2.setRemark(dto.getRemark());
                    dto2.setRole(dto.getRole());
                    dto2.setTotalFeedQuantity(dto.getTotalFeedQuantity());
                    dto2.setVerified(dto.getVerified());

                    for (BrandSkuInnerDTO dto3 : brandviewListOffline) {
                        System.out.println("count brand" + dto3.getEntityCount());
                        BrandSkuInnerDTO dto5 = new BrandSkuInnerDTO();
                        if (Objects.equals(dto.getEntityCount(), dto3.getEntityCount())) {

                            System.out.println("matched " + dto.getEntityCount() + " " + dto3.getEntityCount());
                            System.out.println("matched dto  ///// " + dto3);

                            dto5.setFeedBrandId(dto3.getFeedBrandId());
                            dto5.setQuantity(dto3.getQuantity());
                            dto5.setFeedSize(dto3.getFeedSize());
                            dto5.setCheckTime(dto3.getCheckTime());
                            dto5.setFmGoId(dto3.getFmGoId());
                            dto5.setGoBfId(dto3.getGoBfId());

                            offlineBrandlist.add(dto5);
                        }
                    }
                    System.out.println("brand list offline .../// " + offlineBrandlist);
                    dto2.setBrandFeedGoDto(offlineBrandlist);
                    offlineDtoList.add(dto2);
                }
            }
            System.out.println("Final feed array befor display.. // " + offlineDtoList);
            loadPondViewRecycler(offlineDtoList);
        }
    }

    /**
     * Starts the range fetch through the presenter, whose result arrives in onFeedDataLoad.
     * Without a network or a context nothing happens, and no progress dialog opens.
     */
    public void getFeedData(Long pondId,String fromDate,String toDate) {

        if (getContext() != null) {
            if (isInternetAvailable()) {
                if (mContext != null) {
                    showProgress(true, "Fetching Feed Details...");
                    FeedViewPresenterImpl fmPresenter = new FeedViewPresenterImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),
                            this, mContext);
                    fmPresenter.getFeedData(pondId,fromDate,toDate);
                }
            }
        }
    }

    /**
     * True only when the whole string parses as a long. Null, empty text and display dates such as
     * "Mar 05" give false, because Long.parseLong throws NumberFormatException for them.
     */
    public static boolean isLong(String value) {
        try {
            Long l = Long.parseLong(value);
            return true;
        }
        catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Shows a single OK button whose handler does nothing beyond the dialog closing.
     */
    private void showSuccessAlertDialog(String title,String message) {

        if (getContext() != null) {
            android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setIcon(R.drawable.blue_olam_icon);

            alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE,"OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            alertDialog.show();
        }
    }


    /**
     * Action list from the presenter; actionFunc puts it into the spinner of recyclerPosition.
     */
    @Override
    public void loadActionTakenForFeed(List<ActionFMTakenDTO> dto) {

        actionFMTakenDTOS = dto;
        System.out.println("action taken dto" + actionFMTakenDTOS);

        actionFunc();
    }

    /**
     * Rebuilds the spinner entries from the action names, so a new list replaces any placeholder
     * added earlier. A null list leaves only the placeholder that is added next.
     */
    private void actionFunc() {

        actionTaken_Array = new ArrayList<>();

        // action names to string array list to display in the spinner
        if (actionFMTakenDTOS != null) {
            for(ActionFMTakenDTO dto: actionFMTakenDTOS) {
                actionTaken_Array.add(dto.getAction());
            }

            System.out.println(actionTaken_Array);
        }
        addItemsInActionTakenSpinner(recyclerPosition);
    }

    /**
     * Puts a placeholder in front of the action names and, when that row is on screen, sets the
     * adapter on the row's spinner. Online, the action list is also written to the local table, so
     * each online call, including each edit click, rewrites that table.
     */
    private void addItemsInActionTakenSpinner(int position) {

        FeedViewRecylerAdapter.ViewHolder holder = (FeedViewRecylerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

        // An empty list gets only "---No Options---". Otherwise "-Select-" is added, and the
        // contains check keeps repeated calls from adding it twice.
        if (actionTaken_Array.toArray().length == 0) {

            actionTaken_Array.add(0, "---No Options---");
        } else if (!actionTaken_Array.contains("-Select-")) {

            actionTaken_Array.add(0, "-Select-");
        }
        if (getContext() != null) {
            final ArrayAdapter<String> spinnerArrayAdapter = HintAdapter.createAdapter(getContext(), actionTaken_Array);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

            // A row that is off screen gets no adapter, but the entries are still built and,
            // online, stored.
            if (holder != null) {
                holder.actionTakenSpinner.setAdapter(spinnerArrayAdapter);
                holder.actionTakenSpinner.setOnItemSelectedListener(this);
            }
        }

        if (getContext() != null) {
            if (isInternetAvailable()) {
                loadFMActionForOffline();
            }
        }

    }

    /**
     * Empties the local action table and refills it from actionFMTakenDTOS with id, name and
     * active flag; a null or empty list leaves the table empty.
     */
    private void loadFMActionForOffline() {
        if (getContext() != null) {
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();
            Database database = helper.getWritableDb();

            DaoSession session = mDaoSession;

            ActionFMTakenDTODao dao = session.getActionFMTakenDTODao();
            ActionFMTakenDTODao.dropTable(database, true); // drops the table
            //create the table
            mDaoSession.getActionFMTakenDTODao();
            ActionFMTakenDTODao.createTable(database, true);

            if (actionFMTakenDTOS != null && !actionFMTakenDTOS.isEmpty()) {
                //save the action data in local db
                for (ActionFMTakenDTO dto : actionFMTakenDTOS) {
                    mDaoSession.getActionFMTakenDTODao().insertOrReplace(new ActionFMTakenDTO(dto.getFmActionId(), dto.getAction(), dto.getActive()));
                }
            }
        }
    }

    /**
     * Stores the id of the last action whose name equals the picked entry. A placeholder matches
     * no action name and changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();


        if ((item != "---No Options---")  && item != "-Select-") {
            for (ActionFMTakenDTO dto : actionFMTakenDTOS) {
                if (item.equals(dto.getAction())) {
                    actionId = dto.getFmActionId();
                }

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * After an online save, closes the progress dialog and refetches the current range, which also
     * refreshes the local tables through onFeedDataLoad.
     */
    @Override
    public void getSaveResponseFeedDetails(String response) {

        showProgress(false, "Updating...");
        getFeedData(pondId,fromDateString,toDateString);
    }

    /**
     * Brand list from the presenter. It closes the dialog opened in getMasterData and, online,
     * stores the list locally.
     */
    @Override
    public void loadBrandSku(List<BrandSkuDTO> dto) {
        brandSkuDTOS = dto;
        System.out.println("brand dto" + brandSkuDTOS);
        showProgress(false, "Loading..Please wait");

        if (getContext() != null) {
            if (isInternetAvailable()) {
                loadBrandskuForOffline();
            }

        }
    }

    /**
     * Empties the local brand master table and refills it, joining each brand's units into one
     * string with a comma after each unit. Units {"2mm", "4mm"} are stored as "2mm,4mm,", and a
     * brand with no units as "". getBrandSkuOffline splits the string back.
     */
    private void loadBrandskuForOffline() {
        if (getContext() != null) {
            DaoMaster.DevOpenHelper helper = getDbHelper();

            Database db = helper.getWritableDb();

            mDaoSession = new DaoMaster(db).newSession();
            Database database = helper.getWritableDb();

            DaoSession session = mDaoSession;

            BrandSkuOfflineDTODao dao = session.getBrandSkuOfflineDTODao();
            BrandSkuOfflineDTODao.dropTable(database, true); // drops the table
            //create the table
            mDaoSession.getBrandSkuOfflineDTODao();
            BrandSkuOfflineDTODao.createTable(database, true);

            if (brandSkuDTOS != null && !brandSkuDTOS.isEmpty()) {
                //save the brand data in local db
                for (BrandSkuDTO dto : brandSkuDTOS) {

                    String string = "";
                    // getUnit() must not be null here, since its length is read.
                    if (dto.getUnit().length != 0) {
                        for (String string2 : dto.getUnit()) {
                            string += string2 + ",";
                        }
                    }

                    mDaoSession.getBrandSkuOfflineDTODao().insertOrReplace(new BrandSkuOfflineDTO(dto.getFeedBrandId(), dto.getFeedBrandName(), string));
                }
            }
        }
    }

    /**
     * Left empty; selecting an indicator does nothing on this screen.
     */
    @Override
    public void OnIndicatorSelected(int position) {

    }

    /**
     * Called by the brand dialog when a line changes. It writes the picked size, brand id and
     * quantity into brandFeedGoDtoList at the line's position. Placeholder entries are not
     * written, and a blank quantity leaves the old value in place.
     */
    @Override
    public void onQtyValueChanged(Spinner spinnerBrand, Spinner spinnerSize, EditText quantityEdit, int position) {

        //get size
        if (nullCheck(spinnerSize.getSelectedItem()) && !spinnerSize.getSelectedItem().toString().equals("---No Option---")) {

            // position is the dialog line index and must lie within brandFeedGoDtoList.
            brandFeedGoDtoList.get(position).setFeedSize(spinnerSize.getSelectedItem().toString());
        }
        //get brand
        if (nullCheck(spinnerBrand.getSelectedItem()) && brandSkuDTOS != null) {
            for (BrandSkuDTO dto : brandSkuDTOS) {

                if (dto.getFeedBrandName() == spinnerBrand.getSelectedItem().toString()) {
                    Long brandType = dto.getFeedBrandId();

                    if (!spinnerBrand.getSelectedItem().toString().equals("---No Option---")) {
                        brandFeedGoDtoList.get(position).setFeedBrandId(brandType);
                    }
                }

            }
        }

        //get qty
        if (nullCheck(quantityEdit.getText()) && !quantityEdit.getText().toString().trim().isEmpty()) {
            // Quantity text must parse as a double, since parseDouble throws on anything else.
            brandFeedGoDtoList.get(position).setQuantity(Double.parseDouble(quantityEdit.getText().toString()));
        }

        System.out.println("brand feed dto save --> "+  brandFeedGoDtoList);
    }

    /**
     * Left empty; ROI changes do nothing on this screen.
     */
    @Override
    public void onRoiValueChanged(EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit, TextView calcEdit, int position) {

    }

    /**
     * True when the object is not null. It says nothing about empty text, so callers that parse
     * text check for emptiness themselves.
     */
    public boolean nullCheck(Object object) {
        if (object != null) {
            return true;
        } else {
            return false;
        }
    }
}
