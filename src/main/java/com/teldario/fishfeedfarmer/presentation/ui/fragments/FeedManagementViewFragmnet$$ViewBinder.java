/*
 * Connects the layout views of FeedManagementViewFragmnet to its fields. bind looks up each of the
 * five views by id in the source, casts it to the field's declared type and assigns it. unbind
 * sets the same five fields back to null.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class FeedManagementViewFragmnet$$ViewBinder<T extends FeedManagementViewFragmnet> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field description appears in the
    // error.
    view = finder.findRequiredView(source, R.id.pond_recycler_view, "field 'recyclerView'");
    // castView converts the view to the target field's type, reusing the id and description if the
    // cast fails.
    target.recyclerView = finder.castView(view, R.id.pond_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.feedViewFromDateEntry, "field 'fromdateEdit'");
    target.fromdateEdit = finder.castView(view, R.id.feedViewFromDateEntry, "field 'fromdateEdit'");
    view = finder.findRequiredView(source, R.id.feedViewToDateEntry, "field 'todateEdit'");
    target.todateEdit = finder.castView(view, R.id.feedViewToDateEntry, "field 'todateEdit'");
    view = finder.findRequiredView(source, R.id.feedViewErrorDate, "field 'errorMessage'");
    target.errorMessage = finder.castView(view, R.id.feedViewErrorDate, "field 'errorMessage'");
    view = finder.findRequiredView(source, R.id.feedViewRunButton, "field 'runButton'");
    target.runButton = finder.castView(view, R.id.feedViewRunButton, "field 'runButton'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field leaves the fragment with no references to the discarded views.
    target.recyclerView = null;
    target.fromdateEdit = null;
    target.todateEdit = null;
    target.errorMessage = null;
    target.runButton = null;
  }
}
