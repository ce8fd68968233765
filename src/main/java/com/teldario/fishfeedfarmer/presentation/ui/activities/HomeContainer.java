/*
 * Runs the main signed-in screen: a drawer shell that swaps fragments into content_frame and keeps
 * a custom toolbar title centred. On creation it starts a water-indicator download and registers
 * the device token. Unless a farm id was restored, it also fetches the farmer's details, whose
 * response sets farmId, adds the dashboard and starts the pond list download. Water indicators and
 * pond names are each cached by dropping and rebuilding a table in the local fishfeed.db. Each of
 * the three Retrofit calls first blocks on AccessTokenTask for a token, and all of them share the
 * single loading dialog held in mDialogLoading.
 */
package com.teldario.fishfeedfarmer.presentation.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.authentication.AuthenticationHelper;
import com.teldario.fishfeedfarmer.authentication.AuthenticatorActivity;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.db.PondNames;
import com.teldario.fishfeedfarmer.db.PondNamesDao;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.network.services.ATEManagerInterface;
import com.teldario.fishfeedfarmer.network.services.FeedCollectionInterface;
import com.teldario.fishfeedfarmer.network.services.MasterInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.ATEManagerAPIClient;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FeedCollectionClient;
import com.teldario.fishfeedfarmer.network.util.httputils.api.MasterAPIClient;
import com.teldario.fishfeedfarmer.presentation.presenters.DeviceStoragePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.DeviceStoragePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.CalcViewRoiFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DashboardFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DataCaptureFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.EditDetailsFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.EditFarmRegFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FarmerReportsFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FeedManagementEditFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FinalPerformanceDataFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.MyFarmDetailsFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.NotificationFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.PhotoUploadFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.PondDataEditFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.RoiFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.ViewRoiFragment;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.util.List;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The activity acts as the interaction listener for the fragments it hosts; setTitle and
 * getTitleText let them change and read the toolbar title, and the DeviceStoragePresenter.View
 * callbacks are onDeviceIdStorageResponse, showError and showProgress.
 */
