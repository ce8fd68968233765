/*
 * Shows the harvest details of one pond and switches between four tasks for it: photo upload,
 * sampling, feed management and pond data, each served by a child fragment placed in
 * pondDetailsViewFrame. When created with a nonzero pondId it loads the details either online,
 * through the presenter and then onPondDetailsLoaded, or offline from a local greenDAO table. Both
 * paths end in populateHarvestDetails, which caches values in fields, fills the four label/value
 * rows and calls changeClickedImage to open the matching edit fragment. After an online load it
 * fetches the farm's ponds and refills the local table, pond by pond, for later offline use.
 * onClick chooses the task and onToggle flips between its data-entry and view fragments.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.services.FeedCollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FeedCollectionClient;
import com.teldario.fishfeedfarmer.presentation.presenters.DataCapturePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.DataCapturePresenterImpl;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves both as a child of a host activity, through OnFragmentInteractionListener, and as the
 * view the presenter reports to. The task flags below are shared by onClick, onToggle,
 * setTableHeadings, populateHarvestDetails and changeClickedImage.
 */
public class DataCaptureFragment extends Fragment implements View.OnClickListener, DataCapturePresenter.View {
    @Bind(R.id.sampling)
    ImageView samplingButton;
    @Bind(R.id.upload_photo)
    ImageView uploadPhotoButton;
    @Bind(R.id.feed)
    ImageView feedButton;
    @Bind(R.id.pond)
    ImageView pondButton;
    @Bind(R.id.pond_name)
    TextView selectedPondName;
    /**
     * The one progress dialog showProgress manages, or null when none is up.
     */
    ProgressDialog mDialogLoading;

    boolean isInternetConnected = false;

    @Bind(R.id.value1)
    TextView value1;
    @Bind(R.id.value2)
    TextView value2;
    @Bind(R.id.value3)
    TextView value3;
    @Bind(R.id.value4)
    TextView value4;

    @Bind(R.id.label1)
    TextView label1;
    @Bind(R.id.label2)
    TextView label2;
    @Bind(R.id.label3)
    TextView label3;
    @Bind(R.id.label4)
    TextView label4;

    /**
     * Card holding the four label/value rows; hidden during the online load and for photo upload,
     * shown again by changeClickedImage for the other three tasks.
     */
    @Bind(R.id.tableCard)
    CardView tableLayout;
    /**
     * Switches between the data-entry and view fragment of the current task; its icon tracks both
     * the task and isDataEntryActive.
     */
    @Bind(R.id.data_entry_toggle)
    public ImageView dataEntryToggle;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private OnFragmentInteractionListener mListener;

    private String mParam1;
    private String mParam2;
    /**
     * Details of the current pond, set by onPondDetailsLoaded or the offline lookup;
     * populateHarvestDetails treats null as no harvest data and shows a warning instead of values.
     */
    private PondDetailsDTO pondDetailsDTO;
    /**
     * Values derived from pondDetailsDTO when it is loaded and forwarded to the feed and pond
     * child fragments; each stays null until a load succeeds, and null ones are left out of the
     * bundles.
     */
    private Long daysOfCulture = null;
    private Double percentageWgt = null;
    private Double abw = null;
    private Double totalFeed = null;
    private Long harvestCycleId = null;
    private List<PondNameDTO> pondNames;
    private DaoSession mDaoSession;
    /**
     * Task flags: each onClick branch sets exactly one of these four and clears the rest, but they
     * may also arrive preset in the fragment arguments.
     */
    public boolean isSamplingSelected = false;
    boolean isFeedSelected = false;
    boolean isPondSelected = false;
    boolean isPhotoUploadSelected = false;
    /**
     * True while the current task's edit fragment is meant to be shown; onToggle flips it, and
     * every task click resets it to true because changeClickedImage then opens the edit fragment.
     */
    public boolean isDataEntryActive = true;
    private Context mContext;
    Long farmId;
    String pondName;
    Long pondId;
    /**
     * Copied from pondDetailsDTO by populateHarvestDetails so onToggle, the view loaders and
     * changeClickedImage can pass them to child fragments without rereading the DTO.
     */
    public Double totalPicesStocked;
    public Double stockingBiomass;
    public String startDate;
    private String dateOfSampling;
    public String pondDate;
    private Long harvestId;

    public DataCaptureFragment() {
        // Required empty public constructor
    }

