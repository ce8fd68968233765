/*
 * Holds a complete ROI view that Gson reads from JSON. It has a shared remark, three Double
 * figures (costOfProduction, profileMargin, profit) and two nested objects. Gson builds the nested
 * IncomeViewDTO from "incomeDTO" and the OperCostViewDTO from "operationCostDTO", along with their
 * row lists, in the same pass. Every figure is stored as received, and none is derived from the
 * nested totals in this class.
 */
package com.teldario.fishfeedfarmer.domain.model.RoiDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewRoiDTO {

    @SerializedName("commonRemark")
    @Expose
    private String commonRemark;
    @SerializedName("costOfProduction")
    @Expose
    private Double costOfProduction;
    /**
     * Binding requires the JSON key to be spelled "profileMargin" exactly as written.
     */
    @SerializedName("profileMargin")
    @Expose
    private Double profileMargin;
    @SerializedName("profit")
    @Expose
    private Double profit;
    /**
     * When "incomeDTO" is absent, this stays null, so a chained call such as
     * getIncomeDTO().getFinalIncome() throws. Check the nested object first; the same holds for
     * operationCostDTO.
     */
    @SerializedName("incomeDTO")
    @Expose
    private IncomeViewDTO incomeDTO;
    @SerializedName("operationCostDTO")
    @Expose
    private OperCostViewDTO operationCostDTO;

    /**
     * The nested objects print through their own toString methods, so the output contains every
     * total and row of both views.
     */
    @Override
    public String toString() {
        return "ViewRoiDTO{" +
                "commonRemark='" + commonRemark + '\'' +
                ", costOfProduction=" + costOfProduction +
                ", profileMargin=" + profileMargin +
                ", profit=" + profit +
                ", incomeDTO=" + incomeDTO +
                ", operationCostDTO=" + operationCostDTO +
                '}';
    }

    public String getCommonRemark() {
        return commonRemark;
    }

    public void setCommonRemark(String commonRemark) {
        this.commonRemark = commonRemark;
    }

    public Double getCostOfProduction() {
        return costOfProduction;
    }

    public void setCostOfProduction(Double costOfProduction) {
        this.costOfProduction = costOfProduction;
    }

    public Double getProfileMargin() {
        return profileMargin;
    }

    public void setProfileMargin(Double profileMargin) {
        this.profileMargin = profileMargin;
    }

    public Double getProfit() {
        return profit;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public IncomeViewDTO getIncomeDTO() {
        return incomeDTO;
    }

    public void setIncomeDTO(IncomeViewDTO incomeDTO) {
        this.incomeDTO = incomeDTO;
    }

    public OperCostViewDTO getOperationCostDTO() {
        return operationCostDTO;
    }

    public void setOperationCostDTO(OperCostViewDTO operationCostDTO) {
        this.operationCostDTO = operationCostDTO;
    }
}
