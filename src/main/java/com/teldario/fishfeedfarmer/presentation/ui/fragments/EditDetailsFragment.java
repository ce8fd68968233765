/*
 * Collects one pond sampling entry and saves it: feed consumption, abw in grams, a surviving fish
 * count and a sampling date. From these it derives mortality, survival percentage, estimated
 * biomass, weight gain and FCR. All state goes through one shared SamplingDTO. Text watchers write
 * the three inputs into it, populateList recomputes the derived values and their views in a fixed
 * order, and updateLabel sets the date and checks it against the start date. Stocking figures, ids
 * and the start date come from the arguments read in onCreate. A save goes to
 * SamplingEditDetailsPresenterImpl when a network is up, and to the local greenDAO database
 * otherwise.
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
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTODao;
import com.teldario.fishfeedfarmer.presentation.presenters.SamplingEditDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SamplingEditDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.database.Database;

/**
 * Also acts as the presenter's View: save results come back through samplingEditDetails or
 * onFailureDataLoad.
 */
public class EditDetailsFragment extends Fragment  implements SamplingEditDetailsPresenter.View {
    /**
     * Host activity, set in onAttach and cleared in onDetach. Only onButtonPressed reads it.
     */
    private OnFragmentInteractionListener mListener;

    //Date Variables

    private Calendar myCalendar;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds just the shared samplingDTO, which is added at the end of onCreateView. This list is
     * what the presenter is given on an online save.
     */
    private List<SamplingDTO> samplingDTOList = new ArrayList<>();
    private DaoSession mDaoSession;

    private String mParam1;
    private String mParam2;



    private long pondID;
    private long harvestId;
    private Long days;
    /**
     * Both default to 0.0 when the argument is absent, because Bundle.getDouble returns 0.0 for
     * missing keys. totalPicesStocked is the divisor in the survival percentage.
     */
    private Double stockingBiomass;
    private Double totalPicesStocked;
    private long current_milliseconds;
    private String startDate;
    /**
     * Start date as epoch milliseconds, parsed from the startDate argument. It stays 0 when that
     * argument is null.
     */
    private long sDateMilliSeconds;
    /**
     * Written by updateLabel from the start-date comparison and read by populateList before it
     * re-enables save.
     */
    private boolean isDateValid = true;
    private String pondDATE;
    Long farmId;
    String pondName;
    boolean isInternetConnected = false;
    Context mContext;

    @Bind(R.id.feed_consumption_edit) EditText feed_consumption;
    @Bind(R.id.Fcr_edit) TextView fcr;
    @Bind(R.id.mortality_edit) TextView mortality;
    @Bind(R.id.estimated_biomass_edit) TextView estimated_biomass; //in kg
    @Bind(R.id.abw_edit) EditText abw; //in gms
    @Bind(R.id.fish_survival_edit) EditText fish_survival;
    @Bind(R.id.weight_gain_edit) TextView weight_gain; //estimated biomass-stocking biomass
    @Bind(R.id.survival_edit) TextView survival;//Fish survival/pcs stocked*100
    @Bind(R.id.day_of_culture_edit) TextView day_of_culture;
    @Bind(R.id.last_saved_date) TextView last_date;//last saved date
    @Bind(R.id.save_button) Button save;
    @Bind(R.id.clear_button) Button clear;
    @Bind(R.id.date_edit_text) TextView dateBox;



    @Bind(R.id.feedEditDateEntry) EditText dateEdit;
    @Bind(R.id.errorDate) TextView errorDateText;






    /**
     * The one record this screen edits. The watchers, updateLabel and populateList all write into
     * it, and the offline save inserts a copy built from its fields.
     */
    final SamplingDTO samplingDTO = new SamplingDTO();



