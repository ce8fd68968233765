/*
 * Binds the view with id recycler_view from a source onto the target's recyclerView field, and
 * sets that field back to null on unbind.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class PondPhotosInteractorImpl$$ViewBinder<T extends PondPhotosInteractorImpl> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the source has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
