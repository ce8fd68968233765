/*
 * Looks up the required RecyclerView with id recycler_view in the source and casts it into the
 * fragment's recyclerView field on bind. It sets the field back to null on unbind.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class PhotoUploadFragment$$ViewBinder<T extends PhotoUploadFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
