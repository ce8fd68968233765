/*
 * Holds one feed management activity read from JSON by Gson, with its brand entries kept as a list
 * of BrandSkuInnerDTO. Besides the accessors, it supplies the OrderByTime comparator, which sorts
 * records by activityDate. getTimeInMilli turns that date text into epoch milliseconds for the
 * comparator. It uses isLong to tell a numeric string from month-and-day text, and nullCheck to
 * skip a null date. Only the text form is parsed; every other case yields 0.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedManagementViewDTO implements Comparable<FeedManagementViewDTO> {

    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public Long getOffline() {
        return offline;
    }

    public void setOffline(Long offline) {
        this.offline = offline;
    }

    @Override
    public String toString() {
        return "FeedManagementViewDTO{" +
                "actionTaken='" + actionTaken + '\'' +
                ", activityBy=" + activityBy +
                ", activityDate='" + activityDate + '\'' +
                ", averageBiomassWeight=" + averageBiomassWeight +
                ", brandFeedGoDto=" + brandFeedGoDto +
                ", cumulativeQuantity=" + cumulativeQuantity +
                ", daysOfCulture=" + daysOfCulture +
                ", fmGoId=" + fmGoId +
                ", harvestCycleId=" + harvestCycleId +
                ", pondId=" + pondId +
                ", remark='" + remark + '\'' +
                ", role='" + role + '\'' +
                ", totalFeedQuantity=" + totalFeedQuantity +
                ", offline=" + offline +
                ", isVerified=" + isVerified +
                ", isEnabled=" + isEnabled +
                ", isDisabled=" + isDisabled +
                '}';
    }

    /**
     * Returns true only when the whole string parses as a signed long, as "42" and "-7" do. For
     * "Mar 05", an empty string, null, or a value past Long.MAX_VALUE, parseLong throws
     * NumberFormatException and the result is false.
     */
    public static boolean isLong(String string) {
        try {
            Long.valueOf(Long.parseLong(string));
            return true;
        } catch (NumberFormatException e){
            return false;
        }
    }

    @Override
    public int compareTo(@NonNull FeedManagementViewDTO feedManagementDTO) {

        return 0;
    }

    /**
     * Orders records by ascending activity time, so the record whose date gives more milliseconds
     * sorts after the other. Dates that yield 0 (null, numeric or unparsable) compare equal to
     * each other and sort before any parsed date.
     */
    public static class OrderByTime implements Comparator<FeedManagementViewDTO> {

        @Override
        public int compare(FeedManagementViewDTO feedManagementDTO, FeedManagementViewDTO t1) {

            // For example, "Mar 05" against "Mar 12" gives -1, so the Mar 05 record comes first.
            if(feedManagementDTO.getTimeInMilli(feedManagementDTO.getActivityDate()) > t1.getTimeInMilli(t1.getActivityDate())) {
                return 1;
            } else if (feedManagementDTO.getTimeInMilli(feedManagementDTO.getActivityDate()) < t1.getTimeInMilli(t1.getActivityDate())){
                return -1;
            } else {
                return 0;
            }
        }
    }

    private Long getTimeInMilli(String time) {

        // Starts at 0 and is replaced only when the date is non-null, is not a plain number, and
        // parses. So null, "1520208000000" and "abc" all return 0.
        Long milli = Long.valueOf(0);

        if (!isLong(time)) {
            if(nullCheck(time)) {
                // The date text carries no year, so one is appended to fit the "MMM dd yyyy"
                // pattern: "Mar 05" becomes "Mar 05 2018".
                String year = " 2018";
                time = time + year;
                // Stripping line breaks after the year is appended lets "Mar 05\n" end up as "Mar
                // 05 2018" and still match the pattern.
                time = time.replace("\n", "").replace("\r", "");
                System.out.println("date string "+ time);
                // Month names are parsed with English abbreviations, whatever the default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                try {
                    // parse uses the device's default time zone, so the base value is local
                    // midnight of that day, before the shift below.
                    Date date = sdf.parse(time);
                    milli = date.getTime();
                    // shift by 5 h 30 min
                    milli = (long) (milli + 1.98e+7);
                } catch (ParseException e) {
                    // A parse failure leaves milli at 0 and only prints the stack trace, so the
                    // comparator treats it the same as a null date.
                    e.printStackTrace();
                }
            }

        }
        return milli;
    }

    @SerializedName("actionTaken")
    @Expose
    private String actionTaken;
    @SerializedName("activityBy")
    @Expose
    private Long activityBy;
    /**
     * Kept as text such as "Mar 05", and parsed again by OrderByTime on each comparison.
     */
    @SerializedName("activityDate")
    @Expose
    private String activityDate;
    @SerializedName("averageBiomassWeight")
    @Expose
    private Double averageBiomassWeight;
    @SerializedName("brandFeedGoDto")
    @Expose
    private List<BrandSkuInnerDTO> brandFeedGoDto;
    @SerializedName("cumulativeQuantity")
    @Expose
    private Double cumulativeQuantity;
    @SerializedName("daysOfCulture")
    @Expose
    private Double daysOfCulture;
    @SerializedName("fmGoId")
    @Expose
    private Long fmGoId;
    @SerializedName("harvestCycleId")
    @Expose
    private Long harvestCycleId;
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("remark")
    @Expose
    private String remark;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("totalFeedQuantity")
    @Expose
    private Double totalFeedQuantity;
    @SerializedName("offline")
    @Expose
    private Long offline;
    /**
     * The accessors for this field are getVerified and setVerified, without the "is" prefix; the
     * JSON key keeps the prefix.
     */
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;

    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;
    @SerializedName("isDisabled")
    @Expose
    private Boolean isDisabled;

    public Boolean getEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public Boolean getDisabled() {
        return isDisabled;
    }

    public void setDisabled(Boolean disabled) {
        isDisabled = disabled;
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

    public Double getTotalFeedQuantity() {
        return totalFeedQuantity;
    }

    public void setTotalFeedQuantity(Double totalFeedQuantity) {
        this.totalFeedQuantity = totalFeedQuantity;
    }

    /**
     * Returns true for any non-null object; getTimeInMilli uses it to skip a null date.
     */
    public boolean nullCheck(Object obj) {
        if (obj != null)
            return true;
        else
            return false;
    }
}
