/*
 * Carries one pond record with 26 values: readings such as pH, temperature and alkalinity, ids for
 * the pond, harvest cycle, water colour and user, dates, remarks and status flags. Gson maps the
 * fields to JSON by the key in each @SerializedName, so the Java field names and the order of
 * declarations do not set the keys. Every field has @Expose, so a Gson instance built to skip
 * fields without it still includes all of them. All fields use wrapper types, so any value can be
 * left null, and Gson's default settings omit null fields from the output. The class has no logic
 * beyond accessors, toString and two constructors.
 */
package com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePondDetailsDTO {

    /**
     * A single free-text string, unlike PondActionTakenDTO, which carries an id, text and flag.
     */
    @Expose
    @SerializedName("actionTaken")
    private String actionTaken;

    @Expose
    @SerializedName("activityBy")
    private Long activityBy;

    /**
     * Kept as a string and passed through unparsed; nothing here enforces a date format.
     */
    @Expose
    @SerializedName("activityDate")
    private String activityDate;

    @Expose
    @SerializedName("activityStatus")
    private Long activityStatus;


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

    public Long getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Long activityStatus) {
        this.activityStatus = activityStatus;
    }

    /**
     * getVerified/setVerified and getIsVerified/setIsVerified read and write the same isVerified
     * field, so a change through either pair is seen by both.
     */
    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public Double getAlkalinity() {
        return alkalinity;
    }

    public void setAlkalinity(Double alkalinity) {
        this.alkalinity = alkalinity;
    }

    public Long getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Long approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public Long getDaysOfCulture() {
        return daysOfCulture;
    }

    public void setDaysOfCulture(Long daysOfCulture) {
        this.daysOfCulture = daysOfCulture;
    }

    public Double getDoValue() {
        return doValue;
    }

    public void setDoValue(Double doValue) {
        this.doValue = doValue;
    }

    @Expose
    @SerializedName("isVerified")
    private  Boolean isVerified;

    /**
     * Readings such as this one are Double, so fractional values are kept, and null means no value
     * was given.
     */
    @Expose
    @SerializedName("alkalinity")
    private Double alkalinity;

    @Expose
    @SerializedName("approvedBy")
    private Long approvedBy;

    /**
     * A string like activityDate, with no parsing or format check in this class.
     */
    @Expose
    @SerializedName("checkTime")
    private String checkTime;

    @Expose
    @SerializedName("daysOfCulture")
    private Long daysOfCulture;

    /**
     * The JSON key is "do", which is a Java keyword and cannot be a field name, so the field is
     * doValue. toString prints it as doValue, not do.
     */
    @Expose
    @SerializedName("do")
    private Double doValue;

    /**
     * Lists all 26 fields in constructor order. String fields are wrapped in single quotes, so a
     * null remarks prints as remarks='null'.
     */
    @Override
    public String toString() {
        return "SavePondDetailsDTO{" +
                "actionTaken='" + actionTaken + '\'' +
                ", activityBy=" + activityBy +
                ", activityDate='" + activityDate + '\'' +
                ", activityStatus=" + activityStatus +
                ", alkalinity=" + alkalinity +
                ", approvedBy=" + approvedBy +
                ", checkTime='" + checkTime + '\'' +
                ", daysOfCulture=" + daysOfCulture +
                ", doValue=" + doValue +
                ", hardness=" + hardness +
                ", harvestCycleId=" + harvestCycleId +
                ", intakeTypeId=" + intakeTypeId +
                ", ironTesting=" + ironTesting +
                ", mortalityRecorded=" + mortalityRecorded +
                ", nh4plus=" + nh4plus +
                ", nitrate=" + nitrate +
                ", ph=" + ph +
                ", pondId=" + pondId +
                ", remarks='" + remarks + '\'' +
                ", role='" + role + '\'' +
                ", isVerified=" + isVerified +
                ", tds=" + tds +
                ", temperature=" + temperature +
                ", waterColorId=" + waterColorId +
                ", watermgmtId=" + watermgmtId +
                ", offline=" + offline +
                '}';
    }

    public Double getHardness() {
        return hardness;
    }

    public void setHardness(Double hardness) {
        this.hardness = hardness;
    }

    public Long getHarvestCycleId() {
        return harvestCycleId;
    }

    public void setHarvestCycleId(Long harvestCycleId) {
        this.harvestCycleId = harvestCycleId;
    }

    public Long getIntakeTypeId() {
        return intakeTypeId;
    }

    public void setIntakeTypeId(Long intakeTypeId) {
        this.intakeTypeId = intakeTypeId;
    }

    public Double getIronTesting() {
        return ironTesting;
    }

    public void setIronTesting(Double ironTesting) {
        this.ironTesting = ironTesting;
    }

    public Long getMortalityRecorded() {
        return mortalityRecorded;
    }

    public void setMortalityRecorded(Long mortalityRecorded) {
        this.mortalityRecorded = mortalityRecorded;
    }

    public Double getNh4plus() {
        return nh4plus;
    }

    public void setNh4plus(Double nh4plus) {
        this.nh4plus = nh4plus;
    }

    public Double getNitrate() {
        return nitrate;
    }

    public void setNitrate(Double nitrate) {
        this.nitrate = nitrate;
    }

    public Double getPh() {
        return ph;
    }

    public void setPh(Double ph) {
        this.ph = ph;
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

    public Double getTds() {
        return tds;
    }

    public void setTds(Double tds) {
        this.tds = tds;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Long getWaterColorId() {
        return waterColorId;
    }

    public void setWaterColorId(Long waterColorId) {
        this.waterColorId = waterColorId;
    }

    public Long getWatermgmtId() {
        return watermgmtId;
    }

    public void setWatermgmtId(Long watermgmtId) {
        this.watermgmtId = watermgmtId;
    }

    public Long getOffline() {
        return offline;
    }

    public void setOffline(Long offline) {
        this.offline = offline;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean verified) {
        isVerified = verified;
    }

    @Expose
    @SerializedName("hardness")
    private Double hardness;

    @Expose
    @SerializedName("harvestCycleId")
    private Long harvestCycleId;

    @Expose
    @SerializedName("intakeTypeId")
    private Long intakeTypeId;

    @Expose
    @SerializedName("ironTesting")
    private Double ironTesting;

    /**
     * A whole-number count, so it is Long rather than Double.
     */
    @Expose
    @SerializedName("mortalityRecorded")
    private Long mortalityRecorded;

    @Expose
    @SerializedName("nh4plus")
    private Double nh4plus;

    @Expose
    @SerializedName("nitrate")
    private Double nitrate;

    @Expose
    @SerializedName("ph")
    private Double ph;

    @Expose
    @SerializedName("pondId")
    private Long pondId;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("tds")
    private Double tds;

    @Expose
    @SerializedName("temperature")
    private Double temperature;

    /**
     * Uses the same JSON key, waterColorId, as the id field of PondWaterColorDTO.
     */
    @Expose
    @SerializedName("waterColorId")
    private Long waterColorId;

    @Expose
    @SerializedName("watermgmtId")
    private Long watermgmtId;

    /**
     * Declared as Long, not Boolean, so any numeric value passes through unchanged.
     */
    @Expose
    @SerializedName("offline")
    private Long offline;



    /**
     * Takes all 26 values in the same order as toString, which is not the declaration order;
     * isVerified comes between role and tds. Neighbouring parameters often share a type, for
     * example nh4plus, nitrate and ph are all Double, so swapped arguments still compile and
     * silently land in the wrong fields.
     */
    public SavePondDetailsDTO(String actionTaken, Long activityBy, String activityDate, Long activityStatus,
                              Double alkalinity, Long approvedBy, String checkTime, Long daysOfCulture, Double doValue,
                              Double hardness, Long harvestCycleId, Long intakeTypeId, Double ironTesting,
                              Long mortalityRecorded, Double nh4plus, Double nitrate, Double ph,
                              Long pondId, String remarks, String role, Boolean isVerified,
                              Double tds, Double temperature, Long waterColorId, Long watermgmtId, Long offline) {
        this.actionTaken = actionTaken;
        this.activityBy = activityBy;
        this.activityDate = activityDate;
        this.activityStatus = activityStatus;
        this.alkalinity = alkalinity;
        this.approvedBy = approvedBy;
        this.checkTime = checkTime;
        this.daysOfCulture = daysOfCulture;
        this.doValue = doValue;
        this.hardness = hardness;
        this.harvestCycleId = harvestCycleId;
        this.intakeTypeId = intakeTypeId;
        this.ironTesting = ironTesting;
        this.mortalityRecorded = mortalityRecorded;
        this.nh4plus = nh4plus;
        this.nitrate = nitrate;
        this.ph = ph;
        this.pondId = pondId;
        this.remarks = remarks;
        this.role = role;
        this.isVerified = isVerified;
        this.tds = tds;
        this.temperature = temperature;
        this.waterColorId = waterColorId;
        this.watermgmtId = watermgmtId;
        this.offline = offline;
    }

    /**
     * Gson uses this no-argument constructor to create the object, then sets each exposed field
     * directly from JSON.
     */
    public SavePondDetailsDTO() {
    }
}
