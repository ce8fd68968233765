/*
 * Pairs an unparsed "date" string with the per-pond water readings for that date. Gson turns each
 * element of the "pondDetailDTO" array into a PondDetailDTO.
 */
package com.teldario.fishfeedfarmer.domain.model.Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterQualityReportModel {


    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The key and field are singular in name but hold a list. With no initializer, a payload that
     * lacks this key leaves the list null.
     */
    @SerializedName("pondDetailDTO")
    @Expose
    private List<PondDetailDTO> pondDetailDTO;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<PondDetailDTO> getPondDetailDTO() {
        return pondDetailDTO;
    }

    public void setPondDetailDTO(List<PondDetailDTO> pondDetailDTO) {
        this.pondDetailDTO = pondDetailDTO;
    }

    @Override
    public String toString() {
        return "WaterQualityReportModel{" +
                "date='" + date + '\'' +
                ", pondDetailDTO=" + pondDetailDTO +
                '}';
    }
}
