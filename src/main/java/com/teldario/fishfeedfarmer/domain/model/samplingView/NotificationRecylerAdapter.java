/*
 * Displays notifications as rows that show a message and an expiry date, colouring each row by
 * whether its creation date is today. A row whose created date equals today's date formatted as
 * yyyy-MM-dd gets a highlight colour on all three text views; any other row gets a darker one. The
 * comparison is plain string equality, so a created date only counts as today when it is stored in
 * exactly that form.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationRecylerAdapter extends RecyclerView.Adapter<NotificationRecylerAdapter.ViewHolder> implements View.OnClickListener {
    private final Context mContext;
    private List<NotificationDTO> items;
    /**
     * Holds the date string computed on the most recent bind, and is overwritten each time.
     */
    String today;
    int compare;
    Date date;

    /**
     * The list is kept by reference, so callers that change it must notify the adapter.
     */
    public NotificationRecylerAdapter(List<NotificationDTO> items, Context mContext) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public NotificationRecylerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_recycler_view, parent, false);
        return new NotificationRecylerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationRecylerAdapter.ViewHolder holder, int position) {

        NotificationDTO dto = this.items.get(position);
        // The loop body reads the item at position, not the loop variable, so every pass sets the
        // same colours. Colours are therefore applied only when at least one item in the list has
        // a non-null created date. A row whose own created date is null then takes the darker
        // colour, because equals(null) is false.
        for(NotificationDTO notificationDTO : items){
            if (notificationDTO.getCreatedDate() != null){
                final String notificationCreatedDate = items.get(position).getCreatedDate();
                System.out.println("notificationCreatedDate "+ notificationCreatedDate);

                final String DATE_FORMAT_NOW = "yyyy-MM-dd";
                // Locale.ENGLISH makes the formatter write ASCII digits, so the result can match
                // the stored date string on any device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW, Locale.ENGLISH);

                Date now = new Date();
                today = sdf.format(now);

                System.out.println("today " + today);

                // notifications created today are highlighted
                if (today.equals(notificationCreatedDate)){
                    holder.description.setTextColor(Color.parseColor("#00E5EE"));
                    holder.validDate.setTextColor(Color.parseColor("#00E5EE"));
                    holder.valid_text.setTextColor(Color.parseColor("#00E5EE"));
                }else {
                    holder.description.setTextColor(Color.parseColor("#00008B"));
                    holder.validDate.setTextColor(Color.parseColor("#00008B"));
                    holder.valid_text.setTextColor(Color.parseColor("#00008B"));
                }
            }
        }

        // Message and expiry are written when present and cleared otherwise.
        if(nullCheck(dto.getMessage())){
            holder.description.setText(dto.getMessage());
        }else {
            holder.description.setText("");
        }
        if(nullCheck(dto.getExpireDate())){
            // The expiry value is shown through its toString, so it appears in whatever form that
            // type prints.
            holder.validDate.setText((dto.getExpireDate()).toString());
        }else {
            holder.validDate.setText("");
        }
        }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Caches the three text views of a row. valid_text is only recoloured during binding, and its
     * text is never set here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView description;
        public TextView validDate;
        public TextView valid_text;
        public ViewHolder(View itemView) {
            super(itemView);
            description = (TextView) itemView.findViewById(R.id.description_message);
            validDate = (TextView) itemView.findViewById(R.id.notification_date);
            valid_text = (TextView) itemView.findViewById(R.id.valid_text);
        }

        @Override
        public void onClick(View v) {

        }
    }
    /**
     * Returns true exactly when data is non-null. The bind code uses it to choose between the
     * value and an empty string.
     */
    public boolean nullCheck(Object data){
        if(data!=null){
            return true;
        }else {
            return false;
        }
    }
}
