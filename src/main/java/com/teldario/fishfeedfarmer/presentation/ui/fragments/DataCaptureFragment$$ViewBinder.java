/*
 * Fills the view fields of a DataCaptureFragment from its inflated layout and clears them again,
 * as the ButterKnife binder for that fragment. bind runs each time the view is created, after the
 * layout is inflated, and unbind is the matching teardown. Both methods touch the same fifteen
 * fields, so a field added to the fragment with @Bind needs a line in each method here.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class DataCaptureFragment$$ViewBinder<T extends DataCaptureFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one required view by id in source and casts it to the field's
   * declared type. An id missing from the layout, or a view of the wrong class, fails here with
   * the quoted field name in the message, before any fragment code reads the field. The lookups do
   * not depend on each other; they only reuse the scratch variable view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sampling, "field 'samplingButton'");
    target.samplingButton = finder.castView(view, R.id.sampling, "field 'samplingButton'");
    view = finder.findRequiredView(source, R.id.upload_photo, "field 'uploadPhotoButton'");
    target.uploadPhotoButton = finder.castView(view, R.id.upload_photo, "field 'uploadPhotoButton'");
    view = finder.findRequiredView(source, R.id.feed, "field 'feedButton'");
    target.feedButton = finder.castView(view, R.id.feed, "field 'feedButton'");
    view = finder.findRequiredView(source, R.id.pond, "field 'pondButton'");
    target.pondButton = finder.castView(view, R.id.pond, "field 'pondButton'");
    view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
    target.value1 = finder.castView(view, R.id.value1, "field 'value1'");
    view = finder.findRequiredView(source, R.id.value2, "field 'value2'");
    target.value2 = finder.castView(view, R.id.value2, "field 'value2'");
    view = finder.findRequiredView(source, R.id.value3, "field 'value3'");
    target.value3 = finder.castView(view, R.id.value3, "field 'value3'");
    view = finder.findRequiredView(source, R.id.value4, "field 'value4'");
    target.value4 = finder.castView(view, R.id.value4, "field 'value4'");
    view = finder.findRequiredView(source, R.id.label1, "field 'label1'");
    target.label1 = finder.castView(view, R.id.label1, "field 'label1'");
    view = finder.findRequiredView(source, R.id.label2, "field 'label2'");
    target.label2 = finder.castView(view, R.id.label2, "field 'label2'");
    view = finder.findRequiredView(source, R.id.label3, "field 'label3'");
    target.label3 = finder.castView(view, R.id.label3, "field 'label3'");
    view = finder.findRequiredView(source, R.id.label4, "field 'label4'");
    target.label4 = finder.castView(view, R.id.label4, "field 'label4'");
    view = finder.findRequiredView(source, R.id.tableCard, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, R.id.tableCard, "field 'tableLayout'");
    view = finder.findRequiredView(source, R.id.data_entry_toggle, "field 'dataEntryToggle'");
    target.dataEntryToggle = finder.castView(view, R.id.data_entry_toggle, "field 'dataEntryToggle'");
    view = finder.findRequiredView(source, R.id.pond_name, "field 'selectedPondName'");
    target.selectedPondName = finder.castView(view, R.id.pond_name, "field 'selectedPondName'");
  }

  /**
   * Sets every bound field back to null so the fragment stops referencing views of a layout that
   * has been torn down; any code that reads these fields before the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.samplingButton = null;
    target.uploadPhotoButton = null;
    target.feedButton = null;
    target.pondButton = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.value4 = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
    target.tableLayout = null;
    target.dataEntryToggle = null;
    target.selectedPondName = null;
  }
}
