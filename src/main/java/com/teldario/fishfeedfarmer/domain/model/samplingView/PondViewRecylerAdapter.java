/*
 * Displays pond water-quality records as read-only rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout, and ViewHolder resolves that row's fields. onBindViewHolder then fills
 * each field from the PondViewDTO at that position. It turns a water-colour id into a name through
 * the stored PondWaterColorDTO list, and a check time into Morning or Evening. Edit and save taps
 * are passed back as row positions through listener interfaces given to the constructor, so the
 * host decides what editing does. The data list is held by reference, so getItemCount and binding
 * read its current contents.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.presentation.ui.views.MyAdapter;

import java.util.List;

/**
 * Implements click and spinner-selection callbacks with empty bodies; row taps are wired per
 * holder in onBindViewHolder instead.
 */
public class PondViewRecylerAdapter extends RecyclerView.Adapter<PondViewRecylerAdapter.ViewHolder>
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Called by ViewHolder.onClick with the row's adapter position.
     */
    MyAdapter.OnClickedImage onClickedImage;
    /**
     * Lookup table that getWtareColorFromId scans to turn a row's water-colour id into a display
     * name.
     */
    List<PondWaterColorDTO> pondWaterColorDTOS;
    List<PondActionTakenDTO> pondActionTakenDTOS;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read it directly, so after
     * changing it the host must call the adapter's notify methods before rows update.
     */
    private List<PondViewDTO> items;
    private final Context mContext;
    /**
     * Told the position of a row whose edit icon is tapped, unless that row's verified flag is
     * true.
     */
    private OnEditClickedListener onEditClickedListener;
    /**
     * Told the position of a row whose save button is tapped.
     */
    private OnSaveButtonListener onSaveButtonListener;
    private  OnActionSpinnerListener onActionSpinnerListener;
    /**
     * Stores every argument as given; none is checked for null here, and the listeners are invoked
     * directly when rows are tapped.
     */
    public PondViewRecylerAdapter(List<PondViewDTO> items, Context mContext, OnEditClickedListener onEditClickedListener,
                                  OnSaveButtonListener onSaveButtonListener, OnActionSpinnerListener onActionSpinnerListener,
                                  List<PondWaterColorDTO> pondWaterColorDTOS, List<PondActionTakenDTO> pondActionTakenDTOS) {
        this.mContext = mContext;
        this.items = items;
        this.onEditClickedListener=onEditClickedListener;
        this.onSaveButtonListener=onSaveButtonListener;
        this.onActionSpinnerListener=onActionSpinnerListener;
        this.pondWaterColorDTOS=pondWaterColorDTOS;
        this.pondActionTakenDTOS=pondActionTakenDTOS;

    }

    @Override
    public PondViewRecylerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflating with the parent gives the row its layout params, while attachToRoot is false
        // because RecyclerView attaches the view itself. viewType is ignored, so every row uses
        // the same layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pond_view_recycler_view, parent, false);
        return new ViewHolder(v);

    }

    /**
     * Scans the whole list and returns the name of the last entry whose id equals waterColorId, or
     * null when none matches or the list is empty. Long.equals compares values, so separately
     * boxed ids with the same number match. The argument must not be null because equals is called
     * on it; onBindViewHolder checks that first. Example: entries (1,'Green') and (2,'Brown') with
     * id 2 give 'Brown'; id 5 gives null.
     */
    public String getWtareColorFromId(Long waterColorId){
        Long tankSizeIdValue=waterColorId;
        String waterColorName = null;
        for(PondWaterColorDTO pondWaterColorDTO : pondWaterColorDTOS){
            if(pondWaterColorDTO.getWaterColorId()!=null && tankSizeIdValue.equals(pondWaterColorDTO.getWaterColorId())){
                waterColorName =pondWaterColorDTO.getWaterColorName();
            }
        }
        return waterColorName;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PondViewDTO pondViewDTO = items.get(position);
        // Each value is written when present and cleared otherwise. The field is disabled either
        // way, so the row cannot be typed into.
        if (nullCheck(pondViewDTO.getActivityDate())) {
            // A newline and a space follow the date, so the field shows a second, empty line.
            holder.pondSampplingDate.setText(pondViewDTO.getActivityDate()+"\n ");
        } else {
            holder.pondSampplingDate.setText("");
        }
        holder.pondSampplingDate.setEnabled(false);
        if (nullCheck(pondViewDTO.getActionTaken())) {
            holder.actionTaken.setText(pondViewDTO.getActionTaken().toString());
        } else {
            holder.actionTaken.setText("");
        }
        holder.actionTaken.setEnabled(false);
        if (nullCheck(pondViewDTO.getAlkalinity())) {
            holder.alkalanity.setText(pondViewDTO.getAlkalinity().toString());
        } else {
            holder.alkalanity.setText("");
        }
        holder.alkalanity.setEnabled(false);
        if (nullCheck(pondViewDTO.getWaterColorId())) {
            String waterColor=getWtareColorFromId(pondViewDTO.getWaterColorId());
            // When the id has no match, this field's text is cleared.
            if(waterColor==null){
                holder.waterColor.setText("");
            }
            else {
                holder.waterColor.setText(waterColor);
            }
        } else {
            holder.waterColor.setText("");
        }
        holder.waterColor.setEnabled(false);
        if (nullCheck(pondViewDTO.getNh4plus())) {
            holder.ammonla.setText(pondViewDTO.getNh4plus().toString());
        } else {
            holder.ammonla.setText("");
        }
        holder.ammonla.setEnabled(false);
        if (nullCheck(pondViewDTO.getDo())) {
            holder.dissolvedOxygen.setText(pondViewDTO.getDo().toString());
        } else {
            holder.dissolvedOxygen.setText("");
        }
        holder.dissolvedOxygen.setEnabled(false);
        if (nullCheck(pondViewDTO.getHardness())) {
            holder.hardness.setText(pondViewDTO.getHardness().toString());
        } else {
            holder.hardness.setText("");
        }
        holder.hardness.setEnabled(false);
        if (nullCheck(pondViewDTO.getPh())) {
            holder.ph.setText(pondViewDTO.getPh().toString());
        } else {
            holder.ph.setText("");
        }
        holder.ph.setEnabled(false);
        if (nullCheck(pondViewDTO.getTemperature())) {
            holder.temperature.setText(pondViewDTO.getTemperature().toString());
        } else {
            holder.temperature.setText("");
        }
        holder.temperature.setEnabled(false);

        String checkTime;
        if (nullCheck(pondViewDTO.getCheckTime())) {

            checkTime = pondViewDTO.getCheckTime().toString();
        }
        else{
            checkTime="";
        }
        // Line breaks are stripped before the AM test, so the check and the log see the text on
        // one line.
        checkTime = checkTime.replace("\n", "");
        checkTime = checkTime.replace("\r", "");
        System.out.println("check time /////////// - " + checkTime);
        // Any check time without the substring AM, including a missing one, is shown as Evening.
        // Example: '07:30 AM' gives Morning; '06:00 PM' or '' gives Evening. The test is
        // case-sensitive, so '07:30 am' also gives Evening.
        String timeOfDay = "Evening";
        if (checkTime.contains("AM")) {
            timeOfDay = "Morning";
        }
        holder.timeOfChecking.setText(timeOfDay+"\n ");
        holder.timeOfChecking.setEnabled(false);
        // The save button, both spinners and their arrows are hidden on every bind, so each row
        // shows only its read-only form.
        holder.pondSaveButton.setVisibility(View.GONE);

        //OnClick
        holder.pondEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(items.get(position).getVerified()!=null){
                        if(items.get(position).getVerified() == false) {
                            onEditClickedListener.onEditClicked(position);
                    }
                }
                else{
                    onEditClickedListener.onEditClicked(position);
                }

            }
        });
        holder.actionTakenSpinner.setVisibility(View.GONE);
        holder.waterColorSpinner.setVisibility(View.GONE);
        holder.colorSpinnerArrow.setVisibility(View.GONE);
        holder.actionTakenSpinnerArrow.setVisibility(View.GONE);
        // Row ids are copied onto the holder, so code holding the holder can read them without
        // going back to the list.
        holder.watermgmtId=pondViewDTO.getWatermgmtId();
        holder.harvestCycleId=pondViewDTO.getHarvestCycleId();
        holder.dayOfCulture=pondViewDTO.getDaysOfCulture();
        holder.offline=pondViewDTO.getOffline();
        // Only the last row gets bottom_border. Other rows get two_sided_border, except
        // layoutEight, which gets right_border. Holders are reused, so both branches must set
        // every layout, or a recycled last-row holder would keep its bottom border. Example: with
        // 5 items, only position 4 gets bottom_border.
        if(position == items.toArray().length-1){
            holder.editViewButton.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutOne.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutTwo.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutThree.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutFour.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutFive.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutSix.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutSeven.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutEight.setBackgroundResource(R.drawable.bottom_border);
            holder.waterColorSpinnerLayout.setBackgroundResource(R.drawable.bottom_border);
            holder.pondViewactionSpinnerLayout.setBackgroundResource(R.drawable.bottom_border);
        }else {
            holder.editViewButton.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutOne.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutTwo.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutThree.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutFour.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutFive.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutSix.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutSeven.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutEight.setBackgroundResource(R.drawable.right_border);
            holder.waterColorSpinnerLayout.setBackgroundResource(R.drawable.two_sided_border);
            holder.pondViewactionSpinnerLayout.setBackgroundResource(R.drawable.two_sided_border);
        }
        // Forwards the bound position to onSaveButtonListener; the button itself is hidden on
        // bind.
        holder.pondSaveButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onSaveButtonListener.save(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the held list's size at each call.
        return items.size();
    }

    /**
     * Selection events from spinners are ignored; the spinners are hidden on bind.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Callback interfaces through which the host learns the position of the row that raised an
     * event.
     */
    public interface OnEditClickedListener {
        void onEditClicked(int position);
    }
    public interface OnSaveButtonListener{
        void save(int position);
    }

    public interface OnActionSpinnerListener{
        void loadActionTaken(int position);
    }

    public interface OnWaterSpinnerListener{
        void loadWaterColor(int position);
    }
    /**
     * Holds every view of one inflated row, plus the record ids that onBindViewHolder copies in.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public EditText pondSampplingDate;
        public EditText timeOfChecking;
        public EditText actionTaken;
        public EditText ph;
        public EditText dissolvedOxygen;
        public EditText alkalanity;
        public EditText hardness;
        public EditText ammonla;
        public EditText temperature;
        public ImageView pondEditButton;
        public Button pondSaveButton;
        public LinearLayout linear;
        public Spinner actionTakenSpinner;
        public Spinner waterColorSpinner;
        public EditText waterColor;
        /**
         * Overwritten on each bind, so they match the record currently shown in this row.
         */
        public Long watermgmtId;
        public Long harvestCycleId;
        public Long dayOfCulture;
        public Long offline;
        public ImageView colorSpinnerArrow;
        public ImageView actionTakenSpinnerArrow;
        public RelativeLayout layoutOne;
        public RelativeLayout layoutTwo;
        public RelativeLayout layoutThree;
        public RelativeLayout layoutFour;
        public RelativeLayout layoutFive;
        public RelativeLayout layoutSix;
        public RelativeLayout layoutSeven;
        public RelativeLayout layoutEight;
        public RelativeLayout editViewButton;
        public RelativeLayout waterColorSpinnerLayout;
        public RelativeLayout pondViewactionSpinnerLayout;
        /**
         * Resolves the views by id once per inflated row, so binding only updates them.
         */
        public ViewHolder(final View view) {
            super(view);
            pondSampplingDate=view.findViewById(R.id.pond_sampling_date_content);
            timeOfChecking=view.findViewById(R.id.time_of_checking_content);
            actionTaken=view.findViewById(R.id.action_taken_content);
            ph=view.findViewById(R.id.ph_content);
            dissolvedOxygen=view.findViewById(R.id.dissolved_oxygen_content);
            alkalanity=view.findViewById(R.id.alkalnity_content);
            hardness=view.findViewById(R.id.hardness_content);
            ammonla=view.findViewById(R.id.ammonla_content);
            temperature=view.findViewById(R.id.temperature_content);
            pondEditButton=view.findViewById(R.id.pond_edit_button);
            pondSaveButton=view.findViewById(R.id.save_pond_past_data);
            actionTakenSpinner = view.findViewById(R.id.pondViewActionTakenSpinner);
            waterColorSpinner = view.findViewById(R.id.pondViewwaterColorSpinner);
            waterColor=view.findViewById(R.id.water_color_content);
            colorSpinnerArrow=view.findViewById(R.id.colorSpinnerArrow);
            actionTakenSpinnerArrow=view.findViewById(R.id.actionTakenArrow);
            layoutOne=view.findViewById(R.id.layoutOne);
            layoutTwo=view.findViewById(R.id.layoutTwo);
            layoutThree=view.findViewById(R.id.layoutThree);
            layoutFour=view.findViewById(R.id.layoutFour);
            layoutFive=view.findViewById(R.id.layoutFive);
            layoutSix=view.findViewById(R.id.layoutSix);
            layoutSeven=view.findViewById(R.id.layoutSeven);
            layoutEight=view.findViewById(R.id.layoutEight);
            editViewButton=view.findViewById(R.id.editViewButton);
            waterColorSpinnerLayout=view.findViewById(R.id.waterColorSpinnerLayout);
            pondViewactionSpinnerLayout=view.findViewById(R.id.pondViewactionSpinnerLayout);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, which can differ from its
            // bind-time position after items move.
            onClickedImage.OnPondSelected(getAdapterPosition());
        }

    }
    @Override
    public void onClick(View v) {

    }
    /**
     * Returns false only for null; onBindViewHolder uses it to choose between showing a value and
     * clearing the field.
     */
    public boolean nullCheck(Object obj) {
        if (obj == null) {
            return false;
        }
        return true;
    }
}