    /**
     * Only stores the two generic parameters; pondId, pondName, farmId and the task flags read in
     * onCreate must be put in the arguments by the caller, otherwise they fall back to 0, empty
     * text, 0 and false.
     */
    public static DataCaptureFragment newInstance(String param1, String param2) {
        DataCaptureFragment fragment = new DataCaptureFragment();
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

            // A missing pondId becomes 0, which onCreateView treats as no pond and loads nothing;
            // with no arguments at all pondId stays null with the same result.
            pondId = getArguments().getLong("pondId",0);
            pondName = getArguments().getString("pondName","");
            farmId = getArguments().getLong("farmId");
            isPhotoUploadSelected = getArguments().getBoolean("isPhotoUploadSelected", false);
            isSamplingSelected = getArguments().getBoolean("isSamplingSelected", false);
            isPondSelected = getArguments().getBoolean("isPondSelected", false);
            isFeedSelected = getArguments().getBoolean("isFeedSelected", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_data_capture, container, false);
        // Views must be bound before any of them is touched below, and mContext is set next
        // because the loaders and isInternetAvailable read it.
        ButterKnife.bind(this, rootView);
        mContext = getActivity();
        // mListener was set in onAttach, which runs before this, so the title can be taken from
        // the pondName read in onCreate.
        mListener.setTitle(pondName);
        System.out.println("pond id received -->  " +pondId);

        // Loading happens only for a real pond id. Online, the table and toggle are hidden and a
        // dialog is shown until populateHarvestDetails dismisses it and changeClickedImage reveals
        // the views again; the fragment passes itself as the presenter's view, whose
        // onPondDetailsLoaded callback handles the result. Offline, the details come from the
        // local table instead.
        if ((pondId != null) && (pondId != 0)) {
            isInternetConnected = isInternetAvailable();
            if ((mContext != null)) {
                if (isInternetAvailable()) {
                    tableLayout.setVisibility(View.GONE);
                    dataEntryToggle.setVisibility(View.GONE);
                    if (getContext() != null) {
                        showProgress(true,"Loading...Please wait");
                        new DataCapturePresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,getContext()).getPondDetails(pondId);
                    }
                } else {
                    getAllPondsHarvestDetailsForOffline();
                }
            }
        }

