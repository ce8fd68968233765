/*
 * Wires the fragment's annotated view fields to the views of an inflated layout, then clears them
 * again. bind looks up each id through the finder, which treats every id as required, and casts
 * the view to the declared type of its field. unbind sets the same fifteen fields back to null, so
 * the fragment keeps no view references once its view is gone. The quoted field names describe the
 * field in the finder's error message when a view is missing or has the wrong type.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class ViewRoiFragment$$ViewBinder<T extends ViewRoiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is a scratch holder reused by each lookup, right before that lookup's cast.
    View view;
    // findRequiredView fails rather than returning null when the id is absent from source, so a
    // layout without any one of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.tableOneViewLayout, "field 'tableOneLayout'");
    // castView takes its result type from the target field, so the view found under this id must
    // really be a LinearLayout, and likewise for each pair below.
    target.tableOneLayout = finder.castView(view, R.id.tableOneViewLayout, "field 'tableOneLayout'");
    view = finder.findRequiredView(source, R.id.tableTwoViewLayout, "field 'tableTwoLayout'");
    target.tableTwoLayout = finder.castView(view, R.id.tableTwoViewLayout, "field 'tableTwoLayout'");
    view = finder.findRequiredView(source, R.id.arrowOperationalCostView, "field 'arrowOperationalCost'");
    target.arrowOperationalCost = finder.castView(view, R.id.arrowOperationalCostView, "field 'arrowOperationalCost'");
    view = finder.findRequiredView(source, R.id.arrowIncomeView, "field 'arrowIncome'");
    target.arrowIncome = finder.castView(view, R.id.arrowIncomeView, "field 'arrowIncome'");
    view = finder.findRequiredView(source, R.id.operationalRowViewClick, "field 'operationalRowClick'");
    target.operationalRowClick = finder.castView(view, R.id.operationalRowViewClick, "field 'operationalRowClick'");
    view = finder.findRequiredView(source, R.id.incomeRowViewClick, "field 'incomeRowClick'");
    target.incomeRowClick = finder.castView(view, R.id.incomeRowViewClick, "field 'incomeRowClick'");
    view = finder.findRequiredView(source, R.id.finalOperationalCostView, "field 'finalOperationalCost'");
    target.finalOperationalCost = finder.castView(view, R.id.finalOperationalCostView, "field 'finalOperationalCost'");
    view = finder.findRequiredView(source, R.id.finalIncomeView, "field 'finalIncome'");
    target.finalIncome = finder.castView(view, R.id.finalIncomeView, "field 'finalIncome'");
    view = finder.findRequiredView(source, R.id.finalQtyView, "field 'finalQty'");
    target.finalQty = finder.castView(view, R.id.finalQtyView, "field 'finalQty'");
    // The ids valueroi1View, valueroi2View and valueroi3View go to profit, prodCost and
    // profitMargin, in that order. The id names do not match the field names, so keep each pair
    // together when editing.
    view = finder.findRequiredView(source, R.id.valueroi1View, "field 'profit'");
    target.profit = finder.castView(view, R.id.valueroi1View, "field 'profit'");
    view = finder.findRequiredView(source, R.id.valueroi2View, "field 'prodCost'");
    target.prodCost = finder.castView(view, R.id.valueroi2View, "field 'prodCost'");
    view = finder.findRequiredView(source, R.id.valueroi3View, "field 'profitMargin'");
    target.profitMargin = finder.castView(view, R.id.valueroi3View, "field 'profitMargin'");
    view = finder.findRequiredView(source, R.id.viewImg, "field 'viewImg'");
    target.viewImg = finder.castView(view, R.id.viewImg, "field 'viewImg'");
    view = finder.findRequiredView(source, R.id.commonRemarksViewEdit, "field 'commonRemarksEdit'");
    target.commonRemarksEdit = finder.castView(view, R.id.commonRemarksViewEdit, "field 'commonRemarksEdit'");
    view = finder.findRequiredView(source, R.id.dateRangeSpinner, "field 'dateRangeSpinner'");
    target.dateRangeSpinner = finder.castView(view, R.id.dateRangeSpinner, "field 'dateRangeSpinner'");
  }

  @Override
  public void unbind(T target) {
    target.tableOneLayout = null;
    target.tableTwoLayout = null;
    target.arrowOperationalCost = null;
    target.arrowIncome = null;
    target.operationalRowClick = null;
    target.incomeRowClick = null;
    target.finalOperationalCost = null;
    target.finalIncome = null;
    target.finalQty = null;
    target.profit = null;
    target.prodCost = null;
    target.profitMargin = null;
    target.viewImg = null;
    target.commonRemarksEdit = null;
    target.dateRangeSpinner = null;
  }
}
