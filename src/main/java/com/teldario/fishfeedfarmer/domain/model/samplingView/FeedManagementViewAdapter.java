/*
 * Shows a list of BrandSkuDTO items in a RecyclerView, one custom_recycler_view row per item.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder, which looks up the spinner and
 * the text field once. onBindViewHolder then writes the brand name of the item at that position
 * into the text field. The constructor keeps the list reference it is given, so later changes the
 * caller makes to that list are what binding reads.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;

import java.util.List;

public class FeedManagementViewAdapter extends RecyclerView.Adapter<FeedManagementViewAdapter.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private List<BrandSkuDTO> items;

    public interface OnEditClickedListener {
        void onEditClicked(int position);
    }

    public interface OnSaveButtonListener {
        void save(int position);
    }

    public interface OnDataSaved {
        void save(int position);
    }

    private OnEditClickedListener onEditClickedListener;
    private OnSaveButtonListener onSaveButtonListener;
    private OnDataSaved onDataSaved;

    public FeedManagementViewAdapter(Context context, List<BrandSkuDTO> items,
                                     OnEditClickedListener onEditClickedListener,
                                     OnSaveButtonListener onSaveButtonListener, OnDataSaved onDataSaved) {
        this.mContext = context;
        this.items = items;
        this.onEditClickedListener = onEditClickedListener;
        this.onSaveButtonListener = onSaveButtonListener;
        this.onDataSaved = onDataSaved;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false leaves attaching to RecyclerView, which adds the row
        // itself. The parent is still passed so that the layout params from the row file are
        // applied.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_recycler_view, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Throws if position is outside the list, so the count reported to RecyclerView must not
        // exceed items.size().
        BrandSkuDTO brandSkuDTO = items.get(position);

        // A null name clears the EditText, so a recycled holder does not keep the text it last
        // showed.
        if(nullCheck(brandSkuDTO.getFeedBrandName())) {
            holder.brandText.setText(brandSkuDTO.getFeedBrandName());
        } else {
            holder.brandText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onClick(View view) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public Spinner brand;
        public EditText brandText;

        /**
         * Each lookup runs once per holder. The casts assume these ids name a Spinner and an
         * EditText in the row layout.
         */
        public ViewHolder(View view) {
            super(view);
            brand = (Spinner) view.findViewById(R.id.feedViewBrandSpinner);
            brandText = (EditText) view.findViewById(R.id.brand_content);
        }
    }

    /**
     * Returns true for any non-null object, including an empty string.
     */
    public boolean nullCheck(Object obj) {
        if (obj != null)
            return true;
        else
            return false;
    }
}
