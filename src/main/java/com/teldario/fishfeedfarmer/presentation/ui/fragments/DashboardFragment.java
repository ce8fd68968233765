/*
 * Dashboard screen for a farmer. When its view is created it fills profile text, a photo and a
 * horizontal list of active ponds, reading them from web services when a network is reported and
 * from the local greenDAO database otherwise. The online path is a chain: the user-details call
 * sets farmId, and only then does it start the photo presenter and the pond-list call, which both
 * use that id; each successful step rewrites its own local table so the offline path can read it
 * back later. The current pond lives in pondId, selectedPondId and selectedPondName. The four
 * image buttons set one of four mode flags before opening DataCaptureFragment, and the report
 * button opens FarmerReportsFragment; one ProgressDialog in mDialogLoading is shared by every
 * loader.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.authentication.AuthenticationHelper;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTODao;
import com.teldario.fishfeedfarmer.network.services.ATEManagerInterface;
import com.teldario.fishfeedfarmer.network.services.FeedCollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.ATEManagerAPIClient;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FeedCollectionClient;
import com.teldario.fishfeedfarmer.presentation.presenters.DashboardPhotoPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.DashboardPhotoPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.views.MyAdapter;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link DashboardFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link DashboardFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DashboardFragment extends Fragment implements MyAdapter.OnClickedImage, DashboardPhotoPresenter.View {
    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int selectedPond = -1;

    /**
     * Id of the current pond; it is null when no active pond exists, and loadDataCaptureFragment
     * will not open the capture screen while it is null.
     */
    public Long pondId;
    /**
     * Bitmap from the most recent decode on either photo path. An empty photo list leaves the
     * previous value in place, while a failed decode sets it to null.
     */
    Bitmap farmerPhoto;
    /**
     * The pond id handed to DataCaptureFragment. The pond loaders and OnPondSelected set it
     * together with pondId.
     */
    private Long selectedPondId;
    private String selectedPondName;

    String firstName = "";
    String mobileNo = "";
    String emailId = "";
    /**
     * Of these defaults, only ateName and farmName are ever written, from the fragment arguments;
     * a missing key there gives "NA".
     */
    String ateName = "";
    String farmName = "";

    /**
     * Session from the most recent database open. Each database method replaces it and closes its
     * helper before returning.
     */
    private DaoSession mDaoSession;

    private Context mContext;
    /**
     * After any image-button press exactly one of these four flags is true, and that flag tells
     * DataCaptureFragment which mode to open.
     */
    private boolean isPhotoUploadSelected;
    private boolean isSamplingSelected;
    private boolean isFeedSelected;
    private boolean isPondSelected;


    /**
     * The single loading dialog, shared by showProgress and showProgressOne. Non-null means a
     * dialog is on screen.
     */
    ProgressDialog mDialogLoading;
    private String mParam1;
    private String mParam2;
    private String startDate;
    private String endDate;
    private Long FarmId;
    private MyAdapter adapter;
    private RecyclerView recyclerView;


    @Bind(R.id.upload_button)
    ImageView uploadButton;
    @Bind(R.id.view_report)
    ImageView viewReport;
    /**
     * samplingButton and feedViewButton are bound to the update_farm_image ids rather than to ids
     * matching their names.
     */
    @Bind(R.id.update_farm_image)
    ImageView samplingButton;
    @Bind(R.id.pond_management)
    ImageView pondViewButton;
    @Bind(R.id.update_farm_image3)
    ImageView feedViewButton;
    @Bind(R.id.user_image)
    CircleImageView user_image;
    @Bind(R.id.db_user_name)
    TextView db_username;
    @Bind(R.id.phone_no_text)
    TextView phone_number;
    @Bind(R.id.email)
    TextView email;
    @Bind(R.id.ate_text)
    TextView ate;
    @Bind(R.id.farm_name_text)
    TextView farm_name;
    @Bind(R.id.last_update_text)
    TextView date;


    /**
     * Active ponds in adapter order. OnPondSelected indexes into this list by adapter position, so
     * it must be the same list the adapter was built from.
     */
    private List<PondNameDTO> pondNames;
    private List<String> encodedString;
    /**
     * Photos last loaded, either from the presenter or from the cache. loadFarmerPhotoForOffline
     * writes this list into the local table.
     */
    private List<FarmerPhotoDTO> farmerPhotoDTOS = new ArrayList<>();

    private OnFragmentInteractionListener mListener;
    private FragmentActivity activity;
    boolean isInternetConnected = false;
    private String farmerLoginId;
    private String username;
    /**
     * Farm id. It starts from the arguments and is then replaced by the service response or the
     * cached row; the pond call, the photo call and both navigation methods pass it on.
     */
    private Long farmId;


    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DashBoardFragment.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        // Only the two strings are stored here. A fragment made this way therefore reads farmId as
        // 0 in onCreate (getLong's default for a missing key) and both names as "NA".
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, farmId stays null and the name fields keep their empty-string
        // defaults.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            farmId = getArguments().getLong("farmId");
            ateName = getArguments().getString("ateName", "NA");
            farmName = getArguments().getString("farmName", "NA");


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding must happen before the listeners below are attached, because it fills the button
        // fields they are set on.
        ButterKnife.bind(this, rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.pond_recyclerView);
        viewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //to view reports
                loadFarmerReports();

            }
        });
        // Each of the four image buttons clears the other three flags before setting its own, so
        // only the mode pressed last reaches DataCaptureFragment.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //to upload photo
                isSamplingSelected = false;
                isFeedSelected = false;
                isPondSelected = false;
                isPhotoUploadSelected = true;
                loadDataCaptureFragment();

            }
        });
        samplingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //to view sampling
                isSamplingSelected = true;
                isFeedSelected = false;
                isPondSelected = false;
                isPhotoUploadSelected = false;
                loadDataCaptureFragment();

            }
        });
        pondViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //to view pond data
                isSamplingSelected = false;
                isFeedSelected = false;
                isPondSelected = true;
                isPhotoUploadSelected = false;
                loadDataCaptureFragment();

            }
        });
        feedViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //to view feed data
                isSamplingSelected = false;
                isFeedSelected = true;
                isPondSelected = false;
                isPhotoUploadSelected = false;
                loadDataCaptureFragment();

            }
        });

        isInternetConnected = isInternetAvailable();
        if (mContext != null) {
            // A connected or connecting network loads from the services; otherwise the cached
            // tables are read. Nothing falls back to the cache if an online call later fails.
            if (isInternetAvailable()) {
                getOnlineData();
            } else {
                getAllDashboardDataForOffline();
            }
        }

        return rootView;
    }

    /**
     * Shows the cached profile row and then chains to the offline photo loader, which in turn
     * loads the ponds. That chain runs even when the table is empty, in which case the text views
     * keep their layout contents.
     */
    private void getAllDashboardDataForOffline() {
        ATEManagerDetailsDTO mATEManagerDetails = new ATEManagerDetailsDTO();
        if (mContext != null) {
            // The "fishfeed.db" helper is opened for each read and closed right after loadAll,
            // which has already returned the entities as a list, so the views can still be filled
            // after close.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();

            mDaoSession = daoSession;
            List<ATEManagerDetailsDTO> farmers = mDaoSession.getATEManagerDetailsDTODao().loadAll();
            helper.close();
            if (farmers != null && !farmers.isEmpty()) {
                // the last stored record wins
                for (ATEManagerDetailsDTO ateManagerDetailsDTO : farmers) {
                    mATEManagerDetails = ateManagerDetailsDTO;
                }

                ate.setText(mATEManagerDetails.getAteName());
                db_username.setText(mATEManagerDetails.getContactPerson());
                farm_name.setText(mATEManagerDetails.getFarmerName());
                // farmId comes from the cache here, so the report button works offline once a
                // profile has been stored.
                farmId = mATEManagerDetails.getFarmId();
                phone_number.setText(mATEManagerDetails.getFarmerContactNumber());
                // Only the literal N/A is shown as the email offline; the cached email fields are
                // not read.
                email.setText("N/A");


                System.out.println("farm ID offline --> " + farmId);

                // This is not a stored update time: it is today's date at load, shown as
                // zero-padded day/month/four-digit year.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                Date today = new Date();
                String strDate = formatter.format(today);
                date.setText(strDate);

            }
            getFarmerPhotoForOffline();
        }


    }


    /**
     * Decodes every cached photo in list order so that farmerPhoto ends with the last result. It
     * then shows that bitmap, or the upload placeholder plus a toast, and finally loads the pond
     * list.
     */
    private void getFarmerPhotoForOffline() {
        if (mContext != null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();

            mDaoSession = daoSession;
            // Replaces farmerPhotoDTOS with the cached rows.
            farmerPhotoDTOS = mDaoSession.getFarmerPhotoDTODao().loadAll();
            helper.close();

            System.out.println("farmer photo dto offline -->" + farmerPhotoDTOS);
            if (farmerPhotoDTOS != null && !farmerPhotoDTOS.isEmpty()) {
                for (FarmerPhotoDTO farmerPhotoDTO : farmerPhotoDTOS) {
                    farmerPhoto = stringToBitmap(farmerPhotoDTO.getBytes());
                }
            }
            if (farmerPhoto != null) {
                user_image.setImageBitmap(farmerPhoto);
            } else {
                Toast.makeText(mContext, "Photo Not Found", Toast.LENGTH_SHORT).show();
                user_image.setImageResource(R.drawable.upload_photo_icon);
            }
            getPondListForOffline();
        }
    }


    /**
     * Loads cached ponds, keeps those with status 1.0, clears every selection mark, preselects the
     * first pond and attaches a new adapter. getPondNames applies the same steps to the service
     * result.
     */
    private void getPondListForOffline() {
        if (mContext != null) {

            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();

            mDaoSession = daoSession;


            pondNames = mDaoSession.getPondNameDTODao().loadAll();
            helper.close();


            // The selection is cleared before filtering. If no active pond remains, the capture
            // buttons only show the "Please Select a Pond" toast.
            pondId = null;

            List<PondNameDTO> listOfPonds = new ArrayList<>();
            selectedPondId = null;
            if (pondNames != null) {


                // keep only active ponds
                for (PondNameDTO pond : pondNames) {
                    // Status is compared numerically with 1.0, so for example a pond with status 0
                    // or 2 is left out of the list.
                    if (pond.getStatus() == 1.0) {
                        listOfPonds.add(pond);
                    }
                }

                pondNames = listOfPonds;
                for (PondNameDTO pond : pondNames) {
                    pond.setSelected(false);


                }
            }


            if (pondNames != null) {
                // This is only a non-empty check; the first pond becomes the current one and the
                // only one marked selected.
                if (pondNames.toArray().length > 0) {
                    pondId = pondNames.get(0).getPondId();

                    selectedPondId = pondNames.get(0).getPondId();
                    selectedPondName = pondNames.get(0).getPondName();
                    pondNames.get(0).setSelected(true);
                }
            }

            if (mContext != null) {
                adapter = new MyAdapter(pondNames, mContext, this);
                recyclerView.setAdapter(adapter);
                // A pool limit of zero for view type 0 means no scrapped row views are kept, so
                // rows are created anew rather than reused from the pool.
                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }

    /**
     * Fetches the farmer profile by login name, using a token obtained by blocking on
     * AccessTokenTask. On success it fills the views, stores farmId in AuthenticationHelper,
     * rewrites the cached row, and only then starts the photo and pond requests, because both need
     * farmId.
     */
    private void getOnlineData() {
        if (mContext != null) {

            // On a failed response or call this dialog is closed in the callback below. On success
            // it stays open for the next steps to toggle.
            showProgress(true, "Loading User Details...");
            username = new AuthenticationHelper(mContext).getuserName();
            if (getContext() != null) {
                String token = "";
                try {
                    // get() blocks the calling thread until the task finishes. On any exception
                    // the token stays empty and the request is still sent with it.
                    token = (String) new AccessTokenTask(getContext(), null).execute(new Object()).get();
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }
                if (mContext != null) {
                    farmerLoginId = new AuthenticationHelper(mContext).getuserName();
                    if (mContext != null) {
                        ATEManagerInterface apiService =
                                ATEManagerAPIClient.createService(ATEManagerInterface.class, mContext, token);
                        // Retrofit on Android delivers these callbacks on the main thread, which
                        // is why they can set the views directly.
                        apiService.getUserDetailsFarmer(farmerLoginId).enqueue(new Callback<ATEManagerDetailsDTO>() {
                            @Override
                            public void onResponse(Call<ATEManagerDetailsDTO> call, Response<ATEManagerDetailsDTO> response) {

                                if (response.isSuccessful()) {
                                    Log.d("success ATE", "Service called ATE");
                                    ATEManagerDetailsDTO farmer = response.body();

                                    System.out.println("farmer dashboard /// " + farmer);

                                    // Each missing text field in the response shows "N/A" instead
                                    // of leaving the view's earlier text.
                                    if (farmer.getAteName() != null) {
                                        ate.setText(farmer.getAteName());
                                    } else {
                                        ate.setText("N/A");
                                    }

                                    if (farmer.getContactPerson() != null) {
                                        db_username.setText(farmer.getContactPerson());
                                    } else {
                                        db_username.setText("N/A");

                                    }
                                    if (farmer.getFarmerName() != null) {
                                        farm_name.setText(farmer.getFarmerName());
                                    } else {
                                        farm_name.setText("N/A");

                                    }

                                    // Taken without a null check; the later pond, photo and
                                    // capture steps all use this value.
                                    farmId = farmer.getFarmId();
                                    if (farmer.getFarmerContactNumber() != null) {
                                        phone_number.setText(farmer.getFarmerContactNumber());
                                    } else {
                                        phone_number.setText("N/A");

                                    }
                                    if (farmer.getFarmerEmailId() != null) {
                                        email.setText(farmer.getFarmerEmailId());
                                    } else {
                                        email.setText("N/A");

                                    }
                                    System.out.println("farm ID--> " + String.valueOf(farmId));

                                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                                    Date today = new Date();
                                    String strDate = formatter.format(today);
                                    date.setText(strDate);

                                    if (mContext != null) {
                                        new AuthenticationHelper(mContext).setFarmId(farmer.getFarmId());
                                    }

                                    // The cache is written before the photo and pond requests
                                    // begin, so the profile is stored even if those later fail.
                                    loadUserDetailsForOffline(farmer);
                                    // The details dialog is still open at this point, so
                                    // getFarmerPhoto's show request takes the dismiss branch of
                                    // showProgressOne and closes it. getPondNames then opens a new
                                    // "Fetching Ponds..." dialog.
                                    getFarmerPhoto();
                                    getPondNames();
                                } else {
                                    Log.d("Failure ATE", "Service failed ATE");
                                    // Nothing is loaded from the cache on failure; the views keep
                                    // whatever they already held.
                                    showProgress(false, "Loading User Details...");
                                }
                            }

                            @Override
                            public void onFailure(Call<ATEManagerDetailsDTO> call, Throwable t) {
                                Log.d("Failure ATE", "Service failed ATE");
                                showProgress(false, "Loading User Details...");

                            }
                        });
                    }


                }
            }
        }

    }

    /**
     * Replaces the cached profile with this one. Because the table is dropped and recreated, it
     * holds at most one row, under id 1.
     */
    private void loadUserDetailsForOffline(ATEManagerDetailsDTO farmer) {

        if (mContext != null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();

            mDaoSession = daoSession;

            Database db1 = helper.getWritableDb();
            // Passing true makes the drop use IF EXISTS and the create use IF NOT EXISTS, so this
            // also works on a first run before the table exists.
            ATEManagerDetailsDTODao.dropTable(db1, true);
            ATEManagerDetailsDTODao.createTable(db1, true);

            Long localDBId = Long.valueOf(1);

            if (farmer != null) {
                mDaoSession.getATEManagerDetailsDTODao().insertOrReplace(new ATEManagerDetailsDTO(localDBId, farmer.getAteContactNumber(), farmer.getAteId(),
                        farmer.getAteName(), farmer.getContactPerson(), farmer.getCustmerType(),
                        farmer.getEmail(), farmer.getFarmId(), farmer.getFarmerContactNumber(),
                        farmer.getFarmerName(), farmer.getFarmerEmailId()));
            }
            helper.close();
        }


    }

    /**
     * Rewrites the photo cache from farmerPhotoDTOS, numbering the rows 1, 2, 3 and so on in list
     * order, so two photos become rows 1 and 2. A null or empty list leaves the table empty.
     */
    private void loadFarmerPhotoForOffline() {

        if (mContext != null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();

            mDaoSession = daoSession;

            Database db1 = helper.getWritableDb();
            FarmerPhotoDTODao.dropTable(db1, true);
            FarmerPhotoDTODao.createTable(db1, true);

            Long localDBId = Long.valueOf(1);

            if (farmerPhotoDTOS != null && !farmerPhotoDTOS.isEmpty()) {
                for (FarmerPhotoDTO farmerPhotoDTO : farmerPhotoDTOS) {
                    mDaoSession.getFarmerPhotoDTODao().insertOrReplace(new FarmerPhotoDTO(localDBId, farmerPhotoDTO.getBytes(), farmerPhotoDTO.getPhotoName(),
                            farmerPhotoDTO.isSelected()));

                    localDBId = localDBId + 1;
                }
            }
            helper.close();
        }
    }

    /**
     * Rewrites the pond cache from pondNames as filtered by getPondNames, copying every field
     * including the selection flag, so the first pond is stored as selected.
     */
    private void loadPondsForOffline() {

        if (mContext != null) {

            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, "fishfeed.db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();

            mDaoSession = daoSession;


            Database db1 = helper.getWritableDb();
            PondNameDTODao.dropTable(db1, true);
            PondNameDTODao.createTable(db1, true);

            Long localDBId = Long.valueOf(1);

            if (pondNames != null && !pondNames.isEmpty()) {
                for (PondNameDTO pondNameDTO : pondNames) {
                    mDaoSession.getPondNameDTODao().insertOrReplace((new PondNameDTO(pondNameDTO.getAlkalinity(), pondNameDTO.get_do(),
                            pondNameDTO.getGeoLatitude(), pondNameDTO.getGeoLongitude(), pondNameDTO.getHardness(),
                            pondNameDTO.getNh4plus(), pondNameDTO.getPh(), pondNameDTO.getPondId(), pondNameDTO.getPondName(),
                            pondNameDTO.getStatus(), pondNameDTO.getTemperature(), pondNameDTO.isSelected())));

                    localDBId = localDBId + 1;
                }
            }
            helper.close();
        }

    }


    /**
     * Returns true for any active network that is connected or connecting, not only Wi-Fi. With no
     * active network, getActiveNetworkInfo gives null and the result is false. mContext must
     * already be set.
     */
    public boolean isInternetAvailable() {
        boolean haveConnectedWifi = false;
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();


        if (netInfo != null && netInfo.isConnectedOrConnecting()) {


            haveConnectedWifi = true;
        }
        Log.d("network connection", "");
        System.out.println(haveConnectedWifi);
        return haveConnectedWifi;
    }

    /**
     * Opens the reports screen for farmId in R.id.content_frame and keeps this dashboard on the
     * back stack. It does nothing while farmId is null.
     */
    private void loadFarmerReports() {

        if (farmId != null) {

            Fragment frag = new FarmerReportsFragment();

            Bundle bundle = new Bundle();
            bundle.putLong("farmId", farmId);
            frag.setArguments(bundle);


            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, frag)
                    .addToBackStack(DashboardFragment.class.getName())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    /**
     * Needs a current pond. With pondId set, it passes the farm, the pond and the four mode flags
     * to DataCaptureFragment; without one it only shows a toast.
     */
    private void loadDataCaptureFragment() {

        if (pondId != null) {
            Fragment frag = new DataCaptureFragment();
            Bundle bundle = new Bundle();
            // putLong takes a primitive long, so farmId and selectedPondId must be non-null here.
            bundle.putLong("farmId", farmId);
            bundle.putLong("pondId", selectedPondId);
            bundle.putString("pondName", selectedPondName);
            bundle.putBoolean("isPhotoUploadSelected", isPhotoUploadSelected);
            bundle.putBoolean("isFeedSelected", isFeedSelected);
            bundle.putBoolean("isPondSelected", isPondSelected);
            bundle.putBoolean("isSamplingSelected", isSamplingSelected);


            frag.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, frag)
                    .addToBackStack(DashboardFragment.class.getName())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }else if(mContext != null){
            Toast.makeText(mContext,"Please Select a Pond",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the farm's ponds, filters and preselects them as the offline loader does, rebuilds
     * the adapter, and rewrites the pond cache from the filtered list.
     */
    public void getPondNames() {
        if (mContext != null) {
            showProgress(true, "Fetching Ponds...");


            String token = "";
            try {
                token = (String) new AccessTokenTask(mContext, null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }

            System.out.println("farm ID Again--> " + String.valueOf(farmId));

            if (mContext != null) {
                FeedCollectionInterface apiService =
                        FeedCollectionClient.createService(FeedCollectionInterface.class, mContext, token);
                // getOnlineData calls this only after the user-details response has set farmId,
                // which is sent here as the farm key.
                apiService.getListOfPonds(farmId).enqueue(new Callback<List<PondNameDTO>>() {
                    @Override
                    public void onResponse(Call<List<PondNameDTO>> call, Response<List<PondNameDTO>> response) {

                        if (response.isSuccessful()) {
                            Log.d("Sucess", "Service called");
                            Log.d("Response code ", String.valueOf(response.code()));


                            pondNames = response.body();

                            pondId = null;

                            List<PondNameDTO> listOfPonds = new ArrayList<>();
                            selectedPondId = null;
                            if (pondNames != null) {


                                // keep only active ponds
                                for (PondNameDTO pond : pondNames) {
                                    // Only status 1.0 ponds survive, and the filtered list is what
                                    // gets cached, so inactive ponds never reach the offline
                                    // screen through this path.
                                    if (pond.getStatus() == 1.0) {
                                        listOfPonds.add(pond);
                                    }
                                }

                                pondNames = listOfPonds;
                                for (PondNameDTO pond : pondNames) {
                                    pond.setSelected(false);


                                }
                            }


                            if (pondNames != null) {
                                if (pondNames.toArray().length > 0) {
                                    pondId = pondNames.get(0).getPondId();

                                    selectedPondId = pondNames.get(0).getPondId();
                                    selectedPondName = pondNames.get(0).getPondName();
                                    pondNames.get(0).setSelected(true);
                                }
                            }

                            if (mContext != null) {
                                adapter = new MyAdapter(pondNames, mContext, DashboardFragment.this);
                                recyclerView.setAdapter(adapter);
                                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            }
                            loadPondsForOffline();
                        } else {
                            // On an error response the list, the adapter and the cache are all
                            // left unchanged.
                            Timber.d("Error");
                        }


                        // Runs for success and error responses alike. The title is ignored when
                        // hiding.
                        showProgress(false, "Getting Ponds");
                    }

                    @Override
                    public void onFailure(Call<List<PondNameDTO>> call, Throwable t) {
                        Log.d("Failure", "Service failed");
                        showProgress(false,
                                "Getting Ponds");
                    }
                });
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes this fragment to DashboardPhotoPresenterImpl as its View, which is the interface that
     * loadDashboardPhoto, showProgress and showError implement here.
     */
    private void getFarmerPhoto() {

        if (getContext() != null) {
            showProgressOne(true, "Getting Farmer Photo");
            new DashboardPhotoPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), this, getContext()).getDashboardPhoto(farmId);
        }

    }


    /**
     * Works as a toggle rather than a plain show: a true request opens a dialog only when none is
     * up, and in every other case an open dialog is dismissed. For example, showProgressOne(true)
     * while the details dialog is open closes that dialog.
     */
    public void showProgressOne(boolean showProgress, String title) {
        if (showProgress && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", title, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    /**
     * The View callback; it always uses the photo title.
     */
    @Override
    public void showProgress(boolean showProgress) {
        showProgress(showProgress, "Getting Farmer Photo");
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Takes the presenter's list, decodes each entry in order so that farmerPhoto ends with the
     * last result, shows that bitmap or the placeholder, and then caches the list.
     */
    @Override
    public void loadDashboardPhoto(List<FarmerPhotoDTO> farmerPhotoDTOS) {
        // Closes whatever dialog mDialogLoading holds at this moment, which may be the one
        // getPondNames opened.
        showProgress(false, "Getting Farmer Photo");
        this.farmerPhotoDTOS = farmerPhotoDTOS;
        System.out.println("farmer photo dto -->" + farmerPhotoDTOS);
        if (this.farmerPhotoDTOS != null && !this.farmerPhotoDTOS.isEmpty()) {
            for (FarmerPhotoDTO farmerPhotoDTO : farmerPhotoDTOS) {
                // Once the dialog is gone, mDialogLoading is null and these repeated hide calls do
                // nothing.
                showProgress(false, "Getting Farmer Photo");
                farmerPhoto = stringToBitmap(farmerPhotoDTO.getBytes());
            }
        }
        if (farmerPhoto != null) {
            showProgressOne(false, "Getting Farmer Photo");
            user_image.setImageBitmap(farmerPhoto);
        } else {
            if (mContext != null) {
                Toast.makeText(mContext, "Photo Not Found", Toast.LENGTH_SHORT).show();
            }

            user_image.setImageResource(R.drawable.upload_photo_icon);
        }
        // Also runs for a null or empty list, which leaves the photo cache table empty.
        loadFarmerPhotoForOffline();

    }

    /**
     * Decodes Base64 text into a Bitmap and returns it. It returns null when the text is null or
     * not valid Base64, or when BitmapFactory cannot read the bytes: bm is then null and the size
     * lookup throws into the outer catch.
     */
    public Bitmap stringToBitmap(String img) {
        try {
            byte imageAsBytes[] = Base64.decode(img, Base64.DEFAULT);
            Bitmap bm = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            int height = bm.getHeight();
            int width = bm.getWidth();
            // Height that keeps the aspect ratio at width 512; for example, an 800x600 image gives
            // 600 * 512 / 800 = 384.
            int svHeight = (int) (height * (512.0 / width));
            try {
                Bitmap yeniBitmap = Bitmap.createScaledBitmap(bm, 512, svHeight, true);
            } catch (Exception e) {
                e.getMessage();
                return null;
            }
            return bm;
        } catch (Exception e) {
            e.getMessage();
        }


        return null;
    }


    public void showProgress(boolean showProgress, String title) {
        // Same toggle as showProgressOne: a show request made while a dialog is already up closes
        // it instead, and the title only matters when a dialog is opened.
        if (showProgress && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", title, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    /**
     * Forwards to the host only while it is attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Stores the context that the loaders use and requires the host to implement
     * OnFragmentInteractionListener; any other host gets a RuntimeException at attach time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Only the listener is dropped; mContext keeps its value.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Adapter callback with a position in pondNames. It makes that pond current, marks it as the
     * only selected pond by comparing ids null-safely, and redraws the list. Ponds that share the
     * same id are all marked.
     */
    @Override
    public void OnPondSelected(int position) {
        pondId = pondNames.get(position).getPondId();
        selectedPondName = pondNames.get(position).getPondName();
        this.selectedPondId = pondNames.get(position).getPondId();
        for (PondNameDTO pond : pondNames) {
            if (pondId != null ? pondId.equals(pond.getPondId()) : pond.getPondId() == null) {
                pond.setSelected(true);


            } else pond.setSelected(false);
        }
        adapter.notifyDataSetChanged();


    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
