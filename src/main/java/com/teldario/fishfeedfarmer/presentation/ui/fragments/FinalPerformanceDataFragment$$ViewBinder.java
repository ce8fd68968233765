/*
 * Binds the views of a FinalPerformanceDataFragment to its fields, and releases them again, as a
 * ButterKnife view binder. bind looks up each layout id in the given source through the finder,
 * casts the view it finds to the field's declared type and stores it on the fragment. unbind sets
 * the same eighteen fields back to null. bind needs a source that already contains the inflated
 * layout, because every lookup searches it for an id from that layout.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class FinalPerformanceDataFragment$$ViewBinder<T extends com.teldario.fishfeedfarmer.presentation.ui.fragments.FinalPerformanceDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of statements finishes one field before
    // the next begins.
    View view;
    view = finder.findRequiredView(source, R.id.pond_number_backend, "field 'pond_name'");
    target.pond_name = finder.castView(view, R.id.pond_number_backend, "field 'pond_name'");
    view = finder.findRequiredView(source, R.id.pond_area_backend, "field 'pond_area'");
    target.pond_area = finder.castView(view, R.id.pond_area_backend, "field 'pond_area'");
    view = finder.findRequiredView(source, R.id.doc_backend, "field 'doc'");
    target.doc = finder.castView(view, R.id.doc_backend, "field 'doc'");
    view = finder.findRequiredView(source, R.id.date_backend, "field 'date'");
    target.date = finder.castView(view, R.id.date_backend, "field 'date'");
    view = finder.findRequiredView(source, R.id.water_source_backend, "field 'water_source'");
    target.water_source = finder.castView(view, R.id.water_source_backend, "field 'water_source'");
    view = finder.findRequiredView(source, R.id.survival_rate_backend, "field 'survival_rate'");
    target.survival_rate = finder.castView(view, R.id.survival_rate_backend, "field 'survival_rate'");
    // The total_backend view goes into total_fingering, which the fragment later fills with the
    // seed-stocked count.
    view = finder.findRequiredView(source, R.id.total_backend, "field 'total_fingering'");
    target.total_fingering = finder.castView(view, R.id.total_backend, "field 'total_fingering'");
    view = finder.findRequiredView(source, R.id.stocking_density_backend, "field 'stock_density'");
    target.stock_density = finder.castView(view, R.id.stocking_density_backend, "field 'stock_density'");
    view = finder.findRequiredView(source, R.id.feed_backend, "field 'total_feed'");
    target.total_feed = finder.castView(view, R.id.feed_backend, "field 'total_feed'");
    view = finder.findRequiredView(source, R.id.biomass_text, "field 'biomass'");
    target.biomass = finder.castView(view, R.id.biomass_text, "field 'biomass'");
    view = finder.findRequiredView(source, R.id.fcr_text, "field 'fcr'");
    target.fcr = finder.castView(view, R.id.fcr_text, "field 'fcr'");
    view = finder.findRequiredView(source, R.id.year_spinner, "field 'year_spinner'");
    target.year_spinner = finder.castView(view, R.id.year_spinner, "field 'year_spinner'");
    // The quoted name must match the fragment's field pondNamesSpinne exactly as declared, so an
    // error points at the right field.
    view = finder.findRequiredView(source, R.id.pond_name_spinner, "field 'pondNamesSpinne'");
    target.pondNamesSpinne = finder.castView(view, R.id.pond_name_spinner, "field 'pondNamesSpinne'");
    view = finder.findRequiredView(source, R.id.harvest_cycle_spinner, "field 'harvest_cycle'");
    target.harvest_cycle = finder.castView(view, R.id.harvest_cycle_spinner, "field 'harvest_cycle'");
    view = finder.findRequiredView(source, R.id.view_button, "field 'view_button'");
    target.view_button = finder.castView(view, R.id.view_button, "field 'view_button'");
    view = finder.findRequiredView(source, R.id.crop_layout, "field 'crop_layout'");
    target.crop_layout = finder.castView(view, R.id.crop_layout, "field 'crop_layout'");
    // The PondSpinnerLayout id resolves to the RelativeLayout field pondnameLayout, which the
    // fragment shows or hides depending on whether harvest cycles were found.
    view = finder.findRequiredView(source, R.id.PondSpinnerLayout, "field 'pondnameLayout'");
    target.pondnameLayout = finder.castView(view, R.id.PondSpinnerLayout, "field 'pondnameLayout'");
    view = finder.findRequiredView(source, R.id.pond_names, "field 'pond_names'");
    target.pond_names = finder.castView(view, R.id.pond_names, "field 'pond_names'");
  }

  @Override
  public void unbind(T target) {
    target.pond_name = null;
    target.pond_area = null;
    target.doc = null;
    target.date = null;
    target.water_source = null;
    target.survival_rate = null;
    target.total_fingering = null;
    target.stock_density = null;
    target.total_feed = null;
    target.biomass = null;
    target.fcr = null;
    target.year_spinner = null;
    target.pondNamesSpinne = null;
    target.harvest_cycle = null;
    target.view_button = null;
    target.crop_layout = null;
    target.pondnameLayout = null;
    target.pond_names = null;
  }
}
