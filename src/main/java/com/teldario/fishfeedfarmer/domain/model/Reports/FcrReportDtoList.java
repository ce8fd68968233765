/*
 * Holds one pond's FCR figure as a single JSON object with keys "fcr", "pondId" and "pondName",
 * despite the List in the class name. FCRReportModel collects these rows.
 */
package com.teldario.fishfeedfarmer.domain.model.Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcrReportDtoList {

    /**
     * Because this is a Double wrapper, a missing "fcr" key leaves it null. Assigning getFcr() to
     * a primitive double then throws a NullPointerException.
     */
    @SerializedName("fcr")
    @Expose
    private Double fcr;
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("pondName")
    @Expose
    private String pondName;

    public Double getFcr() {
        return fcr;
    }

    public void setFcr(Double fcr) {
        this.fcr = fcr;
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
     * Only pondName is wrapped in quotes, so a null name prints as 'null' while a null fcr prints
     * as bare null.
     */
    @Override
    public String toString() {
        return "FcrReportDtoList{" +
                "fcr=" + fcr +
                ", pondId=" + pondId +
                ", pondName='" + pondName + '\'' +
                '}';
    }
}
