/*
 * Binds the fragment's view fields to the widgets in an inflated layout, and clears them again.
 * bind looks up each widget by resource id in source and assigns it to the matching
 * package-visible field of the target fragment. unbind sets the same fields back to null. bind
 * must run before the fragment touches any of these fields, and unbind must run after the fragment
 * is done with them.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

/**
 * Typed on the fragment class so that bind and unbind can write its package-private fields
 * directly. The bounded generic lets a subclass of the fragment reuse the same binder.
 */
public class CalcViewRoiFragment$$ViewBinder<T extends com.teldario.fishfeedfarmer.presentation.ui.fragments.CalcViewRoiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.roiEditFromDateEntry, "field 'fromDateEdit'");
    target.fromDateEdit = finder.castView(view, R.id.roiEditFromDateEntry, "field 'fromDateEdit'");
    view = finder.findRequiredView(source, R.id.roiEditToDateEntry, "field 'toDateEdit'");
    target.toDateEdit = finder.castView(view, R.id.roiEditToDateEntry, "field 'toDateEdit'");
    view = finder.findRequiredView(source, R.id.fromDateArrowImg, "field 'fromDateArrowImg'");
    target.fromDateArrowImg = finder.castView(view, R.id.fromDateArrowImg, "field 'fromDateArrowImg'");
    view = finder.findRequiredView(source, R.id.toDateArrowImg, "field 'toDateArrowImg'");
    target.toDateArrowImg = finder.castView(view, R.id.toDateArrowImg, "field 'toDateArrowImg'");
    view = finder.findRequiredView(source, R.id.errorDateText, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.errorDateText, "field 'errorText'");
    view = finder.findRequiredView(source, R.id.roiheadingText, "field 'roiheadingText'");
    target.roiheadingText = finder.castView(view, R.id.roiheadingText, "field 'roiheadingText'");
    view = finder.findRequiredView(source, R.id.tableOneLayout, "field 'tableOneLayout'");
    target.tableOneLayout = finder.castView(view, R.id.tableOneLayout, "field 'tableOneLayout'");
    view = finder.findRequiredView(source, R.id.tableTwoLayout, "field 'tableTwoLayout'");
    target.tableTwoLayout = finder.castView(view, R.id.tableTwoLayout, "field 'tableTwoLayout'");
    view = finder.findRequiredView(source, R.id.arrowOperationalCost, "field 'arrowOperationalCost'");
    target.arrowOperationalCost = finder.castView(view, R.id.arrowOperationalCost, "field 'arrowOperationalCost'");
    view = finder.findRequiredView(source, R.id.arrowIncome, "field 'arrowIncome'");
    target.arrowIncome = finder.castView(view, R.id.arrowIncome, "field 'arrowIncome'");
    view = finder.findRequiredView(source, R.id.operationalRowClick, "field 'operationalRowClick'");
    target.operationalRowClick = finder.castView(view, R.id.operationalRowClick, "field 'operationalRowClick'");
    view = finder.findRequiredView(source, R.id.incomeRowClick, "field 'incomeRowClick'");
    target.incomeRowClick = finder.castView(view, R.id.incomeRowClick, "field 'incomeRowClick'");
    view = finder.findRequiredView(source, R.id.finalOperationalCost, "field 'finalOperationalCost'");
    target.finalOperationalCost = finder.castView(view, R.id.finalOperationalCost, "field 'finalOperationalCost'");
    view = finder.findRequiredView(source, R.id.finalIncome, "field 'finalIncome'");
    target.finalIncome = finder.castView(view, R.id.finalIncome, "field 'finalIncome'");
    view = finder.findRequiredView(source, R.id.finalQty, "field 'finalQty'");
    target.finalQty = finder.castView(view, R.id.finalQty, "field 'finalQty'");
    view = finder.findRequiredView(source, R.id.valueroi1, "field 'profit'");
    target.profit = finder.castView(view, R.id.valueroi1, "field 'profit'");
    view = finder.findRequiredView(source, R.id.valueroi2, "field 'prodCost'");
    target.prodCost = finder.castView(view, R.id.valueroi2, "field 'prodCost'");
    view = finder.findRequiredView(source, R.id.valueroi3, "field 'profitMargin'");
    target.profitMargin = finder.castView(view, R.id.valueroi3, "field 'profitMargin'");
    view = finder.findRequiredView(source, R.id.updateImg, "field 'updateImg'");
    target.updateImg = finder.castView(view, R.id.updateImg, "field 'updateImg'");
    view = finder.findRequiredView(source, R.id.commonRemarksEdit, "field 'commonRemarksEdit'");
    target.commonRemarksEdit = finder.castView(view, R.id.commonRemarksEdit, "field 'commonRemarksEdit'");
  }

  @Override
  public void unbind(T target) {
    target.fromDateEdit = null;
    target.toDateEdit = null;
    target.fromDateArrowImg = null;
    target.toDateArrowImg = null;
    target.errorText = null;
    target.roiheadingText = null;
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
    target.updateImg = null;
    target.commonRemarksEdit = null;
  }
}
