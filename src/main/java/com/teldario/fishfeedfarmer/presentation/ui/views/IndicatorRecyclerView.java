/*
 * Renders one editable row per water indicator, showing its name, its ideal range and an input
 * box. Temperature and Dissolved Oxygen also get a unit after the name. onBindViewHolder fills the
 * box from the stored value, then attaches a fresh range watcher that restyles the box (default,
 * amber or red background) as the user types, compared against the item's ideal and tolerance
 * bounds. Separately, each holder's own watcher reports every text change to
 * IndicatorValueChangedListener with the box and adapter position, and row clicks go to
 * OnClickedImage; the adapter itself never writes an entered value back into items.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.presentation.ui.FragmentCommunication;

import java.util.List;

public class IndicatorRecyclerView extends RecyclerView.Adapter<IndicatorRecyclerView.ViewHolder> {
    /**
     * Stored as given, not copied, so changes the caller makes to the list show up on the next
     * bind.
     */
    private List<WaterIndicatorDTO> items;
    private final Context mContext;
    private FragmentCommunication mCommunicator;
    OnClickedImage onClickedImage;
    IndicatorValueChangedListener indicatorValueChangedListener;

    public IndicatorRecyclerView(List<WaterIndicatorDTO> items, Context context, OnClickedImage onClickedImage, IndicatorValueChangedListener indicatorValueChangedListener) {
        this.mContext = context;
        this.items = items;
        this.onClickedImage = onClickedImage;
        this.indicatorValueChangedListener = indicatorValueChangedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.indicator_recycler_view, parent, false);
        return new ViewHolder(view, mCommunicator);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the exact strings "Temperature" and "Dissolved Oxygen" get a unit suffix; any other
        // parameter is shown as it is.
        if (items.get(position).getParameter().equals("Temperature")) {
            holder.indicatorName.setText(items.get(position).getParameter() + " (\u00B0C)");
        } else if (items.get(position).getParameter().equals("Dissolved Oxygen")) {
            holder.indicatorName.setText(items.get(position).getParameter() + " (ppm)");
        } else
            holder.indicatorName.setText(items.get(position).getParameter());
        holder.indicatorRange.setText("Ideal Range: " + items.get(position).getIdealMinRange() + " - " + items.get(position).getIdealMaxRange());

        // The previous watcher is removed before the text is set, so binding a recycled holder
        // does not run the old row's colouring on the new text. The new watcher is only added
        // after setText, so the bound value is not coloured until the user edits it.
        if (holder.rangeWatcher != null)
            holder.indicatorEditBox.removeTextChangedListener(holder.rangeWatcher);
        // A null value empties the box and clears its error. Only a stored value is
        // written in and checked.
        if (nullCheck(items.get(position).getIndicatorValue())) {
            // setText also fires the holder's permanent watcher, here and in the else branch, so
            // IndicatorValueChangedListener hears of the bound value during binding as well as on
            // user edits.
            holder.indicatorEditBox.setText(items.get(position).getIndicatorValue().toString(), TextView.BufferType.EDITABLE);
            // A stored value that trims to empty or fails isNumeric is flagged as mandatory; a
            // numeric value sets no error here.
            if (items.get(position).getIndicatorValue().toString().trim().length() <= 0 || !isNumeric(items.get(position).getIndicatorValue().toString()))
                holder.indicatorEditBox.setError("This is a mandatory field");
        } else {
            holder.indicatorEditBox.setText("", TextView.BufferType.EDITABLE);
            holder.indicatorEditBox.setError(null);
        }
        // The watcher captures this bind's position and reads the bounds from items again on every
        // keystroke.
        holder.rangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null)
                    return;
                else {
                    if (s.length() != 0) {

                        // Worked example with ideal 6.5 to 8.5 and tolerance 6.0 to 9.0: 7 takes
                        // the first branch (default box), 6.2 or 8.8 the amber branch, and 5 or
                        // 9.5 the red branch. The ideal bounds themselves count as ideal and the
                        // tolerance bounds as amber.
                        if (isNumeric(s.toString())) {
                            if (Double.parseDouble(s.toString()) >= items.get(position).getIdealMinRange() && Double.parseDouble(s.toString()) <= items.get(position).getIdealMaxRange()) {
                                holder.indicatorEditBox.setTextColor(Color.WHITE);
                                holder.indicatorEditBox.setBackgroundResource(R.drawable.editinputbox);
                                holder.indicatorEditBox.setError(null);
                            } else if ((Double.parseDouble(s.toString()) >= items.get(position).getToleranceLowerMinRange()
                                    && Double.parseDouble(s.toString()) < items.get(position).getIdealMinRange())

                                    || (Double.parseDouble(s.toString()) > items.get(position).getIdealMaxRange()

                                    && Double.parseDouble(s.toString()) <= items.get(position).getToleranceUpperMaxRange())) {
                                holder.indicatorEditBox.setTextColor(Color.WHITE);
                                holder.indicatorEditBox.setBackgroundResource(R.drawable.editinputbox_amber);
                                holder.indicatorEditBox.setError(null);
                            } else if ((Double.parseDouble(s.toString()) < items.get(position).getToleranceLowerMinRange()
                                    || Double.parseDouble(s.toString()) > items.get(position).getToleranceUpperMaxRange())) {
                                holder.indicatorEditBox.setTextColor(Color.WHITE);
                                holder.indicatorEditBox.setBackgroundResource(R.drawable.editinputbox_red);

                                holder.indicatorEditBox.setError(null);
                            }
                        } else {
                            // Non-numeric text switches to the non-mandatory style with black text
                            // but keeps any error already shown.
                            holder.indicatorEditBox.setBackgroundResource(R.drawable.editinput_nonmandatory);
                            holder.indicatorEditBox.setTextColor(Color.BLACK);
                        }
                    } else {
                        // Clearing the box restores the non-mandatory style and drops the error;
                        // the text colour stays whatever was last set.
                        holder.indicatorEditBox.setBackgroundResource(R.drawable.editinput_nonmandatory);
                        holder.indicatorEditBox.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.indicatorEditBox.addTextChangedListener(holder.rangeWatcher);
    }

    /**
     * Accepts anything Double.parseDouble accepts, including surrounding whitespace, a sign,
     * exponents like "1e3", and "NaN" or "Infinity". A null string throws NullPointerException,
     * which is not caught here.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each holder registers itself as a TextWatcher once, at creation, and keeps it for its
     * lifetime, unlike rangeWatcher, which is swapped on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        TextView indicatorName;
        TextView indicatorRange;
        EditText indicatorEditBox;
        /**
         * The watcher added by the last bind, kept so the next bind can remove it.
         */
        TextWatcher rangeWatcher;
        FragmentCommunication mComminication;
        public LinearLayout linear;

        public ViewHolder(View itemView, FragmentCommunication communicator) {
            super(itemView);
            indicatorName = (TextView) itemView.findViewById(R.id.indicatorName);
            indicatorRange = (TextView) itemView.findViewById(R.id.indicatorRange);
            indicatorEditBox = (EditText) itemView.findViewById(R.id.indicatorEdit);
            mComminication = communicator;
            itemView.setOnClickListener(this);
            indicatorEditBox.addTextChangedListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a position, and that value is passed on unchanged.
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
            // Fires after every change, including setText during binding, and passes the box
            // itself so the listener reads its current text.
            indicatorValueChangedListener.onIndicatorValueChanged(indicatorEditBox, getAdapterPosition());
        }
    }

    /**
     * Returns true for any non-null object and false for null.
     */
    public boolean nullCheck(Object nullCheck) {
        return nullCheck != null ? true : false;
    }

    /**
     * Callback for row taps, receiving the tapped row's adapter position.
     */
    public interface OnClickedImage {
        public void OnIndicatorSelected(int position);
    }

    /**
     * Callback for edits, receiving the edited box and its row's adapter position.
     */
    public interface IndicatorValueChangedListener {
        void onIndicatorValueChanged(EditText editText, int position);
    }
}
