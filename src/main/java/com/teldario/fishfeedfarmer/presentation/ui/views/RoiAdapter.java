/*
 * Binds a list of operation-cost rows to a RecyclerView, each row showing a key indicator name,
 * four numeric entry boxes and a total. onBindViewHolder copies the row's stored values into the
 * views, disables the boxes when the row is marked view-only, and then attaches four fresh
 * watchers that add up the boxes on each change and write the sum into the total view. Each holder
 * also watches its own boxes from creation and, after each edit, hands the boxes, the total view
 * and the row position to RoiValueChangedListener. A binding flag on the holder, set only while
 * the bind writes stored values, keeps those writes from reaching that listener. Tapping a row
 * reports its position to OnClickedImage.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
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

public class RoiAdapter extends RecyclerView.Adapter<RoiAdapter.ViewHolder> {
  private FragmentCommunication mCommunicator;
  private final Context mContext;
  /**
   * The caller's list itself is kept, so the row count and row data are whatever that list holds
   * when the RecyclerView asks.
   */
  private List<OperationCostDTO> items;
  /**
   * Called without a null check from every row click, so it must be supplied.
   */
  OnClickedImage onClickedImage;
  /**
   * Called without a null check after each user edit of any entry box; it receives views rather
   * than numbers, so it reads the current text and total itself.
   */
  RoiValueChangedListener roiValueChangedListener;

  public interface OnClickedImage {
    void OnIndicatorSelected(int selectedIndicatorPostion);
  }

  public interface RoiValueChangedListener {
    /**
     * The views passed are those of the holder being edited, so their text already includes the
     * edit that caused the call.
     */
    void onRoiValueChanged(EditText earthen, EditText cemented, EditText hdpe, EditText combination,
        TextView totalCost, int position);
  }

  public RoiAdapter(List<OperationCostDTO> items, Context context, OnClickedImage onClickedImage,
      RoiValueChangedListener roiValueChangedListener) {
    this.mContext = context;
    this.items = items;
    this.onClickedImage = onClickedImage;
    this.roiValueChangedListener = roiValueChangedListener;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.operation_table_recyclerview, parent, false);
    return new ViewHolder(v, this.mCommunicator);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, final int position) {
    holder.keyIndicatorName.setText(items.get(position).getKeyIndicator());

    items.get(position).getCalculateRoi();

    // A view-only row disables all four boxes and swaps in the disabled background, so the user
    // cannot type into them.
    if (items.get(position).getViewRoi()) {
      holder.earthenEditBox.setEnabled(false);
      holder.earthenEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);
      holder.cementedEditBox.setEnabled(false);
      holder.cementedEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);
      holder.hdpeEditBox.setEnabled(false);
      holder.hdpeEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);
      holder.combEditBox.setEnabled(false);
      holder.combEditBox.setBackgroundResource(R.drawable.editinputbox_disabled);
    }
    // A null total clears the total view's text. Here the sign has no trailing space,
    // while the watchers below add one.
    if (nullCheck(items.get(position).getTotalCost())) {
      holder.totalCost.setText(Html.fromHtml("<font color='#000000'>&#8358;</font>")
          + items.get(position).getTotalCost().toString());
    } else {
      holder.totalCost.setText("");
    }

    // Each box is filled with its value, or cleared when it is null. The watchers of an earlier
    // bind are removed first, so these setText calls run before this bind adds its own watchers,
    // and the holder's watcher ignores them.
    holder.earthenEditBox.removeTextChangedListener(holder.earthenWatcher);
    holder.cementedEditBox.removeTextChangedListener(holder.cementedWatcher);
    holder.hdpeEditBox.removeTextChangedListener(holder.hdpeWatcher);
    holder.combEditBox.removeTextChangedListener(holder.combWatcher);
    // The holder's own watcher, added in its constructor and never removed, still fires for the
    // setText calls below; this flag makes it return early for them.
    holder.binding = true;
    // A stored Double is shown through Double.toString, so 2500 appears as 2500.0.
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
    // Cleared before the new watchers are added, so from here on every change to a box reaches the
    // listener.
    holder.binding = false;

    // Each entry box recomputes the row total from all four boxes
    holder.earthenEditBox.addTextChangedListener(holder.earthenWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

      }

      // Android calls every watcher's onTextChanged before any afterTextChanged, so the total is
      // rewritten here before the holder's afterTextChanged passes the total view on.
      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        Double TotalCount = 0.0;
        // A box counts as 0.0 unless its text is non-empty after trimming and parses as a double;
        // e.g. earthen 1.5, cemented empty, hdpe abc, combination 2 gives 1.5 + 0 + 0 + 2 = 3.5,
        // shown after the sign as 3.5.
        Double c2 = nullCheck(holder.earthenEditBox.getText()) && holder.earthenEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.earthenEditBox.getText().toString()) ? Double.parseDouble(
            holder.earthenEditBox.getText().toString()) : 0.0;
        Double c3 = nullCheck(holder.cementedEditBox.getText()) && holder.cementedEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.cementedEditBox.getText().toString()) ? Double.parseDouble(
            holder.cementedEditBox.getText().toString()) : 0.0;
        Double c4 = nullCheck(holder.hdpeEditBox.getText()) && holder.hdpeEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.hdpeEditBox.getText().toString()) ? Double.parseDouble(
            holder.hdpeEditBox.getText().toString()) : 0.0;
        Double c5 = nullCheck(holder.combEditBox.getText()) && holder.combEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.combEditBox.getText().toString()) ? Double.parseDouble(
            holder.combEditBox.getText().toString()) : 0.0;
        TotalCount = c2 + c3 + c4 + c5;
        holder.totalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>")
            + TotalCount.toString());
      }

      @Override public void afterTextChanged(Editable arg0) {

      }
    });
    // Same sum as the earthen watcher; each box gets its own watcher so that editing any of them
    // refreshes the total.
    holder.cementedEditBox.addTextChangedListener(holder.cementedWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        Double TotalCount = 0.0;
        Double c2 = nullCheck(holder.earthenEditBox.getText()) && holder.earthenEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.earthenEditBox.getText().toString()) ? Double.parseDouble(
            holder.earthenEditBox.getText().toString()) : 0.0;
        Double c3 = nullCheck(holder.cementedEditBox.getText()) && holder.cementedEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.cementedEditBox.getText().toString()) ? Double.parseDouble(
            holder.cementedEditBox.getText().toString()) : 0.0;
        Double c4 = nullCheck(holder.hdpeEditBox.getText()) && holder.hdpeEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.hdpeEditBox.getText().toString()) ? Double.parseDouble(
            holder.hdpeEditBox.getText().toString()) : 0.0;
        Double c5 = nullCheck(holder.combEditBox.getText()) && holder.combEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.combEditBox.getText().toString()) ? Double.parseDouble(
            holder.combEditBox.getText().toString()) : 0.0;
        TotalCount = c2 + c3 + c4 + c5;
        holder.totalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>")
            + TotalCount.toString());
      }

      @Override public void afterTextChanged(Editable arg0) {

      }
    });

    // Same sum again, but this watcher rounds it before showing it, unlike the other three.
    holder.hdpeEditBox.addTextChangedListener(holder.hdpeWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        Double TotalCount = 0.0;
        Double c2 = nullCheck(holder.earthenEditBox.getText()) && holder.earthenEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.earthenEditBox.getText().toString()) ? Double.parseDouble(
            holder.earthenEditBox.getText().toString()) : 0.0;
        Double c3 = nullCheck(holder.cementedEditBox.getText()) && holder.cementedEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.cementedEditBox.getText().toString()) ? Double.parseDouble(
            holder.cementedEditBox.getText().toString()) : 0.0;
        Double c4 = nullCheck(holder.hdpeEditBox.getText()) && holder.hdpeEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.hdpeEditBox.getText().toString()) ? Double.parseDouble(
            holder.hdpeEditBox.getText().toString()) : 0.0;
        Double c5 = nullCheck(holder.combEditBox.getText()) && holder.combEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.combEditBox.getText().toString()) ? Double.parseDouble(
            holder.combEditBox.getText().toString()) : 0.0;
        TotalCount = c2 + c3 + c4 + c5;

        // round to two decimal places
        double digit = Math.round(TotalCount * 100);

        // Math.round returns a long that is widened into digit, and dividing by 100 in double
        // arithmetic keeps two decimals; e.g. 0.1 + 0.2 = 0.30000000000000004, times 100 rounds to
        // 30, and 30 / 100 shows as 0.3.
        TotalCount = digit / 100;

        holder.totalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>")
            + TotalCount.toString());
      }

      @Override public void afterTextChanged(Editable arg0) {

      }
    });

    // Same unrounded sum as the earthen and cemented watchers.
    holder.combEditBox.addTextChangedListener(holder.combWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

      }

      @Override public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        Double TotalCount = 0.0;
        Double c2 = nullCheck(holder.earthenEditBox.getText()) && holder.earthenEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.earthenEditBox.getText().toString()) ? Double.parseDouble(
            holder.earthenEditBox.getText().toString()) : 0.0;
        Double c3 = nullCheck(holder.cementedEditBox.getText()) && holder.cementedEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.cementedEditBox.getText().toString()) ? Double.parseDouble(
            holder.cementedEditBox.getText().toString()) : 0.0;
        Double c4 = nullCheck(holder.hdpeEditBox.getText()) && holder.hdpeEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.hdpeEditBox.getText().toString()) ? Double.parseDouble(
            holder.hdpeEditBox.getText().toString()) : 0.0;
        Double c5 = nullCheck(holder.combEditBox.getText()) && holder.combEditBox.getText()
            .toString()
            .trim()
            .length() > 0 && isNumeric(holder.combEditBox.getText().toString()) ? Double.parseDouble(
            holder.combEditBox.getText().toString()) : 0.0;
        TotalCount = c2 + c3 + c4 + c5;
        holder.totalCost.setText(Html.fromHtml("<font color='#000000'>&#8358; </font>")
            + TotalCount.toString());
      }

      @Override public void afterTextChanged(Editable arg0) {

      }
    });
  }

  /**
   * Accepts whatever Double.parseDouble accepts, including surrounding whitespace, exponents such
   * as 1e3 and the words NaN and Infinity; an empty string throws NumberFormatException and yields
   * false. Only that exception is caught, so str must not be null.
   */
  public static boolean isNumeric(String str) {
    try {
      Double.parseDouble(str);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Returns true when obj is present; the bind uses it to choose between showing a value and
   * clearing the view.
   */
  public boolean nullCheck(Object obj) {
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * An inner class rather than a static one, so onClick and afterTextChanged can reach the
   * adapter's two listeners.
   */
  public class ViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener, TextWatcher {
    public LinearLayout linear;
    TextView keyIndicatorName;
    TextView totalCost;
    EditText earthenEditBox;
    EditText cementedEditBox;
    EditText hdpeEditBox;
    EditText combEditBox;
    /**
     * Watchers added by the latest bind, kept so the next bind of this holder can remove them
     * first; without that, a recycled holder would gain one more watcher per box on every bind.
     */
    TextWatcher earthenWatcher, cementedWatcher, hdpeWatcher, combWatcher;
    /**
     * True only while onBindViewHolder writes stored values into the boxes.
     */
    boolean binding;

    FragmentCommunication mComminication;

    public ViewHolder(View itemView, FragmentCommunication mComminication) {
      super(itemView);
      keyIndicatorName = (TextView) itemView.findViewById(R.id.keyIndicatorText);
      totalCost = (TextView) itemView.findViewById(R.id.totalCostValue);
      earthenEditBox = (EditText) itemView.findViewById(R.id.earthenValueEntry);
      cementedEditBox = (EditText) itemView.findViewById(R.id.cementedValueEntry);
      hdpeEditBox = (EditText) itemView.findViewById(R.id.hdpeValueEntry);
      combEditBox = (EditText) itemView.findViewById(R.id.combValueEntry);
      this.mComminication = mComminication;
      itemView.setOnClickListener(this);
      // Registered once per holder, before any bind watcher, and never removed, so it stays
      // through recycling.
      earthenEditBox.addTextChangedListener(this);
      cementedEditBox.addTextChangedListener(this);
      hdpeEditBox.addTextChangedListener(this);
      combEditBox.addTextChangedListener(this);
    }

    @Override public void onClick(View v) {

      // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the row's position
      // is not known, such as during a pending adapter update, and that value is passed on
      // unchanged.
      onClickedImage.OnIndicatorSelected(getAdapterPosition());
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs for every change to any of the four boxes; during a bind it returns at once, otherwise
     * it reports the row after the bind's watcher has already updated the total.
     */
    @Override public void afterTextChanged(Editable s) {
      if (binding) {
        return;
      }
      // The position has the same NO_POSITION case as in onClick, so the listener should check it
      // before indexing the list.
      roiValueChangedListener.onRoiValueChanged(earthenEditBox, cementedEditBox, hdpeEditBox,
          combEditBox, totalCost, getAdapterPosition());
    }
  }
}
