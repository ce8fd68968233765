/*
 * Carries one feed-activity record for offline use: a local id plus fifteen values that Gson maps
 * under their serialized names. Nullable wrapper types are used throughout, so an absent value
 * stays null. Objects are built either through the sixteen-argument constructor or empty and then
 * filled through setters. The isVerified flag has two pairs of accessors over the same field, so a
 * value written through either pair is read back by both.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveFeedDetailsOfflineDTO {

    /**
     * Leaves all sixteen fields null.
     */
    public SaveFeedDetailsOfflineDTO() {
    }

    private Long id;

    /**
     * Arguments follow field declaration order, from id through isVerified. Swapping two arguments
     * of the same type, such as fmGoId and harvestCycleId, still compiles, so order must be
     * checked by hand.
     */
    public SaveFeedDetailsOfflineDTO(Long id, String actionTaken, Long activityBy,
            String activityDate, Double averageBiomassWeight,
            Double cumulativeQuantity, Double daysOfCulture, Long fmGoId,
            Long harvestCycleId, Long entityCount, Long offline, Long pondId,
            String remark, String role, Double totalFeedQuantity,
            Boolean isVerified) {
        this.id = id;
        this.actionTaken = actionTaken;
        this.activityBy = activityBy;
        this.activityDate = activityDate;
        this.averageBiomassWeight = averageBiomassWeight;
        this.cumulativeQuantity = cumulativeQuantity;
        this.daysOfCulture = daysOfCulture;
        this.fmGoId = fmGoId;
        this.harvestCycleId = harvestCycleId;
        this.entityCount = entityCount;
        this.offline = offline;
        this.pondId = pondId;
        this.remark = remark;
        this.role = role;
        this.totalFeedQuantity = totalFeedQuantity;
        this.isVerified = isVerified;
    }


    @Override
    public String toString() {
        // Text fields are wrapped in quotes, so an empty remark prints as remark='' and stays
        // distinguishable from a null one.
        return "SaveFeedDetailsOfflineDTO{" +
                "id=" + id +
                ", actionTaken='" + actionTaken + '\'' +
                ", activityBy=" + activityBy +
                ", activityDate='" + activityDate + '\'' +
                ", averageBiomassWeight=" + averageBiomassWeight +
                ", cumulativeQuantity=" + cumulativeQuantity +
                ", daysOfCulture=" + daysOfCulture +
                ", fmGoId=" + fmGoId +
                ", harvestCycleId=" + harvestCycleId +
                ", entityCount=" + entityCount +
                ", offline=" + offline +
                ", pondId=" + pondId +
                ", remark='" + remark + '\'' +
                ", role='" + role + '\'' +
                ", totalFeedQuantity=" + totalFeedQuantity +
                ", isVerified=" + isVerified +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * offline is a nullable Long with no range check here.
     */
    public Long getOffline() {
        return offline;
    }

    public void setOffline(Long offline) {
        this.offline = offline;
    }

    public Long getEntityCount() {
        return entityCount;
    }

    public void setEntityCount(Long entityCount) {
        this.entityCount = entityCount;
    }

    /**
     * These fields are declared in the same order as the constructor's arguments after id.
     */
    @Expose
    @SerializedName("actionTaken")
    private String actionTaken;

    @Expose
    @SerializedName("activityBy")
    private Long activityBy;

    @Expose
    @SerializedName("activityDate")
    private String activityDate;

    @Expose
    @SerializedName("averageBiomassWeight")
    private Double averageBiomassWeight;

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

    @Expose
    @SerializedName("entityCount")
    private Long entityCount;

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

    /**
     * A Boolean wrapper, so it can be true, false or null; JSON uses the key isVerified exactly as
     * written.
     */
    @Expose
    @SerializedName("isVerified")
    private Boolean isVerified;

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

    public Double getTotalFeedQuantity() {
        return totalFeedQuantity;
    }

    public void setTotalFeedQuantity(Double totalFeedQuantity) {
        this.totalFeedQuantity = totalFeedQuantity;
    }

    /**
     * Reads the same field as getIsVerified and may return null.
     */
    public Boolean getVerified() {
        return isVerified;
    }

    /**
     * Writes the same field as setIsVerified, so the last call to either pair wins.
     */
    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    /**
     * Second accessor pair over the same field. The constructor sets the field directly without
     * going through either pair.
     */
    public Boolean getIsVerified() {
        return this.isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }
}
