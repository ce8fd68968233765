/*
 * Wires the five annotated view fields of SamplingViewFragment to views in an inflated layout, and
 * clears them again. bind looks up each id in source through the Finder, passing the field name
 * for its error text, then casts the view to the field's type. unbind sets the same five fields to
 * null. bind must run before the fragment touches any of these fields.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class SamplingViewFragment$$ViewBinder<T extends SamplingViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids fails here rather than leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.samplingViewFromDateEntry, "field 'fromdateEdit'");
    target.fromdateEdit = finder.castView(view, R.id.samplingViewFromDateEntry, "field 'fromdateEdit'");
    view = finder.findRequiredView(source, R.id.samplingViewToDateEntry, "field 'todateEdit'");
    target.todateEdit = finder.castView(view, R.id.samplingViewToDateEntry, "field 'todateEdit'");
    view = finder.findRequiredView(source, R.id.samplingViewErrorDate, "field 'errorMessage'");
    target.errorMessage = finder.castView(view, R.id.samplingViewErrorDate, "field 'errorMessage'");
    view = finder.findRequiredView(source, R.id.samplingViewRunButton, "field 'runButton'");
    target.runButton = finder.castView(view, R.id.samplingViewRunButton, "field 'runButton'");
    view = finder.findRequiredView(source, R.id.sampling_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.sampling_recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fragment must not use these fields until bind runs again.
    target.fromdateEdit = null;
    target.todateEdit = null;
    target.errorMessage = null;
    target.runButton = null;
    target.recyclerView = null;
  }
}
