/*
 * Holds one pond's ABW value with its id and name, mapped by Gson from a JSON object with keys
 * "abw", "pondId" and "pondName". ABWReportModel keeps a list of these rows.
 */
package com.teldario.fishfeedfarmer.domain.model.Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondABWReportModel {


    /**
     * This is a Double wrapper, so a row sent without "abw" holds null, and that null must be
     * checked before unboxing or doing arithmetic.
     */
    @SerializedName("abw")
    @Expose
    private Double abw;
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("pondName")
    @Expose
    private String pondName;

    public Double getAbw() {
        return abw;
    }

    public void setAbw(Double abw) {
        this.abw = abw;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    /**
     * ABWReportModel.toString shows this text for each row, because List.toString calls toString
     * on every element.
     */
    @Override
    public String toString() {
        return "PondABWReportModel{" +
                "abw=" + abw +
                ", pondId=" + pondId +
                ", pondName='" + pondName + '\'' +
                '}';
    }
}
