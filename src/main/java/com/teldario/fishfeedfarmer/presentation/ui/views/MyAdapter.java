/*
 * Shows a list of pond names and paints each row from the item's isSelected flag: a selected row
 * gets a filled background and white text, an unselected one a border and aqua text. A row tap
 * only reports its adapter position to OnClickedImage. The adapter never changes selection itself,
 * so the caller must update the flags and notify the adapter before the look changes.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    /**
     * Stored as given, not copied, so the caller's edits to the flags are read on the next bind.
     */
    private List<PondNameDTO> items;
    private final Context mContext;
    OnClickedImage onClickedImage;

    public MyAdapter(List<PondNameDTO> items, Context context, OnClickedImage onClickedImage) {
        this.mContext = context;
        this.items = items;
        this.onClickedImage = onClickedImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.pondName.setText(items.get(position).getPondName());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's look.
        if (items.get(position).isSelected()) {
            holder.linear.setBackgroundResource(R.drawable.background_color_for_ponds);
            holder.pondName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.linear.setBackgroundResource(R.drawable.colored_border);
            holder.pondName.setTextColor(mContext.getResources().getColor(R.color.aqua));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView pondName;
        public LinearLayout linear;

        public ViewHolder(View view) {
            super(view);
            pondName = (TextView) view.findViewById(R.id.pondname);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) when the holder is no longer
            // bound, and it is passed on unchanged.
            onClickedImage.OnPondSelected(getAdapterPosition());
        }
    }

    public interface OnClickedImage {
        public void OnPondSelected(int position);
    }
}
