/*
 * Copies the two ROI image views into the fragment's annotated fields. bind looks each one up by
 * id, failing if it is absent, and casts it to the field's type. unbind sets both fields back to
 * null.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class RoiFragment$$ViewBinder<T extends RoiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calculateRoiImg, "field 'calculateRoiImg'");
    target.calculateRoiImg = finder.castView(view, R.id.calculateRoiImg, "field 'calculateRoiImg'");
    view = finder.findRequiredView(source, R.id.viewRoiImg, "field 'viewRoiImg'");
    target.viewRoiImg = finder.castView(view, R.id.viewRoiImg, "field 'viewRoiImg'");
  }

  @Override
  public void unbind(T target) {
    target.calculateRoiImg = null;
    target.viewRoiImg = null;
  }
}
