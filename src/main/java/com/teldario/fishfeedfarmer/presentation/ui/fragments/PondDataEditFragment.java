/*
 * Lets a farmer record one water-quality reading for a pond: an action taken, a water colour,
 * numeric indicator values, an entry date and an AM/PM check time. With a network, onCreateView
 * starts a chain in which each presenter callback fills its control, caches the list into local
 * greenDAO tables in fishfeed.db and requests the next list, in the order actions, water colours,
 * indicators. Without a network the same controls are filled from those cached tables instead.
 * Indicator edits are written into waterIndicatorDTOS by row index, and savePondDetails validates
 * everything into one SavePondDetailsDTO. After a confirmation the record is sent through a
 * presenter when online or stored locally with an offline flag, and then the form is cleared and
 * the parent fragment is toggled.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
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
import com.teldario.fishfeedfarmer.presentation.presenters.PondActionTakenPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.PondWaterColorPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SavePondDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.WaterIndicatorPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.PondActionTakenPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.PondWaterColorPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SavePondDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.WaterIndicatorPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.IndicatorRecyclerView;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.database.Database;

/**
 * Serves as the View for four presenters and as the listener for indicator rows and both spinners.
 * The host context must implement OnFragmentInteractionListener, and the parent fragment must be a
 * DataCaptureFragment.
 */
