/*
 * Shows a list of feed-management records as read-only table rows and passes row actions back to
 * the hosting screen. Each bind copies the activity date, days of culture, total and cumulative
 * feed quantity and action text from the record into disabled fields, and blanks any field whose
 * value is null. It also hides the save button and the action spinner, and picks border drawables
 * by whether the row is the last one. Edit, save and brand-button taps call the three listeners
 * given to the constructor with the bound row position, and those listeners decide what editing or
 * saving does.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.app.Dialog;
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
import android.widget.Spinner;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.presentation.ui.views.MyAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedViewRecylerAdapter extends RecyclerView.Adapter<FeedViewRecylerAdapter.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    /**
     * ViewHolder.onClick calls this with the row's adapter position. Nothing in this class assigns
     * it, so it has to be set before that click path can run.
     */
    MyAdapter.OnClickedImage onClickedImage;
    private OnEditClickedListener onEditClickedListener;
    private OnSaveButtonListener onSaveButtonListener;
    private List<BrandSkuDTO> brandSkuDTOS;
    private OnViewClickedListener onViewClickedListener;
    /**
     * Holds the dialog most recently built by CustomDialogBox. Each call replaces the reference
     * with a new dialog.
     */
    private Dialog dialog;
    Long brandId;
    ArrayList<String> brand_names;
    int recyclerPosition;

    /**
     * Backing list, kept by reference rather than copied. getItemCount and onBindViewHolder read
     * it directly, so whoever changes it must notify the adapter to keep rows and positions in
     * step.
     */
    private List<FeedManagementViewDTO> items;
    /**
     * Arguments are stored as given, with no copy or null check. Each listener is invoked directly
     * when its button is tapped, so any listener whose button can be pressed must be non-null.
     */
    public FeedViewRecylerAdapter(List<FeedManagementViewDTO> items, Context mContext, OnEditClickedListener onEditClickedListener, OnSaveButtonListener onSaveButtonListener, OnViewClickedListener onViewClickedListener) {
        this.mContext = mContext;
        this.items = items;
        this.onEditClickedListener = onEditClickedListener;
        this.onSaveButtonListener = onSaveButtonListener;
        this.onViewClickedListener = onViewClickedListener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public FeedViewRecylerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row the parent's layout params, while attachToRoot false
        // leaves adding the view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_recycler_view, parent, false);
        return new FeedViewRecylerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeedViewRecylerAdapter.ViewHolder holder, final int position) {
        FeedManagementViewDTO dto = this.items.get(position);
        // Every field follows the same pattern: the value's text when it is non-null, otherwise an
        // empty string. This way a recycled row never keeps the previous record's text.
        if(nullCheck(dto.getActionTaken())) {
            holder.actionTaken.setText(dto.getActionTaken());
        } else {
            holder.actionTaken.setText("");
        }
        // Disabling the field makes the row display-only; any change goes through the edit
        // listener instead.
        holder.actionTaken.setEnabled(false);

        if(nullCheck(dto.getActivityDate()))
        {

            holder.samplingDate.setText(dto.getActivityDate());
        } else {
            holder.samplingDate.setText("");
        }
        holder.samplingDate.setEnabled(false);
        if(nullCheck(dto.getDaysOfCulture()))
        {
            // Numeric values are shown through toString, so they appear without grouping or fixed
            // decimals.
            holder.dayOfCulture.setText(dto.getDaysOfCulture().toString());
        } else {
            holder.dayOfCulture.setText("");
        }
        holder.dayOfCulture.setEnabled(false);
        if(nullCheck(dto.getTotalFeedQuantity()))
        {
            holder.totalFeed.setText(dto.getTotalFeedQuantity().toString());
        } else {
            holder.totalFeed.setText("");
        }
        holder.totalFeed.setEnabled(false);
        if(nullCheck(dto.getCumulativeQuantity()))
        {
            holder.cummQuantity.setText(dto.getCumulativeQuantity().toString());
        } else {
            holder.cummQuantity.setText("");
        }
        holder.cummQuantity.setEnabled(false);
        // Every bind resets the save button to INVISIBLE, which still keeps its space in the row,
        // unlike GONE.
        holder.feedSaveButton.setVisibility(View.INVISIBLE);
        // The listener captures the position from this bind, so the index it reports is only right
        // while the list has not changed since the row was last bound.
        holder.feedEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verified entries cannot be edited
                if(FeedViewRecylerAdapter.this.items.get(position).getVerified() != null){
                    if (!FeedViewRecylerAdapter.this.items.get(position).getVerified()) {
                        onEditClickedListener.onEditClicked(position);
                    }
                }else {
                    onEditClickedListener.onEditClicked(position);
                }
            }
        });

        // The holder keeps the record's go id, harvest cycle id and offline flag, so code that has
        // the holder can read them without indexing back into the list.
        holder.fmGoId = dto.getFmGoId();
        // GONE removes the spinner and its arrow from the layout, leaving the disabled action text
        // field to show the action.
        holder.actionTakenSpinner.setVisibility(View.GONE);
        holder.actionTakenSpinnerArrow.setVisibility(View.GONE);
        holder.harvestCycleId = dto.getHarvestCycleId();
        holder.offline = dto.getOffline();
        holder.feedSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save listener receives only the position; reading the row's contents is left
                // to the listener.
                onSaveButtonListener.save(position);
            }
        });
        holder.feedBrandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand button reports the position to the view listener rather than opening
                // anything itself.
                onViewClickedListener.onViewClicked(position);
            }
        });
        // The expression equals size() - 1, so only the final row matches. With 3 items, position
        // 2 gets bottom_border and positions 0 and 1 take the else branch.
        if (position == items.toArray().length - 1) {
            holder.editViewButton.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutOne.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutTwo.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutThree.setBackgroundResource(R.drawable.bottom_border);
            holder.layoutFour.setBackgroundResource(R.drawable.bottom_border);
            holder.feedViewactionSpinnerLayout.setBackgroundResource(R.drawable.bottom_border);
        } else {
            // Non-final rows get two_sided_border on their cells, and layoutFive gets
            // right_border.
            holder.editViewButton.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutOne.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutTwo.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutThree.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutFour.setBackgroundResource(R.drawable.two_sided_border);
            holder.layoutFive.setBackgroundResource(R.drawable.right_border);
            holder.feedViewactionSpinnerLayout.setBackgroundResource(R.drawable.two_sided_border);

        }
    }

    /**
     * Builds and shows a dialog from custom_layout that cannot be dismissed by the back key or by
     * an outside touch, so code must close it. Showing a Dialog needs a context that can host a
     * window, such as an Activity.
     */
    public void CustomDialogBox() {
        final RecyclerView rv ;
        dialog = new Dialog(mContext);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_layout);

        // The lookup searches the dialog's content view, so it only works after setContentView
        // above has run.
        rv = dialog.findViewById(R.id.brand_recycleView);

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so it matches positions only while that
        // list is unchanged or the adapter has been notified.
        return this.items.size();
    }

    public interface OnEditClickedListener {
        public void onEditClicked(int position);
    }

    public interface OnSaveButtonListener {
        public void save(int position);
    }

    public interface OnViewClickedListener {
        public void onViewClicked(int position);
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values and never
     * searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public EditText samplingDate;
        public Button feedBrandButton;
        public EditText dayOfCulture;
        public EditText totalFeed;
        public EditText actionTaken;
        public EditText cummQuantity;
        public Spinner actionTakenSpinner;
        public ImageView feedEditButton;
        public Button feedSaveButton;
        public ImageView actionTakenSpinnerArrow;
        public RelativeLayout editViewButton;
        public RelativeLayout layoutOne;
        public RelativeLayout layoutTwo;
        public RelativeLayout layoutThree;
        public RelativeLayout layoutFour;
        public RelativeLayout layoutFive;
        /**
         * These ids and the offline flag are filled in on every bind from the record at that
         * position.
         */
        public Long fmGoId;
        public LinearLayout linear;
        public RelativeLayout feedViewactionSpinnerLayout;
        public Long harvestCycleId;
        public Long offline;

        public ViewHolder(View itemView) {
            super(itemView);
            samplingDate = (EditText) itemView.findViewById(R.id.sampling_date_content);
            feedBrandButton = (Button) itemView.findViewById(R.id.feed_brand_content);
            dayOfCulture = (EditText) itemView.findViewById(R.id.day_of_culture_content);
            totalFeed = (EditText) itemView.findViewById(R.id.total_feed_qty_content);
            actionTaken = (EditText) itemView.findViewById(R.id.feed_action_taken_content);
            cummQuantity = (EditText) itemView.findViewById(R.id.feed_cumm_quantity_content);
            actionTakenSpinner = (Spinner) itemView.findViewById(R.id.feedViewActionTakenSpinner);
            feedEditButton = (ImageView) itemView.findViewById(R.id.feed_edit_button);
            feedSaveButton = (Button) itemView.findViewById(R.id.save_feed_past_data);
            actionTakenSpinnerArrow = (ImageView) itemView.findViewById(R.id.actionTakenArrow);
            editViewButton = (RelativeLayout) itemView.findViewById(R.id.editViewButton);
            layoutOne = (RelativeLayout) itemView.findViewById(R.id.layoutOne);
            layoutTwo = (RelativeLayout) itemView.findViewById(R.id.layoutTwo);
            layoutThree = (RelativeLayout) itemView.findViewById(R.id.layoutThree);
            layoutFour = (RelativeLayout) itemView.findViewById(R.id.layoutFour);
            layoutFive = (RelativeLayout) itemView.findViewById(R.id.layoutFive);
            feedViewactionSpinnerLayout = (RelativeLayout) itemView.findViewById(R.id.feedViewactionSpinnerLayout);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns the row's current position, which is
            // RecyclerView.NO_POSITION (-1) while an adapter update is pending.
            onClickedImage.OnPondSelected(getAdapterPosition());
        }
    }
    /**
     * Returns true exactly when data is non-null. The bind code uses it to choose between the
     * value's text and an empty string.
     */
    public boolean nullCheck(Object data){
        if(data!=null){
            return true;
        }else {
            return false;
        }
    }
}
