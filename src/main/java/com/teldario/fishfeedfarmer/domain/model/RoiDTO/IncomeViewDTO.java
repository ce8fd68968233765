/*
 * Holds the income side of an ROI view as received through Gson. It carries the same cost totals
 * as OperCostViewDTO plus finalIncome and toatlUnitPrice, and a list of OperationCostDTO rows
 * under "roiDetailDTO". ViewRoiDTO nests it under "incomeDTO". No value is computed here, and
 * nothing checks that the totals agree with the rows.
 */
package com.teldario.fishfeedfarmer.domain.model.RoiDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncomeViewDTO {

    @SerializedName("finalIncome")
    @Expose
    private Double finalIncome;
    @SerializedName("finalTotalCost")
    @Expose
    private Double finalTotalCost;
    @SerializedName("totalCemented")
    @Expose
    private Double totalCemented;
    @SerializedName("totalCombination")
    @Expose
    private Double totalCombination;
    @SerializedName("totalEarthenCost")
    @Expose
    private Double totalEarthenCost;
    @SerializedName("totalHDPE")
    @Expose
    private Double totalHDPE;
    /**
     * Gson binds by this exact string, so the annotation must keep the spelling "toatlUnitPrice"
     * for the value to load. The field and accessor names can change without affecting the JSON.
     */
    @SerializedName("toatlUnitPrice")
    @Expose
    private Double toatlUnitPrice;
    /**
     * The field and JSON key are roiDetailDTO, but the accessors are named getRoiIncomeDetailDTO
     * and setRoiIncomeDetailDTO, and toString labels the value roiIncomeDetailDTO. Gson reads
     * fields, not accessors, so only the annotation decides the wire name.
     */
    @SerializedName("roiDetailDTO")
    @Expose
    private List<OperationCostDTO> roiDetailDTO;

    /**
     * finalTotalCost is printed before finalIncome, which is not declaration order. This matters
     * only to code that reads or compares this log text.
     */
    @Override
    public String toString() {
        return "IncomeViewDTO{" +
                "finalTotalCost=" + finalTotalCost +
                ", finalIncome=" + finalIncome +
                ", totalCemented=" + totalCemented +
                ", totalCombination=" + totalCombination +
                ", totalEarthenCost=" + totalEarthenCost +
                ", totalHDPE=" + totalHDPE +
                ", toatlUnitPrice=" + toatlUnitPrice +
                ", roiIncomeDetailDTO=" + roiDetailDTO +
                '}';
    }

    public Double getFinalIncome() {
        return finalIncome;
    }

    public void setFinalIncome(Double finalIncome) {
        this.finalIncome = finalIncome;
    }

    public Double getFinalTotalCost() {
        return finalTotalCost;
    }

    public void setFinalTotalCost(Double finalTotalCost) {
        this.finalTotalCost = finalTotalCost;
    }

    public Double getTotalCemented() {
        return totalCemented;
    }

    public void setTotalCemented(Double totalCemented) {
        this.totalCemented = totalCemented;
    }

    public Double getTotalCombination() {
        return totalCombination;
    }

    public void setTotalCombination(Double totalCombination) {
        this.totalCombination = totalCombination;
    }

    public Double getTotalEarthenCost() {
        return totalEarthenCost;
    }

    public void setTotalEarthenCost(Double totalEarthenCost) {
        this.totalEarthenCost = totalEarthenCost;
    }

    public Double getTotalHDPE() {
        return totalHDPE;
    }

    public void setTotalHDPE(Double totalHDPE) {
        this.totalHDPE = totalHDPE;
    }

    public Double getToatlUnitPrice() {
        return toatlUnitPrice;
    }

    public void setToatlUnitPrice(Double toatlUnitPrice) {
        this.toatlUnitPrice = toatlUnitPrice;
    }

    public List<OperationCostDTO> getRoiIncomeDetailDTO() {
        return roiDetailDTO;
    }

    public void setRoiIncomeDetailDTO(List<OperationCostDTO> roiDetailDTO) {
        this.roiDetailDTO = roiDetailDTO;
    }
}
