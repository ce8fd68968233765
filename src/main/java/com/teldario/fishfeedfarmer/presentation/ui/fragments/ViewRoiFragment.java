/*
 * Shows a saved ROI summary for one farm over a chosen date range. onCreate reads farmId and two
 * flags from the arguments. onCreateView binds the views, shows zero totals and starts a
 * date-range request; its result comes back through loadDateRange, which fills the spinner.
 * Picking a range in onItemSelected turns its first and last tokens into d/M/yyyy strings held in
 * startDate and endDate. Tapping the view button sends those with farmId to the ROI presenter, and
 * loadRoiData then fills both lists, the totals and the remark. A single progress dialog, held in
 * mDialogLoading, is opened before each request and closed when its result is loaded.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.AlertDialog;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.IncomeViewDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.OperCostViewDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.OperationCostDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.ViewRoiDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.DateRangePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.ViewRoiPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.DateRangePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.ViewRoiPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.IncomeRoiAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.views.RoiAdapter;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ViewRoiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ViewRoiFragment extends Fragment implements View.OnClickListener,
        RoiAdapter.OnClickedImage, RoiAdapter.RoiValueChangedListener,
        IncomeRoiAdapter.OnClickedImage, IncomeRoiAdapter.IncRoiValueChangedListener, DateRangePresenter.View, AdapterView.OnItemSelectedListener, ViewRoiPresenter.View {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.tableOneViewLayout)
    LinearLayout tableOneLayout;
    @Bind(R.id.tableTwoViewLayout)
    LinearLayout tableTwoLayout;
    @Bind(R.id.arrowOperationalCostView)
    ImageView arrowOperationalCost;
    @Bind(R.id.arrowIncomeView)
    ImageView arrowIncome;
    @Bind(R.id.operationalRowViewClick)
    RelativeLayout operationalRowClick;
    @Bind(R.id.incomeRowViewClick)
    RelativeLayout incomeRowClick;
    @Bind(R.id.finalOperationalCostView)
    TextView finalOperationalCost;
    @Bind(R.id.finalIncomeView)
    TextView finalIncome;
    @Bind(R.id.finalQtyView)
    TextView finalQty;

    @Bind(R.id.valueroi1View)
    TextView profit;
    @Bind(R.id.valueroi2View)
    TextView prodCost;

    @Bind(R.id.valueroi3View)
    TextView profitMargin;

    @Bind(R.id.viewImg)
    Button viewImg;

    @Bind(R.id.commonRemarksViewEdit)
    EditText commonRemarksEdit;

    @Bind(R.id.dateRangeSpinner)
    Spinner dateRangeSpinner;

    /**
     * Read from the arguments in onCreate. Bundle.getBoolean gives false when the key is missing.
     */
    boolean isCalculateRoiSelected;

    boolean  isViewRoiSelected;

    Calendar myCalendar;
    private Context mContext;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Read with getLong, so it is 0 when the arguments lack the key and null when there are no
     * arguments at all. Both presenters receive it as it stands.
     */
    Long farmId;
    private String[] operationKeyIndicators = {
            "Tank Preparation", "Feed Consumed", "Fuel", "NEPA",
            "Chemical/Supplements", "Labour till Harvesting", "Other Misc. Expenses"
    };

    private String[] incomeKeyIndicators = {
            "< 500 gm/Fish", "500-1000 gm/Fish", "1.0-1.5 kg/Fish","1.5-2.0 kg/Fish",
            "> 2.0 kg/Fish", "Brood Stock Maturation Sale"
    };
    /**
     * Both lists are replaced, not cleared, in loadRoiData and handed to newly built adapters.
     */
    private List<OperationCostDTO> operationCostList = new ArrayList<>();

    private List<OperationCostDTO> incomeList = new ArrayList<>();

    /**
     * Start at 0.0, so onCreateView shows zero figures until loadRoiData replaces them with values
     * rounded to two decimals.
     */
    Double finalInc = 0.0;
    Double finalqty = 0.0;
    Double finalCost = 0.0;
    Double profitValue = 0.0;
    Double prodCostValue = 0.0;

    Double marginValue = 0.0;
    private RoiAdapter roiViewAdapter;
    private IncomeRoiAdapter incroiViewAdapter;
    private RecyclerView roiViewRecyclerView;
    private RecyclerView incroiViewRecyclerView;

    /**
     * Replaced by the presenter's list in loadDateRange. A hint entry is then inserted at index 0
     * of that same list object.
     */
    private List<String> datesList = new ArrayList<>();

    /**
     * After loadRoiData this is never null, because a null response is swapped for an empty
     * ViewRoiDTO.
     */
    private ViewRoiDTO viewRoiDTO = new ViewRoiDTO();
    /**
     * At most one dialog exists at a time: showProgress creates one only when this field is null,
     * and nulls it after dismissing.
     */
    ProgressDialog mDialogLoading;

    boolean isFromClicked = false;
    boolean isToClicked = false;

    /**
     * Set by onItemSelected to d/M/yyyy text, or to null when a hint is picked or parsing fails.
     * viewRoiDetails sends a request only when both are non-null.
     */
    private String startDate;
    private String endDate;

    public ViewRoiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ViewRoiFragment.
     */
    public static ViewRoiFragment newInstance(String param1, String param2) {
        // This Bundle carries only the two param strings. farmId and the flags that onCreate reads
        // are not set here, so a fragment made only this way reads 0 and false for them.
        ViewRoiFragment fragment = new ViewRoiFragment();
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

            farmId  = getArguments().getLong("farmId");

            isCalculateRoiSelected  = getArguments().getBoolean("isCalculateRoiSelected");

            isViewRoiSelected   = getArguments().getBoolean("isViewRoiSelected");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_roi, container, false);

        // Must run before any @Bind field is touched below.
        ButterKnife.bind(this, view);

        mContext = getActivity();


        // The two recycler views are looked up directly rather than through @Bind.
        roiViewRecyclerView = (RecyclerView) view.findViewById(R.id.operationview_recyclerView);
        incroiViewRecyclerView = (RecyclerView) view.findViewById(R.id.incomeview_recyclerView);

        finalOperationalCost.setTextColor(Color.WHITE);
        finalIncome.setTextColor(Color.WHITE);
        profit.setTextColor(Color.parseColor("#1ccde0"));
        prodCost.setTextColor(Color.parseColor("#1ccde0"));


        myCalendar = Calendar.getInstance();


        tableOneLayout.setVisibility(View.GONE);
        tableTwoLayout.setVisibility(View.GONE);

        // The tag mirrors the arrow image so the click handlers can read the current state;
        // dropdown_up means the table is collapsed. Both tables start hidden with the arrow up.
        arrowOperationalCost.setTag(R.drawable.dropdown_up);
        arrowOperationalCost.setImageResource(R.drawable.dropdown_up);

        arrowIncome.setTag(R.drawable.dropdown_up);
        arrowIncome.setImageResource(R.drawable.dropdown_up);



        // Rounds to two decimals by scaling: 3.456 becomes Math.round(345.6) = 346, then 3.46. At
        // this point every value is still 0.0, so each total shows as 0.0.
        finalCost  = Double.valueOf(Math.round(finalCost * 100))/100;

        finalInc  = Double.valueOf(Math.round(finalInc * 100))/100;

        finalqty = Double.valueOf(Math.round(finalqty * 100))/100;

        profitValue = Double.valueOf(Math.round(profitValue * 100))/100;

        prodCostValue = Double.valueOf(Math.round(prodCostValue * 100))/100;

        marginValue = Double.valueOf(Math.round(marginValue * 100))/100;


        // &#8358; is the HTML entity for the naira sign. Concatenating with + turns the Spanned
        // result of fromHtml into a plain String.
        finalOperationalCost.setText(Html.fromHtml("<font color='#000000'>&#8358;</font>")+finalCost.toString());
        finalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358;</font>")+finalInc.toString());

        finalQty.setText(finalqty.toString());

        finalOperationalCost.setTextColor(Color.WHITE);
        finalIncome.setTextColor(Color.WHITE);
        profit.setText(Html.fromHtml("<font color='#000000'>&#8358;</font>")+profitValue.toString());
        prodCost.setText(Html.fromHtml("<font color='#000000'>&#8358;</font>")+prodCostValue.toString());
        profitMargin.setText(marginValue.toString() + "%");
        profit.setTextColor(Color.parseColor("#1ccde0"));
        prodCost.setTextColor(Color.parseColor("#1ccde0"));


        operationalRowClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing tag counts as dropdown_down, so a tap with no tag hides the table and
                // sets the tag to dropdown_up.
                Integer viewTag = (Integer) arrowOperationalCost.getTag();
                if ((viewTag == null ? R.drawable.dropdown_down : viewTag) == R.drawable.dropdown_up) {

                    // Expanding shows the table and flips the tag to dropdown_down, so the next
                    // tap takes the else branch and collapses it again.
                    tableOneLayout.setVisibility(View.VISIBLE);
                    arrowOperationalCost.setTag(R.drawable.dropdown_down);
                    arrowOperationalCost.setImageResource(R.drawable.dropdown_down);

                } else {
                    tableOneLayout.setVisibility(View.GONE);
                    arrowOperationalCost.setTag(R.drawable.dropdown_up);
                    arrowOperationalCost.setImageResource(R.drawable.dropdown_up);

                }

            }
        });


        // Same toggle as above, for the income table and its arrow.
        incomeRowClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Integer viewTag = (Integer) arrowIncome.getTag();


                if ((viewTag == null ? R.drawable.dropdown_down : viewTag) == R.drawable.dropdown_up ) {

                    tableTwoLayout.setVisibility(View.VISIBLE);
                    arrowIncome.setTag(R.drawable.dropdown_down);
                    arrowIncome.setImageResource(R.drawable.dropdown_down);
                } else {
                    tableTwoLayout.setVisibility(View.GONE);
                    arrowIncome.setTag(R.drawable.dropdown_up);
                    arrowIncome.setImageResource(R.drawable.dropdown_up);

                }

            }
        });

        // Called last, so every view exists when the result fills the spinner.
        getDateRange();
        return view;
    }

    private void getDateRange() {
        // Without a context, no dialog is shown and no request is sent, so the spinner stays
        // without entries.
        if (getContext() != null) {
            showProgress(true, "Loading...Please wait");
            // A new presenter is built per call. Its result returns through this fragment's
            // loadDateRange.
            DateRangePresenter presenter = new DateRangePresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext());
            presenter.getDateRange(farmId);
        }
    }

    /**
     * Forwards to the host only between onAttach and onDetach, because mListener is null outside
     * that span.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * With isShow true, a dialog is created only if none is open. Every other call closes and
     * clears an open dialog and ignores message. A second show request while a dialog is open
     * therefore falls to the else branch and closes it.
     */
    public void showProgress(boolean isShow, String message) {
        if (isShow && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", message, true);
                // Non-cancelable, so the dialog goes away only through a later showProgress call
                // or onDestroyView.
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }


    public void onResume(){
        super.onResume();

        // Set again on each resume. setOnClickListener replaces the earlier listener, so a tap
        // still runs viewRoiDetails once.
        viewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewRoiDetails();
            }
        });
    }

    private void viewRoiDetails() {

        // With no selected item, for example before the adapter is set, the tap does nothing.
        if(nullCheck(dateRangeSpinner.getSelectedItem())) {

            // Picking either hint entry marks the spinner with a red border and shows a warning
            // instead of sending a request.
            if (dateRangeSpinner.getSelectedItem().equals("-Select-") || dateRangeSpinner.getSelectedItem().equals("---No Options---")) {
                dateRangeSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
                showSuccessAlertDialog("Warning!","Please select a date range!");
            }
            else{
                dateRangeSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);

                // If the chosen entry failed to parse, both dates are null and the tap only resets
                // the border.
                if(startDate != null && endDate != null) {
                    if (getContext() != null) {
                        showProgress(true, "Getting ROI data...Please wait");
                        // The result returns through loadRoiData, which also closes this dialog.
                        ViewRoiPresenter presenter = new ViewRoiPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext());
                        presenter.getViewRoi(farmId, startDate, endDate);
                    }
                }
            }
        }
    }

    private void showSuccessAlertDialog(String heading, String dialogMessage) {
        if (getContext() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle(heading);
            alertDialog.setMessage(dialogMessage);
            alertDialog.setIcon(R.drawable.blue_olam_icon);
            // The OK listener is empty; pressing an AlertDialog button closes the dialog by
            // default.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Required by View.OnClickListener. Clicks are handled by the listeners set in onCreateView
     * and onResume instead.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Value-change callbacks from both adapters are empty here; loadRoiData marks every row for
     * viewing, not calculating.
     */
    @Override
    public void onRoiValueChanged(EditText views, EditText qtys, EditText rates, EditText totalcosts, final TextView tot, int pos) {
    }

    @Override
    public void onIncRoiValueChanged(EditText views, EditText qtys, EditText rates, EditText totalcosts, EditText totalqtys, final TextView tot, final TextView displayQtyId, final int pos) {
    }

    /**
     * True for any text Double.parseDouble accepts, including surrounding spaces or "NaN". A null
     * argument throws NullPointerException instead of returning false.
     */
    public static boolean isNumeric(String str) {
        try {

            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public boolean nullCheck(Object obj)
    {
        if(obj!=null)
            return true;
        else
            return false;
    }

    @Override
    public void OnIndicatorSelected(int position) {
    }


    /**
     * Throws unless the host implements OnFragmentInteractionListener, so this fragment can only
     * be attached to such a host.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open dialog so it does not outlive the fragment's view.
        showProgress(false, null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void loadDateRange(List<String> response) {
        // The response list is stored as is, so the hint inserted below changes the presenter's
        // list object too. A null response skips the spinner setup but still closes the dialog.
        this.datesList = response;
        System.out.println("dates dto" + this.datesList);
        addItemsInDateSpinner();
    }

    private void addItemsInDateSpinner() {

        // An empty list gets "---No Options---" and any other list gets "-Select-", both at index
        // 0, so position 0 always holds a hint.
        if (datesList != null) {

            // Creating adapter for spinner
            if (datesList.toArray().length == 0) {
                datesList.add(0, "---No Options---");
            } else {
                datesList.add(0, "-Select-");
            }
            if (getContext() != null) {
                ArrayAdapter<String> dataAdapter = HintAdapter.createAdapter(getContext(), datesList);

                dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

                dateRangeSpinner.setAdapter(dataAdapter);
                // The listener is added after the adapter. Selecting the hint at position 0 leaves
                // both dates null.
                dateRangeSpinner.setOnItemSelectedListener(this);

            }
        }
        // Runs on every path, so the loading dialog closes even when the list is null or there is
        // no context.
        showProgress(false, "Loading...Please wait");
    }


    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both dates are cleared first, so a hint pick or a failed parse never leaves the previous
        // range in place.
        String item = parent.getItemAtPosition(position).toString();
        startDate = null;
        endDate = null;


        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        // Hint entries are skipped, which leaves both dates null.
        if(item != "---No Options---" && item != "-Select-") {


            // The entry is split on single spaces, and its first and last tokens become start and
            // end. A three-token entry uses tokens 0 and 2, and a one-token entry uses the same
            // token for both.
            String arr[] = item.split(" ");

            if(arr.length > 0)
            {
                startDate = arr[0];
                endDate = arr[arr.length-1];

                try {
                    // Each token is parsed as dd-MMM-yyyy. Month names are read in English.
                    DateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

                    Date myFromDate = sdf.parse(startDate);
                    System.out.println(myFromDate);
                    Date myToDate = sdf.parse(endDate);
                    System.out.println(myToDate);

                    Calendar cal = Calendar.getInstance();

                    cal.setTime(myFromDate);

                    // Calendar.MONTH is zero-based, hence the +1. Day and month are not
                    // zero-padded, so day 5 with month index 2 gives "5/3/" followed by the year.
                    String formatedDate = cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);

                    System.out.println("formatedDate : " + formatedDate);

                    cal.setTime(myToDate);

                    String formatedDateTo = cal.get(Calendar.DATE) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);

                    System.out.println("formatedDateTo : " + formatedDateTo);

                    // The formatted strings replace the raw tokens only after both parses succeed.
                    startDate = formatedDate;
                    endDate = formatedDateTo;

                    System.out.println("start and end date  --> "+ startDate + " "+endDate);

                } catch (ParseException e) {
                    // On a parse failure both dates are cleared, so no request is sent when
                    // viewing.
                    startDate = null;
                    endDate = null;
                    e.printStackTrace();
                    
                    Log.d("error","error mess"+e.getMessage());
                }

            }

            
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void loadRoiData(ViewRoiDTO response) {

        // A null response is later replaced by an empty ViewRoiDTO, so the getters called on
        // this.viewRoiDTO further down have an object to run on.
        this.viewRoiDTO = response;
        
        System.out.println("view rio dto --> "+this.viewRoiDTO);

        operationCostList = new ArrayList<>();

        incomeList = new ArrayList<>();

        // These empty objects are what the total checks below read when the response is null.
        IncomeViewDTO incomeViewDTO = new IncomeViewDTO();

        OperCostViewDTO operCostViewDTO = new OperCostViewDTO();
        
        if(this.viewRoiDTO != null)
        {
            operCostViewDTO = this.viewRoiDTO.getOperationCostDTO();

            incomeViewDTO = this.viewRoiDTO.getIncomeDTO();

            operationCostList = operCostViewDTO.getRoiDetailDTO();

            incomeList = incomeViewDTO.getRoiIncomeDetailDTO();

            // Every row is flagged for viewing rather than calculating before the adapters receive
            // it.
            for(OperationCostDTO oc : operationCostList) {
                oc.setCalculateRoi(false);
                oc.setViewRoi(true);
            }

            for(OperationCostDTO oc : incomeList) {
                oc.setCalculateRoi(false);
                oc.setViewRoi(true);
            }
        }
        else
        {
            this.viewRoiDTO = new ViewRoiDTO();
        }

        if(getContext() != null)
        {
            // New adapters are built on each load. The fragment serves as both the image-click
            // listener and the value-change listener.
            roiViewAdapter = new RoiAdapter(operationCostList,getContext(),this,this);

            roiViewRecyclerView.setAdapter(roiViewAdapter);
            // A maximum of 0 for view type 0 keeps no recycled views of that type, so its rows are
            // created fresh instead of reused.
            roiViewRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

            roiViewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            incroiViewAdapter = new IncomeRoiAdapter(incomeList,getContext(),this,this);

            incroiViewRecyclerView.setAdapter(incroiViewAdapter);
            incroiViewRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

            incroiViewRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        }

        // Each stored value is updated only when its source is non-null; otherwise it keeps the
        // earlier value while the text below shows NA.
        if( operCostViewDTO.getFinalTotalCost() != null ){

            finalCost = Double.valueOf(Math.round(operCostViewDTO.getFinalTotalCost() * 100))/100;
        }
        if( incomeViewDTO.getFinalIncome() != null ) {


            finalInc = Double.valueOf(Math.round(incomeViewDTO.getFinalIncome() * 100))/100;

        }
        if( incomeViewDTO.getFinalTotalCost() != null ){

            
            // finalqty is taken from the income DTO's getFinalTotalCost.
            finalqty = Double.valueOf(Math.round(incomeViewDTO.getFinalTotalCost() * 100))/100;
        }
        if(this.viewRoiDTO.getProfit() != null){

            
            profitValue = Double.valueOf(Math.round(this.viewRoiDTO.getProfit() * 100))/100;
        }
        if(this.viewRoiDTO.getCostOfProduction() != null){

            
            prodCostValue = Double.valueOf(Math.round(this.viewRoiDTO.getCostOfProduction() * 100))/100;
        }
        if(this.viewRoiDTO.getProfileMargin() != null){

            marginValue = Double.valueOf(Math.round(this.viewRoiDTO.getProfileMargin() * 100))/100;
        }

        // A null source shows NA. Otherwise the naira sign is followed by a space and then the
        // rounded value.
        finalOperationalCost.setText((operCostViewDTO.getFinalTotalCost() != null) ? Html.fromHtml("<font color='#000000'>&#8358; </font>")+ finalCost.toString() : "NA");
        finalIncome.setText((incomeViewDTO.getFinalIncome() != null) ? Html.fromHtml("<font color='#000000'>&#8358; </font>")+ finalInc.toString() : "NA");

        finalQty.setText((incomeViewDTO.getFinalTotalCost() != null) ?  finalqty.toString() : "NA");

        finalOperationalCost.setTextColor(Color.WHITE);
        finalIncome.setTextColor(Color.WHITE);

        // This local shadows the field and repeats the same rounding, so the margin shown matches
        // the field's value.
        Double marginValue =  0.0;

        if(this.viewRoiDTO.getProfileMargin() != null){
            marginValue = Double.valueOf(Math.round(this.viewRoiDTO.getProfileMargin() * 100))/100;
        }

        profit.setText(this.viewRoiDTO.getProfit() != null  ? Html.fromHtml("<font color='#000000'>&#8358;</font>") + profitValue.toString() : "NA");
        prodCost.setText(this.viewRoiDTO.getCostOfProduction() != null ? Html.fromHtml("<font color='#000000'>&#8358; </font>") + prodCostValue.toString() : "NA");

        profitMargin.setText(this.viewRoiDTO.getProfileMargin() != null ?marginValue.toString()+"%" : "NA");
        profit.setTextColor(Color.parseColor("#1ccde0"));
        prodCost.setTextColor(Color.parseColor("#1ccde0"));

        // A null remark is shown as NA.
        if(this.viewRoiDTO.getCommonRemark()!= null)
        {
            commonRemarksEdit.setText(this.viewRoiDTO.getCommonRemark());
        }
        else{
            commonRemarksEdit.setText("NA");
        }
        // Closes the dialog opened in viewRoiDetails.
        showProgress(false, "Getting ROI data...Please wait");

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called only from onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

}
