/*
 * Holds one sampling record as plain mutable fields. Each field is annotated so Gson maps it to a
 * JSON key of the same name and includes it when only exposed fields are serialized. The same
 * object is the entity that SamplingDTODao writes to and reads from the SAMPLING_DTO table: its
 * getters feed the Dao's binding code, and its setters and full constructor receive values read
 * back from a cursor. No field is validated or derived here, so every value, including survival
 * percentage and biomass, is kept exactly as set.
 */
package com.teldario.fishfeedfarmer.domain.model.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SamplingDTO {

    /**
     * Primary key of the local table (column _id in the Dao). Null means the record has not been
     * inserted yet; after an insert the Dao overwrites it with the SQLite row id.
     */
    @Expose
    @SerializedName("samplingId")
    private Long samplingId;

    @Expose
    @SerializedName("pondId")
    private Long pondId;

    @Expose
    @SerializedName("harvestCycleId")
    private Long harvestCycleId;

    @Expose
    @SerializedName("daysOfCulture")
    private Long daysOfCulture;
    @Expose
    @SerializedName("mortalityRecorded")
    private Long mortalityRecorded;

    @Expose
    @SerializedName("samplingAbw")
    private Double samplingAbw;

    @Expose
    @SerializedName("fishSurvival")
    private Long fishSurvival;

    @Expose
    @SerializedName("survivalPercentage")
    private Double survivalPercentage;

    @Expose
    @SerializedName("estimatedBiomass")
    private Double estimatedBiomass;

    @Expose
    @SerializedName("totalFeedConsumption")
    private Double totalFeedConsumption;

    @Expose
    @SerializedName("weightGain")
    private Double weightGain;

    @Expose
    @SerializedName("fcr")
    private Double fcr;

    /**
     * Kept as an unparsed string and written to a TEXT column as given; nothing here checks its
     * format.
     */
    @Expose
    @SerializedName("dateOfSampling")
    private String dateOfSampling;

    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("activityBy")
    private Long activityBy;
    @Expose
    @SerializedName("role")
    private String role;

    /**
     * Kept as a Long rather than a Boolean, so any integer value survives the round trip through
     * the INTEGER column unchanged.
     */
    @Expose
    @SerializedName("offline")
    private Long offline;

    /**
     * Serialized under the key "isVerified". The Dao stores it as 1 or 0 and reads any nonzero
     * value back as true, while null stays null.
     */
    @Expose
    @SerializedName("isVerified")
    private Boolean isVerified;


    public Long getOffline() {
        return offline;
    }

    public void setOffline(Long offline) {
        this.offline = offline;
    }

    /**
     * getVerified/setVerified and getIsVerified/setIsVerified read and write this same field; the
     * Dao calls only the IsVerified pair.
     */
    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }


    /**
     * Parameters are in alphabetical order by field except the last two, and that order matches
     * the Dao's column order 0 to 17 exactly. readEntity passes cursor values to this constructor
     * by position, so swapping two parameters of the same type, such as fishSurvival and
     * harvestCycleId, would silently load values into the wrong fields.
     */
    public SamplingDTO(Long activityBy, String dateOfSampling, Long daysOfCulture,
                       Double estimatedBiomass, Double fcr, Long fishSurvival, Long harvestCycleId,
                       Long mortalityRecorded, Long pondId, String remarks, String role,
                       Double samplingAbw, Long samplingId, Double survivalPercentage,
                       Double totalFeedConsumption, Double weightGain, Long offline,
                       Boolean isVerified) {
        this.activityBy = activityBy;
        this.dateOfSampling = dateOfSampling;
        this.daysOfCulture = daysOfCulture;
        this.estimatedBiomass = estimatedBiomass;
        this.fcr = fcr;
        this.fishSurvival = fishSurvival;
        this.harvestCycleId = harvestCycleId;
        this.mortalityRecorded = mortalityRecorded;
        this.pondId = pondId;
        this.remarks = remarks;
        this.role = role;
        this.samplingAbw = samplingAbw;
        this.samplingId = samplingId;
        this.survivalPercentage = survivalPercentage;
        this.totalFeedConsumption = totalFeedConsumption;
        this.weightGain = weightGain;
        this.offline = offline;
        this.isVerified = isVerified;
    }

    /**
     * Lets Gson and callers build an empty instance and fill it through setters; every field then
     * starts as null.
     */
    public SamplingDTO() {
    }

    public Long getActivityBy() {
        return activityBy;
    }

    public void setActivityBy(Long activityBy) {
        this.activityBy = activityBy;
    }

    public String getDateOfSampling() {
        return dateOfSampling;
    }

    public void setDateOfSampling(String dateOfSampling) {
        this.dateOfSampling = dateOfSampling;
    }

    public Long getDaysOfCulture() {
        return daysOfCulture;
    }

    public void setDaysOfCulture(Long daysOfCulture) {
        this.daysOfCulture = daysOfCulture;
    }

    public Double getEstimatedBiomass() {
        return estimatedBiomass;
    }

    public void setEstimatedBiomass(Double estimatedBiomass) {
        this.estimatedBiomass = estimatedBiomass;
    }

    public Double getFcr() {
        return fcr;
    }

    public void setFcr(Double fcr) {
        this.fcr = fcr;
    }

    public Long getFishSurvival() {
        return fishSurvival;
    }

    public void setFishSurvival(Long fishSurvival) {
        this.fishSurvival = fishSurvival;
    }

    public Long getHarvestCycleId() {
        return harvestCycleId;
    }

    public void setHarvestCycleId(Long harvestCycleId) {
        this.harvestCycleId = harvestCycleId;
    }

    public Long getMortalityRecorded() {
        return mortalityRecorded;
    }

    public void setMortalityRecorded(Long mortalityRecorded) {
        this.mortalityRecorded = mortalityRecorded;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Double getSamplingAbw() {
        return samplingAbw;
    }

    public void setSamplingAbw(Double samplingAbw) {
        this.samplingAbw = samplingAbw;
    }

    /**
     * The Dao's getKey and hasKey read this value. Setting it before an insert makes the row use
     * that _id instead of one SQLite chooses.
     */
    public Long getSamplingId() {
        return samplingId;
    }

    public void setSamplingId(Long samplingId) {
        this.samplingId = samplingId;
    }

    public Double getSurvivalPercentage() {
        return survivalPercentage;
    }

    public void setSurvivalPercentage(Double survivalPercentage) {
        this.survivalPercentage = survivalPercentage;
    }

    public Double getTotalFeedConsumption() {
        return totalFeedConsumption;
    }

    public void setTotalFeedConsumption(Double totalFeedConsumption) {
        this.totalFeedConsumption = totalFeedConsumption;
    }

    public Double getWeightGain() {
        return weightGain;
    }

    public void setWeightGain(Double weightGain) {
        this.weightGain = weightGain;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Wraps String fields in single quotes and prints numeric nulls as a bare null. For example,
     * remarks "ok" prints remarks='ok', while a null remarks prints remarks='null'.
     */
    @Override
    public String toString() {
        return "SamplingDTO{" +
                "activityBy=" + activityBy +
                ", dateOfSampling='" + dateOfSampling + '\'' +
                ", daysOfCulture=" + daysOfCulture +
                ", estimatedBiomass=" + estimatedBiomass +
                ", fcr=" + fcr +
                ", fishSurvival=" + fishSurvival +
                ", harvestCycleId=" + harvestCycleId +
                ", mortalityRecorded=" + mortalityRecorded +
                ", pondId=" + pondId +
                ", remarks='" + remarks + '\'' +
                ", role='" + role + '\'' +
                ", samplingAbw=" + samplingAbw +
                ", samplingId=" + samplingId +
                ", survivalPercentage=" + survivalPercentage +
                ", totalFeedConsumption=" + totalFeedConsumption +
                ", weightGain=" + weightGain +
                ", offline=" + offline +
                ", isVerified=" + isVerified +
                '}';
    }
}
