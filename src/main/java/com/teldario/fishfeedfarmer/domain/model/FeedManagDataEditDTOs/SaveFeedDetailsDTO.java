/*
 * Holds one feed-details record as a Gson-mapped object, whose fields travel under the JSON keys
 * given by each @SerializedName. It has no logic beyond getters, setters and toString. Every field
 * is a nullable wrapper or reference type, so a missing key leaves null rather than zero or false.
 * brandFeedGoDto nests a list of BrandSkuInnerDTO objects, which Gson maps one element at a time.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveFeedDetailsDTO {

    @Expose
    @SerializedName("actionTaken")
    private String actionTaken;

    @Expose
    @SerializedName("activityBy")
    private Long activityBy;

    /**
     * The date is held as a String, so Gson passes it through unparsed and its format depends
     * entirely on what callers put in.
     */
    @Expose
    @SerializedName("activityDate")
    private String activityDate;

    @Expose
    @SerializedName("averageBiomassWeight")
    private Double averageBiomassWeight;

    /**
     * With default Gson settings a null list is left out of the output, while an empty list is
     * written as [].
     */
    @Expose
    @SerializedName("brandFeedGoDto")
    private List<BrandSkuInnerDTO> brandFeedGoDto;

    @Expose
    @SerializedName("cumulativeQuantity")
    private Double cumulativeQuantity;

    @Expose
    @SerializedName("daysOfCulture")
    private Double daysOfCulture;

    @Expose
    @SerializedName("fmGoId")
    private Long fmGoId;

    @Expose
    @SerializedName("harvestCycleId")
    private Long harvestCycleId;

    /**
     * The JSON key stays isVerified because Gson serialises fields, not accessors, so the
     * getVerified and setVerified names do not change it.
     */
    @Expose
    @SerializedName("isVerified")
    private Boolean isVerified;

    @Expose
    @SerializedName("offline")
    private Long offline;

    @Expose
    @SerializedName("pondId")
    private Long pondId;

    @Expose
    @SerializedName("remark")
    private String remark;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("totalFeedQuantity")
    private Double totalFeedQuantity;

    public Long getOffline() {
        return offline;
    }

    public void setOffline(Long offline) {
        this.offline = offline;
    }

    /**
     * Returns the Boolean wrapper, which may be null; unboxing it into a boolean without a check
     * throws NullPointerException.
     */
    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    /**
     * Lists every field in declaration order, and the nested list prints through its own toString.
     */
    @Override
    public String toString() {
        return "SaveFeedDetailsDTO{" +
                "actionTaken='" + actionTaken + '\'' +
                ", activityBy=" + activityBy +
                ", activityDate='" + activityDate + '\'' +
                ", averageBiomassWeight=" + averageBiomassWeight +
                ", brandFeedGoDto=" + brandFeedGoDto +
                ", cumulativeQuantity=" + cumulativeQuantity +
                ", daysOfCulture=" + daysOfCulture +
                ", fmGoId=" + fmGoId +
                ", harvestCycleId=" + harvestCycleId +
                ", isVerified=" + isVerified +
                ", offline=" + offline +
                ", pondId=" + pondId +
                ", remark='" + remark + '\'' +
                ", role='" + role + '\'' +
                ", totalFeedQuantity=" + totalFeedQuantity +
                '}';
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(String actionTaken) {
        this.actionTaken = actionTaken;
    }

    public Long getActivityBy() {
        return activityBy;
    }

    public void setActivityBy(Long activityBy) {
        this.activityBy = activityBy;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public Double getAverageBiomassWeight() {
        return averageBiomassWeight;
    }

    public void setAverageBiomassWeight(Double averageBiomassWeight) {
        this.averageBiomassWeight = averageBiomassWeight;
    }

    public List<BrandSkuInnerDTO> getBrandFeedGoDto() {
        return brandFeedGoDto;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list also appear in
     * this object.
     */
    public void setBrandFeedGoDto(List<BrandSkuInnerDTO> brandFeedGoDto) {
        this.brandFeedGoDto = brandFeedGoDto;
    }

    public Double getCumulativeQuantity() {
        return cumulativeQuantity;
    }

    public void setCumulativeQuantity(Double cumulativeQuantity) {
        this.cumulativeQuantity = cumulativeQuantity;
    }

    public Double getDaysOfCulture() {
        return daysOfCulture;
    }

    public void setDaysOfCulture(Double daysOfCulture) {
        this.daysOfCulture = daysOfCulture;
    }

    public Long getFmGoId() {
        return fmGoId;
    }

    public void setFmGoId(Long fmGoId) {
        this.fmGoId = fmGoId;
    }

    public Long getHarvestCycleId() {
        return harvestCycleId;
    }

    public void setHarvestCycleId(Long harvestCycleId) {
        this.harvestCycleId = harvestCycleId;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * totalFeedQuantity and cumulativeQuantity are independent fields; nothing here derives one
     * from the other or checks that they agree.
     */
    public Double getTotalFeedQuantity() {
        return totalFeedQuantity;
    }

    public void setTotalFeedQuantity(Double totalFeedQuantity) {
        this.totalFeedQuantity = totalFeedQuantity;
    }
}
