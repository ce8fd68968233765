/*
 * Binds the recyclerView field of a SavePhotoInteractorImpl target to the view with id
 * recycler_view on bind, and sets it back to null on unbind.
 */
package com.teldario.fishfeedfarmer.domain.interactors.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class SavePhotoInteractorImpl$$ViewBinder<T extends SavePhotoInteractorImpl> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description ButterKnife uses when the required view is missing.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
