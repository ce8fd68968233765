/*
 * Shows brand, SKU and quantity cards in a RecyclerView and reports taps back through two
 * callbacks given at construction. onCreateViewHolder inflates a card, and its ViewHolder sends
 * clicks on the whole card and on its cross button to one handler. onBindViewHolder copies the
 * fields of the item at the bound position into the card's labels. The adapter keeps a reference
 * to the caller's list, so its size is the item count, and the caller must send a RecyclerView
 * notify call for any change to show.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuCardDTO;
import com.teldario.fishfeedfarmer.presentation.ui.FragmentCommunication;

import java.util.List;

public class BrandCardAdapter extends RecyclerView.Adapter<BrandCardAdapter.ViewHolder> {

    private List<BrandSkuCardDTO> items;
    private final Context mContext;
    private FragmentCommunication mCommunicator;
    OnClickedImage onClickedImage;
    OnClickedCancelImage onClickedCancelImage;


    /**
     * Both callbacks are used without a null check on every click, so both must be non-null.
     */
    public BrandCardAdapter(List<BrandSkuCardDTO> fishSeedDTS,Context context, OnClickedImage onClickedImage,OnClickedCancelImage onClickedCancelImage) {
        mContext = context;
        items = fishSeedDTS;
        this.onClickedImage=onClickedImage;
        this.onClickedCancelImage=onClickedCancelImage;
    }


    @Override
    public BrandCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.brand_card_recyclerview, parent, false);


        return new BrandCardAdapter.ViewHolder(v,mCommunicator);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.feedBrandName.setText(items.get(position).getFeedBrandName());

        holder.skuValue.setText(items.get(position).getSku());

        // toString is called on the quantity directly, so every item needs a non-null quantity or
        // binding throws NullPointerException.
        holder.quantityValue.setText(items.get(position).getQuantity().toString());
    }

    /**
     * True when Double.parseDouble accepts the string. For example "12.5" and " 3 " pass because
     * parseDouble trims surrounding whitespace, while "abc" and "" return false. A null argument
     * throws NullPointerException, which this method does not catch.
     */
    public static boolean isNumeric(String str)
    {
        try
        {
            double d = Double.parseDouble(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        FragmentCommunication mComminication;
        TextView feedBrandName;
        TextView skuValue;
        TextView quantityValue;
        public LinearLayout linear;
        ImageView crossButton;


        public ViewHolder(View itemView, FragmentCommunication communication) {
            super(itemView);

            feedBrandName = (TextView) itemView.findViewById(R.id.brandLabel);
            skuValue = (TextView) itemView.findViewById(R.id.skuLabel);
            quantityValue = (TextView) itemView.findViewById(R.id.qtyLabel);
            crossButton=(ImageView)itemView.findViewById(R.id.btnCancel);
            mComminication=communication;
            // The card and its cross share one listener; onClick tells them apart by comparing the
            // clicked view with crossButton.
            itemView.setOnClickListener(this);
            crossButton.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // A click on the card or the cross sends the position to the select callback; only the
            // cross also sends it to the cancel callback.
            // getAdapterPosition returns -1 while the row is being removed or re-laid out.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            onClickedImage.OnIndicatorSelected(position);
            if (v == crossButton) onClickedCancelImage.OnCancelClicked(position);

        }
    }



    /**
     * True for any non-null argument of any type.
     */
    public boolean nullCheck(Object View){
        return (View != null);
    }
    /**
     * Called with the adapter position of the tapped card, whether the tap was on the card or on
     * the cross.
     */
    public interface OnClickedImage {
        void OnIndicatorSelected(int feedBrandId);
    }
    /**
     * Called with the adapter position after OnIndicatorSelected has already run for the same tap.
     */
    public interface OnClickedCancelImage
    {
        void OnCancelClicked(int feedBrandId);

    }


}
