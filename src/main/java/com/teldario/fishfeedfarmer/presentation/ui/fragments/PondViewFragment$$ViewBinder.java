/*
 * Binds the five views of the pond view layout into the fragment's fields and releases them again.
 * Each field is looked up by id in the source and cast to the field's type; unbind clears the same
 * five fields.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class PondViewFragment$$ViewBinder<T extends com.teldario.fishfeedfarmer.presentation.ui.fragments.PondViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView names the field in its error when the id is absent from the layout, and
    // castView converts the found view to the declared field type: RecyclerView, TextView or
    // ImageView.
    view = finder.findRequiredView(source, R.id.pond_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.pond_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.pondViewFromDateEntry, "field 'pondFromDateEdit'");
    target.pondFromDateEdit = finder.castView(view, R.id.pondViewFromDateEntry, "field 'pondFromDateEdit'");
    view = finder.findRequiredView(source, R.id.pondViewToDateEntry, "field 'pondToDateEdit'");
    target.pondToDateEdit = finder.castView(view, R.id.pondViewToDateEntry, "field 'pondToDateEdit'");
    view = finder.findRequiredView(source, R.id.pondViewRunButton, "field 'pondViewRunButton'");
    target.pondViewRunButton = finder.castView(view, R.id.pondViewRunButton, "field 'pondViewRunButton'");
    view = finder.findRequiredView(source, R.id.pondViewErrorDate, "field 'errorMessage'");
    target.errorMessage = finder.castView(view, R.id.pondViewErrorDate, "field 'errorMessage'");
  }

  /**
   * Sets each bound field back to null so the fragment holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.pondFromDateEdit = null;
    target.pondToDateEdit = null;
    target.pondViewRunButton = null;
    target.errorMessage = null;
  }
}
