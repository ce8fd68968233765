/*
 * Connects each view field of a DashboardFragment to the widget with the matching layout id inside
 * a given root, and releases those same fields again on unbind. bind looks each id up through the
 * Finder, requires it to exist, and casts it to the field's declared type; unbind sets all twelve
 * fields back to null, so the fragment no longer holds the widgets.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class DashboardFragment$$ViewBinder<T extends com.teldario.fishfeedfarmer.presentation.ui.fragments.DashboardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and the quoted text names the field
   * in that error. Binding stops at the first missing id, so fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.db_user_name, "field 'db_username'");
    target.db_username = finder.castView(view, R.id.db_user_name, "field 'db_username'");
    view = finder.findRequiredView(source, R.id.phone_no_text, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_no_text, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.ate_text, "field 'ate'");
    target.ate = finder.castView(view, R.id.ate_text, "field 'ate'");
    view = finder.findRequiredView(source, R.id.farm_name_text, "field 'farm_name'");
    target.farm_name = finder.castView(view, R.id.farm_name_text, "field 'farm_name'");
    view = finder.findRequiredView(source, R.id.last_update_text, "field 'date'");
    target.date = finder.castView(view, R.id.last_update_text, "field 'date'");
    view = finder.findRequiredView(source, R.id.user_image, "field 'user_image'");
    target.user_image = finder.castView(view, R.id.user_image, "field 'user_image'");
    view = finder.findRequiredView(source, R.id.upload_button, "field 'uploadButton'");
    target.uploadButton = finder.castView(view, R.id.upload_button, "field 'uploadButton'");
    // Field names and ids do not all line up: samplingButton takes update_farm_image and
    // feedViewButton takes update_farm_image3. A layout change must keep these pairs as written.
    view = finder.findRequiredView(source, R.id.update_farm_image, "field 'samplingButton'");
    target.samplingButton = finder.castView(view, R.id.update_farm_image, "field 'samplingButton'");
    view = finder.findRequiredView(source, R.id.pond_management, "field 'pondViewButton'");
    target.pondViewButton = finder.castView(view, R.id.pond_management, "field 'pondViewButton'");
    view = finder.findRequiredView(source, R.id.update_farm_image3, "field 'feedViewButton'");
    target.feedViewButton = finder.castView(view, R.id.update_farm_image3, "field 'feedViewButton'");
    view = finder.findRequiredView(source, R.id.view_report, "field 'viewReport'");
    target.viewReport = finder.castView(view, R.id.view_report, "field 'viewReport'");
  }

  /**
   * Mirrors bind field for field. A field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.db_username = null;
    target.phone_number = null;
    target.email = null;
    target.ate = null;
    target.farm_name = null;
    target.date = null;
    target.user_image = null;
    target.uploadButton = null;
    target.samplingButton = null;
    target.pondViewButton = null;
    target.feedViewButton = null;
    target.viewReport = null;
  }
}