        // Listeners are attached whether or not a pond was loaded, so task buttons still respond
        // when pondDetailsDTO is null; the toggle gets its own listener because onClick handles
        // only the four task buttons.
        uploadPhotoButton.setOnClickListener(this);
        samplingButton.setOnClickListener(this);
        feedButton.setOnClickListener(this);
        pondButton.setOnClickListener(this);
        dataEntryToggle.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick( View v) {
                onToggle();
            }
        });
        return rootView;
    }

    /**
     * Offline path: scans every stored PondDetailsDTO row and, for each row whose pond id equals
     * pondId, copies it, derives the feed values from it and fills the table. If several rows
     * match, each one overwrites the previous, so the last row read wins. If none match,
     * pondDetailsDTO stays the empty object created below, so later task clicks take the non-null
     * path of populateHarvestDetails rather than the warning.
     */
    private void getAllPondsHarvestDetailsForOffline() {
        if (mContext != null) {
            showProgress(true, "Getting Harvest Details offline..");
            pondDetailsDTO=new PondDetailsDTO();
            // The session is created on first use and shared with loadHarvestDetailsForOffline,
            // which writes the same table this method reads.
            if (mDaoSession == null) {
                mDaoSession = new DaoMaster(
                        new DaoMaster.DevOpenHelper(mContext, "fishfeed.db").getWritableDb()).newSession();
            }
            List<PondDetailsDTO> offlineHarvestDetailsDTOList = mDaoSession.getPondDetailsDTODao().loadAll();
            if (offlineHarvestDetailsDTOList != null && !offlineHarvestDetailsDTOList.isEmpty()) {
                for (PondDetailsDTO storedDetailsDTO : offlineHarvestDetailsDTOList) {
                    // Headings are reset for every stored row, matching or not, so they follow the
                    // current task flags whenever the table has any rows.
                    setTableHeadings();
                    if(Objects.equals(pondId, storedDetailsDTO.getPondId()))
                    {
                        // Each column is copied field by field into a new object, so the fragment
                        // keeps its own instance rather than the one the DAO returned.
                        PondDetailsDTO harvestDetailsDTO = new PondDetailsDTO();
                        harvestDetailsDTO.setId(storedDetailsDTO.getId());
                        harvestDetailsDTO.setAbw(storedDetailsDTO.getAbw());
                        harvestDetailsDTO.setCultureArea(storedDetailsDTO.getCultureArea());
                        harvestDetailsDTO.setEndDate(storedDetailsDTO.getEndDate());
                        harvestDetailsDTO.setFeedMgmtDate(storedDetailsDTO.getFeedMgmtDate());
                        harvestDetailsDTO.setFiltrationSystemId(storedDetailsDTO.getFiltrationSystemId());
                        harvestDetailsDTO.setHarvestCycleId(storedDetailsDTO.getHarvestCycleId());
                        harvestDetailsDTO.setInitialAbw(storedDetailsDTO.getInitialAbw());
                        harvestDetailsDTO.setPercentageBodyWeight(storedDetailsDTO.getPercentageBodyWeight());
                        harvestDetailsDTO.setPondDate(storedDetailsDTO.getPondDate());
                        harvestDetailsDTO.setPondId(storedDetailsDTO.getPondId());
                        harvestDetailsDTO.setSamplingDate(storedDetailsDTO.getSamplingDate());
                        harvestDetailsDTO.setStartDate(storedDetailsDTO.getStartDate());
                        harvestDetailsDTO.setStatus(storedDetailsDTO.getStatus());
                        harvestDetailsDTO.setStockingBiomass(storedDetailsDTO.getStockingBiomass());
                        harvestDetailsDTO.setStockingDate(storedDetailsDTO.getStockingDate());
                        harvestDetailsDTO.setStockingDensity(storedDetailsDTO.getStockingDensity());
                        harvestDetailsDTO.setTotalFeedQuantity(storedDetailsDTO.getTotalFeedQuantity());
                        harvestDetailsDTO.setTotalFryStocked(storedDetailsDTO.getTotalFryStocked());
                        harvestDetailsDTO.setTotalPiecesStocked(storedDetailsDTO.getTotalPiecesStocked());
                        harvestDetailsDTO.setWaterLevel(storedDetailsDTO.getWaterLevel());
                        harvestDetailsDTO.setWaterSourceId(storedDetailsDTO.getWaterSourceId());
                        harvestDetailsDTO.setYieldSellingPrice(storedDetailsDTO.getYieldSellingPrice());
                        harvestDetailsDTO.setWaterSourceType(storedDetailsDTO.getWaterSourceType());

                        pondDetailsDTO=harvestDetailsDTO;
                        System.out.println("pond dtails offline data --> "+pondDetailsDTO);
                       if (pondDetailsDTO != null) {
                           // Days of culture counts the start day as day 1: startDate must be
                           // epoch milliseconds in text form, the elapsed milliseconds are divided
                           // by one day and rounded down, then 1 is added. For example, 2.5 days
                           // after the start gives 2 + 1 = 3. A start date that is null or not a
                           // number makes Long.parseLong throw.
                           daysOfCulture = ((new Date()).getTime() - Long.parseLong(pondDetailsDTO.getStartDate()))/ (24 * 60 * 60 * 1000) + 1;
                           if (daysOfCulture != null) {
                               daysOfCulture = Long.parseLong(daysOfCulture.toString());
                           } else {
                               daysOfCulture = 0L;
                           }
                           // These feed inputs are kept for the feed edit fragment's bundle built
                           // in onToggle and changeClickedImage.
                           percentageWgt = pondDetailsDTO.getPercentageBodyWeight();
                           abw = pondDetailsDTO.getAbw();
                           totalFeed = pondDetailsDTO.getTotalFeedQuantity();
                           harvestCycleId = pondDetailsDTO.getHarvestCycleId();
                       }
                        // Runs once per matching row, so the dialog is dismissed and the edit
                        // fragment reopened each time.
                        populateHarvestDetails();
                    }                }
            }
            // Covers the case where no row matched and populateHarvestDetails never ran to dismiss
            // the dialog.
            showProgress(false, "Getting Ponds");
        }
    }

    /**
     * Sets the four row headings and the toggle icon for the selected task, checking feed, then
     * pond, then sampling; only the first set flag counts, and with photo upload or no flag set
     * nothing changes.
     */
    private void setTableHeadings() {
        if (!isPhotoUploadSelected) {
            if (isFeedSelected) {
                label1.setText("Culture Area\n(sqm)");
                label2.setText("Stocking\nDate");
                label3.setText("Stocking Density\n(no.s/m2)");
                label4.setText("Grammage of\neach fingerling (ABW)");
                if (mContext != null) {
                    dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feed_management_data_entry));
                }
            } else if (isPondSelected) {
                label1.setText("Stocking Density\n(no.'s/sqm)");
                label2.setText("Initial Grammage\n(ABW)");
                label3.setText("Source of\nWater");
                label4.setText("Water Level\n(ft.)");
                if (mContext != null) {
                    dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pond_data_entry));
                }
            } else if (isSamplingSelected) {
                label1.setText("No. of Fingerlings\nstocked (sqm)");
                label2.setText("Grammage of each\nfingerlings (ABW)");
                label3.setText("Biomass\n(in Kg)");
                label4.setText("Stocking Density\n(no.'s/sq m)");
                if (mContext != null) {
                    dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sampling_data_entry));
                }
            }
        }
    }

    /**
     * Works as a two-state switch for each task: from data entry it shows the task's read-only
     * view fragment and clears isDataEntryActive; from the view it rebuilds the task's edit
     * fragment with the cached values and sets the flag again. Feed is checked first, then
     * sampling, then pond, and with photo upload or no task selected nothing happens. Every branch
     * replaces the child in pondDetailsViewFrame and adds it to the back stack.
     */
    public void onToggle() {
        if (isFeedSelected && isDataEntryActive) {
            isDataEntryActive = false;
            // The icon and view fragment need mContext; without it only the flag changes.
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feed_management_view));
                loadFeedViewFragment();
            }
        } else if (isFeedSelected && !isDataEntryActive) {
            isDataEntryActive = true;
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feed_management_data_entry));
            }
            // Feed edit bundle: each value is added only when non-null, so the child fragment sees
            // absent keys for missing values; startDate is put as is, null included.
            Fragment feedManagementFragment = new FeedManagementEditFragment();
            Bundle feedManagement = new Bundle();
            if(pondId!= null) {
                feedManagement.putLong("pondId", pondId);
            }
            if(pondName!= null) {
                feedManagement.putString("pondName", pondName);
            }
            if(farmId!= null) {
                feedManagement.putLong("farmId", farmId);
            }
            if(daysOfCulture!= null) {
                feedManagement.putLong("daysOfCulture", daysOfCulture);}
            feedManagement.putString("startDate", startDate);
            if(percentageWgt!= null) {
                feedManagement.putDouble("percentageWgt", percentageWgt);
            }
            if(abw!= null) {
                feedManagement.putDouble("abw", abw);
            }
            if(totalFeed!= null) {
                feedManagement.putDouble("totalFeed", totalFeed);
            }
            if(harvestCycleId!= null) {
                feedManagement.putLong("harvestCycleId", harvestCycleId);
            }
            if(pondDate!= null) {
                feedManagement.putString("pondDate", pondDate);
            }
            feedManagementFragment.setArguments(feedManagement);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, feedManagementFragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();

        } else if (isSamplingSelected && isDataEntryActive) {
            isDataEntryActive = false;
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sampling_view));
                loadSamplingViewFragment();
            }
        } else if (isSamplingSelected && !isDataEntryActive) {
            isDataEntryActive = true;
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sampling_data_entry));
            }

            // Sampling edit bundle carries the stocking figures and dates cached by
            // populateHarvestDetails, plus harvestId, which holds the harvest cycle id under
            // another key.
            Fragment fragment = new EditDetailsFragment();
            Bundle bundle = new Bundle();
            if(totalPicesStocked!= null) {
                bundle.putDouble("totalPicesStocked", totalPicesStocked);
            }
            if(stockingBiomass!= null) {
                bundle.putDouble("stockingBiomass", stockingBiomass);
            }
            if(startDate!= null) {
                bundle.putString("startDate", startDate);
            }
            if(pondDate!= null) {
                bundle.putString("pondDate", pondDate);
            }
            if(pondId!= null) {
                bundle.putLong("pondId", pondId);
            }
            if(dateOfSampling!= null) {
                bundle.putString("dateOfSampling", dateOfSampling);
            }
            if(harvestId!=null) {
                bundle.putLong("harvestId", harvestId);
            }
            if(pondName!=null) {
                bundle.putString("pondName", pondName);
            }
            if(farmId!=null) {
                bundle.putLong("farmId", farmId);
            }
            if(daysOfCulture!=null) {
                bundle.putLong("daysOfCulture", daysOfCulture);
            }
            fragment.setArguments(bundle);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, fragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        } else if (isPondSelected && isDataEntryActive) {
            isDataEntryActive = false;
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pond_view));
                loadPondViewFragment();
            }
        } else if (isPondSelected && !isDataEntryActive) {
            isDataEntryActive = true;
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pond_data_entry));
            }
            // Pond edit bundle holds the same keys as the one changeClickedImage builds for the
            // pond task.
            Fragment fragment = new PondDataEditFragment();
            Bundle bundle = new Bundle();
            if(pondId!= null) {
                bundle.putLong("pondId", pondId);
            }
            if(pondName!= null) {
                bundle.putString("pondName", pondName);
            }
            if(daysOfCulture!= null) {
                bundle.putLong("daysOfCulture", daysOfCulture);
            }
            if(harvestCycleId!= null) {
                bundle.putLong("harvestCycleId", harvestCycleId);
            }
            if(pondDate!= null) {
                bundle.putString("pondDate", pondDate);
            }
            fragment.setArguments(bundle);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, fragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        }
    }

    /**
     * Each task button resets isDataEntryActive, sets its own flag and clears the other three.
     * Photo upload hides the table and toggle and goes straight to changeClickedImage. The other
     * three write their headings and call populateHarvestDetails, which calls changeClickedImage
     * itself when pondDetailsDTO is set, so the explicit call follows only when it is null and the
     * child fragment opens once per click.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(uploadPhotoButton)) {
            isDataEntryActive = true;
            isSamplingSelected = false;
            isFeedSelected = false;
            isPondSelected = false;
            isPhotoUploadSelected = true;
            tableLayout.setVisibility(View.GONE);
            changeClickedImage(isPhotoUploadSelected, isFeedSelected, isPondSelected, isSamplingSelected);
            dataEntryToggle.setVisibility(View.GONE);
        } else if (view.equals(samplingButton)) {
            isDataEntryActive = true;
            isSamplingSelected = true;
            isFeedSelected = false;
            isPondSelected = false;
            isPhotoUploadSelected = false;
            label1.setText("No. of Fingerlings\nstocked (in pieces)");
            label2.setText("Grammage of each\nfingerlings (ABW)");
            label3.setText("Biomass\n(in Kg)");
            label4.setText("Stocking Density\n(no's/sq m)");
            populateHarvestDetails();
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sampling_data_entry));
            }
            // With no details, populateHarvestDetails only shows the warning, so this call still
            // switches the icons and opens the sampling edit fragment.
            if (pondDetailsDTO == null) {
                changeClickedImage(isPhotoUploadSelected, isFeedSelected, isPondSelected, isSamplingSelected);
            }
        } else if (view.equals(feedButton)) {
            isDataEntryActive = true;
            isSamplingSelected = false;
            isFeedSelected = true;
            isPondSelected = false;
            isPhotoUploadSelected = false;
            label1.setText("Culture Area\n(sq. m)");
            label2.setText("Stocking\nDate");
            label3.setText("Stocking Density\n(no's/sqm)");
            label4.setText("Grammage of\neach fingerling (ABW)");
            populateHarvestDetails();
            if (pondDetailsDTO == null) {
                changeClickedImage(isPhotoUploadSelected, isFeedSelected, isPondSelected, isSamplingSelected);
            }
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feed_management_data_entry));
            }

        } else if (view.equals(pondButton)) {
            isDataEntryActive = true;
            isSamplingSelected = false;
            isFeedSelected = false;
            isPondSelected = true;
            isPhotoUploadSelected = false;
            label1.setText("Stocking Density\n(no's/sqm)");
            label2.setText("Initial Grammage\n(ABW)");
            label3.setText("Source of\nWater");
            label4.setText("Water Level\n(ft.)");
            populateHarvestDetails();
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pond_data_entry));
            }
            if (pondDetailsDTO == null) {
                changeClickedImage(isPhotoUploadSelected, isFeedSelected, isPondSelected, isSamplingSelected);
            }
        }
    }

    /**
     * View fragments are added to the back stack under the DashboardFragment class name, unlike
     * the unnamed edit-fragment entries, so they can be popped by that name.
     */
    private void loadPondViewFragment() {
        Fragment fragment = new PondViewFragment();
        Bundle bundle = new Bundle();
        if(pondId!= null) {
            bundle.putLong("pondId", pondId);
        }
        if(pondName!= null) {
            bundle.putString("pondName", pondName);
        }
        fragment.setArguments(bundle);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.pondDetailsViewFrame, fragment).addToBackStack(DashboardFragment.class.getName()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * Feed view needs the farm id as well as the pond id and name, unlike the pond view.
     */
    private void loadFeedViewFragment() {
        Fragment fragment = new FeedManagementViewFragmnet();
        Bundle bundle = new Bundle();
        if(farmId!= null) {
            bundle.putLong("farmId", farmId);
        }
       if(pondId!= null) {
            bundle.putLong("pondId", pondId);
        }
        if(pondName!= null) {
            bundle.putString("pondName", pondName);
        }
        fragment.setArguments(bundle);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.pondDetailsViewFrame, fragment).addToBackStack(DashboardFragment.class.getName()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }


    /**
     * Sampling view also gets the stocking figures cached by populateHarvestDetails; they are left
     * out when no details were loaded.
     */
    private void loadSamplingViewFragment() {
        Fragment fragment = new SamplingViewFragment();
        Bundle bundle = new Bundle();
        if(pondId!= null) {
            bundle.putLong("pondId", pondId);
        }
        if(pondName!= null) {
            bundle.putString("pondName", pondName);
        }
        if(totalPicesStocked!= null) {
            bundle.putDouble("totalPicesStocked", totalPicesStocked);
        }
        if(stockingBiomass!= null) {
            bundle.putDouble("stockingBiomass", stockingBiomass);
        }
        fragment.setArguments(bundle);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.pondDetailsViewFrame, fragment).addToBackStack(DashboardFragment.class.getName()).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }


    /**
     * Highlights the chosen task's icon, turns the other three off and opens that task's edit
     * fragment in pondDetailsViewFrame. The parameters shadow the fields of the same names, and
     * every call passes those fields in this order. Photo upload is checked first, then feed, pond
     * and sampling, so if several flags are true only the first counts, and with none set nothing
     * changes. For the three table tasks it also shows the table and toggle and resets headings
     * and toggle icon, which is what reveals the views hidden during the online load.
     */
    public void changeClickedImage(boolean isPhotoUploadSelected, boolean isFeedSelected, boolean isPondSelected, boolean isSamplingSelected) {
        if (isPhotoUploadSelected) {
            uploadPhotoButton.setImageResource(R.drawable.upload_icon_on);
            feedButton.setImageResource(R.drawable.feed_icon_offone);
            pondButton.setImageResource(R.drawable.pond_icon_off);
            samplingButton.setImageResource(R.drawable.sampling_icon_off);
            // Photo upload needs only the pond id and name and fades in instead of using the open
            // transition.
            Fragment photoUploadFragment = new PhotoUploadFragment();
            Bundle bundle = new Bundle();
            if(pondId!= null) {
                bundle.putLong("pondId", pondId);
            }
            if(pondName!= null) {
                bundle.putString("pondName", pondName);
            }
            photoUploadFragment.setArguments(bundle);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, photoUploadFragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();


        } else if (isFeedSelected) {
            dataEntryToggle.setVisibility(View.VISIBLE);
            tableLayout.setVisibility(View.VISIBLE);
            uploadPhotoButton.setImageResource(R.drawable.upload_icon_off);
            feedButton.setImageResource(R.drawable.feed_icon_onone);
            pondButton.setImageResource(R.drawable.pond_icon_off);
            samplingButton.setImageResource(R.drawable.sampling_icon_off);
            dataEntryToggle.setVisibility(View.VISIBLE);
            label1.setText("Culture Area\n(sqm)");
            label2.setText("Stocking\nDate");
            label3.setText("Stocking Density\n(no.s/m2)");
            label4.setText("Grammage of\neach fingerling (ABW)");
            tableLayout.setVisibility(View.VISIBLE);
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.feed_management_data_entry));
            }
            // Feed edit bundle, built from values derived in onPondDetailsLoaded or the offline
            // lookup; absent values are simply not put.
            Fragment feedManagementFragment = new FeedManagementEditFragment();
            Bundle feedManagement = new Bundle();
            if(pondId!= null) {
                feedManagement.putLong("pondId", pondId);
            }
            if(pondName!= null) {
                feedManagement.putString("pondName", pondName);
            }
            if(farmId!= null) {
                feedManagement.putLong("farmId", farmId);
            }
            if(daysOfCulture!= null) {
                feedManagement.putLong("daysOfCulture", daysOfCulture);
            }
            if(startDate!= null) {
                feedManagement.putString("startDate", startDate);
            }
            if(percentageWgt!= null) {
                feedManagement.putDouble("percentageWgt", percentageWgt);
            }
            if(abw!= null) {
                feedManagement.putDouble("abw", abw);
            }
            if(totalFeed!= null) {
                feedManagement.putDouble("totalFeed", totalFeed);
            }
            if(harvestCycleId!= null) {
                feedManagement.putLong("harvestCycleId", harvestCycleId);
            }
            if(pondDate!= null) {
                feedManagement.putString("pondDate", pondDate);
            }
            feedManagementFragment.setArguments(feedManagement);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, feedManagementFragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        } else if (isPondSelected) {
            tableLayout.setVisibility(View.VISIBLE);
            dataEntryToggle.setVisibility(View.VISIBLE);
            uploadPhotoButton.setImageResource(R.drawable.upload_icon_off);
            feedButton.setImageResource(R.drawable.feed_icon_offone);
            pondButton.setImageResource(R.drawable.pond_icon_on);
            samplingButton.setImageResource(R.drawable.sampling_icon_off);
            tableLayout.setVisibility(View.VISIBLE);
            dataEntryToggle.setVisibility(View.VISIBLE);
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pond_data_entry));
            }
            tableLayout.setVisibility(View.VISIBLE);
            dataEntryToggle.setVisibility(View.VISIBLE);
            label1.setText("Stocking Density\n(no.'s/sqm)");
            label2.setText("Initial Grammage\n(ABW)");
            label3.setText("Source of\nWater");
            label4.setText("Water Level\n(ft.)");
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pond_data_entry));
            }
            Fragment pondDataEditFragment = new PondDataEditFragment();
            Bundle bundle = new Bundle();
            if(pondId!= null) {
                bundle.putLong("pondId", pondId);
            }
            if(pondName!= null) {
                bundle.putString("pondName", pondName);
            }
            if(daysOfCulture!= null) {
                bundle.putLong("daysOfCulture", daysOfCulture);
            }
            if(harvestCycleId!= null) {
                bundle.putLong("harvestCycleId", harvestCycleId);
            }
            if(pondDate!= null) {
                bundle.putString("pondDate", pondDate);
            }
            pondDataEditFragment.setArguments(bundle);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, pondDataEditFragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();
        } else if (isSamplingSelected) {
            uploadPhotoButton.setImageResource(R.drawable.upload_icon_off);
            feedButton.setImageResource(R.drawable.feed_icon_offone);
            pondButton.setImageResource(R.drawable.pond_icon_off);
            samplingButton.setImageResource(R.drawable.sampling_icon_on);
            tableLayout.setVisibility(View.VISIBLE);
            dataEntryToggle.setVisibility(View.VISIBLE);
            label1.setText("No. of Fingerlings\nstocked (sqm)");
            label2.setText("Grammage of each\nfingerlings (ABW)");
            label3.setText("Biomass\n(in Kg)");
            label4.setText("Stocking Density\n(no.'s/sq m)");
            if (mContext != null) {
                dataEntryToggle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.sampling_data_entry));
            }
            // Sampling edit bundle uses the stocking figures, dates and harvest id cached by
            // populateHarvestDetails.
            Fragment fragment = new EditDetailsFragment();
            Bundle bundle = new Bundle();
            if(totalPicesStocked!= null) {
                bundle.putDouble("totalPicesStocked", totalPicesStocked);
            }
            if(stockingBiomass!= null) {
                bundle.putDouble("stockingBiomass", stockingBiomass);
            }
            if(startDate!= null) {
                bundle.putString("startDate", startDate);
            }
            if(pondId!= null) {
                bundle.putLong("pondId", pondId);
            }
            if(dateOfSampling!= null) {
                bundle.putString("dateOfSampling", dateOfSampling);
            }
            if(harvestId!=null) {
                bundle.putLong("harvestId", harvestId);
            }
            if(pondDate!= null) {
                bundle.putString("pondDate", pondDate);
            }
            if(daysOfCulture!=null) {
                bundle.putLong("daysOfCulture", daysOfCulture);
            }
            fragment.setArguments(bundle);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.pondDetailsViewFrame, fragment).addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit();

        }
    }

    /**
     * Forwards a URI to the host; does nothing once onDetach has cleared mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching fails at once with a
        // RuntimeException naming the context; this is what lets onCreateView call setTitle
        // without a null check.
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
        // Cleared so the fragment holds no reference to a detached activity.
        mListener = null;
    }

    /**
     * Callbacks the host activity supplies: the screen title for the selected pond and a generic
     * URI hand-off.
     */
    public interface OnFragmentInteractionListener {

        void setTitle(String pondName);
        void onFragmentInteraction(Uri uri);

    }

    /**
     * The single-argument form from the presenter's view interface does nothing here; the dialog
     * is driven by the two-argument overload below.
     */
    @Override
    public void showProgress(boolean show) {

    }

    /**
     * Presenter errors produce no visible effect in this view.
     */
    @Override
    public void showError(String error) {

    }

    /**
     * Receives the details loaded for pondId, derives days of culture and the feed inputs as the
     * offline path does, then fills the table and starts the pond list fetch. A null result skips
     * the derivation and leads populateHarvestDetails to show the warning, but the pond list is
     * still fetched.
     */
    @Override
    public void onPondDetailsLoaded(PondDetailsDTO pondDetailsDTO) {
        this.pondDetailsDTO=pondDetailsDTO;
        System.out.println("pond dtails --> "+this.pondDetailsDTO);
        if (this.pondDetailsDTO != null) {
            // Same day count as the offline path: with a start 36 hours before now, 36 / 24 rounds
            // down to 1 and adding 1 gives day 2.
            daysOfCulture = ((new Date()).getTime() - Long.parseLong(this.pondDetailsDTO.getStartDate()))/ (24 * 60 * 60 * 1000) + 1;
            System.out.println("doc,,,,, "+ daysOfCulture);
            if (daysOfCulture != null) {
                daysOfCulture = Long.parseLong(daysOfCulture.toString());
            } else {
                daysOfCulture = 0L;
            }
            percentageWgt = this.pondDetailsDTO.getPercentageBodyWeight();
            abw = this.pondDetailsDTO.getAbw();
            totalFeed = this.pondDetailsDTO.getTotalFeedQuantity();
            harvestCycleId = this.pondDetailsDTO.getHarvestCycleId();
        }
        populateHarvestDetails();
        loadPondList();
    }

    /**
     * Caches the stocking figures, dates and harvest id for the child-fragment bundles, then
     * writes the four values that match the selected task, showing NA for each null field. The
     * progress dialog is dismissed in both branches. With details present it ends by calling
     * changeClickedImage, so each call reopens the current task's edit fragment; with none it
     * shows the warning dialog and leaves the table and child fragment as they were.
     */
    public void populateHarvestDetails() {
        if (pondDetailsDTO != null) {
            totalPicesStocked=pondDetailsDTO.getTotalPiecesStocked();
            stockingBiomass = pondDetailsDTO.getStockingBiomass();
            startDate = pondDetailsDTO.getStartDate();
            pondDate=pondDetailsDTO.getPondDate();
            dateOfSampling=pondDetailsDTO.getSamplingDate();
            harvestId=pondDetailsDTO.getHarvestCycleId();
            if (isSamplingSelected) {
                value1.setText(pondDetailsDTO.getTotalPiecesStocked() == null ? "NA" : pondDetailsDTO.getTotalPiecesStocked().toString());
                value2.setText(pondDetailsDTO.getInitialAbw() == null ? "NA" : pondDetailsDTO.getInitialAbw().toString());
                value3.setText(pondDetailsDTO.getStockingBiomass() == null ? "NA" : pondDetailsDTO.getStockingBiomass().toString());
                value4.setText(pondDetailsDTO.getStockingDensity() == null ? "NA" : pondDetailsDTO.getStockingDensity().toString());
                System.out.println("harvest details enter....."+isSamplingSelected);
            } else if (isPondSelected) {
                value1.setText(pondDetailsDTO.getStockingDensity() == null ? "NA" : pondDetailsDTO.getStockingDensity().toString());
                value2.setText(pondDetailsDTO.getInitialAbw() == null ? "NA" : pondDetailsDTO.getInitialAbw().toString());
                value3.setText(pondDetailsDTO.getWaterSourceType() == null ? "NA" : pondDetailsDTO.getWaterSourceType());
                value4.setText(pondDetailsDTO.getWaterLevel() == null ? "NA" : pondDetailsDTO.getWaterLevel().toString());
            } else if (isFeedSelected) {
                // Feed shows the stocking date converted from a yyyy-MM-dd hh:mm:ss string to the
                // MMM dd,yyyy form; a missing date, or one that fails to parse, is shown as NA
                // after the parse error is printed.
                value1.setText(pondDetailsDTO.getCultureArea() == null ? "NA" : pondDetailsDTO.getCultureArea().toString());
                Date stockingDate = null;
                try {
                    if (pondDetailsDTO.getStockingDate() != null) {
                        stockingDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(pondDetailsDTO.getStockingDate());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd,yyyy");
                if (stockingDate != null) {
                    String formattedDate = simpleDateFormat.format(stockingDate);
                    value2.setText(formattedDate);
                } else {
                    value2.setText("NA");
                }
                value3.setText(pondDetailsDTO.getStockingDensity() == null ? "NA" : pondDetailsDTO.getStockingDensity().toString());
                value4.setText(pondDetailsDTO.getInitialAbw() == null ? "NA" : pondDetailsDTO.getInitialAbw().toString());
            }
            showProgress(false,"Loading...Please wait!");
            changeClickedImage(isPhotoUploadSelected,isFeedSelected,isPondSelected,isSamplingSelected);
        } else {
            showProgress(false,"Loading...Please wait!");
            showSuccessAlertDialog("Warning!", "No Harvest data available for selected pond!");
        }
    }

    /**
     * Fetches the farm's ponds with a fresh access token and, on success, keeps only ponds whose
     * status is 1, clears their selected flag and then refills the local details table from that
     * list. The token comes from waiting on AccessTokenTask's result; if that throws, the empty
     * token is used. The dialog opened here is dismissed on success, on an error response and on
     * failure, but only a successful response goes on to the offline refill.
     */
    private void loadPondList() {
        if (mContext != null) {
            showProgress(true, "Fetching Ponds Online...");
            String accessToken = "";
            try {
                accessToken = (String) new AccessTokenTask(mContext, null).execute(new Object()).get();
            } catch (Exception e) {
                Timber.d(e.getMessage());
            }
            if (mContext != null) {
                FeedCollectionInterface service = FeedCollectionClient.
                        createService(FeedCollectionInterface.class, mContext,
                                accessToken);
                Call<List<PondNameDTO>> listCall = service.getListOfPonds(farmId);
                listCall.enqueue(new Callback<List<PondNameDTO>>() {
                    @Override
                    public void onResponse(Call<List<PondNameDTO>> call, Response<List<PondNameDTO>> response) {
                        if (response.isSuccessful()) {
                            Log.d("Response code ", String.valueOf(response.code()));
                            pondNames = response.body();
                            List<PondNameDTO> activePondList = new ArrayList<>();
                            if (pondNames != null) {
                                for (PondNameDTO pond : pondNames) {
                                    if (pond.getStatus() == 1) {
                                        activePondList.add(pond);
                                    }
                                }
                                // pondNames is replaced by the filtered list, so
                                // loadHarvestDetailsForOffline requests details only for these
                                // ponds.
                                pondNames = activePondList;
                                for (PondNameDTO pond : pondNames) {
                                    pond.setSelected(false);
                                }
                            }
                            showProgress(false, "Getting Ponds");
                            loadHarvestDetailsForOffline();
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
     * Refills the local pond details table read by getAllPondsHarvestDetailsForOffline, starting
     * from an empty table so rows for ponds no longer listed do not survive. Each pond's details
     * are requested and every non-null response is stored under id 1, 2, 3 and so on in list
     * order. Ids are fixed when each request is enqueued, not when its reply arrives, so replies
     * coming back out of order still land on their own pond's id; a failed request leaves a gap at
     * its id.
     */
    private void loadHarvestDetailsForOffline() {
        if (mContext != null) {
            if (mDaoSession == null) {
                mDaoSession = new DaoMaster(
                        new DaoMaster.DevOpenHelper(mContext, "fishfeed.db").getWritableDb()).newSession();
            }
            // Recreate the pond details table before refilling it
            Database db = mDaoSession.getDatabase();
            PondDetailsDTODao.dropTable(db, true);
            PondDetailsDTODao.createTable(db, true);
            if (mContext != null) {
                String accessToken = "";
                try {
                    accessToken = (String) new AccessTokenTask(mContext, null).execute(new Object()).get();
                } catch (Exception e) {
                    Timber.d(e.getMessage());
                }

                // count starts at 1 and is copied into finalCount because the anonymous callback
                // can only capture an effectively final local.
                Long count=1L;
                if (pondNames != null && !pondNames.isEmpty()) {
                    for (final PondNameDTO pond : pondNames) {
                        if (mContext != null) {
                            final Long finalCount = count;
                            Call<PondDetailsDTO> pondDetailsDTOCall = CollectionClient.
                                    createService(CollectionInterface.class, mContext,
                                            accessToken).getPondDetails(pond.getPondId());
                            pondDetailsDTOCall.enqueue(new Callback<PondDetailsDTO>() {
                                @Override
                                public void onResponse(Call<PondDetailsDTO> call, Response<PondDetailsDTO> response) {
                                    if (response.isSuccessful()) {
                                        Log.d("Response code ", String.valueOf(response.code()));
                                        PondDetailsDTO pondDetailsResponse = response.body();
                                        if (pondDetailsResponse != null) {

                                            mDaoSession.getPondDetailsDTODao().insertOrReplace(new PondDetailsDTO(finalCount,pondDetailsResponse.getAbw(),pondDetailsResponse.getCultureArea(),pondDetailsResponse.getEndDate(),pondDetailsResponse.getFeedMgmtDate(),pondDetailsResponse.getFiltrationSystemId(),pondDetailsResponse.getHarvestCycleId(),
                                                    pondDetailsResponse.getInitialAbw(),pondDetailsResponse.getPercentageBodyWeight(),pondDetailsResponse.getPondDate(),pondDetailsResponse.getPondId(),pondDetailsResponse.getSamplingDate(),pondDetailsResponse.getStartDate(),pondDetailsResponse.getStatus(),
                                                    pondDetailsResponse.getStockingBiomass(),pondDetailsResponse.getStockingDate(),pondDetailsResponse.getStockingDensity(),pondDetailsResponse.getTotalFeedQuantity(),pondDetailsResponse.getTotalFryStocked(),pondDetailsResponse.getTotalPiecesStocked(),pondDetailsResponse.getWaterLevel(),pondDetailsResponse.getWaterSourceId(),
                                                    pondDetailsResponse.getYieldSellingPrice(),pondDetailsResponse.getWaterSourceType()));

                                        }

                                    } else {
                                        Timber.d("Error");
                                        // An error reply or failure for one pond is only logged;
                                        // the other ponds' requests go on independently.
                                        showProgress(false);
                                    }
                                }

                                @Override
                                public void onFailure(Call<PondDetailsDTO> call, Throwable t) {
                                    Log.d("Failure", "Service failed");
                                    showProgress(false);
                                }
                            });
                            count=count+1;
                        }
                    }
                }
            }
        }
    }


    /**
     * Reports whether the active network is connected or connecting, and false when there is no
     * active network; it reads mContext, so it can only run after onCreateView has set it.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        Log.d("network connection", "");
        System.out.println(connected);
        return connected;
    }

    /**
     * Opens a non-cancelable progress dialog when asked to show and none is up. Every other call,
     * including a show request while a dialog is already up, dismisses the current dialog if there
     * is one and clears the reference. Showing also needs a context, so a show request before
     * attach or after detach does nothing.
     */
    public void showProgress(boolean show, String message) {
        if (show == true && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", message, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else {
            if (mDialogLoading != null) {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            }
        }
    }

    /**
     * Shows a one-button alert with the given title and message; the OK listener is empty because
     * pressing the button already closes the dialog. Nothing is shown without a context.
     */
    private void showSuccessAlertDialog(String title, String message) {
        if (getContext() != null) {
            AlertDialog show = null;
            show = new AlertDialog.Builder(getContext()).create();
            show.setTitle(title);
            show.setMessage(message);
            show.setIcon(R.drawable.blue_olam_icon);
            show.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            show.show();
        }
    }
}
