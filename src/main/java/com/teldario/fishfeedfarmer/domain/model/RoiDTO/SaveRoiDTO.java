/*
 * Groups the values for saving an ROI entry and serialized by Gson under these keys: a farm id, a
 * shared remark, a date range kept as strings, and two lists of OperationCostDTO rows. Income and
 * cost rows use the same row type, so the list a row sits in is what tells them apart.
 */
package com.teldario.fishfeedfarmer.domain.model.RoiDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveRoiDTO {

    @SerializedName("farmId")
    @Expose
    private Long farmId;
    @SerializedName("commonRemark")
    @Expose
    private String commonRemark;
    /**
     * Both dates are plain Strings with no parsing, format check or ordering check here, so a
     * fromDate later than toDate passes through unchanged.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;

    /**
     * The setter keeps the caller's list without copying it, so items added to that list after
     * setIncome still appear when the object is serialized. The same applies to operationCost.
     */
    @SerializedName("income")
    @Expose
    private List<OperationCostDTO> income;

    @SerializedName("operationCost")
    @Expose
    private List<OperationCostDTO> operationCost;

    /**
     * The two lists print through OperationCostDTO.toString, so a long list produces one very long
     * line.
     */
    @Override
    public String toString() {
        return "SaveRoiDTO{" +
                "farmId=" + farmId +
                ", commonRemark='" + commonRemark + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", income=" + income +
                ", operationCost=" + operationCost +
                '}';
    }

    public Long getFarmId() {
        return farmId;
    }

    public void setFarmId(Long farmId) {
        this.farmId = farmId;
    }

    public String getCommonRemark() {
        return commonRemark;
    }

    public void setCommonRemark(String commonRemark) {
        this.commonRemark = commonRemark;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public List<OperationCostDTO> getIncome() {
        return income;
    }

    public void setIncome(List<OperationCostDTO> income) {
        this.income = income;
    }

    public List<OperationCostDTO> getOperationCost() {
        return operationCost;
    }

    public void setOperationCost(List<OperationCostDTO> operationCost) {
        this.operationCost = operationCost;
    }
}
