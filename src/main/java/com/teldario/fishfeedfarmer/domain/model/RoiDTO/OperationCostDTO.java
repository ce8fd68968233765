/*
 * Holds one ROI row with four category amounts (cemented, combination, earthen, hdpe), a total
 * cost, a total income and a unit price as Doubles. It also has a keyIndicator label, a remark and
 * two Boolean flags. The same class serves as the row type in IncomeViewDTO, OperCostViewDTO and
 * both lists of SaveRoiDTO. Which fields are filled therefore depends on the list that holds the
 * row.
 */
package com.teldario.fishfeedfarmer.domain.model.RoiDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperationCostDTO {

    /**
     * Every amount is a wrapper type, so partly filled rows carry nulls. Summing cemented while it
     * is null, as in getCemented() + 5.0, throws a NullPointerException.
     */
    @SerializedName("cemented")
    @Expose
    private Double cemented;
    @SerializedName("combination")
    @Expose
    private Double combination;
    @SerializedName("earthen")
    @Expose
    private Double earthen;
    @SerializedName("hdpe")
    @Expose
    private Double hdpe;
    @SerializedName("totalCost")
    @Expose
    private Double totalCost;
    @SerializedName("totalIncome")
    @Expose
    private Double totalIncome;
    @SerializedName("unitPrice")
    @Expose
    private Double unitPrice;
    /**
     * keyIndicator is kept as a free String with no fixed set of values here, so any matching on
     * it must handle unexpected text and null.
     */
    @SerializedName("keyIndicator")
    @Expose
    private String keyIndicator;
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * The JSON key and field keep the "is" prefix, but the accessors drop it, as in
     * getCalculateRoi and setCalculateRoi. Gson binds through the field annotation, so the
     * accessor names do not affect the JSON.
     */
    @SerializedName("isCalculateRoi")
    @Expose
    private Boolean isCalculateRoi;
    @SerializedName("isViewRoi")
    @Expose
    private Boolean isViewRoi;

    /**
     * Only keyIndicator and remark are quoted, so their null and the text "null" are still told
     * apart by the quotes.
     */
    @Override
    public String toString() {
        return "OperationCostDTO{" +
                "cemented=" + cemented +
                ", combination=" + combination +
                ", earthen=" + earthen +
                ", hdpe=" + hdpe +
                ", totalCost=" + totalCost +
                ", totalIncome=" + totalIncome +
                ", unitPrice=" + unitPrice +
                ", keyIndicator='" + keyIndicator + '\'' +
                ", remark='" + remark + '\'' +
                ", isCalculateRoi=" + isCalculateRoi +
                ", isViewRoi=" + isViewRoi +
                '}';
    }

    public Double getCemented() {
        return cemented;
    }

    public void setCemented(Double cemented) {
        this.cemented = cemented;
    }

    public Double getCombination() {
        return combination;
    }

    public void setCombination(Double combination) {
        this.combination = combination;
    }

    public Double getEarthen() {
        return earthen;
    }

    public void setEarthen(Double earthen) {
        this.earthen = earthen;
    }

    public Double getHdpe() {
        return hdpe;
    }

    public void setHdpe(Double hdpe) {
        this.hdpe = hdpe;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    public Double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getKeyIndicator() {
        return keyIndicator;
    }

    public void setKeyIndicator(String keyIndicator) {
        this.keyIndicator = keyIndicator;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getCalculateRoi() {
        return isCalculateRoi;
    }

    public void setCalculateRoi(Boolean calculateRoi) {
        isCalculateRoi = calculateRoi;
    }

    public Boolean getViewRoi() {
        return isViewRoi;
    }

    public void setViewRoi(Boolean viewRoi) {
        isViewRoi = viewRoi;
    }
}
