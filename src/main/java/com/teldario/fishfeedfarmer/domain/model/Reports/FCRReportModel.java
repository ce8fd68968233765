/*
 * Holds a dated FCR report read by Gson. The unparsed "date" string comes with a
 * "fcrReportDtoList" array, and each of its objects becomes one FcrReportDtoList row.
 */
package com.teldario.fishfeedfarmer.domain.model.Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FCRReportModel {

    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The setter stores the caller's list itself without copying, and the getter hands back that
     * same instance, so any edits through either are shared.
     */
    @SerializedName("fcrReportDtoList")
    @Expose
    private List<FcrReportDtoList> fcrReportDtoList = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<FcrReportDtoList> getFcrReportDtoList() {
        return fcrReportDtoList;
    }

    public void setFcrReportDtoList(List<FcrReportDtoList> fcrReportDtoList) {
        this.fcrReportDtoList = fcrReportDtoList;
    }

    @Override
    public String toString() {
        return "FCRReportModel{" +
                "date='" + date + '\'' +
                ", fcrReportDtoList=" + fcrReportDtoList +
                '}';
    }
}