    public EditDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts only the two string arguments. The numeric, date and name keys read in onCreate are not
     * set here, so onCreate gets Bundle defaults for them (0, 0.0 or null) unless the caller adds
     * them.
     */
    public static EditDetailsFragment newInstance(String param1, String param2) {
        EditDetailsFragment fragment = new EditDetailsFragment();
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
            // Missing keys give 0.0 or 0L rather than throwing. days is therefore 0 unless
            // daysOfCulture was supplied.
            totalPicesStocked=getArguments().getDouble("totalPicesStocked");
            stockingBiomass=getArguments().getDouble("stockingBiomass");
            startDate=getArguments().getString("startDate");
            pondDATE=getArguments().getString("pondDate");
            harvestId=getArguments().getLong("harvestId");
            pondID=getArguments().getLong("pondId");
            farmId=getArguments().getLong("farmId");
            pondName=getArguments().getString("pondName");
            days=getArguments().getLong("daysOfCulture");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The instruction view is looked up by hand because it has no bound field.
        View v = inflater.inflate(R.layout.fragment_edit_details, container, false);

        TextView editDetailText=(TextView)v.findViewById(R.id.input_deatils);

        editDetailText.setText((Html.fromHtml("<font color='#000000'>PLEASE INPUT THE DETAILS IN </font>"+"<font color='#15b883'>"+"GREEN "+"</font>"+"<font color='#000000'>BOXES"+"</font>")));

        // Must come before any use of the bound fields below. Until this call they are null.
        ButterKnife.bind(this,v);

       current_milliseconds=new Date().getTime()+8640000;

        mContext=getActivity();
        // Seeds the fixed parts of the record once. The watchers and populateList fill in the rest
        // later.
        samplingDTO.setHarvestCycleId(harvestId);
        samplingDTO.setPondId(pondID);
        samplingDTO.setActivityBy(Long.parseLong("1"));
        samplingDTO.setRole("Farmer");
        // Remarks is the four-letter string "null", not a null reference.
        samplingDTO.setRemarks("null");
        samplingDTO.setVerified(false);

        dateBox.setText(pondDATE==null? " NA":" "+pondDATE);

        if(startDate!=null){
            // Expects startDate to hold decimal epoch milliseconds. Any other text makes
            // Long.parseLong throw NumberFormatException.
            sDateMilliSeconds=Long.parseLong(startDate);
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three inputs must be set and non-zero. Because an emptied box writes 0 into
                // its field, clearing a box also fails this test.
                if (samplingDTO.getTotalFeedConsumption() != null && samplingDTO.getFishSurvival() != null && samplingDTO.getSamplingAbw() != null && samplingDTO.getTotalFeedConsumption() != 0 && samplingDTO.getFishSurvival() != 0 && samplingDTO.getSamplingAbw() != 0) {

                    feed_consumption.setBackgroundResource(R.drawable.editinputbox_enabled);
                    fish_survival.setBackgroundResource(R.drawable.editinputbox_enabled);
                    abw.setBackgroundResource(R.drawable.editinputbox_enabled);

                    // The online path hands samplingDTOList to a new presenter and leaves the
                    // progress dialog open. samplingEditDetails or onFailureDataLoad closes it
                    // later.
                    if (isInternetAvailable()) {
                        if (getContext() != null) {
                            showProgress(true, "Saving the data....");
                            SamplingEditDetailsPresenterImpl samplingEditDetailsPresenter = new SamplingEditDetailsPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), EditDetailsFragment.this, getContext());
                            samplingEditDetailsPresenter.samplingEditDetails(samplingDTOList);
                        }

                    } else {

                        if (getContext() != null) {


                            DaoSession daoSession;
                            Database db;
                            // Opens the local "fishfeed.db" through greenDAO's DevOpenHelper and
                            // starts a session, whose DAO does the insert.
                            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
                            db = helper.getWritableDb();
                            daoSession = new DaoMaster(db).newSession();

                            mDaoSession = daoSession;


                            DaoMaster.DevOpenHelper helper1 = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
                            Database db1 = helper1.getWritableDb();
                            mDaoSession.getSamplingDTODao();
                            // The true flag makes greenDAO create the table only if it does not
                            // already exist, so repeated offline saves keep earlier rows.
                            SamplingDTODao.createTable(db1, true);


                            if (samplingDTO != null) {
                                // Marks the row as saved offline (1).
                                samplingDTO.setOffline(1L);
                                samplingDTO.setRole("Farmer");

                                // Inserts a new object built from every field of the shared
                                // record, rather than the shared record itself. insertOrReplace
                                // overwrites an existing row that has the same key.
                                mDaoSession.getSamplingDTODao().insertOrReplace(new SamplingDTO(samplingDTO.getActivityBy(), samplingDTO.getDateOfSampling(), samplingDTO.getDaysOfCulture(), samplingDTO.getEstimatedBiomass(), samplingDTO.getFcr(), samplingDTO.getFishSurvival(), samplingDTO.getHarvestCycleId(), samplingDTO.getMortalityRecorded(), samplingDTO.getPondId(), samplingDTO.getRemarks(), samplingDTO.getRole(), samplingDTO.getSamplingAbw(), samplingDTO.getSamplingId(), samplingDTO.getSurvivalPercentage(), samplingDTO.getTotalFeedConsumption(), samplingDTO.getWeightGain(), samplingDTO.getOffline(), samplingDTO.getVerified()));
                            }
                            helper1.close();
                            helper.close();
                            // Clearing the boxes fires their watchers, which zero the inputs and
                            // rerun populateList before the confirmation dialog appears and the
                            // parent fragment is toggled.
                            clearDetails();
                            showSuccessAlertDialog(" Success!", "Sampling details saved successfully!");
                            loadDataCaptureFragment();
                        }

                    }


                } else {

                    // Only fields that were never set (null) get a red border. A box that was
                    // emptied holds 0 and keeps its normal border.
                    if(samplingDTO.getTotalFeedConsumption()==null){
                         feed_consumption.setBackgroundResource(R.drawable.editinputbox_redborder);
                    }
                    if(samplingDTO.getFishSurvival()==null){
                    fish_survival.setBackgroundResource(R.drawable.editinputbox_redborder);
                    }
                    if(samplingDTO.getSamplingAbw()==null){
                    abw.setBackgroundResource(R.drawable.editinputbox_redborder);
                    }

                    showSuccessAlertDialog(" Warning!", "Please fill all the fields!");
                }
            }
        });

        myCalendar = Calendar.getInstance();

        // Shows today's date at once. updateLabel at the end of this method rewrites it from
        // myCalendar.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        dateEdit.setText((formatter.format(new Date())));

        // Copies the picked year, month and day into myCalendar and keeps its time of day.
        // updateLabel then revalidates the date.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        dateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(getContext()!=null) {
                    // The picker opens at myCalendar's date, so reopening it shows the last pick.
                    new DatePickerDialog(getContext(), date,
                            myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });

    clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearDetails();
            }
        });


    ///////////////////////////////////feed_consumption /////////////////////////////////////////////

        feed_consumption.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A non-empty value is stored only when it parses as a number. Otherwise the
                // previous value stays in the record.
                if (!(s.length() == 0)) {

                    if (nullCheck(feed_consumption.getText()) && isNumeric(feed_consumption.getText().toString())) {


                samplingDTO.setTotalFeedConsumption(Double.valueOf(feed_consumption.getText().toString()));
                }
                    feed_consumption.setBackgroundResource(R.drawable.editinputbox_enabled);
                } else if ((s.length()) == 0) {
                    // An empty box stores 0.0, which the save check treats as missing.
                    Integer inum = 0;
                    feed_consumption.getText().clear();
                    samplingDTO.setTotalFeedConsumption(Double.valueOf(inum.toString()));


                }

                // Every edit recomputes all derived values, because biomass, weight gain and FCR
                // depend on each other in a chain.
                populateList();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

