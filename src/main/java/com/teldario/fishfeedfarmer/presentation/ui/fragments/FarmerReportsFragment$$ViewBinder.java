/*
 * Copies the views of the reports fragment's inflated layout into its fields, and clears them
 * again later. bind looks up each id under the given source and casts the view it finds to the
 * field's declared type. unbind sets the same thirteen fields back to null. The fragment calls
 * bind right after inflating its layout, so these fields are filled before its own setup code
 * runs. The line chart has no field here; the fragment looks it up itself.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

/**
 * Typed on T so the binder can fill the fields of the fragment or of a subclass. The fields must
 * not be private, because the assignments below write them directly.
 */
public class FarmerReportsFragment$$ViewBinder<T extends com.teldario.fishfeedfarmer.presentation.ui.fragments.FarmerReportsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field; it only appears in the error raised when the id is
    // missing or has the wrong view type.
    view = finder.findRequiredView(source, R.id.pond_recycler_view, "field 'pondRecyclerView'");
    target.pondRecyclerView = finder.castView(view, R.id.pond_recycler_view, "field 'pondRecyclerView'");
    view = finder.findRequiredView(source, R.id.reports_option_radio_group, "field 'reportsRadioGroup'");
    target.reportsRadioGroup = finder.castView(view, R.id.reports_option_radio_group, "field 'reportsRadioGroup'");
    view = finder.findRequiredView(source, R.id.water_report_radio, "field 'waterReportRadio'");
    target.waterReportRadio = finder.castView(view, R.id.water_report_radio, "field 'waterReportRadio'");
    view = finder.findRequiredView(source, R.id.fcr_report_radio, "field 'fcrReportRadio'");
    target.fcrReportRadio = finder.castView(view, R.id.fcr_report_radio, "field 'fcrReportRadio'");
    view = finder.findRequiredView(source, R.id.abw_report_radio, "field 'abwReportRadio'");
    target.abwReportRadio = finder.castView(view, R.id.abw_report_radio, "field 'abwReportRadio'");
    view = finder.findRequiredView(source, R.id.select_report_layout, "field 'selectReportLayout'");
    target.selectReportLayout = finder.castView(view, R.id.select_report_layout, "field 'selectReportLayout'");
    view = finder.findRequiredView(source, R.id.report_from_date, "field 'reportFromDate'");
    target.reportFromDate = finder.castView(view, R.id.report_from_date, "field 'reportFromDate'");
    view = finder.findRequiredView(source, R.id.report_to_date, "field 'reportToDate'");
    target.reportToDate = finder.castView(view, R.id.report_to_date, "field 'reportToDate'");
    view = finder.findRequiredView(source, R.id.date_picker_layout, "field 'datePickerLayout'");
    target.datePickerLayout = finder.castView(view, R.id.date_picker_layout, "field 'datePickerLayout'");
    view = finder.findRequiredView(source, R.id.water_bar_chart, "field 'waterQualityChart'");
    target.waterQualityChart = finder.castView(view, R.id.water_bar_chart, "field 'waterQualityChart'");
    view = finder.findRequiredView(source, R.id.water_indicator_spinner, "field 'waterIndicatorSpinner'");
    target.waterIndicatorSpinner = finder.castView(view, R.id.water_indicator_spinner, "field 'waterIndicatorSpinner'");
    view = finder.findRequiredView(source, R.id.chart_title, "field 'chartTitle'");
    target.chartTitle = finder.castView(view, R.id.chart_title, "field 'chartTitle'");
    view = finder.findRequiredView(source, R.id.runImg, "field 'runImage'");
    target.runImage = finder.castView(view, R.id.runImg, "field 'runImage'");
  }

  @Override
  public void unbind(T target) {
    target.pondRecyclerView = null;
    target.reportsRadioGroup = null;
    target.waterReportRadio = null;
    target.fcrReportRadio = null;
    target.abwReportRadio = null;
    target.selectReportLayout = null;
    target.reportFromDate = null;
    target.reportToDate = null;
    target.datePickerLayout = null;
    target.waterQualityChart = null;
    target.waterIndicatorSpinner = null;
    target.chartTitle = null;
    target.runImage = null;
  }
}
