/*
 * Shows a list of sampling records as RecyclerView rows whose fields are all disabled. Editing and
 * saving go back to the host through two callbacks given to the constructor, and both receive the
 * row's adapter position. The list is kept by reference, so getItemCount and the click handlers
 * read whatever it holds when they run. Each bind also picks border drawables by whether the row
 * is the last one, so the final row gets bottom borders and the others get side borders.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;

import java.util.List;

/**
 * Adapter to make the retrofit response to dynamically added to the list
 */

public class SamplingViewRecylerAdapter extends RecyclerView.Adapter <SamplingViewRecylerAdapter.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    /**
     * Stored as passed, not copied. Binding reads it once per row, but the edit handler reads it
     * again at click time, so a verified flag changed after binding still takes effect.
     */
    private List<SamplingViewDTO> items;

    /**
     * Called with the row position when the edit icon is tapped and that record is not marked
     * verified.
     */
    private SamplingViewRecylerAdapter.OnEditClickedListener onEditClickedListener;
    /**
     * Every bind hides the save button, so a tap reaches this callback only after the button has
     * been made visible again.
     */
    private SamplingViewRecylerAdapter.OnSaveButtonListener onSaveButtonListener;

    /**
     * Receives the adapter position of the row whose edit icon was tapped; it is called only when
     * that record's verified flag is null or false.
     */
    public interface OnEditClickedListener
    {
        public void onEditClicked(int pos);
    }

    public interface OnSaveButtonListener
    {
        public void save(int position);
    }

    /**
     * Neither listener is checked here, and the click handlers call them directly, so each must be
     * non-null for its button to be tapped.
     */
    public SamplingViewRecylerAdapter(List<SamplingViewDTO>items,Context mcontext,
                                      SamplingViewRecylerAdapter.OnEditClickedListener onEditClickedListener,
                                      SamplingViewRecylerAdapter.OnSaveButtonListener onSaveButtonListener ){

        this.mContext=mcontext;
        this.items=items;
        this.onEditClickedListener=onEditClickedListener;
        this.onSaveButtonListener=onSaveButtonListener;
    }

    @Override
    public SamplingViewRecylerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row to its
        // parent.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smpling_recyler_view, parent, false);
        SamplingViewRecylerAdapter.ViewHolder viewHolder = new SamplingViewRecylerAdapter.ViewHolder(v);
        return viewHolder;
    }

    /**
     * Binds one sampling record into read-only fields. Text is set from each non-null value, and a
     * null value clears the field. Every field is disabled either way.
     */
    @Override
    public void onBindViewHolder(final SamplingViewRecylerAdapter.ViewHolder holder, final int position) {
        final SamplingViewDTO item = items.get(position);
        // Rows are recycled, so the empty-text branch clears whatever an earlier record left in
        // this view; skipping it would show stale values for null fields.
        if(nullCheck(item.getDateOfSampling()))
            holder.samplingDate.setText(item.getDateOfSampling());
        else holder.samplingDate.setText("");
        // Every field is disabled so values cannot be typed in place; changes go through the edit
        // callback.
        holder.samplingDate.setEnabled(false);
        // A direct null test, which does the same thing as nullCheck.
        if(item.getMortalityRecorded()!=null)
            holder.mortalityRecord.setText(String.valueOf(item.getMortalityRecorded()));
        else holder.mortalityRecord.setText("");
        holder.mortalityRecord.setEnabled(false);
        if(nullCheck(item.getSamplingAbw()))
            holder.samplingABW.setText(String.valueOf(item.getSamplingAbw()));
        else holder.samplingABW.setText("");
        holder.samplingABW.setEnabled(false);
        if(nullCheck(item.getSurvivalPercentage()))
            holder.survival.setText(String.valueOf(item.getSurvivalPercentage()));
        else holder.survival.setText("");
        holder.survival.setEnabled(false);
        if(nullCheck(item.getEstimatedBiomass()))
            holder.estimatedBiomass.setText(String.valueOf(item.getEstimatedBiomass()));
        else holder.estimatedBiomass.setText("");
        holder.estimatedBiomass.setEnabled(false);
        if(nullCheck(item.getWeightGain()))
            holder.weightGain.setText(String.valueOf(item.getWeightGain()));
        else holder.weightGain.setText("");
        holder.weightGain.setEnabled(false);
        if (nullCheck(item.getFishSurvival()))
            holder.fishSurvival.setText(String.valueOf(item.getFishSurvival()));
        else holder.fishSurvival.setText("");
        holder.fishSurvival.setEnabled(false);
        if(nullCheck(item.getDaysOfCulture()))
            holder.dayOfCulture.setText(String.valueOf(item.getDaysOfCulture()));
        else holder.dayOfCulture.setText("");
        holder.dayOfCulture.setEnabled(false);
        if(nullCheck(item.getFcr()))
            holder.fcr.setText(String.valueOf(item.getFcr()));
        else holder.fcr.setText("");
        holder.fcr.setEnabled(false);
        // Resetting visibility on each bind stops a recycled row from keeping a save button shown
        // for another record.
        holder.saveButton.setVisibility(View.INVISIBLE);
        // The record's ids and offline flag are copied onto the holder so that code holding only
        // the holder can tell which record the row shows.
        holder.samplingId= item.getSamplingId();
        holder.harvestCycleId = item.getHarvestCycleId();
        holder.offline=item.getOffline();
        if(nullCheck(item.getTotalFeedConsumption()))
            holder.commulatedFeed.setText(String.valueOf(item.getTotalFeedConsumption()));
        else holder.commulatedFeed.setText("");
        holder.commulatedFeed.setEnabled(false);

        // A new listener replaces the previous binding's listener each time, and it captures this
        // bind's position.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null test must come first: comparing a null Boolean with false would unbox
                // it and throw. A null or false flag opens the edit, and true does nothing.
                if(items.get(position).getVerified()!=null) {
                    if (items.get(position).getVerified()==false)
                        onEditClickedListener.onEditClicked(position);
                }else{
                    onEditClickedListener.onEditClicked(position);
                }
            }
        });
        holder.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveButtonListener.save(position);
            }
        });
        // Equals items.size() - 1; for example, with 5 items only position 4 takes the
        // bottom_border branch.
        if(position==items.toArray().length-1) {
            holder.editViewButton.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutOne.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutTwo.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutThree.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutFour.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutFive.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutSix.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutSeven.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutEight.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutNine.setBackgroundResource(R.drawable.bottom_border);
        }else{
            // Rows other than the last get two_sided_border on the edit cell and nine layouts, and
            // right_border on layoutTen.
            holder.editViewButton.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutOne.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutTwo.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutThree.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutFour.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutFive.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutSix.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutSeven.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutEight.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutNine.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutTen.setBackgroundResource(R.drawable.right_border);
        }
    }
    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return items.size();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Looks up the row's views once when the row is inflated, so that each bind only sets values,
     * and it also carries the ids of the record last bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Long samplingId;
        public Long harvestCycleId;
        public Long offline;
        public TextView samplingDate;
        public EditText samplingABW;
        public EditText dayOfCulture;
        public EditText fishSurvival;
        public EditText fcr;
        public EditText mortalityRecord;
        public EditText survival;
        public EditText estimatedBiomass;
        public EditText weightGain;
        public EditText commulatedFeed;
        public ImageView editButton;
        public LinearLayout linear;
        public Button saveButton ;
        public RelativeLayout layoutOne ;
        public RelativeLayout layoutTwo ;
        public RelativeLayout layoutThree ;
        public RelativeLayout layoutFour ;
        public RelativeLayout layoutFive ;
        public RelativeLayout layoutSix ;
        public RelativeLayout layoutSeven ;
        public RelativeLayout layoutEight ;
        public RelativeLayout layoutNine ;
        public RelativeLayout layoutTen ;
        public RelativeLayout editViewButton;



        /**
         * Each id must exist in the inflated layout with the type it is cast to. A missing id
         * leaves that field null, and a different view type throws ClassCastException.
         */
        public ViewHolder(View view) {
            super(view);

           samplingDate = (TextView) view.findViewById(R.id.sampling_date_content);
           samplingABW = (EditText)view.findViewById(R.id.sampling_abw_content);
           dayOfCulture = (EditText)view.findViewById(R.id.day_of_culture_content);
           fishSurvival = (EditText)view.findViewById(R.id.fish_survival_content);
           fcr = (EditText)view.findViewById(R.id.fcr_content);
           mortalityRecord = (EditText)view.findViewById(R.id.mortality_record_content);
           survival = (EditText)view.findViewById(R.id.survival_content);
           estimatedBiomass = (EditText)view.findViewById(R.id.estimated_biomass_content);
           weightGain = (EditText)view.findViewById(R.id.weight_gain_content);
           commulatedFeed = (EditText)view.findViewById(R.id.commulated_feed_content);
           editButton = (ImageView) view.findViewById(R.id.sampling_edit_button);
           saveButton=(Button)view.findViewById(R.id.save_Sampling_past_data);
            layoutOne = (RelativeLayout)view.findViewById(R.id.layoutOne);
            layoutTwo = (RelativeLayout)view.findViewById(R.id.layoutTwo);
            layoutThree = (RelativeLayout)view.findViewById(R.id.layoutThree);
            layoutFour = (RelativeLayout)view.findViewById(R.id.layoutFour);
            layoutFive = (RelativeLayout)view.findViewById(R.id.layoutFive);
            layoutSix = (RelativeLayout)view.findViewById(R.id.layoutSix);
            layoutSeven = (RelativeLayout)view.findViewById(R.id.layoutSeven);
            layoutEight = (RelativeLayout)view.findViewById(R.id.layoutEight);
            editViewButton = (RelativeLayout)view.findViewById(R.id.editViewButton);
            layoutNine = (RelativeLayout)view.findViewById(R.id.layoutNine);
            layoutTen = (RelativeLayout)view.findViewById(R.id.layoutTen);

        }
        @Override
        public void onClick(View view) {

        }

    }
    /**
     * True for any non-null value, including an empty string or zero. For example, a fcr of 0.0 is
     * shown as "0.0", not cleared.
     */
    public boolean nullCheck(Object obj)
    {
        return (obj!=null)?true:false;
    }
}
