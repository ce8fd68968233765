/*
 * Lists brand, SKU and quantity rows for a feed dialog in one of two modes chosen at construction:
 * read-only text fields, or editable spinners plus a quantity field. Brand names come from the
 * brandSkuDTOS catalog by matching each row's feed brand id. In edit mode the brand spinner offers
 * every catalog brand, and choosing a brand refills the SKU spinner with that brand's units and
 * preselects the row's feed size. Quantity edits and spinner selections are forwarded, with the
 * holder's position, to QtyValueChangedListener, which receives the widgets themselves; the shown
 * code never writes the edited values back into items. The feedBrandName field is scratch state
 * shared by all rows, set during a bind and read by setDefaultValues immediately after.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTO;
import com.teldario.fishfeedfarmer.presentation.ui.FragmentCommunication;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedDialogViewAdapter extends RecyclerView.Adapter<FeedDialogViewAdapter.ViewHolder> {

    private List<BrandSkuInnerDTO> items;
    private final Context mContext;
    private FragmentCommunication mCommunicator;
    OnClickedImage onClickedImage;
    private ArrayList<String> brand_names;
    private ArrayList<String> sku_Array;
    /**
     * Set during each edit-mode bind to the row's catalog brand name, or null, and read right
     * after by setDefaultValues. Because all rows share it, it holds a meaningful value only
     * during one bind.
     */
    String feedBrandName;
    /**
     * Holds the catalog id of the last brand chosen in any row's brand spinner; all rows share it.
     */
    Long feedBrandId;
    /**
     * The two flags are checked independently. If both are true, the edit branch runs last and
     * leaves the enabled row visible. If both are false, a bind changes the visibility of neither
     * row.
     */
    private Boolean isEditEnabled=false;
    private Boolean isEditDisabled=true;
    /**
     * Catalog of brands with their ids, names and units. A null catalog leaves every brand name
     * empty and the brand spinner with only the placeholder entry.
     */
    private List<BrandSkuDTO> brandSkuDTOS;
    QtyValueChangedListener qtyValueChangedListener;


    public FeedDialogViewAdapter(List<BrandSkuInnerDTO> fishSeedDTS, Context context, OnClickedImage onClickedImage, QtyValueChangedListener qtyValueChangedListener,Boolean isEditEnabled,Boolean isEditDisabled,List<BrandSkuDTO> brandSkuDTOS) {
        mContext = context;
        items = fishSeedDTS;
        this.onClickedImage=onClickedImage;
        this.qtyValueChangedListener=qtyValueChangedListener;
        this.isEditEnabled= isEditEnabled;
        this.isEditDisabled=isEditDisabled;
        this.brandSkuDTOS=brandSkuDTOS;

    }


    @Override
    public FeedDialogViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feedbrand_dialog_recyclerview, parent, false);


        return new FeedDialogViewAdapter.ViewHolder(v,mCommunicator);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Holders are reused, so the brand field is cleared first; otherwise a row with no
        // matching brand would show the previous row's name.
        if(isEditDisabled) {
            holder.disabledRow.setVisibility(View.VISIBLE);
            holder.enabledRow.setVisibility(View.GONE);
            holder.brandDisabledValue.setText("");
            if(nullCheck(items.get(position).getFeedBrandId()) && brandSkuDTOS!=null) {
                for (BrandSkuDTO brandSkuDTO : brandSkuDTOS) {
                    // The last brand whose id matches fills the field. Without a match the field
                    // stays empty.
                    if (brandSkuDTO.getFeedBrandId() == items.get(position).getFeedBrandId()) {
                        holder.brandDisabledValue.setText(brandSkuDTO.getFeedBrandName().toString());

                    }
                }
            }

            if(nullCheck(items.get(position).getFeedSize()))
                holder.skuDisabledValue.setText(items.get(position).getFeedSize().toString());

            if(nullCheck(items.get(position).getQuantity()))
                holder.qtyDisabledValue.setText(items.get(position).getQuantity().toString());
        }
       if(isEditEnabled) {

           holder.disabledRow.setVisibility(View.GONE);
           holder.enabledRow.setVisibility(View.VISIBLE);

           // Reset so that a brand found for an earlier row is not carried into this one.
           feedBrandName = null;
           if(nullCheck(items.get(position).getFeedBrandId()) && brandSkuDTOS!=null) {
               for (BrandSkuDTO brandSkuDTO : brandSkuDTOS) {
                   if (brandSkuDTO.getFeedBrandId() == items.get(position).getFeedBrandId()) {
                       feedBrandName = brandSkuDTO.getFeedBrandName();

                   }
               }
           }


           if(nullCheck(items.get(position).getQuantity()))
               holder.qtyEnabledValue.setText(items.get(position).getQuantity().toString());

           // Rebuilt from the whole catalog on every edit-mode bind, so every row offers the same
           // brands in catalog order.
           brand_names = new ArrayList<>();
           sku_Array = new ArrayList<>();

               if(brandSkuDTOS!=null) {
                   for (BrandSkuDTO brandSkuDTO : brandSkuDTOS) {

                       brand_names.add(brandSkuDTO.getFeedBrandName());
                   }
                   System.out.println(brand_names);
               }
           // Order matters: the new adapter must be on the spinner before setDefaultValues looks
           // up the brand's position in it. The listener installed here then refills the SKU
           // spinner once the brand selection is applied.
           addItemsInBrandSpinner(brand_names, holder,position);
           setDefaultValues(holder,position);


       }

        // The previous bind's watcher is replaced by a new one, on top of the holder's own watcher.
        if(holder.qtyWatcher!=null)
            holder.qtyEnabledValue.removeTextChangedListener(holder.qtyWatcher);
        // When the field becomes empty or non-numeric, the text is replaced with "0.0" and
        // selected, so the next keystroke overwrites it. For example, deleting the only digit of
        // "5" leaves "", which becomes "0.0", and "-" or "." are also reset. The nested setText
        // runs the watchers again, but "0.0" is numeric, so the second pass changes nothing.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(nullCheck(holder.qtyEnabledValue.getText())) {

                    if(!(holder.qtyEnabledValue.getText().toString().trim().length() > 0 && isNumeric(holder.qtyEnabledValue.getText().toString()))) {
                    holder.qtyEnabledValue.setText("0.0");
                    holder.qtyEnabledValue.selectAll();
                    }
                }
                else
                    holder.qtyEnabledValue.setText("0.0");



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.qtyEnabledValue.addTextChangedListener(holder.qtyWatcher);
    }

    /**
     * Selects the brand named by feedBrandName. ArrayAdapter.getPosition returns -1 when the name,
     * including null, is not in the list.
     */
    private void setDefaultValues(FeedDialogViewAdapter.ViewHolder holder,int position) {
        // This is the adapter that addItemsInBrandSpinner installed just before this call in the
        // same bind.
        ArrayAdapter brandSpinnerAdapter=  (ArrayAdapter) holder.brandSpinner.getAdapter(); //cast to an ArrayAdapter
        if(brandSpinnerAdapter!=null && holder.brandSpinner!=null)
            holder.brandSpinner.setSelection(brandSpinnerAdapter.getPosition(feedBrandName));
    }

    /**
     * Installs a fresh brand adapter and a selection listener that rebuilds the SKU spinner.
     * setOnItemSelectedListener replaces the holder's own listener from its constructor, so after
     * an edit-mode bind, brand selections no longer reach onQtyValueChanged. spinnerpos is the
     * adapter position at bind time and is used to read the row's feed size.
     */
    private void addItemsInBrandSpinner(ArrayList<String> brandNames,FeedDialogViewAdapter.ViewHolder holder,int spinnerpos) {
        // An empty list gets one placeholder entry so the spinner has something to show.
        if (brandNames.toArray().length == 0) {
            brandNames.add(0, "---No Options---");
        }

        ArrayAdapter<String> brands;
        brands = HintAdapter.createAdapter(mContext,brandNames);

        brands.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        holder.brandSpinner.setAdapter(brands);
        holder.brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {


                String item = arg0.getItemAtPosition(position).toString();
                // fill the SKU spinner with the units of the selected brand
                String[] skuNames = {};
                sku_Array = new ArrayList<>();

                if (item != "---No Options---") {

                    // If several catalog entries share the name, the last one supplies both the
                    // SKU units and feedBrandId.
                    for(BrandSkuDTO brandSkuDTO:brandSkuDTOS)
                    {
                        if(item.equals(brandSkuDTO.getFeedBrandName()))
                        {
                            skuNames=brandSkuDTO.getUnit();
                            feedBrandId=brandSkuDTO.getFeedBrandId();
                        }
                    }
                    Toast.makeText(mContext, "Selected: " + item, Toast.LENGTH_LONG).show();
                }

                // No units, or no brand matching the name, gives a one-entry placeholder list. For
                // example, a brand with units {"2mm", "4mm"} and a row feed size of "4mm" shows
                // both entries and selects index 1.
                if (skuNames.length == 0) {
                    sku_Array.add(0, "---No Options---");
                } else {
                    for (String iteration : skuNames) {
                        sku_Array.add(iteration);
                    }
                }


                ArrayAdapter<String> sku;
                sku =HintAdapter.createAdapter(mContext,sku_Array);

                sku.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                holder.skuSpinner.setAdapter(sku);

                ArrayAdapter skuSpinnerAdapter=  (ArrayAdapter) holder.skuSpinner.getAdapter(); //cast to an ArrayAdapter
                // A null feed size leaves the selection as is. A size missing from the list makes
                // getPosition return -1.
                if(skuSpinnerAdapter!=null && holder.skuSpinner!=null && items.get(spinnerpos).getFeedSize()!=null)
                    holder.skuSpinner.setSelection(skuSpinnerAdapter.getPosition(items.get(spinnerpos).getFeedSize().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

    }

    /**
     * True when Double.parseDouble accepts the string; surrounding whitespace is trimmed first.
     * For example, " 2 " passes, while "" and "1,5" fail. A null argument throws
     * NullPointerException, which this method does not catch.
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

    /**
     * The holder listens to its own widgets. Card clicks go to OnClickedImage, and quantity
     * changes and spinner selections go to QtyValueChangedListener with the current adapter
     * position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,TextWatcher,AdapterView.OnItemSelectedListener {

        FragmentCommunication mComminication;
        EditText brandDisabledValue;
        EditText skuDisabledValue;
        EditText qtyDisabledValue;
        EditText qtyEnabledValue;
        Spinner brandSpinner;
        Spinner skuSpinner;
        LinearLayout disabledRow,enabledRow;
        /**
         * Watcher added by the latest bind, kept so the next bind can remove it before adding a
         * new one.
         */
        TextWatcher qtyWatcher;


        public ViewHolder(View itemView, FragmentCommunication communication) {
            super(itemView);

            brandDisabledValue=(EditText)itemView.findViewById(R.id.brandValueEntry);
            skuDisabledValue=(EditText) itemView.findViewById(R.id.skuValueEntry);
            qtyDisabledValue=(EditText)itemView.findViewById(R.id.qtyValueEntry);
            qtyEnabledValue=(EditText)itemView.findViewById(R.id.qtyDialogEdit);
            brandSpinner=(Spinner)itemView.findViewById(R.id.feedDialogSpinner);
            skuSpinner=(Spinner)itemView.findViewById(R.id.skuDialogSpinner);
            disabledRow=(LinearLayout) itemView.findViewById(R.id.disabledRow);
            enabledRow=(LinearLayout) itemView.findViewById(R.id.enabledRow);

            mComminication=communication;
            itemView.setOnClickListener(this);
            qtyEnabledValue.addTextChangedListener(this);
            brandSpinner.setOnItemSelectedListener(this);
            skuSpinner.setOnItemSelectedListener(this);
        }


        @Override
        public void onClick(View v) {
            // No position check is done here, so during layout changes the listener can receive
            // NO_POSITION (-1).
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
            // Runs after each change to the field, including the "0.0" replacement made by the
            // bind's watcher, so the listener sees the text as it stands then.
            qtyValueChangedListener.onQtyValueChanged(brandSpinner,skuSpinner,qtyEnabledValue,getAdapterPosition());

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
            // Reached from the SKU spinner, and from the brand spinner only until an edit-mode
            // bind replaces that spinner's listener.
            qtyValueChangedListener.onQtyValueChanged(brandSpinner,skuSpinner,qtyEnabledValue,getAdapterPosition());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }



    /**
     * True for any non-null argument of any type.
     */
    public boolean nullCheck(Object View){
        return (View != null);
    }
    /**
     * Called with the holder's adapter position, not with a brand id.
     */
    public interface OnClickedImage {
        void OnIndicatorSelected( int feedBrandId);
    }
    /**
     * Receives the row's widgets instead of their values, so the implementer reads the brand, SKU
     * and quantity itself. spinnerPosition is the holder's adapter position.
     */
    public interface QtyValueChangedListener
    {
        void onQtyValueChanged(Spinner spinner, Spinner skuSpinner,EditText qtyEditText,int spinnerPosition);

    }



}