public class HomeContainer extends AppCompatActivity implements View.OnClickListener,
        EditFarmRegFragment.OnFragmentInteractionListener, MyFarmDetailsFragment.OnFragmentInteractionListener,
        DashboardFragment.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener,
        PhotoUploadFragment.OnFragmentInteractionListener, DataCaptureFragment.OnFragmentInteractionListener,
        PondDataEditFragment.OnFragmentInteractionListener, FeedManagementEditFragment.OnFragmentInteractionListener,
        NotificationFragment.OnFragmentInteractionListener, CalcViewRoiFragment.OnFragmentInteractionListener,
        EditDetailsFragment.OnFragmentInteractionListener, FarmerReportsFragment.OnFragmentInteractionListener, FinalPerformanceDataFragment.OnFragmentInteractionListener, RoiFragment.OnFragmentInteractionListener, ViewRoiFragment.OnFragmentInteractionListener, DeviceStoragePresenter.View {

    /**
     * Assigned only in onNavigationItemSelected, just before each replace transaction.
     */
    FragmentManager fragmentManager;
    private FrameLayout fragment_place;
    private NavigationView nav_view;
    private DrawerLayout mDrawerLayout;
    private Toolbar mToolbar;
    private ImageView hamburger_icon;
    private ImageView logout;
    private Button button;
    private FrameLayout contentFrame;
    /**
     * Replaced by each cache write; the database under it is closed when that write's helper is
     * closed, so the session is only used inside the method that created it.
     */
    private DaoSession mDaoSession;
    /**
     * Null means no loading dialog is showing. The water-indicator load and the user-details load
     * share it: the second showProgress(true) does nothing, and the first callback to call
     * showProgress(false) dismisses it.
     */
    ProgressDialog mDialogLoading;
    /**
     * Null until the user-details response arrives or the value is restored from saved state; it
     * is the key passed to every fragment and to the pond list request.
     */
    private Long farmId;
    String ateName = "";
    String farmName = "";
    private TextView mTitle;
    private java.util.List<Long> pondIdsOffline;
    /**
     * Width in pixels of the current navigation icon, used to offset the title; set to 0 when no
     * back arrow is shown.
     */
    private float setHomeAsUpIndicatorDrawableWidth;
    private Boolean mSlideState;
    String tokenid;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_container);
        fragment_place = findViewById(R.id.content_frame);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locking closed stops swipe gestures from opening the drawer; the hamburger still opens
        // it, because openDrawer works programmatically whatever the lock mode.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToolbar =  findViewById(R.id.toolbar);
        nav_view = findViewById(R.id.nav_view);
        // Index 0 is the first header view of the navigation view, which holds the logout icon.
        View header = nav_view.getHeaderView(0);
        logout = header.findViewById(R.id.logout);
        // The hamburger is looked up inside the toolbar and may be absent from the layout, hence
        // the null check below.
        hamburger_icon = mToolbar.findViewById(R.id.hamburger);
        nav_view.setNavigationItemSelectedListener(this);

        if (hamburger_icon != null) {
            hamburger_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("Hey..open the menu");
                    // Opens the drawer at the end edge, so the drawer must be laid out with end
                    // gravity for this to find it.
                    mDrawerLayout.openDrawer(Gravity.END);
                }
            });
        }
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the stored authentication DTO signs the user out; CLEAR_TASK with
                // CLEAR_TOP removes this screen, so Back from the login screen cannot return here.
                AuthenticationHelper authenticationHelper = new AuthenticationHelper(getApplication());
                authenticationHelper.setAuthenticationDTO(null);
                Intent intent = new Intent(HomeContainer.this, AuthenticatorActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        // Started before the toolbar is set up; the request runs asynchronously and its callback
        // writes the indicators to the local cache.
        loadWaterIndicators();
        mTitle = findViewById(R.id.title);
        contentFrame = findViewById(R.id.content_frame);
        // Hands the device token and username to the presenter; its replies arrive at
        // onDeviceIdStorageResponse and showError, whose bodies are empty.
        sendAccessTokenId();
        if (mToolbar != null){
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
            // The hamburger's intrinsic width is the starting offset; the back-stack listener
            // below replaces it whenever the stack changes.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.hamburger_menu);
            setHomeAsUpIndicatorDrawableWidth = drawable.getIntrinsicWidth();
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // Runs on every back-stack change. A non-empty stack shows the back arrow and shifts
            // the title right by half the arrow width; an empty stack restores the dashboard title
            // and recentres it without an offset.
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    if(getSupportFragmentManager().getBackStackEntryCount()>0){
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setHomeButtonEnabled(true);
                        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_angle_bracket);
                        Drawable drawable = ContextCompat.getDrawable(HomeContainer.this, R.drawable.ic_left_angle_bracket);
                        setHomeAsUpIndicatorDrawableWidth = drawable.getIntrinsicWidth();
                        // Keep the title centred next to the back indicator
                        int X = (int)(mToolbar.getWidth()/2.0 - mTitle.getWidth()/2.0);
                        if (mTitle.getX() !=X){
                            // Example: toolbar 1080, title 400, arrow 48 gives X = 340 and a new x
                            // of 340 + 24 = 364.
                            mTitle.setX((float) X + setHomeAsUpIndicatorDrawableWidth/2);
                        }
                        // Routes the toolbar's navigation arrow to the same handling as the system
                        // Back key.
                        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                    }
                    else {
                        // The empty-stack state is the dashboard because loadFirstFragment adds it
                        // without a back-stack entry.
                        mTitle.setText("Dashboard");
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setHomeButtonEnabled(false);
                        // With the width at 0 the last term drops out. Example: toolbar 1080,
                        // title 400 gives x = 340.
                        setHomeAsUpIndicatorDrawableWidth = 0;
                        int X = (int)(mToolbar.getWidth()/2.0 - mTitle.getWidth()/2.0);
                        if (mTitle.getX() != X){
                            mTitle.setX((float) X - setHomeAsUpIndicatorDrawableWidth/2);
                        }
                    }
                }
            });
         }

        // User details are fetched on first creation, or again if the farm id was not yet known
        // when the state was saved. Otherwise the fragment manager restores the fragments itself,
        // so the dashboard is not added twice.
        if (savedInstanceState != null && savedInstanceState.containsKey("farmId")) {
            farmId = savedInstanceState.getLong("farmId");
        }
        // Also true on a restore whose saved bundle had no farmId, so the details are fetched
        // again in that case.
        if (farmId == null) {
            showProgress(true);
            String jwt = "";
            try {
                // Blocks until the token task finishes; if it throws, jwt stays as initialised and
                // the request is still sent with it.
                jwt = new AccessTokenTask(getApplicationContext(), null).execute(new Object()).get();
            }catch (Exception ex){
                Timber.d(ex.getMessage());
            }
            AuthenticationHelper authenticationHelper1 = new AuthenticationHelper(getApplicationContext());
            // The stored username is the key the user-details request uses to find the farmer.
            String username = authenticationHelper1.getuserName();
            System.out.println("farmer LOGIN ID-->" + username);
            ATEManagerInterface service = ATEManagerAPIClient.createService(ATEManagerInterface.class, getApplicationContext(), jwt);
            // Retrofit on Android delivers these callbacks on the main thread, so they may update
            // views and commit fragments directly.
            service.getUserDetailsFarmer(username).enqueue(new Callback<ATEManagerDetailsDTO>() {
                @Override
                public void onResponse(Call<ATEManagerDetailsDTO> call, Response<ATEManagerDetailsDTO> response) {
                    if(response.isSuccessful()) {
                        Log.d("success Home ATE", "Service Home called ATE");
                        ATEManagerDetailsDTO atemanagerDetails = response.body();
                        // farmId must be set before loadFirstFragment and loadPondList, since both
                        // read it.
                        farmId = atemanagerDetails.getFarmId();
                        ateName = atemanagerDetails.getAteName();
                        farmName = atemanagerDetails.getFarmerName();
                        System.out.println("farm ID--> " + String.valueOf(farmId));
                        AuthenticationHelper authenticationHelper = new AuthenticationHelper(getApplicationContext());
                        // Also stores the farm id through AuthenticationHelper, alongside the
                        // in-memory field.
                        authenticationHelper.setFarmId(atemanagerDetails.getFarmId());
                        showProgress(false);
                        // commitAllowingStateLoss inside loadFirstFragment lets this work even if
                        // the response arrives after the activity saved its state.
                        loadFirstFragment();
                        loadPondList();
                    }else {
                        Log.d("Failure HOME ATE", "Service Home failed ATE");
                        showProgress(false);
                    }
                }
                @Override
                public void onFailure(Call<ATEManagerDetailsDTO> call, Throwable t) {
                    Log.d("Failure ATE", "Service failed ATE");
                    showProgress(false);
                }

            });
        }
    }

    /**
     * Fetches the pond names for the current farmId and hands a successful result to
     * loadAllPondsForOffline.
     */
    private void loadPondList() {
        String jwt = "";
        try {
            // Same blocking token fetch as in onCreate; on an exception the empty token is still
            // used.
            jwt = new AccessTokenTask(this, null).execute(new Object()).get();
        } catch (Exception ex) {
            Timber.d(ex.getMessage());
        }

        FeedCollectionInterface service = FeedCollectionClient.createService(FeedCollectionInterface.class, this, jwt);

        service.getListOfPonds(farmId).enqueue(new Callback<List<PondNameDTO>>() {
        public List<PondNameDTO> pondNames;
            @Override
            public void onResponse(Call<List<PondNameDTO>> call, Response<List<PondNameDTO>> response) {
                if (response.isSuccessful()) {
                    Log.d("Response code ", String.valueOf(response.code()));
                    pondNames = response.body();
                    System.out.println("pondNames " + pondNames);
                    // Only a successful response rebuilds the table. On an unsuccessful one or on
                    // onFailure the table is left untouched.
                    loadAllPondsForOffline(pondNames);
                }
            }

            @Override
            public void onFailure(Call<List<PondNameDTO>> call, Throwable t) {
                Log.d("Failure", "Service failed");

            }
        });
    }

        /**
         * Replaces the cached pond list with the given one. Rows get keys 1, 2, … in list order.
         * For example, ponds [A (id 7), B (id 9)] become rows (1, 7, A, farmId) and (2, 9, B,
         * farmId). A null or empty list leaves the table empty.
         */
        public void loadAllPondsForOffline(List<PondNameDTO> pondName) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(HomeContainer.this, "fishfeed.db");
        Database db = helper.getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
        PondNamesDao pondDtoData = mDaoSession.getPondNamesDao();
        // dropTable with true drops only if the table exists, so the first run does not fail;
        // createTable with true creates only if it is missing.
        pondDtoData.dropTable(db, true);
        PondNamesDao pondDto = mDaoSession.getPondNamesDao();
        pondDto.createTable(db, true);
        // Local row key, independent of the server's pond id.
        Long cnt = 1l;
        if (pondName != null && !pondName.isEmpty()) {
            for (PondNameDTO data : pondName) {
                String ponds = data.getPondName();
                Long id = data.getPondId();

                PondNamesDao pondNameoffline = mDaoSession.getPondNamesDao();
                PondNames pondNames;
                pondNames = new PondNames(cnt, id, ponds, farmId);
                // insertOrReplace would overwrite a row with the same key, but each row gets a
                // fresh counter value, so every pond is kept.
                pondNameoffline.insertOrReplace(pondNames);
                cnt = cnt + 1;
            }
        }
        // Closing the helper closes the writable database opened above.
        helper.close();
    }

    /**
     * Sends this device's messaging token with the signed-in username. getToken can return null
     * when no token has been generated yet, and that value is passed on unchanged.
     */
    private void sendAccessTokenId(){
        String deviceID = FirebaseInstanceId.getInstance().getToken();
        AuthenticationHelper authenticationHelper = new AuthenticationHelper(getApplicationContext());
        String username = authenticationHelper.getuserName();
        // Runs on the app's thread executor and posts results back on the main thread; the
        // activity is passed as both remaining arguments.
        DeviceStoragePresenter deviceStoragePresenter = new DeviceStoragePresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this);
        deviceStoragePresenter.saveDeviceId(username, deviceID);
    }

    /**
     * Saves farmId only when it is known; on recreation onCreate then skips the user-details fetch
     * and relies on the restored fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (farmId != null) {
            outState.putLong("farmId", farmId);
        }
    }

    /**
     * Pops one entry from getFragmentManager()'s back stack when it has one; otherwise the default
     * AppCompatActivity handling runs.
     */
    @Override
    public void onBackPressed() {
        int count = getFragmentManager().getBackStackEntryCount();
        if (count > 0){
            getFragmentManager().popBackStack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * The result of storing the device id is not acted on here.
     */
    @Override
    public void onDeviceIdStorageResponse(String deviceIdStored) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Repeated calls are harmless: true while a dialog exists does nothing, and false with no
     * dialog does nothing. The dialog is not cancelable, so Back cannot dismiss it.
     */
    @Override
    public void showProgress(boolean visible) {
        if (visible && mDialogLoading == null) {
            mDialogLoading = ProgressDialog.show(this, "Loading", "", true);
            mDialogLoading.setCancelable(false);
            mDialogLoading.show();
        } else if (!visible && mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }

    }

    /**
     * Opens EditFarmRegDetailActivity as a separate activity, outside the fragment container.
     */
    private void openEditFarmActivity() {
        Intent intent = new Intent(this, EditFarmRegDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Needs a non-null farmId, because putLong unboxes it. The dashboard is added without a
     * back-stack entry, so it becomes the root that the empty-stack branch of the listener
     * describes.
     */
    private void loadFirstFragment() {
        DashboardFragment dashboardFragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("farmId",farmId);
        dashboardFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, dashboardFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
    }

    /**
     * Sets the custom centred TextView rather than the action bar title; it is the String version
     * that fragments call through their listener interface.
     */
    @Override
    public void setTitle(String title){
        mTitle.setText(title);
    }

    @Override
    public String getTitleText(){
        return mTitle.getText().toString();
    }

    /**
     * Each known menu item builds its fragment with a farmId argument and sets the title. An
     * unknown id leaves fragment null, so only the drawer closes. Returning true marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
        int id = item.getItemId();

        if (id == R.id.dahboard_item) {
            fragment = new DashboardFragment();
            mTitle.setText("Dashboard");
            Bundle bundle = new Bundle();
            bundle.putLong("farmId", farmId);
            fragment.setArguments(bundle);

        } else if (id == R.id.farmDetails_item) {
            fragment = new MyFarmDetailsFragment();
            mTitle.setText("Edit Farm Details");
            Bundle bundle = new Bundle();
            bundle.putLong("farmId",farmId);
            fragment.setArguments(bundle);

        } else if (id == R.id.finalPerformanceData_item) {
            fragment = new FinalPerformanceDataFragment();
            mTitle.setText("Final Performance Data");
            Bundle bundle = new Bundle();
            bundle.putLong("farmId",farmId);
            fragment.setArguments(bundle);

        }else if (id == R.id.reports_item) {
            fragment = new FarmerReportsFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("farmId",farmId);
            mTitle.setText("View Report");
            fragment.setArguments(bundle);

        } else if (id == R.id.roi_item) {

            fragment = new RoiFragment();
            mTitle.setText("ROI Calculator");
            Bundle bundle = new Bundle();
            bundle.putLong("farmId",farmId);
            fragment.setArguments(bundle);

        } else if (id == R.id.notification_item) {

            fragment = new NotificationFragment();
            mTitle.setText(" Olam Aqua Updates");
            // Nothing in this class resets the text size, so titles set after this keep size 19.
            mTitle.setTextSize(19);
            Bundle bundle = new Bundle();
            bundle.putLong("farmId",farmId);
            fragment.setArguments(bundle);
        }

        if (fragment != null) {

            if (fragment.getClass() != DashboardFragment.class) {
                fragmentManager = getSupportFragmentManager();
                // Replacing and adding to the back stack triggers the listener in onCreate, which
                // shows the back arrow and shifts the title.
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .addToBackStack(null)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
            }else {
                fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .addToBackStack(null)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
            }

        }

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Closes whichever drawer is open once a choice is made, including when no fragment was
        // built.
        mDrawerLayout.closeDrawers();
        return true;
    }

    /**
     * Like showProgress but with a message and no title. When a dialog already exists, any call
     * dismisses it whatever visible is; a new dialog is shown only from the null state.
     */
    public void showProgressOne(boolean visible, String message) {
        if (visible && mDialogLoading == null) {
            mDialogLoading = ProgressDialog.show(this, "", message, true);
            mDialogLoading.setCancelable(false);
            mDialogLoading.show();
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }

    }

    /**
     * Fetches the active water-quality indicators and caches them through saveWaterParameters. The
     * loading dialog is dismissed on success, on an error response and on failure.
     */
    public void loadWaterIndicators() {
        showProgress(true);
        String jwt_id = "";
        try {
            jwt_id = new AccessTokenTask(this, null).execute(new Object()).get();
        } catch (Exception ex) {
            Timber.d(ex.getMessage());
        }
        MasterInterface service = MasterAPIClient.createService(MasterInterface.class, this, jwt_id);
        // "Active" is sent to the service as the status filter for the indicator list.
        Call<List<WaterIndicatorDTO>> call = service.getWaterIndicators("Active");
        call.enqueue(new Callback<List<WaterIndicatorDTO>>() {
            public List<WaterIndicatorDTO> waterIndicators;
            @Override
            public void onResponse(Call<List<WaterIndicatorDTO>> call, Response<List<WaterIndicatorDTO>> response) {
                if(response.isSuccessful()){
                    Log.d("Response code ", String.valueOf(response.code()));
                    waterIndicators = response.body();
                    Log.d("waterParameters", waterIndicators.toString());
                    saveWaterParameters(waterIndicators);
                    showProgress(false);
                } else {
                    Timber.d("Error");
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<List<WaterIndicatorDTO>> call, Throwable t) {
                Log.d("Failure", "Service failed");
                showProgress(false);
            }

        });
    }

    /**
     * Rebuilds the cached indicator table in the same drop-and-recreate way as the pond cache,
     * giving rows keys 1 to n in list order; three indicators become keys 1, 2 and 3. A null or
     * empty list leaves the table empty.
     */
    public void saveWaterParameters(List<WaterIndicatorDTO> waterParameters){
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "fishfeed.db");
        Database db = helper.getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
        WaterIndicatorDTODao waterIndicatorDtoData = mDaoSession.getWaterIndicatorDTODao();
        waterIndicatorDtoData.dropTable(db, true);
        WaterIndicatorDTODao waterIndicatorDto = mDaoSession.getWaterIndicatorDTODao();
        waterIndicatorDto.createTable(db, true);
        Long cnt = 1l;
        if(waterParameters !=null && !waterParameters.isEmpty()){
            for(WaterIndicatorDTO waterIndicatorDTO : waterParameters){
                WaterIndicatorDTODao waterIndicatorDao = mDaoSession.getWaterIndicatorDTODao();
                WaterIndicatorDTO waterIndicatorDTOInsert;
                // The argument order must match the WaterIndicatorDTO constructor: id, parameter,
                // ideal max, indicator value, ideal min, then lower tolerance max and min and
                // upper tolerance max and min.
                waterIndicatorDTOInsert = new WaterIndicatorDTO(cnt, waterIndicatorDTO.getWater_quality_parameter_id(), waterIndicatorDTO.getParameter(),
                        waterIndicatorDTO.getIdealMaxRange(), waterIndicatorDTO.getIndicatorValue(),waterIndicatorDTO.getIdealMinRange(), waterIndicatorDTO.getToleranceLowerMaxRange(),waterIndicatorDTO.getToleranceLowerMinRange(),
                        waterIndicatorDTO.getToleranceUpperMaxRange(), waterIndicatorDTO.getToleranceUpperMinRange());
                waterIndicatorDao.insertOrReplace(waterIndicatorDTOInsert);
                cnt += 1;
            }

        }
        // Closes the database opened for this write, so the mDaoSession set here is not usable
        // afterwards.
        helper.close();
    }

}