///////////////////////////////////abw/////////////////////////////////////////////////

        abw.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (!(s.length() == 0)) {
                    // Same rule as feed consumption: non-numeric text leaves the previous abw in
                    // place.
                    if (isNumeric(String.valueOf(abw.getText()))) {
                        samplingDTO.setSamplingAbw(Double.valueOf(String.valueOf(abw.getText())));
                    }
                    abw.setBackgroundResource(R.drawable.editinputbox_enabled);


                } else if ((s.length()) == 0) {
                    Integer inum = 0;
                    abw.getText().clear();
                    samplingDTO.setSamplingAbw(Double.valueOf(inum.toString()));

                }

                populateList();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });



///////////////////////////////////fish_survival/////////////////////////////////////////////////

        fish_survival.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!(s.length() == 0)) {
                // The count is parsed as a whole number with Long.parseLong.
                samplingDTO.setFishSurvival(Long.parseLong(fish_survival.getText().toString()));
                    fish_survival.setBackgroundResource(R.drawable.editinputbox_enabled);

                } else if ((s.length()) == 0) {
                    // An empty box stores 0, which the save check rejects.
                    Integer inum = 0;
                    fish_survival.getText().clear();
                    samplingDTO.setFishSurvival(Long.valueOf(inum.toString()));

                }

                populateList();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Done once per view creation, so the list holds exactly one reference to the shared
        // record.
        samplingDTOList.add(samplingDTO);
        // Runs last, after myCalendar exists and the views are bound. It sets the date and the
        // days of culture that populateList reads.
        updateLabel();



        return v;
    }

    /**
     * Counts a network as available when it is connected or still connecting. Relies on mContext,
     * which onCreateView sets.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean connected=(netInfo != null && netInfo.isConnectedOrConnecting());

        Log.d("network connection","");
        System.out.println(connected);

        return connected;
    }



    /**
     * Returns true for any text Double.parseDouble accepts, such as "2.5" or "1e3". Returns false
     * when parsing throws NumberFormatException.
     */
    public static boolean isNumeric(String str)
    {
        try
        {
            double d = Double.parseDouble(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }


    /**
     * Requires the parent fragment to be a DataCaptureFragment. Otherwise the cast throws
     * ClassCastException. Sets its two flags before onToggle so that onToggle sees them.
     */
    private void loadDataCaptureFragment() {
        DataCaptureFragment dcf = (DataCaptureFragment) getParentFragment();
        dcf.isSamplingSelected = true;
        dcf.isDataEntryActive=true;
        dcf.onToggle();

    }


    /**
     * Writes myCalendar's date into dateEdit and flags a future date. It then stores the date in
     * the record and uses the start date to decide whether save is enabled.
     */
    private void updateLabel() {

        Date d2 = null;
        Date d1 = null;
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        dateEdit.setText(format.format(myCalendar.getTime()));
        try {
            // Parsing the formatted text back gives midnight of the picked day. So today passes
            // the future check against the current time, and tomorrow fails it.
            d2 = format.parse(dateEdit.getText().toString());
            System.out.println(d2.getTime());

            if(d2.getTime()>new Date().getTime()){

                dateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                errorDateText.setTextColor(Color.RED);
                errorDateText.setText("* Future date not allowed!");

            }else{
                dateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                errorDateText.setText(null);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println("date entry in Edit Details"+"-->"+" "+dateEdit.getText().toString());


        try {
            d1 = format.parse(dateEdit.getText().toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(d1.getTime());
        // Stored as a decimal string of epoch milliseconds plus a fixed 19800000 ms. populateList
        // writes the same value on each edit.
        samplingDTO.setDateOfSampling(Long.toString(d1.getTime()+19800000));
        Log.d("LastDate","date of sampling" + samplingDTO.getDateOfSampling());
        samplingDTO.getDateOfSampling();

        if (nullCheck(day_of_culture.getText())) {


            long diffInMillisec = d1.getTime() - sDateMilliSeconds;
            String milliSec=String.valueOf(diffInMillisec);
            Log.d("milliseconds",milliSec);
            // Whole days between the start date and the sampling date, plus one. Example: start at
            // midnight on the 1st and sampling on the 11th gives 864000000 / 86400000 = 10, then
            // 11.
            long diffInDays = (diffInMillisec / (1000 * 60 * 60 * 24)) + 1;
            Long days2 = (long) (diffInDays);

            // Only the sign of the computed count decides validity and the save button's state.
            // Both branches store and display the days value taken from the arguments.
            if (days2 >= 0) {
                isDateValid = true;
                samplingDTO.setDaysOfCulture(days);
                day_of_culture.setText(days.toString());
                save.setEnabled(true);
                save.setBackgroundResource(R.drawable.save_button_enabled);

            } else {

                Long daysOfCulture = Long.valueOf(0L);
                isDateValid = false;
                samplingDTO.setDaysOfCulture(days);
                day_of_culture.setText(days.toString());
                save.setEnabled(false);
                save.setBackgroundResource(R.drawable.save_button_disabled);

            }

        }


    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Recomputes the derived values in dependency order: date, mortality, survival, biomass,
     * weight gain, FCR. Each stage reads what the stage before it stored in the record.
     */
    public void populateList(){

        Date d1 = null;
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        try {
            d1 = format.parse(dateEdit.getText().toString());
            samplingDTO.setDateOfSampling(Long.toString(d1.getTime()+19800000));

        } catch (ParseException e) {
            e.printStackTrace();
        }


        ///////////////////////////////////Mortality/////////////////////////////////////////////////


        if (nullCheck(mortality.getText()) && samplingDTO.getFishSurvival() != null) {

            // longValue drops any fraction of the stocked count. Example: 1000 stocked and 950
            // counted gives a mortality of 50.
            Long mortality1 = totalPicesStocked.longValue() - Long.valueOf(samplingDTO.getFishSurvival());
            samplingDTO.setMortalityRecorded(mortality1);
            mortality.setText(Long.valueOf(samplingDTO.getMortalityRecorded()).toString());

            // Save is disabled while mortality is negative (more fish counted than stocked) or the
            // day of culture is not positive, or the sampling date fails the start-date check.
            // The shown mortality then falls back to "0" while the
            // stored value stays negative.
            if (samplingDTO.getMortalityRecorded() >= 0 && samplingDTO.getDaysOfCulture()> 0L && isDateValid) {
                save.setEnabled(true);
                save.setBackgroundResource(R.drawable.save_button_enabled);
                mortality.setError(null);
                mortality.setBackgroundResource(R.drawable.editinputbox_blue);
                mortality.setText(Double.valueOf(samplingDTO.getMortalityRecorded()).toString());


            }
            else {
                mortality.setText("0");
                save.setEnabled(false);
                save.setBackgroundResource(R.drawable.save_button_disabled);
                mortality.setBackgroundResource(R.drawable.editinputbox_redborder);
                mortality.setError("Mortality can not be negative");


            }

        }

//////////////////////////Survival/////////////////////////////////////


        if (nullCheck(survival.getText())) {

            // With no mortality yet, survival is shown as 0.0.
            if (samplingDTO.getMortalityRecorded() == null) {


                samplingDTO.setSurvivalPercentage(0.0);
                survival.setText(Double.valueOf(samplingDTO.getSurvivalPercentage()).toString());


            }
            if (samplingDTO.getMortalityRecorded() != null) {
                // Example: 1000 stocked with mortality 50 gives 95.0. With 3 stocked and mortality
                // 1, 66.666… times 100 rounds to 6667, then becomes 66.67. A negative result
                // leaves the previous percentage and text unchanged.
                Double smv = ((totalPicesStocked - samplingDTO.getMortalityRecorded()) / totalPicesStocked) * 100;
                if(smv.doubleValue() >= 0){
                    smv= (double) Math.round(smv*100);
                    smv=smv/100;
                    samplingDTO.setSurvivalPercentage(smv);
                    survival.setText(Double.valueOf(samplingDTO.getSurvivalPercentage()).toString());
                }


            }
        }



///////////////////////////////////Estimated Biomass/////////////////////////////////////////////////

        if (nullCheck(estimated_biomass.getText())) {

            if ((samplingDTO.getSamplingAbw() == null) && (samplingDTO.getFishSurvival() == null)) {

                // Shown only while both inputs are still unset.
                estimated_biomass.setText("0");

            }

            if (samplingDTO.getSamplingAbw() != null && samplingDTO.getFishSurvival() != null) {

                // abw in grams times the fish count, divided by 1000, gives kilograms. Example:
                // 250 g × 950 = 237500, then 237.5, formatted "237.50", stored as 237.5.
                Double estimatedBiomas = (samplingDTO.getSamplingAbw()) * (samplingDTO.getFishSurvival()) / (1000);
                // Locale.US keeps '.' as the decimal separator, so Double.valueOf can parse the
                // formatted text back on any device locale.
                DecimalFormat df1 = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
                String estBioFormatted = df1.format(estimatedBiomas);

                samplingDTO.setEstimatedBiomass(Double.valueOf(String.valueOf(estBioFormatted)));
                estimated_biomass.setText(Double.valueOf(samplingDTO.getEstimatedBiomass()).toString());

            }
        }




        ///////////////////////////////////Weight Gain/////////////////////////////////////////////////

        if (nullCheck(weight_gain.getText())) {






            if (samplingDTO.getEstimatedBiomass() != null) {


                // Example: 237.5 kg estimated minus 50 kg stocked gives 187.5. A negative gain is
                // stored as 0.0 instead.
                Double Wg = samplingDTO.getEstimatedBiomass() - stockingBiomass;
                if (Wg >= 0) {

                    DecimalFormat df1 = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
                    String WgForm = df1.format(Wg);

                    samplingDTO.setWeightGain(Double.valueOf(WgForm));
                } else {

                    samplingDTO.setWeightGain(0.0);
                }


            }

            if (samplingDTO.getWeightGain() != null) {

                weight_gain.setText(Double.valueOf(samplingDTO.getWeightGain()).toString());

            }


        }



///////////////////////////////////FCR/////////////////////////////////////////////////

        if(nullCheck(fcr.getText())&&samplingDTO.getWeightGain() != null){

            // FCR is feed consumption divided by weight gain, e.g. 300 / 187.5 = 1.6. When the
            // gain is 0 it is set to 0.0 instead of dividing.
            if(samplingDTO.getWeightGain()>0.0){

                if(samplingDTO.getTotalFeedConsumption()!= null){

                    Double fcrValue = (samplingDTO.getTotalFeedConsumption())/(samplingDTO.getWeightGain());
                    DecimalFormat df1 = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
                    String fcrFormatted = df1.format(fcrValue);

                    samplingDTO.setFcr(Double.valueOf(String.valueOf(fcrFormatted)));
                    fcr.setText(Double.valueOf(samplingDTO.getFcr()).toString());
                }
            }else{

                samplingDTO.setFcr(0.0);

                if(samplingDTO.getFcr()!= null){
                    fcr.setText(Double.valueOf(samplingDTO.getFcr()).toString());
                }
            }

        }

    }


    /**
     * Only tests for a non-null reference. Empty text still passes.
     */
    public boolean nullCheck(Object obj){

        return obj != null;
    }


    /**
     * Enables save only when all six derived values are non-negative. Each one must already be
     * set, because unboxing a null throws NullPointerException.
     */
    public void negativeCheck(){

        Long doc = samplingDTO.getDaysOfCulture();
        Double srp = samplingDTO.getSurvivalPercentage();
        Long mor = samplingDTO.getMortalityRecorded();
        Double fc = samplingDTO.getFcr();
        Double wg = samplingDTO.getWeightGain();
        Double est = samplingDTO.getEstimatedBiomass();


        if( (doc >= 0) &&(srp >= 0)&&(mor >= 0)&&(fc>=0.0)&&(wg >=0.0)&&(est>=0.0)){
            save.setEnabled(true);
            save.setBackgroundResource(R.drawable.save_button_enabled);
        } else {
            save.setEnabled(false);
            save.setBackgroundResource(R.drawable.save_button_disabled);

        }
    }

    /**
     * Clearing each box fires its watcher, which stores 0 for that input and reruns populateList.
     */
    public void clearDetails(){
        feed_consumption.getText().clear();
        abw.getText().clear();
        fish_survival.getText().clear();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    @Override
    public void samplingEditDetails(HashMap<Long, String> result) {

        showProgress(false,"Saving the data...");
        negativeCheck();
        clearDetails();

        Log.d("Sucess","saved successfully");

        loadDataCaptureFragment();
        
    }

    @Override
    public void onFailureDataLoad(String message) {
        Log.d("Failed","Data not saved");
        showProgress(false,"Saving the data...");
        showSuccessAlertDialog(" Warning!", "Sampling details could not be saved!");

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Holds at most one loading dialog. Non-null means a dialog is showing.
     */
    private ProgressDialog mDialogLoading;
    /**
     * Creates a dialog only when show is true and none is open. Any other call, including show
     * true while a dialog is already open, dismisses the open dialog. The message is used only
     * when creating one.
     */
    public void showProgress(boolean show, String message) {
        if (show && (mDialogLoading == null)) {
            if(getContext()!=null) {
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
     * Used for both success and warning messages. Does nothing if the fragment has no context, and
     * the OK button just dismisses the dialog.
     */
    private void showSuccessAlertDialog(String title, String message) {
        if(getContext()!=null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setIcon(R.drawable.blue_olam_icon);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * The host activity must implement this, or onAttach throws.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
