/*
 * Holds one fish-sampling record read from or written to JSON through Gson, with each field mapped
 * to the key in its @SerializedName annotation. Besides plain accessors, it can order records by
 * sampling date. The nested OrderByTime comparator turns each dateOfSampling, such as 'Mar 07',
 * into milliseconds through getTimeInMilli. That method uses isLong and nullCheck to send
 * digit-only or missing dates to 0. compareTo treats all records as equal, so date order comes
 * only from OrderByTime.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class SamplingViewDTO  implements Comparable<SamplingViewDTO>{
    @SerializedName("activityBy")
    @Expose
    private Long activityBy;
    @SerializedName("dateOfSampling")
    @Expose
    private String dateOfSampling;
    @SerializedName("daysOfCulture")
    @Expose
    private Long daysOfCulture;
    @SerializedName("estimatedBiomass")
    @Expose
    private Double estimatedBiomass;
    @SerializedName("fcr")
    @Expose
    private Double fcr;
    @SerializedName("fishSurvival")
    @Expose
    private Long fishSurvival;
    @SerializedName("harvestCycleId")
    @Expose
    private Long harvestCycleId;
    @SerializedName("mortalityRecorded")
    @Expose
    private Long mortalityRecorded;
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("samplingAbw")
    @Expose
    private Double samplingAbw;
    @SerializedName("samplingId")
    @Expose
    private Long samplingId;
    @SerializedName("survivalPercentage")
    @Expose
    private Double survivalPercentage;
    @SerializedName("totalFeedConsumption")
    @Expose
    private Double totalFeedConsumption;
    @SerializedName("weightGain")
    @Expose
    private Double weightGain;
    @SerializedName("offline")
    @Expose
    private Long offline;
    /**
     * Read and written by both getVerified/setVerified and getIsVerified/setIsVerified, so either
     * pair sees the other's changes.
     */
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;

    public Long getOffline() {
        return offline;
    }

    public void setOffline(Long offline) {
        this.offline = offline;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    /**
     * Sets all eighteen fields in declaration order; any of them may be null, since every field is
     * a boxed or String type.
     */
    public SamplingViewDTO(Long activityBy, String dateOfSampling, Long daysOfCulture, Double estimatedBiomass, Double fcr,
                           Long fishSurvival, Long harvestCycleId, Long mortalityRecorded, Long pondId, String remarks,
                           String role, Double samplingAbw, Long samplingId, Double survivalPercentage,
                           Double totalFeedConsumption, Double weightGain,Long offline, Boolean isVerified) {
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
        this.isVerified=isVerified;
    }

    /**
     * Leaves every field null until it is set, which gives Gson a no-argument way to build an
     * instance.
     */
    public SamplingViewDTO() {
    }

    /**
     *
     * @return
     * The activityBy
     */
    public Long getActivityBy() {
        return activityBy;
    }

    /**
     *
     * @param activityBy
     * The activityBy
     */
    public void setActivityBy(Long activityBy) {
        this.activityBy = activityBy;
    }

    /**
     *
     * @return
     * The dateOfSampling
     */
    public String getDateOfSampling() {
        return dateOfSampling;
    }

    /**
     *
     * @param dateOfSampling
     * The dateOfSampling
     */
    public void setDateOfSampling(String dateOfSampling) {
        this.dateOfSampling = dateOfSampling;
    }

    /**
     *
     * @return
     * The daysOfCulture
     */
    public Long getDaysOfCulture() {
        return daysOfCulture;
    }

    /**
     *
     * @param daysOfCulture
     * The daysOfCulture
     */
    public void setDaysOfCulture(Long daysOfCulture) {
        this.daysOfCulture = daysOfCulture;
    }

    /**
     *
     * @return
     * The estimatedBiomass
     */
    public Double getEstimatedBiomass() {
        return estimatedBiomass;
    }

    /**
     *
     * @param estimatedBiomass
     * The estimatedBiomass
     */
    public void setEstimatedBiomass(Double estimatedBiomass) {
        this.estimatedBiomass = estimatedBiomass;
    }

    /**
     *
     * @return
     * The fcr
     */
    public Double getFcr() {
        return fcr;
    }

    /**
     *
     * @param fcr
     * The fcr
     */
    public void setFcr(Double fcr) {
        this.fcr = fcr;
    }

    /**
     *
     * @return
     * The fishSurvival
     */
    public Long getFishSurvival() {
        return fishSurvival;
    }

    /**
     *
     * @param fishSurvival
     * The fishSurvival
     */
    public void setFishSurvival(Long fishSurvival) {
        this.fishSurvival = fishSurvival;
    }

    /**
     *
     * @return
     * The harvestCycleId
     */
    public Long getHarvestCycleId() {
        return harvestCycleId;
    }

    /**
     *
     * @param harvestCycleId
     * The harvestCycleId
     */
    public void setHarvestCycleId(Long harvestCycleId) {
        this.harvestCycleId = harvestCycleId;
    }

    /**
     *
     * @return
     * The mortalityRecorded
     */
    public Long getMortalityRecorded() {
        return mortalityRecorded;
    }

    /**
     *
     * @param mortalityRecorded
     * The mortalityRecorded
     */
    public void setMortalityRecorded(Long mortalityRecorded) {
        this.mortalityRecorded = mortalityRecorded;
    }

    /**
     *
     * @return
     * The pondId
     */
    public Long getPondId() {
        return pondId;
    }

    /**
     *
     * @param pondId
     * The pondId
     */
    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    /**
     *
     * @return
     * The remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     *
     * @param remarks
     * The remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     *
     * @return
     * The role
     */
    public String getRole() {
        return role;
    }

    /**
     *
     * @param role
     * The role
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     *
     * @return
     * The samplingAbw
     */
    public Double getSamplingAbw() {
        return samplingAbw;
    }

    /**
     *
     * @param samplingAbw
     * The samplingAbw
     */
    public void setSamplingAbw(Double samplingAbw) {
        this.samplingAbw = samplingAbw;
    }

    /**
     *
     * @return
     * The samplingId
     */
    public Long getSamplingId() {
        return samplingId;
    }

    /**
     *
     * @param samplingId
     * The samplingId
     */
    public void setSamplingId(Long samplingId) {
        this.samplingId = samplingId;
    }

    /**
     *
     * @return
     * The survivalPercentage
     */
    public Double getSurvivalPercentage() {
        return survivalPercentage;
    }

    @Override
    public String toString() {
        // Lists every field. The three String fields are wrapped in single quotes, so a null value
        // and a text value can be told apart, for example remarks=null against remarks='null'.
        return "SamplingViewDTO{" +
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

    /**
     *
     * @param survivalPercentage
     * The survivalPercentage
     */
    public void setSurvivalPercentage(Double survivalPercentage) {
        this.survivalPercentage = survivalPercentage;
    }

    /**
     *
     * @return
     * The totalFeedConsumption
     */
    public Double getTotalFeedConsumption() {
        return totalFeedConsumption;
    }

    /**
     *
     * @param totalFeedConsumption
     * The totalFeedConsumption
     */
    public void setTotalFeedConsumption(Double totalFeedConsumption) {
        this.totalFeedConsumption = totalFeedConsumption;
    }

    /**
     *
     * @return
     * The weightGain
     */
    public Double getWeightGain() {
        return weightGain;
    }

    /**
     *
     * @param weightGain
     * The weightGain
     */
    public void setWeightGain(Double weightGain) {
        this.weightGain = weightGain;
    }
    /**
     * Turns "MMM dd" text such as "Mar 07" into epoch milliseconds. A fixed year is appended and a
     * constant offset is added to the parsed time. Returns 0 for null, for all-digit text, and for
     * text that fails to parse; in that last case the stack trace is printed. Month names are read
     * in English, and the time uses the default time zone.
     */
    private Long getTimeInMilli(String dateTime){
        // Stays 0 unless parsing succeeds.
        Long ti=0L;
        // isLong returns false for null, because Long.parseLong rejects null with
        // NumberFormatException, so nullCheck is what excludes a missing date.
        if(!isLong(dateTime)&&nullCheck(dateTime)){
            // The year is appended before line breaks are stripped, so 'Mar 07\n' becomes 'Mar
            // 07\n 2018' and then 'Mar 07 2018'.
            dateTime=dateTime+" 2018";
            dateTime = dateTime.replace("\n", "");
            dateTime = dateTime.replace("\r", "");
            System.out.println("date string "+dateTime);
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month rather than failing.
            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
            Date date;
            try {
                date = formatter.parse(dateTime);
                // Only a successful parse replaces the 0 default.
                ti=date.getTime()+19800000L;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return ti;
    }
    /**
     * Returns true only when Long.parseLong accepts the whole text: an optional sign followed by
     * decimal digits within long range. Examples: '42' and '-7' give true; 'Mar 07', '' and a
     * 20-digit number give false, the last because it overflows. The boxed result is discarded,
     * because only whether parsing throws matters.
     */
    public static boolean isLong(String s) {
        try {
            Long.valueOf(Long.parseLong(s));
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    /**
     * Treats every pair as equal, so a stable sort in natural order keeps the existing order;
     * OrderByTime gives date order.
     */
    @Override
    public int compareTo(@NonNull SamplingViewDTO o) {
        return 0;
    }

    /**
     * Sorts ascending by parsed sampling date. Failed or missing dates map to 0, and parsed ones
     * are positive millisecond values, so those records come first. Example: 'Mar 07' sorts before
     * 'Apr 01', and a null date sorts before both.
     */
    public static class OrderByTime implements Comparator<SamplingViewDTO> {
        @Override
        public int compare(SamplingViewDTO a, SamplingViewDTO b) {
            // Each side's date is parsed twice per call. Comparing with ?: rather than subtracting
            // avoids overflow when a long difference would be narrowed to int.
            return a.getTimeInMilli(a.getDateOfSampling()) > b.getTimeInMilli(b.getDateOfSampling()) ? 1 : a.getTimeInMilli(a.getDateOfSampling()) < b.getTimeInMilli(b.getDateOfSampling()) ? -1 : 0;
        }
    }
    /**
     * Returns false only for null; getTimeInMilli uses it to skip missing dates.
     */
    public boolean nullCheck(Object obj) {
        if (obj == null) {
            return false;
        }
        return true;
    }
}