public class PondDataEditFragment extends Fragment implements View.OnClickListener,
                                                    WaterIndicatorPresenter.View,
                                                    IndicatorRecyclerView.OnClickedImage,
                                                    IndicatorRecyclerView.IndicatorValueChangedListener,
                                                    PondActionTakenPresenter.View,
                                                    PondWaterColorPresenter.View,
                                                    AdapterView.OnItemSelectedListener, SavePondDetailsPresenter.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @Bind(R.id.clearButtonImg)
    Button clearButton;
    @Bind(R.id.saveButtonImg)
    Button saveButton;
    private RecyclerView recyclerView;
    private IndicatorRecyclerView adapter;
    @Bind(R.id.pondEditDateEntry)
    EditText dateEdit;
    /**
     * Holds the date picked in the dialog and seeds the picker's initial year, month and day;
     * clearPondDetails resets it to now.
     */
    Calendar myCalendar;
    @Bind(R.id.headingText)
    TextView headingText;
    @Bind(R.id.timeCheckImg)
    ImageView timeCheckImage;
    @Bind(R.id.actionSpinner)
    Spinner actionTakenSpinner;
    @Bind(R.id.waterColorSpinner)
    Spinner waterColorSpinner;
    /**
     * Days of culture taken from the "daysOfCulture" argument and copied into every saved record.
     */
    Long doc;
    /**
     * Indicator rows in display order; a list index equals the RecyclerView adapter position,
     * which both onIndicatorValueChanged and savePondDetails rely on.
     */
    private List<WaterIndicatorDTO> waterIndicatorDTOS = new ArrayList<>();
    private List<PondActionTakenDTO> pondActionTakenDTOS = new ArrayList<>();
    private List<PondWaterColorDTO> pondWaterColorDTOS = new ArrayList<>();
    /**
     * Spinner labels with a placeholder inserted at index 0, so spinner position n corresponds to
     * DTO n-1.
     */
    private List<String> actionTaken_Array = new ArrayList<>();
    private List<String> waterColor_Array = new ArrayList<>();
    /**
     * Set by onItemSelected when the selected text matches a water-colour name; stays null until
     * such a match occurs.
     */
    private Long waterColorId;
    /**
     * The record built by the latest savePondDetails call; the offline branch of savePondDataToDB
     * reads this field rather than the list it is handed.
     */
    private SavePondDetailsDTO savePondDetailsDTO;
    /**
     * At most one loading dialog exists at a time; showProgress both creates and dismisses it.
     */
    ProgressDialog mDialogLoading;
    Long pondId;
    private OnFragmentInteractionListener mListener;
    @Bind(R.id.errorDate)
    TextView errorDateText;
    Long harvestCycleId;
    private String pondDATE;
    boolean isInternetConnected = false;
    @Bind(R.id.lastdatepond_edit_text)
    TextView lastDate;
    String pondName;
    /**
     * Replaced by every database method, each of which opens its own helper on fishfeed.db.
     */
    private DaoSession mDaoSession;


    /**
     * Stores only the two string parameters. A caller that needs pondId, pondName, daysOfCulture,
     * harvestCycleId or pondDate must add those keys to the arguments bundle itself.
     */
    public static PondDataEditFragment newInstance(String param1, String param2) {
        PondDataEditFragment fragment = new PondDataEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PondDataEditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pondId and harvestCycleId stay null, and savePondDetails then never
        // reaches the confirmation. With arguments, missing longs default to 0, so pondId is never
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            pondId = getArguments().getLong("pondId",0);
            pondName = getArguments().getString("pondName","");
            doc = getArguments().getLong("daysOfCulture",0);
            harvestCycleId = getArguments().getLong("harvestCycleId");
            pondDATE = getArguments().getString("pondDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view= inflater.inflate(R.layout.fragment_pond_data_edit, container, false);
        // Fields annotated with Bind are filled only by this call; recyclerView has no annotation
        // and is looked up by hand.
        ButterKnife.bind(this,view);
        recyclerView = (RecyclerView) view.findViewById(R.id.indicator_recyclerView);
        headingText.setText(Html.fromHtml("<font color='#000000'>PLEASE INPUT THE DETAIL IN </font><font color='#15b883'>GREEN </font>" + "<font color='#000000'>BOXES</font>"));
        // The box starts at today's date in day/month/year form, while myCalendar holds the
        // current instant for the picker.
        myCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currDate=sdf.format(new Date());
        dateEdit.setText(currDate);
        // Copies the picked date into myCalendar; monthOfYear is zero-based, which matches
        // Calendar.MONTH directly.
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
            public void onClick(View v) {
                // The picker opens on myCalendar's date, so after a pick it reopens on the last
                // chosen day.
                if(getContext() != null) {
                    new DatePickerDialog(getContext(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }

            }
        });

        // The tag carries the shown drawable's id so the toggle can tell which icon is visible;
        // savePondDetails maps the morning id to AM and anything else to PM.
        timeCheckImage.setTag(R.drawable.morning_check);
        timeCheckImage.setImageResource(R.drawable.morning_check);
        timeCheckImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing tag reads as 0, which is not the morning id, so a tap then switches to
                // morning.
                int id = timeCheckImage.getTag() == null ? 0 : (Integer) timeCheckImage.getTag();
                if (id == R.drawable.morning_check) {
                    timeCheckImage.setTag(R.drawable.evening_check);
                    timeCheckImage.setImageResource(R.drawable.evening_check);
                } else {
                    timeCheckImage.setTag(R.drawable.morning_check);
                    timeCheckImage.setImageResource(R.drawable.morning_check);
                }
            }
        });
        // Shows the previous entry date passed as "pondDate", or NA when none was given.
        lastDate.setText(pondDATE == null ? " NA" : " " + pondDATE);
        isInternetConnected = isInternetAvailable();
        // Online, the lists come from the server and are cached as they arrive; offline, they are
        // read back from the cache tables.
        if(getContext() != null) {
            if (isInternetAvailable()) {
                getMasterData();
            }else {
                getActionTakenOffline();
            }
        }
        return view;
    }

    /**
     * Reads the cached actions and water colours, fills each spinner only when its table has rows,
     * and then loads the cached indicators. A spinner whose table is empty gets no adapter, so its
     * selected item is null and savePondDetails counts it as an error.
     */
    private void getActionTakenOffline() {
        if(getContext() != null){
            DaoMaster.OpenHelper online = new DaoMaster.DevOpenHelper(getContext(),"fishfeed.db");
            Database db = online.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
            PondActionTakenDTODao pondActionTakenDao = mDaoSession.getPondActionTakenDTODao();
            List<PondActionTakenDTO> result = pondActionTakenDao.loadAll();
            pondActionTakenDTOS = result;
            System.out.println("pond action dto offline -->" + pondActionTakenDTOS);
            if(pondActionTakenDTOS != null && !pondActionTakenDTOS.isEmpty()) {
                actionFunc();
            }

            PondWaterColorDTODao pondWaterColorDao = mDaoSession.getPondWaterColorDTODao();
            List<PondWaterColorDTO> result1 = pondWaterColorDao.loadAll();
            pondWaterColorDTOS = result1;
            System.out.println("pond water color dto offline -->" + pondWaterColorDTOS);
            if (pondWaterColorDTOS != null && !pondWaterColorDTOS.isEmpty()) {
                watercolorFunc();
            }
            // Closed before getWaterIndicatorsOffline opens its own helper on the same file.
            online.close();
            getWaterIndicatorsOffline();
        }
    }


    /**
     * When the cached table is empty, waterIndicatorDTOS becomes an empty list and the
     * RecyclerView gets no adapter. The indicator loop in savePondDetails then checks nothing.
     */
    private void getWaterIndicatorsOffline() {
        if(getContext() != null) {
            DaoMaster.OpenHelper online = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
            Database db = online.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
            WaterIndicatorDTODao waterIndicatorDTODao = mDaoSession.getWaterIndicatorDTODao();
            List<WaterIndicatorDTO> result = waterIndicatorDTODao.loadAll();
            waterIndicatorDTOS = result;
            System.out.println("pond water indicator dto offline -->" + waterIndicatorDTOS);
            if (waterIndicatorDTOS != null && !waterIndicatorDTOS.isEmpty()) {
                indicatorFunc();
            }
            online.close();
        }
    }

    /**
     * Returns true only when there is an active network that is connected or connecting. It is
     * called again at each step of the loading chain, so every step re-checks connectivity.
     */
    public boolean isInternetAvailable() {
        boolean isAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        isAvailable = ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()));

        Log.d("network connection","");
        System.out.println(isAvailable);
        return isAvailable;
    }

    /**
     * Writes myCalendar's date into the box, parses it back as local midnight and compares it with
     * now. A later date gets the invalid style and a red message; today or earlier restores the
     * normal style. Because the test is strictly greater, today's date passes.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dateEdit.setText(sdf.format(myCalendar.getTime()));

        Date dateOfEntry = null;
         try {
            dateOfEntry = sdf.parse(dateEdit.getText().toString());
            System.out.println(dateOfEntry.getTime());

            if (dateOfEntry.getTime() > new Date().getTime()) {
                dateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                errorDateText.setTextColor(Color.RED);
                errorDateText.setText("* Future date not allowed!");

            }else {
                dateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                errorDateText.setText(null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listeners are attached on every resume; setting them again replaces the previous ones
     * rather than adding more.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearPondDetails();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePondDetails();
            }
        });
    }

    /**
     * Starts the online loading chain with the action list. The dialog shown here is dismissed by
     * indicatorFunc at the end of the chain, or by showError on failure.
     */
    private void getMasterData() {

        if(getContext() != null) {
            showProgress(true,"Loading...Please wait");
            new PondActionTakenPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext()).getActionTakenForPond();
        }
    }

    /**
     * Creates a dialog only when show is true and none exists; every other call dismisses the
     * current one. So calling with show true while a dialog is already up closes it, and the
     * message is used only when creating.
     */
    public void showProgress(boolean show,String message) {
        if (show && mDialogLoading == null) {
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
     * Counts every problem in errorCount while filling savePondDetailsDTO. The confirmation box
     * appears only when pondId is set, the date parses, the date is before now and no errors were
     * counted.
     */
    private void savePondDetails() {
        Integer errorCount = 0;

        savePondDetailsDTO = new SavePondDetailsDTO();
        List<SavePondDetailsDTO> savePondDetailsDTOs = new ArrayList<>();
        // A null selection means the spinner has no adapter, for example after an empty offline
        // cache, and counts as one error.
        if (nullCheck(actionTakenSpinner.getSelectedItem())) {
            // Index 0 is always one of these placeholders, so leaving the spinner there marks it
            // red.
            if (actionTakenSpinner.getSelectedItem().equals("-Select-") || actionTakenSpinner.getSelectedItem().equals("---No Options---")) {
                //Error Message
                actionTakenSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
                errorCount++;
            } else {
                savePondDetailsDTO.setActionTaken(actionTakenSpinner.getSelectedItem().toString());
                actionTakenSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
            }
        } else {
            errorCount++;
        }

        if (nullCheck(waterColorSpinner.getSelectedItem())) {
            if (waterColorSpinner.getSelectedItem().equals("-Select-") || waterColorSpinner.getSelectedItem().equals("---No Options---")) {
                //Error Message
                waterColorSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
                errorCount++;
            } else {
                // The id comes from onItemSelected, not from the text currently shown in this
                // spinner.
                savePondDetailsDTO.setWaterColorId(waterColorId);
                waterColorSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
            }
        } else {
            errorCount++;
        }

        // i tracks the adapter position of the current indicator so its row can be highlighted.
        // Rows without a bound holder are still counted as errors but are not highlighted.
        Integer i = 0;
        for (WaterIndicatorDTO waterIndicatorDTO : waterIndicatorDTOS) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (!nullCheck(waterIndicatorDTO.getIndicatorValue()) ) {
                errorCount++;
                if (holder != null) holder.itemView.findViewById(R.id.indicatorEdit).setBackgroundResource(R.drawable.editinputbox_redborder);

            }
            else if(waterIndicatorDTO.getIndicatorValue().toString().trim().length() > 0 && isNumeric(waterIndicatorDTO.getIndicatorValue().toString())) {
                if (waterIndicatorDTO.getParameter().equals("Temperature")) {
                    savePondDetailsDTO.setTemperature(waterIndicatorDTO.getIndicatorValue());
                } else if (waterIndicatorDTO.getParameter().equals("pH")) {
                    savePondDetailsDTO.setPh(waterIndicatorDTO.getIndicatorValue());
                } else if (waterIndicatorDTO.getParameter().equals("Alkalinity (ppm)")) {
                    savePondDetailsDTO.setAlkalinity(waterIndicatorDTO.getIndicatorValue());
                } else if (waterIndicatorDTO.getParameter().equals("Hardness (ppm)")) {
                    savePondDetailsDTO.setHardness(waterIndicatorDTO.getIndicatorValue());
                } else if (waterIndicatorDTO.getParameter().equals("Dissolved Oxygen")) {
                    savePondDetailsDTO.setDoValue(waterIndicatorDTO.getIndicatorValue());
                } else if (waterIndicatorDTO.getParameter().equals("Ammonia (mg/l)")) {
                    savePondDetailsDTO.setNh4plus(waterIndicatorDTO.getIndicatorValue());
                }
            }
            else {
                if (holder != null) holder.itemView.findViewById(R.id.indicatorEdit).setBackgroundResource(R.drawable.editinputbox_redborder);
                errorCount++;
            }
            i++;

        }
            // Same rule as the toggle: the morning drawable gives AM, and any other tag, including
            // a missing one, gives PM.
            int id = timeCheckImage.getTag() == null ? 0 : (Integer) timeCheckImage.getTag();
            if (id == R.drawable.morning_check) {
                savePondDetailsDTO.setCheckTime("AM");
            } else {
                savePondDetailsDTO.setCheckTime("PM");
            }

        savePondDetailsDTO.setDaysOfCulture(doc);
        savePondDetailsDTO.setPondId(pondId);
        // Every record is built with status 1 and verified false.
        savePondDetailsDTO.setActivityStatus(1L);
        savePondDetailsDTO.setHarvestCycleId(harvestCycleId);
        savePondDetailsDTO.setVerified(false);
        // The box is parsed as local midnight. If parsing fails, dateOfEntry stays null and the
        // method ends without showing anything.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        System.out.println("date entry --> " + dateEdit.getText().toString());
        Date dateOfEntry = null;
        try {
            dateOfEntry = df.parse(dateEdit.getText().toString());
            System.out.println(dateOfEntry.getTime());
            // shifted by 5.5 hours
            savePondDetailsDTO.setActivityDate(Long.toString(dateOfEntry.getTime() + 19800000L));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println("SAVE POND DTO -->" + savePondDetailsDTO);
        System.out.println("Water indicator during save --> " + waterIndicatorDTOS);
        savePondDetailsDTOs.add(savePondDetailsDTO);
        if(pondId != null) {
            System.out.println("the empty count --> " + errorCount);
            if (dateOfEntry != null) {
                // The future-date warning is checked before the empty-field warning. Today's
                // midnight is earlier than now, so today's date is accepted.
                if (dateOfEntry.getTime() < new Date().getTime()) {
                    if(errorCount == 0) {
                        showSaveConfirmationBox(savePondDetailsDTOs);
                    }else {
                        showSuccessAlertDialog(" Warning!","Please fill all the fields!");
                    }
                } else {
                    showSuccessAlertDialog(" Warning!", "Pond data cannot be set for future date!");
                }
            }
        }
    }

    /**
     * The list is acted on only when the user taps YES; NO just closes the box.
     */
    private void showSaveConfirmationBox(final List<SavePondDetailsDTO> savePondDetailsDTOs) {
        if(getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirm Save...");
            builder.setMessage("Are you sure you want to save pond data?");
            builder.setIcon(R.drawable.blue_olam_icon);
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    savePondDataToDB(savePondDetailsDTOs);
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    /**
     * Online, the record goes to the server through the presenter, and the outcome arrives in
     * getSaveResponsePondDetails or showError. Offline, it is written locally with offline set to
     * 1 and role "Farmer", and the form is cleared at once.
     */
    private void savePondDataToDB(List<SavePondDetailsDTO> savePondDetailsDTOs) {
        if(getContext() != null) {
            if (isInternetAvailable()) {
                if(getContext() != null) {
                    showProgress(true,"Saving Pond details...");
                    new SavePondDetailsPresenterImpl(ThreadExecutor.getInstance(),
                            MainThreadImpl.getInstance(), this, getContext()).savePondDetails(savePondDetailsDTOs);

                }
            }
            else {
                if(getContext() != null) {
                    DaoMaster.OpenHelper save = new DaoMaster.DevOpenHelper(getContext(),"fishfeed.db");
                    // Saved readings use the plain getWritableDb handle, as the choice-list
                    // caches and the pond view do on the same file name.
                    Database db = save.getWritableDb();
                    mDaoSession = new DaoMaster(db).newSession();
                    mDaoSession.getSavePondDetailsDTODao();
                    // Creates the table only if it does not exist yet, so earlier offline records
                    // are kept.
                    SavePondDetailsDTODao.createTable(db, true);

                    if (savePondDetailsDTO != null) {
                        savePondDetailsDTO.setOffline(1L);
                        savePondDetailsDTO.setRole("Farmer");
                        SavePondDetailsDTODao spddao = mDaoSession.getSavePondDetailsDTODao();
                        // The stored row is a fresh object built field by field from
                        // savePondDetailsDTO.
                        SavePondDetailsDTO copy = new SavePondDetailsDTO(savePondDetailsDTO.getActionTaken(), savePondDetailsDTO.getActivityBy(), savePondDetailsDTO.getActivityDate(),
                                savePondDetailsDTO.getActivityStatus(), savePondDetailsDTO.getAlkalinity(), savePondDetailsDTO.getApprovedBy(), savePondDetailsDTO.getCheckTime(),
                                savePondDetailsDTO.getDaysOfCulture(), savePondDetailsDTO.getDoValue(), savePondDetailsDTO.getHardness(), savePondDetailsDTO.getHarvestCycleId(),
                                savePondDetailsDTO.getIntakeTypeId(), savePondDetailsDTO.getIronTesting(), savePondDetailsDTO.getMortalityRecorded(),
                                savePondDetailsDTO.getNh4plus(), savePondDetailsDTO.getNitrate(), savePondDetailsDTO.getPh(),
                                savePondDetailsDTO.getPondId(), savePondDetailsDTO.getRemarks(), savePondDetailsDTO.getRole(),
                                savePondDetailsDTO.getVerified(), savePondDetailsDTO.getTds(), savePondDetailsDTO.getTemperature(),
                                savePondDetailsDTO.getWaterColorId(), savePondDetailsDTO.getWatermgmtId(), savePondDetailsDTO.getOffline());
                        // insertOrReplace overwrites a row with the same key instead of failing.
                        spddao.insertOrReplace(copy);
                    }
                    save.close();
                clearPondDetails();
                showSuccessAlertDialog(" Success!","Pond Details saved successfully!");
                loadDataCaptureFragment();
                }
            }
        }
    }

    /**
     * Shows a single OK button that only closes the dialog; the same dialog serves success,
     * warning and failure messages.
     */
    private void showSuccessAlertDialog(String title, String message) {
        if(getContext() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setIcon(R.drawable.blue_olam_icon);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Casts the parent directly, so a parent of another type throws ClassCastException and a
     * missing parent throws NullPointerException. The two flags are set before onToggle runs.
     */
    private void loadDataCaptureFragment() {
        DataCaptureFragment dataCaptureFragment = (DataCaptureFragment)getParentFragment();
        dataCaptureFragment.isPondSelected = true;
        dataCaptureFragment.isDataEntryActive = true;
        dataCaptureFragment.onToggle();
    }

    /**
     * Resets the form without reloading any lists. It reselects the placeholders, sets the date
     * and calendar to now and the check time back to morning, and nulls every indicator value
     * before rebuilding the RecyclerView so the rows show empty.
     */
    private void clearPondDetails() {
        // Only reset when the list starts with -Select-; with ---No Options--- there is nothing
        // else to pick.
        if(!actionTaken_Array.isEmpty() && actionTaken_Array.get(0).equals("-Select-")) {
            actionTakenSpinner.setSelection(0);
        }
        if(!waterColor_Array.isEmpty() && waterColor_Array.get(0).equals("-Select-")) {
            waterColorSpinner.setSelection(0);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currDate = sdf.format(new Date());
        dateEdit.setText(currDate);
        myCalendar.setTime(new Date());
        timeCheckImage.setTag(R.drawable.morning_check);
        timeCheckImage.setImageResource(R.drawable.morning_check);

        if(waterIndicatorDTOS != null) {
            for(WaterIndicatorDTO indicatorDTO:waterIndicatorDTOS) {
                indicatorDTO.setIndicatorValue(null);
            }
        }
        if(getContext() != null) {
            adapter = new IndicatorRecyclerView(waterIndicatorDTOS, getContext(), this, this);
            recyclerView.setAdapter(adapter);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }



    /**
     * Forwards the uri to the host only while the fragment is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Fails as soon as the host does not implement OnFragmentInteractionListener, so the host must
     * provide it.
     */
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

    /**
     * Called when a request fails: closes the loading dialog and shows the message under a Failure
     * title.
     */
    @Override
    public void showError(String message) {
        showProgress(false,"Saving Pond Details");
        showSuccessAlertDialog(" Failure!" , message);
    }

    /**
     * Required by the presenter View interfaces; the fragment controls its dialog through the
     * two-argument showProgress instead.
     */
    @Override
    public void showProgress(boolean val) {

    }

    /**
     * Last step of the online chain: replaces the indicator list and rebuilds the rows.
     */
    @Override
    public void loadWaterIndicators(List<WaterIndicatorDTO> waterIndicatorDTOS) {
        this.waterIndicatorDTOS = waterIndicatorDTOS;
        System.out.println("water Indicator --> " + this.waterIndicatorDTOS);
        indicatorFunc();

    }

    /**
     * Nulls any values, builds a new adapter over the same list so that row edits write back into
     * it, and closes the loading dialog. A null list leaves the RecyclerView unchanged.
     */
    private void indicatorFunc() {
        if(waterIndicatorDTOS != null) {
            for(WaterIndicatorDTO indicatorDTO:waterIndicatorDTOS) {
                indicatorDTO.setIndicatorValue(null);
            }
            if(getContext() != null) {
                adapter = new IndicatorRecyclerView(waterIndicatorDTOS, getContext(), this, this);
                recyclerView.setAdapter(adapter);
                recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                showProgress(false, "Loading...Please wait");
            }
        }

        // Runs after the values have been nulled, so the cache holds indicator definitions with
        // empty values.
        if(getContext() !=null && isInternetAvailable()) {
            loadWaterindicatorsForOffline();
        }
    }

    /**
     * Accepts whatever Double.parseDouble accepts: "7.2", " 8 " and "1e2" pass, while "7,2" and ""
     * fail.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void OnIndicatorSelected(int index) {

    }

    /**
     * id is the row's index in waterIndicatorDTOS. For example, "6.5" stores 6.5 and clears the
     * error, "abc" stores null with "Not a valid number!", and blank text stores null with the
     * mandatory message. Null text leaves the stored value unchanged.
     */
    @Override
    public void onIndicatorValueChanged(EditText v, int id) {
        if (nullCheck(v.getText())) {
            if(v.getText().toString().trim().length() > 0) {
                if(isNumeric(v.getText().toString())) {
                    waterIndicatorDTOS.get(id).setIndicatorValue(Double.parseDouble(v.getText().toString()));
                    v.setError(null);
                    System.out.println("water indicator values --> " + waterIndicatorDTOS);
                }
                else {
                    waterIndicatorDTOS.get(id).setIndicatorValue(null);
                    v.setError("Not a valid number!");
                    System.out.println("water indicator values --> " + waterIndicatorDTOS);
                }
            }
            else {
                waterIndicatorDTOS.get(id).setIndicatorValue(null);
                v.setError("This is a Mandatory field!");
                System.out.println("water indicator values --> " + waterIndicatorDTOS);
            }

        }
    }

    /**
     * First online callback: fills the action spinner, which then caches the actions and requests
     * the water colours.
     */
    @Override
    public void loadActionTakenForPond(List<PondActionTakenDTO> pondActionTakenDTOList) {
        this.pondActionTakenDTOS = pondActionTakenDTOList;
        System.out.println("action taken dto"+ this.pondActionTakenDTOS);
        actionFunc();
    }

    /**
     * Rebuilds the labels from scratch, so repeated loads do not pile up placeholders; a null list
     * gives an empty label list.
     */
    private void actionFunc() {
        actionTaken_Array = new ArrayList<>();
        if(pondActionTakenDTOS != null) {
            for (PondActionTakenDTO actionTakenDTO : pondActionTakenDTOS) {
                actionTaken_Array.add(actionTakenDTO.getAction());
            }
            System.out.println(actionTaken_Array);
        }
        addItemsInActionTakenSpinner();
    }

    private void addItemsInActionTakenSpinner() {
        // Three actions give the labels -Select- followed by those three; no actions give just
        // ---No Options---.
        if (actionTaken_Array.toArray().length == 0) {
            actionTaken_Array.add(0, "---No Options---");
        } else {
            actionTaken_Array.add(0, "-Select-");
        }
        if(getContext() != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), actionTaken_Array);
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            actionTakenSpinner.setAdapter(dataAdapter);
            actionTakenSpinner.setOnItemSelectedListener(this);
        }
        // Offline the chain stops here; online it caches the actions and moves on to the water
        // colours.
        if(getContext() != null && isInternetAvailable()) {
            loadActionTakenForOffline();
            getWaterColors();
        }
    }

    private void getWaterColors() {
        if(getContext() != null) {
            new PondWaterColorPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext()).getWaterColorsForPond();
        }
    }

    /**
     * Second online callback: fills the colour spinner, which then caches the colours and requests
     * the indicators.
     */
    @Override
    public void loadWaterColorsForPond(List<PondWaterColorDTO> pondWaterColorDTOList) {
        this.pondWaterColorDTOS = pondWaterColorDTOList;
        System.out.println("WATER COLOR dto" + this.pondWaterColorDTOS);
        watercolorFunc();
    }

    private void watercolorFunc() {
        waterColor_Array = new ArrayList<>();
        if(pondWaterColorDTOS != null) {
            for (PondWaterColorDTO waterColorDTO : pondWaterColorDTOS) {
                waterColor_Array.add(waterColorDTO.getWaterColorName());
            }
            System.out.println(waterColor_Array);
        }
        addItemsInWaterColorSpinner();
    }

    /**
     * Same placeholder rule as the action spinner. For example, two colours give -Select- followed
     * by the two names.
     */
    private void addItemsInWaterColorSpinner() {
        if (waterColor_Array.toArray().length == 0) {
            waterColor_Array.add(0, "---No Options---");
        } else {
            waterColor_Array.add(0, "-Select-");
        }
        if(getContext() != null) {
            ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), waterColor_Array);
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            waterColorSpinner.setAdapter(dataAdapter);
            waterColorSpinner.setOnItemSelectedListener(this);
        }
        // Offline the chain stops here; online it caches the colours and requests the indicators.
        if(getContext() != null && isInternetAvailable()) {
            loadWaterColorsForOffline();
            getWaterIndicators();
        }
    }

    private void getWaterIndicators() {
        if(getContext() != null) {
            new WaterIndicatorPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this
                    , getContext()).getWaterIndicators("Active");
        }
    }

    /**
     * Plain non-null test used by the validation code.
     */
    public boolean nullCheck(Object var){
        return var != null;
    }

    /**
     * Both spinners report here. The text is looked up only among the water-colour names, and when
     * several names match, the last match's id is kept.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String itemText = parent.getItemAtPosition(position).toString();
        if (itemText != "---No Options---" && itemText != "-Select-") {
            for(PondWaterColorDTO waterColorDTO:pondWaterColorDTOS) {
                if(itemText.equals(waterColorDTO.getWaterColorName())) {
                    waterColorId = waterColorDTO.getWaterColorId();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * A successful online save closes the dialog, clears the form, reports success and toggles the
     * parent, matching the offline branch.
     */
    @Override
    public void getSaveResponsePondDetails(String responseMessage) {
        showProgress(false, "Saving Pond Details");
        System.out.println("Respone Message ---> " + responseMessage);
        clearPondDetails();
        showSuccessAlertDialog(" Success!", "Pond Details saved successfully!");
        loadDataCaptureFragment();
    }

    /**
     * Replaces the cached indicator table with the current list: the table is dropped if present,
     * recreated, and a copy of each DTO inserted. An empty list therefore leaves an empty table.
     */
    public void loadWaterindicatorsForOffline() {
        if(getContext() != null) {
            DaoMaster.OpenHelper water = new DaoMaster.DevOpenHelper(getContext(),"fishfeed.db");
            Database db = water.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
            Database cp2 = (new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db")).getWritableDb();
            WaterIndicatorDTODao waterIndicatorDTODao = mDaoSession.getWaterIndicatorDTODao();
            WaterIndicatorDTODao.dropTable(cp2, true);
            waterIndicatorDTODao = mDaoSession.getWaterIndicatorDTODao();
            WaterIndicatorDTODao.createTable(cp2, true);
            long i = 1;
            if (waterIndicatorDTOS != null && !waterIndicatorDTOS.isEmpty()) {
                for (WaterIndicatorDTO waterIndicatorDTO1 : waterIndicatorDTOS) {
                    WaterIndicatorDTODao WaterIndicatorDao = mDaoSession.getWaterIndicatorDTODao();
                    WaterIndicatorDTO copy = new WaterIndicatorDTO(waterIndicatorDTO1.getId(), waterIndicatorDTO1.getWater_quality_parameter_id(), waterIndicatorDTO1.getParameter(), waterIndicatorDTO1.getIdealMaxRange(), waterIndicatorDTO1.getIndicatorValue(), waterIndicatorDTO1.getIdealMinRange(), waterIndicatorDTO1.getToleranceLowerMaxRange(), waterIndicatorDTO1.getToleranceLowerMinRange(), waterIndicatorDTO1.getToleranceUpperMaxRange(), waterIndicatorDTO1.getToleranceUpperMinRange());

                    WaterIndicatorDao.insertOrReplace(copy);
                    i++;
                }
            }
            cp2.close();
            water.close();
        }

    }

    /**
     * Replaces the cached action table in the same way, so the cache always mirrors the last list
     * received online.
     */
    public void loadActionTakenForOffline() {
        if(getContext() != null) {
            DaoMaster.OpenHelper action = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
            Database db = action.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
            Database cp2 = (new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db")).getWritableDb();
            PondActionTakenDTODao pondActionTakenDTODao = mDaoSession.getPondActionTakenDTODao();
            PondActionTakenDTODao.dropTable(cp2, true);
            pondActionTakenDTODao = mDaoSession.getPondActionTakenDTODao();
            PondActionTakenDTODao.createTable(cp2, true);
            if (pondActionTakenDTOS != null && !pondActionTakenDTOS.isEmpty()) {
                for (PondActionTakenDTO pondActionTakenDTO : pondActionTakenDTOS) {
                    PondActionTakenDTODao actiontakenDao = mDaoSession.getPondActionTakenDTODao();
                    PondActionTakenDTO copy = new PondActionTakenDTO(pondActionTakenDTO.getWmActionTakenId(), pondActionTakenDTO.getAction(), pondActionTakenDTO.getActive());

                    actiontakenDao.insertOrReplace(copy);
                }
            }
            cp2.close();
            action.close();
        }

    }

    /**
     * Replaces the cached water-colour table in the same way, storing only each colour's id and
     * name.
     */
    public void loadWaterColorsForOffline() {
        if(getContext() != null) {
            DaoMaster.OpenHelper waterColorOpenHelper = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
            Database db = waterColorOpenHelper.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
            Database cp2 = (new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db")).getWritableDb();
            PondWaterColorDTODao pondWaterColorDTODao = mDaoSession.getPondWaterColorDTODao();
            PondWaterColorDTODao.dropTable(cp2, true);
            pondWaterColorDTODao = mDaoSession.getPondWaterColorDTODao();
            PondWaterColorDTODao.createTable(cp2, true);
            if (pondWaterColorDTOS != null && !pondWaterColorDTOS.isEmpty()) {
                for (PondWaterColorDTO pondWaterColorDTO : pondWaterColorDTOS) {
                    PondWaterColorDTODao waterColorDao = mDaoSession.getPondWaterColorDTODao();
                    PondWaterColorDTO copy = new PondWaterColorDTO(pondWaterColorDTO.getWaterColorId(), pondWaterColorDTO.getWaterColorName());
                    waterColorDao.insertOrReplace(copy);
                }
            }
            cp2.close();
            waterColorOpenHelper.close();
        }
    }

    /**
     * Hosting activities implement this to receive uris from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
