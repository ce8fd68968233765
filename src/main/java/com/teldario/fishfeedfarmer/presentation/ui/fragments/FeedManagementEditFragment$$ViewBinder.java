/*
 * Connects the edit fragment's annotated view fields to the views of its inflated layout and later
 * releases them. bind runs once per inflated hierarchy: it looks up each resource id in the source
 * and casts the view to the field's declared type. unbind sets the same twenty-one fields back to
 * null. A field added to one method must be added to the other, or its view reference outlives
 * unbinding.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class FeedManagementEditFragment$$ViewBinder<T extends com.teldario.fishfeedfarmer.presentation.ui.fragments.FeedManagementEditFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view by id in source and casts it to the target field's
   * type. The quoted text names the field in the error raised when a view is absent or has the
   * wrong type. None of the views is optional, so every id must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedEditDateEntry, "field 'dateEdit'");
    target.dateEdit = finder.castView(view, R.id.feedEditDateEntry, "field 'dateEdit'");
    view = finder.findRequiredView(source, R.id.headingText, "field 'headingText'");
    target.headingText = finder.castView(view, R.id.headingText, "field 'headingText'");
    view = finder.findRequiredView(source, R.id.demandButton, "field 'demandButton'");
    target.demandButton = finder.castView(view, R.id.demandButton, "field 'demandButton'");
    view = finder.findRequiredView(source, R.id.bodyWgtButton, "field 'bodyWgtButton'");
    target.bodyWgtButton = finder.castView(view, R.id.bodyWgtButton, "field 'bodyWgtButton'");
    view = finder.findRequiredView(source, R.id.percentageButton, "field 'percentageButton'");
    target.percentageButton = finder.castView(view, R.id.percentageButton, "field 'percentageButton'");
    // The field name differs from the id here (timeCheckImage for timeCheckImg), as it does for
    // actionSpinner, errorDateText, cardrecyclerView and lastDate. The quoted description follows
    // the field, not the id, so search by both when renaming.
    view = finder.findRequiredView(source, R.id.timeCheckImg, "field 'timeCheckImage'");
    target.timeCheckImage = finder.castView(view, R.id.timeCheckImg, "field 'timeCheckImage'");
    view = finder.findRequiredView(source, R.id.feedBrandSpinner, "field 'feedBrandSpinner'");
    target.feedBrandSpinner = finder.castView(view, R.id.feedBrandSpinner, "field 'feedBrandSpinner'");
    view = finder.findRequiredView(source, R.id.skuSpinner, "field 'skuSpinner'");
    target.skuSpinner = finder.castView(view, R.id.skuSpinner, "field 'skuSpinner'");
    view = finder.findRequiredView(source, R.id.actionTakenSpinner, "field 'actionSpinner'");
    target.actionSpinner = finder.castView(view, R.id.actionTakenSpinner, "field 'actionSpinner'");
    view = finder.findRequiredView(source, R.id.quantityEdit, "field 'quantityEdit'");
    target.quantityEdit = finder.castView(view, R.id.quantityEdit, "field 'quantityEdit'");
    view = finder.findRequiredView(source, R.id.cummQtyEdit, "field 'cummQtyEdit'");
    target.cummQtyEdit = finder.castView(view, R.id.cummQtyEdit, "field 'cummQtyEdit'");
    view = finder.findRequiredView(source, R.id.docEdit, "field 'docEdit'");
    target.docEdit = finder.castView(view, R.id.docEdit, "field 'docEdit'");
    view = finder.findRequiredView(source, R.id.totalFeedEdit, "field 'totalFeedEdit'");
    target.totalFeedEdit = finder.castView(view, R.id.totalFeedEdit, "field 'totalFeedEdit'");
    view = finder.findRequiredView(source, R.id.abwEdit, "field 'abwEdit'");
    target.abwEdit = finder.castView(view, R.id.abwEdit, "field 'abwEdit'");
    view = finder.findRequiredView(source, R.id.addButton, "field 'addButton'");
    target.addButton = finder.castView(view, R.id.addButton, "field 'addButton'");
    view = finder.findRequiredView(source, R.id.clearButtonfeedImg, "field 'clearButtonfeedImg'");
    target.clearButtonfeedImg = finder.castView(view, R.id.clearButtonfeedImg, "field 'clearButtonfeedImg'");
    view = finder.findRequiredView(source, R.id.saveButtonfeedImg, "field 'saveButtonfeedImg'");
    target.saveButtonfeedImg = finder.castView(view, R.id.saveButtonfeedImg, "field 'saveButtonfeedImg'");
    view = finder.findRequiredView(source, R.id.errorDate, "field 'errorDateText'");
    target.errorDateText = finder.castView(view, R.id.errorDate, "field 'errorDateText'");
    // The recycler view bound here shows the entered brand cards, and defaultCard below is the
    // card shown in its place while the list is empty.
    view = finder.findRequiredView(source, R.id.card_recyclerView, "field 'cardrecyclerView'");
    target.cardrecyclerView = finder.castView(view, R.id.card_recyclerView, "field 'cardrecyclerView'");
    view = finder.findRequiredView(source, R.id.defaultCard, "field 'defaultCard'");
    target.defaultCard = finder.castView(view, R.id.defaultCard, "field 'defaultCard'");
    view = finder.findRequiredView(source, R.id.lastdate_edit_text, "field 'lastDate'");
    target.lastDate = finder.castView(view, R.id.lastdate_edit_text, "field 'lastDate'");
  }

  /**
   * Drops every bound view reference so the target doesn't keep the old view hierarchy alive once
   * its views are gone. Until the next bind, any access to these fields sees null.
   */
  @Override public void unbind(T target) {
    target.dateEdit = null;
    target.headingText = null;
    target.demandButton = null;
    target.bodyWgtButton = null;
    target.percentageButton = null;
    target.timeCheckImage = null;
    target.feedBrandSpinner = null;
    target.skuSpinner = null;
    target.actionSpinner = null;
    target.quantityEdit = null;
    target.cummQtyEdit = null;
    target.docEdit = null;
    target.totalFeedEdit = null;
    target.abwEdit = null;
    target.addButton = null;
    target.clearButtonfeedImg = null;
    target.saveButtonfeedImg = null;
    target.errorDateText = null;
    target.cardrecyclerView = null;
    target.defaultCard = null;
    target.lastDate = null;
  }
}
