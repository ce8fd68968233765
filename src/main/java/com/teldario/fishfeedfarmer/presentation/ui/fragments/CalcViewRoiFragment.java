/*
 * A screen for entering return-on-investment figures for one farm and saving them through a
 * presenter. Two RecyclerView tables edit rows of OperationCostDTO: one row per fixed
 * operating-cost indicator, and one per income indicator. Each edit calls back into the fragment,
 * which recomputes that row, the table totals, and then the derived profit, unit production cost
 * and margin. The from/to date fields are validated when picked, and the result is stored as a
 * drawable id in each field's tag. saveRoiDetails reads those tags and the totals to decide
 * whether to show a confirmation, and a confirmed save goes to SaveRoiPresenterImpl, which answers
 * through showError or getSaveResponseRoiDetails.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.OperationCostDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveRoiDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveRoiPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SaveRoiPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.views.IncomeRoiAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.RoiAdapter;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CalcViewRoiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CalcViewRoiFragment extends Fragment implements View.OnClickListener, RoiAdapter.OnClickedImage, RoiAdapter.RoiValueChangedListener, IncomeRoiAdapter.OnClickedImage, IncomeRoiAdapter.IncRoiValueChangedListener, SaveRoiPresenter.View {
    /**
     * Host activity, set in onAttach and cleared in onDetach. onButtonPressed forwards to it only
     * while it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Read from the arguments in onCreate; the code shown never reads these flags after that.
     */
    boolean isCalculateRoiSelected, isViewRoiSelected;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @Bind(R.id.roiEditFromDateEntry) EditText fromDateEdit;
    @Bind(R.id.roiEditToDateEntry) EditText toDateEdit;
    @Bind(R.id.fromDateArrowImg) ImageView fromDateArrowImg;
    @Bind(R.id.toDateArrowImg) ImageView toDateArrowImg;
    @Bind(R.id.errorDateText) TextView errorText;
    @Bind(R.id.roiheadingText) TextView roiheadingText;
    @Bind(R.id.tableOneLayout) LinearLayout tableOneLayout;
    @Bind(R.id.tableTwoLayout) LinearLayout tableTwoLayout;
    @Bind(R.id.arrowOperationalCost) ImageView arrowOperationalCost;
    @Bind(R.id.arrowIncome) ImageView arrowIncome;
    @Bind(R.id.operationalRowClick) RelativeLayout operationalRowClick;
    @Bind(R.id.incomeRowClick) RelativeLayout incomeRowClick;
    @Bind(R.id.finalOperationalCost) TextView finalOperationalCost;
    @Bind(R.id.finalIncome) TextView finalIncome;
    @Bind(R.id.finalQty) TextView finalQty;
    @Bind(R.id.valueroi1) TextView profit;
    @Bind(R.id.valueroi2) TextView prodCost;
    @Bind(R.id.valueroi3) TextView profitMargin;
    @Bind(R.id.updateImg) ImageView updateImg;
    @Bind(R.id.commonRemarksEdit) EditText commonRemarksEdit;

    ProgressDialog mDialogLoading;

    /**
     * Tell the shared date listener which field the picked date belongs to; each date field's
     * click handler sets one to true and the other to false before opening the picker.
     */
    boolean isFromClicked = false;
    boolean isToClicked = false;
    /**
     * Shared by both date pickers, so a picker opens on the date last chosen in either field.
     */
    Calendar myCalendar;

    private Context mContext;

    /**
     * One operating-cost table row is created per entry, in this order, so a row's adapter
     * position equals its index here.
     */
    private String[] operationKeyIndicators = new String[]{"Tank Preparation","Feed Consumed", "Fuel", "NEPA", "Chemical/Supplements",
            "Labour till Harvesting", "Other Misc. Expenses"};

    /**
     * One income table row is created per entry, in this order; onIncRoiValueChanged indexes
     * incomeList by adapter position on that basis.
     */
    private String[] incomeKeyIndicators = new String[]{"< 500 gm/Fish", "500-1000 gm/Fish", "1.0-1.5 kg/Fish", "1.5-2.0 kg/Fish",
            "> 2.0 kg/Fish", "Brood Stock Maturation Sale"};

    private RecyclerView roiRecyclerView;
    private RoiAdapter roiAdapter;
    private RecyclerView incroiRecyclerView;
    private IncomeRoiAdapter incroiAdapter;

    /**
     * Backing lists handed to the adapters. clearRoiDetails replaces them with new lists and new
     * adapters, so any reference to an older list goes stale after a reset.
     */
    private List<OperationCostDTO> operationCostList = new ArrayList<>();
    private List<OperationCostDTO> incomeList = new ArrayList<>();
    /**
     * Running totals and derived figures, kept rounded to two decimals. finalqty holds the summed
     * income-row quantities and finalCost the summed operating costs; saveRoiDetails refuses to
     * save while any of finalCost, finalInc or finalqty is zero.
     */
    Double finalInc = 0.0;
    Double finalqty = 0.0;
    Double finalCost = 0.0;
    Double profitValue = 0.0;
    Double prodCostValue = 0.0;
    Double marginValue = 0.0;
    /**
     * Unboxed from getLong in onCreate, so it is 0 when arguments exist without the key, and stays
     * null only when there are no arguments at all; saving does nothing while it is null.
     */
    Long farmId;


    public CalcViewRoiFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings under fixed keys; onCreate reads them back. farmId and the two ROI
     * flags are read from the same bundle but are not put there by this factory.
     */
    public static CalcViewRoiFragment newInstance(String param1, String param2) {
        CalcViewRoiFragment fragment = new CalcViewRoiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, so farmId and the flags are set by the time the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            farmId = getArguments().getLong("farmId");
            isCalculateRoiSelected = getArguments().getBoolean("isCalculateRoiSelected");
            isViewRoiSelected = getArguments().getBoolean("isViewRoiSelected");
        }
    }

    /**
     * Inflates the layout, binds the fields, then sets the initial display: zero totals, empty
     * dates, both tables collapsed, and toggle and date-picker handlers. It ends with
     * clearRoiDetails, which needs the RecyclerViews and bound TextViews found above, so it has to
     * stay after them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.fragment_calc_view_roi, container, false);
        ButterKnife.bind(this, mainView);
        mContext = getActivity();

        // Money values are shown as a styled currency prefix concatenated with the Double's
        // toString, so a value of 0.0 shows as the prefix followed by 0.0.
        errorText.setText("");

        roiheadingText.setText(Html.fromHtml("<font color='#000000'>PLEASE INPUT THE DETAIL IN </font><font color='#15b883'>GREEN </font><font color='#000000'>BOXES</font>"));

        roiRecyclerView = (RecyclerView) mainView.findViewById(R.id.operation_recyclerView);
        incroiRecyclerView = (RecyclerView) mainView.findViewById(R.id.income_recyclerView);

        finalOperationalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalCost.toString());
        finalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalInc.toString());
        finalQty.setText(finalqty.toString());

        finalOperationalCost.setTextColor(0xffffffff);
        finalIncome.setTextColor(0xffffffff);

        profit.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + profitValue.toString());
        prodCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + prodCostValue.toString());
        profitMargin.setText(marginValue.toString() + "%");
        profit.setTextColor(Color.parseColor("#1ccde0"));
        prodCost.setTextColor(Color.parseColor("#1ccde0"));

        myCalendar = Calendar.getInstance();

        fromDateEdit.setText(null);
        toDateEdit.setText(null);

        // Both tables start hidden. The arrow tags below start as dropdown_up, which the row click
        // handlers read as "currently collapsed".
        tableOneLayout.setVisibility(View.GONE);
        tableTwoLayout.setVisibility(View.GONE);

        arrowOperationalCost.setTag(R.drawable.dropdown_up);
        arrowOperationalCost.setImageResource(R.drawable.dropdown_up);

        arrowIncome.setTag(R.drawable.dropdown_up);
        arrowIncome.setImageResource(R.drawable.dropdown_up);

        // Toggles the operating-cost table. The drawable id in the arrow's tag records the current
        // state, since ImageView offers no way to read back which resource it shows.
        operationalRowClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing tag is treated as 0, which never equals dropdown_up, so the click
                // falls into the collapse branch.
                final Integer drawableImage = (Integer) arrowOperationalCost.getTag();
                if( (drawableImage == null ? 0 : drawableImage) == R.drawable.dropdown_up) {
                    //expand the menu
                    tableOneLayout.setVisibility(View.VISIBLE);
                    arrowOperationalCost.setTag(R.drawable.dropdown_down);
                    arrowOperationalCost.setImageResource(R.drawable.dropdown_down);
                } else {
                    //hide the menu
                    tableOneLayout.setVisibility(View.GONE);
                    arrowOperationalCost.setTag(R.drawable.dropdown_up);
                    arrowOperationalCost.setImageResource(R.drawable.dropdown_up);
                }
            }
        });

        // Same toggle as above for the income table, tracked through arrowIncome's tag.
        incomeRowClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Integer drawableImage = (Integer) arrowIncome.getTag();
                if( (drawableImage == null ? 0 : drawableImage) == R.drawable.dropdown_up) {
                    //expand the menu
                    tableTwoLayout.setVisibility(View.VISIBLE);
                    arrowIncome.setTag(R.drawable.dropdown_down);
                    arrowIncome.setImageResource(R.drawable.dropdown_down);
                } else {
                    //hide the menu
                    tableTwoLayout.setVisibility(View.GONE);
                    arrowIncome.setTag(R.drawable.dropdown_up);
                    arrowIncome.setImageResource(R.drawable.dropdown_up);
                }
            }
        });

        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // One listener serves both date pickers. It copies the picked date into myCalendar, then
        // updates whichever field the flags name. If neither flag is set, the calendar changes but
        // no field does.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if(isFromClicked) {
                    updateFromDateLabel();
                } else if(isToClicked) {
                    updateToDateLabel();
                }
            }
        };

        // Opens the picker on myCalendar's current date. It is skipped when the fragment is no
        // longer attached to a context.
        fromDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromClicked = true;
                isToClicked = false;
                if(getContext() != null) {
                    new DatePickerDialog(getContext(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });

        toDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromClicked = false;
                isToClicked = true;
                if(getContext() != null) {
                    new DatePickerDialog(getContext(), date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });

        // Builds the row lists and adapters and zeroes every total. It runs again after each
        // successful save.
        clearRoiDetails();

        return mainView;
    }

    /**
     * Appends one blank row per income indicator, with null quantities and unit price and zero
     * totals. It then attaches a fresh adapter that calls back into this fragment for both
     * listener roles. The null fields are what saveRoiDetails counts as unfilled.
     */
    private void generateIncomeArray() {
        for(String keyIndicator: incomeKeyIndicators){
            OperationCostDTO dto = new OperationCostDTO();
            dto.setCemented(null);
            dto.setEarthen(null);
            dto.setCombination(null);
            dto.setHdpe(null);
            dto.setTotalCost(0.0);
            dto.setTotalIncome(0.0);
            dto.setUnitPrice(null);
            dto.setKeyIndicator(keyIndicator);
            dto.setRemark(null);
            dto.setCalculateRoi(true);
            dto.setViewRoi(false);
            incomeList.add(dto);
        }
        if(getContext() != null) {
            incroiAdapter = new IncomeRoiAdapter(incomeList, getContext(), this, this);
            incroiRecyclerView.setAdapter(incroiAdapter);
            // Keeps no recycled holders of view type 0, so rows scrolled back into view get newly
            // created holders instead of reused ones.
            incroiRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            if (getContext() != null) {
                incroiRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            }
        }
    }

    /**
     * Same as generateIncomeArray but for the operating-cost indicators and roiAdapter. It appends
     * to operationCostList, so the caller must supply an empty list to get exactly one row per
     * indicator.
     */
    private void generateOperationCostArray() {
        for(String keyIndicator: operationKeyIndicators){
            OperationCostDTO dto = new OperationCostDTO();
            dto.setCemented(null);
            dto.setEarthen(null);
            dto.setCombination(null);
            dto.setHdpe(null);
            dto.setTotalCost(0.0);
            dto.setTotalIncome(0.0);
            dto.setUnitPrice(null);
            dto.setKeyIndicator(keyIndicator);
            dto.setRemark(null);
            dto.setCalculateRoi(true);
            dto.setViewRoi(false);
            operationCostList.add(dto);
        }
        if(getContext() != null) {
            roiAdapter = new RoiAdapter(operationCostList, getContext(), this, this);
            roiRecyclerView.setAdapter(roiAdapter);
            roiRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
            if (getContext() != null) {
                roiRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            }
        }
    }

    /**
     * Writes the picked date into the to-field, then validates it. The to-field's tag always ends
     * up as either editinputbox_blue (valid) or dateinvalidbox (invalid), and saveRoiDetails reads
     * that tag. A to-date after the current moment is marked invalid. A from-date later than the
     * to-date marks both fields invalid, for example 10/05/2020 to 01/05/2020.
     */
    private void updateToDateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        toDateEdit.setText(sdf.format(myCalendar.getTime()));
        // Reset to valid first, so a field that was previously marked invalid is cleared when the
        // new value passes the checks below.
        toDateEdit.setTag(R.drawable.editinputbox_blue);
        toDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
        toDateArrowImg.setImageResource(R.drawable.white_down_arrow);
        Date finalDate= null;
        Date startDate= null;
        try {
            // Both fields are parsed back from their text with the same pattern. A field that is
            // still empty leaves its Date null, and a null Date skips the checks that need it.
            if(fromDateEdit.getText() != null && fromDateEdit.getText().toString().trim().length() > 0) {
                startDate = sdf.parse(fromDateEdit.getText().toString());
                System.out.println(startDate.getTime());
            }
            if(toDateEdit.getText() != null && toDateEdit.getText().toString().trim().length() > 0) {
                finalDate = sdf.parse(toDateEdit.getText().toString());
                System.out.println(finalDate.getTime());
            }

            // The parsed date is midnight of the chosen day, so picking today is earlier than now
            // and passes.
            if(finalDate != null) {
                if(finalDate.getTime() > new Date().getTime()) {
                    toDateEdit.setTag(R.drawable.dateinvalidbox);
                    toDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                    errorText.setTextColor(0xffff0000);
                    errorText.setText("* Future date not allowed!");
                } else {
                    toDateEdit.setTag(R.drawable.editinputbox_blue);
                    toDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                    errorText.setText(null);
                }
            }

            // The ordering check runs only when both dates are in the past. A future date
            // therefore keeps its "Future date not allowed" message and is not overwritten. When
            // the order is valid, both fields are reset to valid, which clears an invalid mark
            // left on the other field.
            if(finalDate != null && startDate != null && finalDate.getTime() < new Date().getTime() && startDate.getTime() < new Date().getTime()) {
                if (startDate.getTime() > finalDate.getTime()) {
                    fromDateEdit.setTag(R.drawable.dateinvalidbox);
                    toDateEdit.setTag(R.drawable.dateinvalidbox);
                    fromDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                    toDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                    errorText.setTextColor(0xffff0000);
                    errorText.setText("* From date cannot be greater than To date!");
                } else {
                    fromDateEdit.setTag(R.drawable.editinputbox_blue);
                    toDateEdit.setTag(R.drawable.editinputbox_blue);
                    fromDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                    toDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                    errorText.setText(null);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the host only while it is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Mirror of updateToDateLabel for the from-field: the future-date check applies to the start
     * date, and the ordering check is identical.
     */
    private void updateFromDateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        fromDateEdit.setText(sdf.format(myCalendar.getTime()));
        fromDateEdit.setTag(R.drawable.editinputbox_blue);
        fromDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
        fromDateArrowImg.setImageResource(R.drawable.white_down_arrow);
        Date finalDate= null;
        Date startDate= null;
        try {
            if(fromDateEdit.getText() != null && fromDateEdit.getText().toString().trim().length() > 0) {
                startDate = sdf.parse(fromDateEdit.getText().toString());
                System.out.println(startDate.getTime());
            }
            if(toDateEdit.getText() != null && toDateEdit.getText().toString().trim().length() > 0) {
                finalDate = sdf.parse(toDateEdit.getText().toString());
                System.out.println(finalDate.getTime());
            }

            // The parsed from-date is at midnight, so today passes and tomorrow is marked invalid.
            if(startDate != null) {
                if(startDate.getTime() > new Date().getTime()) {
                    fromDateEdit.setTag(R.drawable.dateinvalidbox);
                    fromDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                    errorText.setTextColor(0xffff0000);
                    errorText.setText("* Future date not allowed!");
                } else {
                    fromDateEdit.setTag(R.drawable.editinputbox_blue);
                    fromDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                    errorText.setText(null);
                }
            }

            // Only reached with meaningful values once both fields hold past dates; a from-date
            // equal to the to-date counts as valid.
            if(finalDate != null && startDate != null && finalDate.getTime() < new Date().getTime() && startDate.getTime() < new Date().getTime()) {
                if (startDate.getTime() > finalDate.getTime()) {
                    fromDateEdit.setTag(R.drawable.dateinvalidbox);
                    toDateEdit.setTag(R.drawable.dateinvalidbox);
                    fromDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                    toDateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
                    errorText.setTextColor(0xffff0000);
                    errorText.setText("* From date cannot be greater than To date!");
                } else {
                    fromDateEdit.setTag(R.drawable.editinputbox_blue);
                    toDateEdit.setTag(R.drawable.editinputbox_blue);
                    fromDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                    toDateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
                    errorText.setText(null);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The save handler is attached on each resume. Setting it again replaces the previous listener
     * rather than adding another.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveRoiDetails();
            }
        });
    }

    /**
     * Builds a SaveRoiDTO from the current lists and fields, then chooses one outcome. With no
     * farmId nothing happens. Otherwise the checks run in this order: no date range, an invalid
     * date range, or any zero total each show a warning, and only when all three pass does the
     * confirmation dialog appear.
     */
    private void saveRoiDetails() {
        // Counts row fields that are still null, meaning never edited. Once a row is edited, its
        // blank cells are stored as 0.0 and no longer count.
        Integer totalEmptiedCount = 0;
        SaveRoiDTO saveDto = new SaveRoiDTO();
        Integer operationRowCount = 0;
        for(OperationCostDTO dto : operationCostList) {
            if(!nullCheck(dto.getEarthen())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getCemented())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getHdpe())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getCombination())) {
                totalEmptiedCount++;
            }
            operationRowCount++;
        }
        Integer incomeRowCount = 0;
        for(OperationCostDTO dto : incomeList) {
            if(!nullCheck(dto.getEarthen())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getCemented())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getHdpe())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getCombination())) {
                totalEmptiedCount++;
            }
            if(!nullCheck(dto.getUnitPrice())) {
                totalEmptiedCount++;
            }
            incomeRowCount++;
        }

        // The remark is set whenever the EditText returns text, even if that text is empty.
        saveDto.setFarmId(farmId);
        if(nullCheck(commonRemarksEdit.getText())) {
            saveDto.setCommonRemark(commonRemarksEdit.getText().toString());
        }

        // Reads the validation result that the date label methods stored as tags. A missing tag
        // becomes 0, which is treated as valid here.
        final Integer fromDateTag = (Integer) fromDateEdit.getTag();
        final Integer fromDate = (fromDateTag == null ? 0 : fromDateTag),
                toDateTag = (Integer) toDateEdit.getTag();
        final Integer toDate = (toDateTag == null ? 0 : toDateTag);

        // Only dates that are not marked invalid go into the DTO. Save is blocked below anyway if
        // either one is marked invalid.
        if(fromDate != R.drawable.dateinvalidbox) {
            saveDto.setFromDate(fromDateEdit.getText().toString());
        }
        if(toDate != R.drawable.dateinvalidbox) {
            saveDto.setToDate(toDateEdit.getText().toString());
        }

        saveDto.setIncome(incomeList);
        saveDto.setOperationCost(operationCostList);

        System.out.println("SAVE ROI DTO -->"+saveDto);

        // Each Double is unboxed and compared with 0, so a table whose entries sum to exactly 0.0
        // blocks the save just as an empty one does.
        if(farmId != null) {
            System.out.println("the empty count --> "+totalEmptiedCount);
            if(fromDateEdit.getText().toString().trim().length() > 0 && toDateEdit.getText().toString().trim().length() > 0) {
                if(fromDate != R.drawable.dateinvalidbox && toDate != R.drawable.dateinvalidbox) {
                    if(finalCost != 0 && finalInc != 0 && finalqty != 0) {
                        showSaveConfirmationBox(saveDto);
                    } else {
                        showSuccessAlertDialog(" Warning!", "None of the tables can be left empty!");
                    }
                } else {
                    showSuccessAlertDialog(" Warning!", "Please enter valid date range!");
                }
            } else {
                showSuccessAlertDialog(" Warning!", "No date range selected!");
            }
        }
    }

    /**
     * Red border all the edittext which are left empty
     */
    private void redBorderEmptyFields() {
        // Walks both lists in step with adapter positions and gives a red border to the edit box
        // of every field still null. findViewHolderForAdapterPosition returns null for rows that
        // have no bound holder at the moment, so this relies on every row being laid out.
        Integer operationRowCount = 0;
        for(OperationCostDTO dto : operationCostList) {
            RecyclerView.ViewHolder viewHolder = roiRecyclerView.findViewHolderForAdapterPosition(operationRowCount);
            if(!nullCheck(dto.getEarthen())) {
                View earthenEdt = viewHolder.itemView.findViewById(R.id.earthenValueEntry);
                earthenEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getCemented())) {
                View cementedEdt = viewHolder.itemView.findViewById(R.id.cementedValueEntry);
                cementedEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getHdpe())) {
                View hdpEdt = viewHolder.itemView.findViewById(R.id.hdpeValueEntry);
                hdpEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getCombination())) {
                View combEdt = viewHolder.itemView.findViewById(R.id.combValueEntry);
                combEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            operationRowCount++;
        }

        Integer incomeRowCount = 0;
        for(OperationCostDTO dto : incomeList) {
            RecyclerView.ViewHolder viewHolder = incroiRecyclerView.findViewHolderForAdapterPosition(incomeRowCount);
            if(!nullCheck(dto.getEarthen())) {
                View earthenEdt = viewHolder.itemView.findViewById(R.id.incearthenValueEntry);
                earthenEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getCemented())) {
                View cementedEdt = viewHolder.itemView.findViewById(R.id.inccementedValueEntry);
                cementedEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getHdpe())) {
                View hdpEdt = viewHolder.itemView.findViewById(R.id.inchdpeValueEntry);
                hdpEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getCombination())) {
                View combEdt = viewHolder.itemView.findViewById(R.id.inccombValueEntry);
                combEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            if(!nullCheck(dto.getUnitPrice())) {
                View unitEdt = viewHolder.itemView.findViewById(R.id.unitValueEntry);
                unitEdt.setBackgroundResource(R.drawable.editinputbox_redborder);
            }
            incomeRowCount++;
        }
    }

    /**
     * The save happens only if the user confirms. "NO" just cancels the dialog, leaving all data
     * in place.
     */
    private void showSaveConfirmationBox(final SaveRoiDTO saveRoiDTO) {
        if (getContext() != null) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle("Confirm Save...");
            alert.setMessage("Are you sure you want update ROI data?");
            alert.setIcon(R.drawable.blue_olam_icon);

            alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    saveROIDataToDB(saveRoiDTO);
                }
            });

            alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            });

            alert.show();
        }
    }

    /**
     * The first call with shown true creates and shows a non-cancelable dialog. Any later call
     * while one exists dismisses it and clears the reference, including a call with shown true.
     * Nothing is shown if the fragment has no context.
     */
    public void showProgress(boolean shown, String message) {
        if (shown && (mDialogLoading == null)) {
            if(getContext() != null) {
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
     * Shows progress, then hands the DTO to a new presenter built with the shared thread executor
     * and main-thread poster. The presenter reports back through showError or
     * getSaveResponseRoiDetails, and both of those dismiss the progress dialog.
     */
    private void saveROIDataToDB(SaveRoiDTO saveRoiDTO) {
        if(getContext() != null) {
            showProgress(true, "Updating ROI details...");
            SaveRoiPresenterImpl loginPresenter = new SaveRoiPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), this, getContext());
            loginPresenter.saveRoiDetails(saveRoiDTO);
        }
    }

    /**
     * Shows a one-button alert. The OK handler is empty because choosing the button already closes
     * the dialog.
     */
    private void showSuccessAlertDialog(String title, String message){
        if (getContext() != null) {
            final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setIcon(R.drawable.blue_olam_icon);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void OnIndicatorSelected(int position) {

    }

    @Override
    public void showProgress(boolean shown) {

    }

    /**
     * The host activity must implement OnFragmentInteractionListener; attaching to any other
     * context throws.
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
     * Returns true when the value is present. Call sites negate it to test for "still empty".
     */
    public boolean nullCheck(Object object) {
        return object != null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Accepts anything Double.parseDouble accepts. Callers check for non-empty text before calling
     * it.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Called by RoiAdapter after an edit in the row at adapterPosition, which must be a valid
     * index into operationCostList. The four area cells are re-read from their EditTexts, and the
     * row's totalCost is their sum. The table total and ROI figures are then refreshed. Example:
     * 100, 50, blank, 25 gives a totalCost of 175.0.
     */
    @Override
    public void onRoiValueChanged(EditText earthenEdt, EditText cementedEdt, EditText hdpEdt, EditText combEdt, TextView totalIncView, int adapterPosition) {
        // Reset to zero first so that blank or non-numeric cells count as 0 rather than keeping
        // their previous value.
        operationCostList.get(adapterPosition).setEarthen(0.0);
        operationCostList.get(adapterPosition).setCemented(0.0);
        operationCostList.get(adapterPosition).setHdpe(0.0);
        operationCostList.get(adapterPosition).setCombination(0.0);
        if(nullCheck(earthenEdt.getText()) && earthenEdt.getText().toString().trim().length() > 0 && isNumeric(earthenEdt.getText().toString())) {
            operationCostList.get(adapterPosition).setEarthen(Double.parseDouble(earthenEdt.getText().toString()));
        }
        if(nullCheck(cementedEdt.getText()) && cementedEdt.getText().toString().trim().length() > 0 && isNumeric(cementedEdt.getText().toString())) {
            operationCostList.get(adapterPosition).setCemented(Double.parseDouble(cementedEdt.getText().toString()));
        }
        if(nullCheck(hdpEdt.getText()) && hdpEdt.getText().toString().trim().length() > 0 && isNumeric(hdpEdt.getText().toString())) {
            operationCostList.get(adapterPosition).setHdpe(Double.parseDouble(hdpEdt.getText().toString()));
        }
        if(nullCheck(combEdt.getText()) && combEdt.getText().toString().trim().length() > 0 && isNumeric(combEdt.getText().toString())) {
            operationCostList.get(adapterPosition).setCombination(Double.parseDouble(combEdt.getText().toString()));
        }
        operationCostList.get(adapterPosition).setTotalCost(0.0);
        Double totalIncome = operationCostList.get(adapterPosition).getEarthen() +
                operationCostList.get(adapterPosition).getCemented() +
                operationCostList.get(adapterPosition).getHdpe() +
                operationCostList.get(adapterPosition).getCombination();
        operationCostList.get(adapterPosition).setTotalCost(totalIncome);
        System.out.println("operation cost dto --> "+ operationCostList);

        calculateTotalCost();
    }

    /**
     * Re-sums totalCost over every row, rounds to two decimals, updates the label, then recomputes
     * the ROI figures. It must follow any row change, because the totals are not adjusted
     * incrementally.
     */
    private void calculateTotalCost() {
        finalCost = 0.0;
        for(OperationCostDTO dto : operationCostList) {
            if(nullCheck(dto.getTotalCost())) {
                finalCost += dto.getTotalCost();
            }
        }
        // Rounds half up to two places, for example 7.3333 to 733.33, then 733, then 7.33. The
        // result can still carry small binary fractions when printed.
        finalCost = (Math.round(finalCost * 100)) / 100.0d;
        finalOperationalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalCost.toString());
        getRoiParams();
    }

    /**
     * Called by IncomeRoiAdapter after an edit in the income row at adapterPosition. The four
     * cells give a quantity, and multiplying by the unit price gives the row income. Example: 10,
     * 5, blank and 5 at unit price 150 give a quantity of 20.0 and an income of 3000.0. Blank or
     * non-numeric cells count as 0.
     */
    @Override
    public void onIncRoiValueChanged(EditText earthenEdt, EditText cementedEdt, EditText hdpEdt, EditText combEdt, EditText unitEdt, TextView qtyView, TextView valueView, int adapterPosition) {
        incomeList.get(adapterPosition).setEarthen(0.0);
        incomeList.get(adapterPosition).setCemented(0.0);
        incomeList.get(adapterPosition).setHdpe(0.0);
        incomeList.get(adapterPosition).setCombination(0.0);
        incomeList.get(adapterPosition).setUnitPrice(0.0);
        if(nullCheck(earthenEdt.getText()) && earthenEdt.getText().toString().trim().length() > 0 && isNumeric(earthenEdt.getText().toString())) {
            incomeList.get(adapterPosition).setEarthen(Double.parseDouble(earthenEdt.getText().toString()));
        }
        if(nullCheck(cementedEdt.getText()) && cementedEdt.getText().toString().trim().length() > 0 && isNumeric(cementedEdt.getText().toString())) {
            incomeList.get(adapterPosition).setCemented(Double.parseDouble(cementedEdt.getText().toString()));
        }
        if(nullCheck(hdpEdt.getText()) && hdpEdt.getText().toString().trim().length() > 0 && isNumeric(hdpEdt.getText().toString())) {
            incomeList.get(adapterPosition).setHdpe(Double.parseDouble(hdpEdt.getText().toString()));
        }
        if(nullCheck(combEdt.getText()) && combEdt.getText().toString().trim().length() > 0 && isNumeric(combEdt.getText().toString())) {
            incomeList.get(adapterPosition).setCombination(Double.parseDouble(combEdt.getText().toString()));
        }
        if(nullCheck(unitEdt.getText()) && unitEdt.getText().toString().trim().length() > 0 && isNumeric(unitEdt.getText().toString())) {
            incomeList.get(adapterPosition).setUnitPrice(Double.parseDouble(unitEdt.getText().toString()));
        }
        incomeList.get(adapterPosition).setTotalIncome(0.0);
        incomeList.get(adapterPosition).setTotalCost(0.0);
        // In income rows, totalCost holds the summed quantity, not a cost; calculateTotalInc adds
        // it into finalqty.
        Double totalQty = incomeList.get(adapterPosition).getEarthen() +
                incomeList.get(adapterPosition).getCemented() +
                incomeList.get(adapterPosition).getHdpe() +
                incomeList.get(adapterPosition).getCombination();
        Double totalIncome = totalQty * incomeList.get(adapterPosition).getUnitPrice();
        incomeList.get(adapterPosition).setTotalIncome(totalIncome);
        incomeList.get(adapterPosition).setTotalCost(totalQty);
        System.out.println("income cost dto --> "+ incomeList);

        calculateTotalInc();
    }

    /**
     * Re-sums the quantity and income over all income rows, rounds both to two places, updates
     * their labels, then recomputes the ROI figures.
     */
    private void calculateTotalInc() {
        finalqty = 0.0;
        finalInc = 0.0;
        for(OperationCostDTO dto : incomeList) {
            if(nullCheck(dto.getTotalCost())) {
                finalqty += dto.getTotalCost();
            }
            if(nullCheck(dto.getTotalIncome())) {
                finalInc += dto.getTotalIncome();
            }
        }
        finalInc = (Math.round(finalInc * 100)) / 100.0d;
        finalqty = (Math.round(finalqty * 100)) / 100.0d;
        finalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalInc.toString());
        finalQty.setText(finalqty.toString());
        getRoiParams();
    }

    /**
     * Derives the ROI figures from the three totals. Profit is income minus cost, unit production
     * cost is cost divided by quantity, and margin is profit as a percentage of income. Example:
     * income 1000, cost 400, quantity 50 gives profit 600.0, unit cost 8.0 and margin 60.0%.
     */
    private void getRoiParams() {
        profitValue = 0.0;
        prodCostValue = 0.0;
        marginValue = 0.0;

        profitValue = finalInc - finalCost;

        // The zero guards leave the figure at 0.0 instead of dividing by zero when no quantity or
        // income has been entered.
        if(finalqty != 0) {
            prodCostValue = finalCost / finalqty;
        }
        if(finalInc != 0) {
            marginValue = (profitValue / finalInc) * 100;
        }

        profitValue = (Math.round(profitValue * 100)) / 100.0d;
        prodCostValue = (Math.round(prodCostValue * 100)) / 100.0d;
        marginValue = (Math.round(marginValue * 100)) / 100.0d;

        profit.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + profitValue.toString());
        prodCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + prodCostValue.toString());
        profitMargin.setText(marginValue.toString() + "%");
    }

    /**
     * Presenter failure callback: closes the progress dialog and shows the message. The entered
     * data is kept so the user can retry.
     */
    @Override
    public void showError(String message) {
        showProgress(false, "Updating ROI Details...");
        showSuccessAlertDialog(" Failure!", message);
    }

    /**
     * Presenter success callback: closes the progress dialog, resets every table and total, then
     * confirms. The date fields and remark are not cleared by the reset.
     */
    @Override
    public void getSaveResponseRoiDetails(String message) {
        showProgress(false, "Updating ROI Details...");
        System.out.println("Respone Message ---> "+message);
        clearRoiDetails();
        showSuccessAlertDialog(" Success!", "ROI details updated successfully!");
    }

    /**
     * Starts new lists before regenerating them, because the generate methods append. It then
     * zeroes the totals and labels. New adapters are attached, so the RecyclerViews show blank
     * rows again.
     */
    private void clearRoiDetails() {
        operationCostList = new ArrayList<>();
        incomeList = new ArrayList<>();

        generateOperationCostArray();
        generateIncomeArray();

        finalInc = 0.0;
        finalqty = 0.0;
        finalCost = 0.0;
        profitValue = 0.0;
        prodCostValue = 0.0;
        marginValue = 0.0;

        finalOperationalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalCost.toString());
        finalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalInc.toString());
        finalQty.setText(finalqty.toString());

        profit.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + profitValue.toString());
        prodCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + prodCostValue.toString());
        profitMargin.setText(marginValue.toString() + "%");
    }
}
