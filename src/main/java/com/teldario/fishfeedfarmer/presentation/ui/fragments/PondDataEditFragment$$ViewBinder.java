/*
 * Wires the pond edit fragment's views to its fields. bind looks up each required view by resource
 * id in the given source and casts it into the matching field of the target. unbind clears those
 * same nine fields. The fragment's annotated fields become usable only after bind has run.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class PondDataEditFragment$$ViewBinder<T extends PondDataEditFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when the id is absent, so every id
   * here must exist in the inflated layout. castView then converts the view to the field's
   * declared type; for example, R.id.actionSpinner ends up in the Spinner field
   * actionTakenSpinner.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pondEditDateEntry, "field 'dateEdit'");
    target.dateEdit = finder.castView(view, R.id.pondEditDateEntry, "field 'dateEdit'");
    view = finder.findRequiredView(source, R.id.headingText, "field 'headingText'");
    target.headingText = finder.castView(view, R.id.headingText, "field 'headingText'");
    view = finder.findRequiredView(source, R.id.timeCheckImg, "field 'timeCheckImage'");
    target.timeCheckImage = finder.castView(view, R.id.timeCheckImg, "field 'timeCheckImage'");
    view = finder.findRequiredView(source, R.id.actionSpinner, "field 'actionTakenSpinner'");
    target.actionTakenSpinner = finder.castView(view, R.id.actionSpinner, "field 'actionTakenSpinner'");
    view = finder.findRequiredView(source, R.id.waterColorSpinner, "field 'waterColorSpinner'");
    target.waterColorSpinner = finder.castView(view, R.id.waterColorSpinner, "field 'waterColorSpinner'");
    view = finder.findRequiredView(source, R.id.clearButtonImg, "field 'clearButton'");
    target.clearButton = finder.castView(view, R.id.clearButtonImg, "field 'clearButton'");
    view = finder.findRequiredView(source, R.id.saveButtonImg, "field 'saveButton'");
    target.saveButton = finder.castView(view, R.id.saveButtonImg, "field 'saveButton'");
    view = finder.findRequiredView(source, R.id.errorDate, "field 'errorDateText'");
    target.errorDateText = finder.castView(view, R.id.errorDate, "field 'errorDateText'");
    view = finder.findRequiredView(source, R.id.lastdatepond_edit_text, "field 'lastDate'");
    target.lastDate = finder.castView(view, R.id.lastdatepond_edit_text, "field 'lastDate'");
  }

  /**
   * Nulls exactly the fields bind set, so the fragment keeps no view references afterwards; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.dateEdit = null;
    target.headingText = null;
    target.timeCheckImage = null;
    target.actionTakenSpinner = null;
    target.waterColorSpinner = null;
    target.clearButton = null;
    target.saveButton = null;
    target.errorDateText = null;
    target.lastDate = null;
  }
}
