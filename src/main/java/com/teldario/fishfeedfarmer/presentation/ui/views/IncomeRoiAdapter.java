/*
 * Shows a table of income rows in a RecyclerView, with one row per OperationCostDTO. Each row has
 * four quantity boxes, a unit-price box, and computed totals for quantity and income.
 * onBindViewHolder fills the boxes from the DTO and locks them when the row is view-only. On a
 * holder's first bind it also attaches watchers that recompute both totals from all five boxes
 * whenever any of them changes. Each change in a box also reaches the IncRoiValueChangedListener
 * through the holder's own watcher, which passes the views and the row position; a tap on a row
 * goes to OnClickedImage. Both listeners come from the constructor and are shared by every holder,
 * because ViewHolder is an inner class.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.OperationCostDTO;
import com.teldario.fishfeedfarmer.presentation.ui.FragmentCommunication;

import java.util.List;

/**
 * The adapter keeps no row state beyond the list. Edited values live only in the EditTexts, since
 * no shown code writes them back to the DTOs.
 */
public class IncomeRoiAdapter extends RecyclerView.Adapter<IncomeRoiAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * This is the caller's list itself, not a copy. Its last element is always drawn as the footer
     * row, so a one-item list shows only the footer.
     */
    private List<OperationCostDTO> items;
    private FragmentCommunication mCommunicator;
    /**
     * Both listeners are called from inside ViewHolder, so every row reports through these two
     * instances.
     */
    OnClickedImage onClickedImage;
    IncRoiValueChangedListener incroiValueChangedListener;

    public IncomeRoiAdapter(List<OperationCostDTO> items, Context context, OnClickedImage onClickedImage, IncRoiValueChangedListener incroiValueChangedListener) {

        super();
        this.mContext = context;
        this.items = items;
        this.onClickedImage=onClickedImage;
        this.incroiValueChangedListener = incroiValueChangedListener;

    }

    @Override
    public IncomeRoiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params, but the view is not attached here because
        // RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.income_table_recyclerview, parent, false);
        IncomeRoiAdapter.ViewHolder holder = new IncomeRoiAdapter.ViewHolder(v, mCommunicator);

        return holder;

    }

    @Override

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        items.get(position).getCalculateRoi();
        // A view-only row disables all five boxes and swaps in the disabled background. The else
        // branch must undo both, because a recycled holder may arrive from a view-only row.
        if(items.get(position).getViewRoi()){
            holder.earthenEditBox.setEnabled(false);
            holder.earthenEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);

            holder.cementedEditBox.setEnabled(false);
            holder.cementedEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);

            holder.hdpeEditBox.setEnabled(false);
            holder.hdpeEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);

            holder.combEditBox.setEnabled(false);
            holder.combEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);

            holder.unitEditBox.setEnabled(false);
            holder.unitEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);
        } else {
            holder.earthenEditBox.setEnabled(true);
            // These backgrounds were captured in the holder constructor. They are put back because
            // setBackgroundResource above replaces them.
            holder.earthenEditBox.setBackgroundDrawable(holder.earthenBackground);
            holder.cementedEditBox.setEnabled(true);
            holder.cementedEditBox.setBackgroundDrawable(holder.cementedBackground);
            holder.hdpeEditBox.setEnabled(true);
            holder.hdpeEditBox.setBackgroundDrawable(holder.hdpeBackground);
            holder.combEditBox.setEnabled(true);
            holder.combEditBox.setBackgroundDrawable(holder.combBackground);
            holder.unitEditBox.setEnabled(true);
            holder.unitEditBox.setBackgroundDrawable(holder.unitBackground);
        }
        // The last row has no indicator name and shows the footer text instead
        if (position == items.toArray().length -1) {
            holder.keyIndicatorName.setText("");
            holder.linearBroodText.setVisibility(View.VISIBLE);

        }else {
            holder.keyIndicatorName.setText(items.get(position).getKeyIndicator());
            holder.linearBroodText.setVisibility(View.GONE);
        }
        // The HTML prefix becomes a Spanned and is then joined to a String, so only its text (a
        // currency symbol and a space) reaches the view, without the colour. A totalIncome of
        // 2500.0 shows as the symbol, a space and 2500.0.
        if (nullCheck(items.get(position).getTotalIncome())) {
            holder.totalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + items.get(position).getTotalIncome().toString());
        }
        // Each setText below already fires the holder's own watcher, added in its constructor. So
        // the value-changed listener is called during binding, before the recalculating
        // watchers are first added.
        // An income row keeps its quantity in totalCost (0.0 on a fresh calculate row).
        holder.totalQty.setText(items.get(position).getTotalCost().toString());
        // A null DTO value clears the box, so a recycled holder shows no text from its last row.
        if (nullCheck(items.get(position).getEarthen())) {
            holder.earthenEditBox.setText(items.get(position).getEarthen().toString());
        } else {
            holder.earthenEditBox.setText("");
        }
        if (nullCheck(items.get(position).getCemented())) {
            holder.cementedEditBox.setText(items.get(position).getCemented().toString());
        } else {
            holder.cementedEditBox.setText("");
        }
        if (nullCheck(items.get(position).getHdpe())) {
            holder.hdpeEditBox.setText(items.get(position).getHdpe().toString());
        } else {
            holder.hdpeEditBox.setText("");
        }
        if (nullCheck(items.get(position).getCombination())) {
            holder.combEditBox.setText(items.get(position).getCombination().toString());
        } else {
            holder.combEditBox.setText("");
        }
        if (nullCheck(items.get(position).getUnitPrice())) {
            holder.unitEditBox.setText(items.get(position).getUnitPrice().toString());
        } else {
            holder.unitEditBox.setText("");
        }

        // Watchers are attached once per holder; without the flag, each rebind of a recycled
        // holder would stack five more. They capture this holder object, so they stay correct for
        // whatever row it later shows. On a rebind they already exist, so the setText calls above
        // recalculate as each box is filled. Once the unit price box is set, both totals reflect
        // the five boxes rather than the DTO's stored totals.
        if (holder.watchersAdded) return;
        holder.watchersAdded = true;
        // Each of the five watchers reads all five boxes, not just its own, so any edit produces
        // totals for the whole row.
        holder.earthenEditBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A box counts as 0 when it is blank, whitespace only, or unparseable, such as a
                // lone "-" or "." typed mid-entry. Example: earthen 2.5, cemented 1, hdpe blank,
                // comb "abc" and unit price 1200 give quantity 3.5 and income 4200.0.
                Double earthenvalue=nullCheck(holder.earthenEditBox.getText())? holder.earthenEditBox.getText().toString().trim().length()>0 && isNumeric(holder.earthenEditBox.getText().toString())?Double.parseDouble(holder.earthenEditBox.getText().toString()):0 :0;
                Double cementedvalue=nullCheck(holder.cementedEditBox.getText())? holder.cementedEditBox.getText().toString().trim().length()>0 && isNumeric(holder.cementedEditBox.getText().toString())?Double.parseDouble(holder.cementedEditBox.getText().toString()):0 :0;
                Double hdpevalue=nullCheck(holder.hdpeEditBox.getText())? holder.hdpeEditBox.getText().toString().trim().length()>0 && isNumeric(holder.hdpeEditBox.getText().toString())?Double.parseDouble(holder.hdpeEditBox.getText().toString()):0 :0;
                Double combvalue=nullCheck(holder.combEditBox.getText())? holder.combEditBox.getText().toString().trim().length()>0 && isNumeric(holder.combEditBox.getText().toString())?Double.parseDouble(holder.combEditBox.getText().toString()):0 :0;
                Double unitpricevalue=nullCheck(holder.unitEditBox.getText())? holder.unitEditBox.getText().toString().trim().length()>0 && isNumeric(holder.unitEditBox.getText().toString())?Double.parseDouble(holder.unitEditBox.getText().toString()):0 :0;
                // The sum is multiplied before any rounding, and both figures are then rounded to
                // two decimals. For 1.004 at unit price 100, the quantity shows 1.0 and the income
                // 100.4.
                Double initputquantity=earthenvalue+cementedvalue+hdpevalue+combvalue;
                Double totalvalue=initputquantity*unitpricevalue;
                Double finalInputQty =Math.round(initputquantity *100D)/100D;
                Double finalIncomeValue =Math.round(totalvalue *100D)/100D;
                // This runs in onTextChanged, which Android calls on every watcher before any
                // afterTextChanged. The holder's listener call therefore already sees these new
                // totals.
                holder.totalQty.setText(finalInputQty.toString());
                holder.totalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalIncomeValue.toString());
            }
        });
        holder.cementedEditBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double earthenvalue=nullCheck(holder.earthenEditBox.getText())? holder.earthenEditBox.getText().toString().trim().length()>0 && isNumeric(holder.earthenEditBox.getText().toString())?Double.parseDouble(holder.earthenEditBox.getText().toString()):0 :0;
                Double cementedvalue=nullCheck(holder.cementedEditBox.getText())? holder.cementedEditBox.getText().toString().trim().length()>0 && isNumeric(holder.cementedEditBox.getText().toString())?Double.parseDouble(holder.cementedEditBox.getText().toString()):0 :0;
                Double hdpevalue=nullCheck(holder.hdpeEditBox.getText())? holder.hdpeEditBox.getText().toString().trim().length()>0 && isNumeric(holder.hdpeEditBox.getText().toString())?Double.parseDouble(holder.hdpeEditBox.getText().toString()):0 :0;
                Double combvalue=nullCheck(holder.combEditBox.getText())? holder.combEditBox.getText().toString().trim().length()>0 && isNumeric(holder.combEditBox.getText().toString())?Double.parseDouble(holder.combEditBox.getText().toString()):0 :0;
                Double unitpricevalue=nullCheck(holder.unitEditBox.getText())? holder.unitEditBox.getText().toString().trim().length()>0 && isNumeric(holder.unitEditBox.getText().toString())?Double.parseDouble(holder.unitEditBox.getText().toString()):0 :0;
                // This watcher rounds the quantity before multiplying, so its income uses the
                // rounded figure. For 1.004 at unit price 100 it shows 1.0 and 100.0, where the
                // other four watchers show 1.0 and 100.4.
                Double initputquantity=Math.round((earthenvalue+cementedvalue+hdpevalue+combvalue) *100D)/100D;
                Double totalvalue=Math.round(initputquantity*unitpricevalue *100D)/100D;
                holder.totalQty.setText(initputquantity.toString());
                holder.totalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + totalvalue.toString());
            }
        });
        // Same computation and rounding order as the earthen watcher.
        holder.hdpeEditBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double earthenvalue=nullCheck(holder.earthenEditBox.getText())? holder.earthenEditBox.getText().toString().trim().length()>0 && isNumeric(holder.earthenEditBox.getText().toString())?Double.parseDouble(holder.earthenEditBox.getText().toString()):0 :0;
                Double cementedvalue=nullCheck(holder.cementedEditBox.getText())? holder.cementedEditBox.getText().toString().trim().length()>0 && isNumeric(holder.cementedEditBox.getText().toString())?Double.parseDouble(holder.cementedEditBox.getText().toString()):0 :0;
                Double hdpevalue=nullCheck(holder.hdpeEditBox.getText())? holder.hdpeEditBox.getText().toString().trim().length()>0 && isNumeric(holder.hdpeEditBox.getText().toString())?Double.parseDouble(holder.hdpeEditBox.getText().toString()):0 :0;
                Double combvalue=nullCheck(holder.combEditBox.getText())? holder.combEditBox.getText().toString().trim().length()>0 && isNumeric(holder.combEditBox.getText().toString())?Double.parseDouble(holder.combEditBox.getText().toString()):0 :0;
                Double unitpricevalue=nullCheck(holder.unitEditBox.getText())? holder.unitEditBox.getText().toString().trim().length()>0 && isNumeric(holder.unitEditBox.getText().toString())?Double.parseDouble(holder.unitEditBox.getText().toString()):0 :0;
                Double initputquantity=earthenvalue+cementedvalue+hdpevalue+combvalue;
                Double totalvalue=initputquantity*unitpricevalue;
                Double finalInputQty =Math.round(initputquantity *100D)/100D;
                Double finalIncomeValue =Math.round(totalvalue *100D)/100D;
                holder.totalQty.setText(finalInputQty.toString());
                holder.totalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalIncomeValue.toString());
            }
        });
        // Same computation and rounding order as the earthen watcher.
        holder.combEditBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double earthenvalue=nullCheck(holder.earthenEditBox.getText())? holder.earthenEditBox.getText().toString().trim().length()>0 && isNumeric(holder.earthenEditBox.getText().toString())?Double.parseDouble(holder.earthenEditBox.getText().toString()):0 :0;
                Double cementedvalue=nullCheck(holder.cementedEditBox.getText())? holder.cementedEditBox.getText().toString().trim().length()>0 && isNumeric(holder.cementedEditBox.getText().toString())?Double.parseDouble(holder.cementedEditBox.getText().toString()):0 :0;
                Double hdpevalue=nullCheck(holder.hdpeEditBox.getText())? holder.hdpeEditBox.getText().toString().trim().length()>0 && isNumeric(holder.hdpeEditBox.getText().toString())?Double.parseDouble(holder.hdpeEditBox.getText().toString()):0 :0;
                Double combvalue=nullCheck(holder.combEditBox.getText())? holder.combEditBox.getText().toString().trim().length()>0 && isNumeric(holder.combEditBox.getText().toString())?Double.parseDouble(holder.combEditBox.getText().toString()):0 :0;
                Double unitpricevalue=nullCheck(holder.unitEditBox.getText())? holder.unitEditBox.getText().toString().trim().length()>0 && isNumeric(holder.unitEditBox.getText().toString())?Double.parseDouble(holder.unitEditBox.getText().toString()):0 :0;
                Double initputquantity=earthenvalue+cementedvalue+hdpevalue+combvalue;
                Double totalvalue=initputquantity*unitpricevalue;
                Double finalInputQty =Math.round(initputquantity *100D)/100D;
                Double finalIncomeValue =Math.round(totalvalue *100D)/100D;
                holder.totalQty.setText(finalInputQty.toString());
                holder.totalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalIncomeValue.toString());
            }
        });
        // A unit-price edit leaves the summed quantity unchanged and only rescales the income. For
        // quantity 3.5, changing the price from 1200 to 1000 moves the income from 4200.0 to
        // 3500.0.
        holder.unitEditBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double earthenvalue=nullCheck(holder.earthenEditBox.getText())? holder.earthenEditBox.getText().toString().trim().length()>0 && isNumeric(holder.earthenEditBox.getText().toString())?Double.parseDouble(holder.earthenEditBox.getText().toString()):0 :0;
                Double cementedvalue=nullCheck(holder.cementedEditBox.getText())? holder.cementedEditBox.getText().toString().trim().length()>0 && isNumeric(holder.cementedEditBox.getText().toString())?Double.parseDouble(holder.cementedEditBox.getText().toString()):0 :0;
                Double hdpevalue=nullCheck(holder.hdpeEditBox.getText())? holder.hdpeEditBox.getText().toString().trim().length()>0 && isNumeric(holder.hdpeEditBox.getText().toString())?Double.parseDouble(holder.hdpeEditBox.getText().toString()):0 :0;
                Double combvalue=nullCheck(holder.combEditBox.getText())? holder.combEditBox.getText().toString().trim().length()>0 && isNumeric(holder.combEditBox.getText().toString())?Double.parseDouble(holder.combEditBox.getText().toString()):0 :0;
                Double unitpricevalue=nullCheck(holder.unitEditBox.getText())? holder.unitEditBox.getText().toString().trim().length()>0 && isNumeric(holder.unitEditBox.getText().toString())?Double.parseDouble(holder.unitEditBox.getText().toString()):0 :0;
                Double initputquantity=earthenvalue+cementedvalue+hdpevalue+combvalue;
                Double totalvalue=initputquantity*unitpricevalue;
                Double finalInputQty =Math.round(initputquantity *100D)/100D;
                Double finalIncomeValue =Math.round(totalvalue *100D)/100D;
                holder.totalQty.setText(finalInputQty.toString());
                holder.totalIncome.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>") + finalIncomeValue.toString());
            }
        });

    }
    /**
     * Double.parseDouble also accepts surrounding whitespace, a trailing d or f, hexadecimal
     * floats and the words NaN and Infinity, so such text passes and is summed as that value. A
     * null argument would throw NullPointerException, which is not caught here; the watchers only
     * pass toString() results.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // The footer check in onBindViewHolder depends on this count and treats index size - 1 as
        // the last row.
        return items.size();
    }

    /**
     * The class is not static, so it can reach the adapter's two listeners. It acts as its own
     * click listener and as an extra text watcher on every box.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        TextView keyIndicatorName, totalIncome, totalQty;
        EditText earthenEditBox, cementedEditBox, hdpeEditBox, combEditBox, unitEditBox;
        LinearLayout linearBroodText;
        /**
         * Each box's own background, read before any bind could disable it, so that enabled rows
         * can restore it.
         */
        Drawable earthenBackground, cementedBackground, hdpeBackground, combBackground, unitBackground;
        /**
         * onBindViewHolder sets this on the holder's first bind. It is never cleared, because the
         * watchers stay attached across rebinds.
         */
        boolean watchersAdded;
        FragmentCommunication mComminication;
        public ViewHolder(View itemView, FragmentCommunication communication) {
            super(itemView);
            keyIndicatorName = itemView.findViewById(R.id.inckeyIndicatorText);
            totalQty = itemView.findViewById(R.id.inctotalQtyValue);
            totalIncome = itemView.findViewById(R.id.inctotalIncomeValue);
            earthenEditBox = itemView.findViewById(R.id.incearthenValueEntry);
            cementedEditBox = itemView.findViewById(R.id.inccementedValueEntry);
            hdpeEditBox = itemView.findViewById(R.id.inchdpeValueEntry);
            combEditBox = itemView.findViewById(R.id.inccombValueEntry);
            unitEditBox = itemView.findViewById(R.id.unitValueEntry);
            linearBroodText = itemView.findViewById(R.id.lastRowText);
            earthenBackground = earthenEditBox.getBackground();
            cementedBackground = cementedEditBox.getBackground();
            hdpeBackground = hdpeEditBox.getBackground();
            combBackground = combEditBox.getBackground();
            unitBackground = unitEditBox.getBackground();
            mComminication = communication;
            // Every box change reaches afterTextChanged below, whether typed or set during
            // binding. This watcher is added before the recalculating ones, so it sits first in
            // each box's watcher list.
            itemView.setOnClickListener(this);
            earthenEditBox.addTextChangedListener(this);
            cementedEditBox.addTextChangedListener(this);
            hdpeEditBox.addTextChangedListener(this);
            combEditBox.addTextChangedListener(this);
            unitEditBox.addTextChangedListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION while adapter updates are
            // pending, and that value is passed on unchanged.
            onClickedImage.OnIndicatorSelected(getAdapterPosition());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This fires for each of the five boxes, including every setText during binding. The
            // listener receives live views rather than values, so it reads whatever the boxes and
            // totals hold at that moment.
            incroiValueChangedListener.onIncRoiValueChanged(earthenEditBox, cementedEditBox,hdpeEditBox,combEditBox,unitEditBox,totalQty,totalIncome, getAdapterPosition());
        }
    }
    /**
     * Used for DTO values and for EditText.getText() results. It tests only for null, so an empty
     * string or Editable passes.
     */
    public boolean nullCheck(Object object){
        return object != null;
    }

    /**
     * Receives the row's views rather than parsed numbers. The adapter never writes edited values
     * back to the DTOs, so they leave it through this call.
     */
    public interface IncRoiValueChangedListener {
        void onIncRoiValueChanged(EditText earthenEditBox,EditText cementedEditBox,EditText hdpeEditBox,EditText combEditBox,EditText unitEditBox,TextView totalQty,TextView totalIncome, int position);
    }

    /**
     * Invoked with the tapped row's position whenever anywhere on the row's item view is clicked.
     */
    public interface OnClickedImage {
        public void OnIndicatorSelected(int position);
    }
}
