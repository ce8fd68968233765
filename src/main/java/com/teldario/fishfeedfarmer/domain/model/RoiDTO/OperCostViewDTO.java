/*
 * Holds the operation-cost side of an ROI view through Gson. It has a final total, four
 * per-category totals and the OperationCostDTO rows under "roiDetailDTO". ViewRoiDTO nests it
 * under "operationCostDTO", and IncomeViewDTO reuses the same keys plus two more.
 */
package com.teldario.fishfeedfarmer.domain.model.RoiDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperCostViewDTO {

    /**
     * The value is stored exactly as received. For category totals of 100, 50, 25 and 25, a
     * finalTotalCost of 180 stays 180, because nothing here checks it against the sum of 200.
     */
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
     * This uses the same key and row type as IncomeViewDTO, so one OperationCostDTO shape parses
     * the rows of both views.
     */
    @SerializedName("roiDetailDTO")
    @Expose
    private List<OperationCostDTO> roiDetailDTO;

    /**
     * Each row in roiDetailDTO prints through OperationCostDTO.toString, which includes all eleven
     * of its fields.
     */
    @Override
    public String toString() {
        return "OperCostViewDTO{" +
                "finalTotalCost=" + finalTotalCost +
                ", totalCemented=" + totalCemented +
                ", totalCombination=" + totalCombination +
                ", totalEarthenCost=" + totalEarthenCost +
                ", totalHDPE=" + totalHDPE +
                ", roiDetailDTO=" + roiDetailDTO +
                '}';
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

    public List<OperationCostDTO> getRoiDetailDTO() {
        return roiDetailDTO;
    }

    public void setRoiDetailDTO(List<OperationCostDTO> roiDetailDTO) {
        this.roiDetailDTO = roiDetailDTO;
    }
}
