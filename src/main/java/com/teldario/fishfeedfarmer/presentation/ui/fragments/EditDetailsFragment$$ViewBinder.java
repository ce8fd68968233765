/*
 * Connects EditDetailsFragment's annotated view fields to the views of an inflated layout, and
 * lets them go again. bind looks up each of the fifteen ids with the Finder's findRequiredView and
 * then casts the view to the field's declared type with castView. unbind sets the same fifteen
 * fields back to null. The fragment calls ButterKnife.bind(this, v) in onCreateView, and Butter
 * Knife routes that call to bind with the inflated layout as the source.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class EditDetailsFragment$$ViewBinder<T extends EditDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run against source in declaration order. findRequiredView throws when an id is absent,
   * so the first missing view stops binding and leaves the fields after it unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the exception message when the id is missing or the
    // view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.feed_consumption_edit, "field 'feed_consumption'");
    target.feed_consumption = finder.castView(view, R.id.feed_consumption_edit, "field 'feed_consumption'");
    view = finder.findRequiredView(source, R.id.Fcr_edit, "field 'fcr'");
    target.fcr = finder.castView(view, R.id.Fcr_edit, "field 'fcr'");
    view = finder.findRequiredView(source, R.id.mortality_edit, "field 'mortality'");
    target.mortality = finder.castView(view, R.id.mortality_edit, "field 'mortality'");
    view = finder.findRequiredView(source, R.id.estimated_biomass_edit, "field 'estimated_biomass'");
    target.estimated_biomass = finder.castView(view, R.id.estimated_biomass_edit, "field 'estimated_biomass'");
    view = finder.findRequiredView(source, R.id.abw_edit, "field 'abw'");
    target.abw = finder.castView(view, R.id.abw_edit, "field 'abw'");
    view = finder.findRequiredView(source, R.id.fish_survival_edit, "field 'fish_survival'");
    target.fish_survival = finder.castView(view, R.id.fish_survival_edit, "field 'fish_survival'");
    view = finder.findRequiredView(source, R.id.weight_gain_edit, "field 'weight_gain'");
    target.weight_gain = finder.castView(view, R.id.weight_gain_edit, "field 'weight_gain'");
    view = finder.findRequiredView(source, R.id.survival_edit, "field 'survival'");
    target.survival = finder.castView(view, R.id.survival_edit, "field 'survival'");
    view = finder.findRequiredView(source, R.id.day_of_culture_edit, "field 'day_of_culture'");
    target.day_of_culture = finder.castView(view, R.id.day_of_culture_edit, "field 'day_of_culture'");
    view = finder.findRequiredView(source, R.id.last_saved_date, "field 'last_date'");
    target.last_date = finder.castView(view, R.id.last_saved_date, "field 'last_date'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'save'");
    target.save = finder.castView(view, R.id.save_button, "field 'save'");
    view = finder.findRequiredView(source, R.id.clear_button, "field 'clear'");
    target.clear = finder.castView(view, R.id.clear_button, "field 'clear'");
    view = finder.findRequiredView(source, R.id.feedEditDateEntry, "field 'dateEdit'");
    target.dateEdit = finder.castView(view, R.id.feedEditDateEntry, "field 'dateEdit'");
    view = finder.findRequiredView(source, R.id.errorDate, "field 'errorDateText'");
    target.errorDateText = finder.castView(view, R.id.errorDate, "field 'errorDateText'");
    view = finder.findRequiredView(source, R.id.date_edit_text, "field 'dateBox'");
    target.dateBox = finder.castView(view, R.id.date_edit_text, "field 'dateBox'");
  }

  /**
   * Clears every field that bind set, so the fragment stops holding its views. Any later access to
   * these fields reads null.
   */
  @Override public void unbind(T target) {
    target.feed_consumption = null;
    target.fcr = null;
    target.mortality = null;
    target.estimated_biomass = null;
    target.abw = null;
    target.fish_survival = null;
    target.weight_gain = null;
    target.survival = null;
    target.day_of_culture = null;
    target.last_date = null;
    target.save = null;
    target.clear = null;
    target.dateEdit = null;
    target.errorDateText = null;
    target.dateBox = null;
  }
}
