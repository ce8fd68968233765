/*
 * Holds a dated ABW report that Gson fills from JSON. The "date" key is kept as a plain, unparsed
 * String, and each element of the "abwReport" array becomes one PondABWReportModel row.
 */
package com.teldario.fishfeedfarmer.domain.model.Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ABWReportModel {


    /**
     * The explicit null matches Gson's default, so a payload without "abwReport" makes
     * getAbwReport() return null rather than an empty list.
     */
    @SerializedName("abwReport")
    @Expose
    private List<PondABWReportModel> abwReport = null;
    @SerializedName("date")
    @Expose
    private String date;

    public List<PondABWReportModel> getAbwReport() {
        return abwReport;
    }

    public void setAbwReport(List<PondABWReportModel> abwReport) {
        this.abwReport = abwReport;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "ABWReportModel{" +
                "abwReport=" + abwReport +
                ", date='" + date + '\'' +
                '}';
    }
}
