/*
 * Lists pond names for reports and styles each row as selected or unselected from the item's
 * isSelected flag. Row taps are reported by adapter position to PondSelectedListener. The adapter
 * keeps no selection state of its own, so the listener's owner must change the flags and notify
 * the adapter before a tap shows as a new selection.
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

public class ReportsPondAdapter extends RecyclerView.Adapter<ReportsPondAdapter.ViewHolder> {

    /**
     * Stored as given, not copied, so item changes made by the caller appear on the next bind.
     */
    private List<PondNameDTO> pondNameDTOS;
    private Context mContext;
    PondSelectedListener pondSelectedListener;

    public ReportsPondAdapter(List<PondNameDTO> pondNameDTOS, Context mContext, PondSelectedListener pondSelectedListener) {
        this.mContext = mContext;
        this.pondNameDTOS = pondNameDTOS;
        this.pondSelectedListener = pondSelectedListener;
    }

    @Override
    public ReportsPondAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_pond_name_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReportsPondAdapter.ViewHolder holder, int position) {
        holder.pondName.setText(pondNameDTOS.get(position).getPondName());
        // Both branches reset the background and the text colour, which keeps a recycled row from
        // carrying over the previous item's style.
        if (pondNameDTOS.get(position).isSelected()) {
            holder.linear.setBackgroundResource(R.drawable.background_color_for_ponds);
            //noinspection deprecation
            holder.pondName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.linear.setBackgroundResource(R.drawable.colored_border);
            //noinspection deprecation
            holder.pondName.setTextColor(mContext.getResources().getColor(R.color.aqua));
        }
    }

    @Override
    public int getItemCount() {
        return pondNameDTOS.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout linear;
        TextView pondName;

        public ViewHolder(View itemView) {
            super(itemView);

            pondName = (TextView) itemView.findViewById(R.id.pondname);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses getAdapterPosition rather than a position captured at bind time, so the value
            // follows inserts and removals; it is RecyclerView.NO_POSITION (-1) if the holder is
            // unbound.
            pondSelectedListener.OnPondSelected(getAdapterPosition());
        }
    }

    /**
     * Callback receiving the tapped row's adapter position.
     */
    public interface PondSelectedListener {
        public void OnPondSelected(int position);
    }

}
