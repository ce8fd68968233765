/*
 * Holds one pond activity record read from or written to JSON by Gson: water-quality readings,
 * dates, ids, a verification flag and an offline flag. @SerializedName binds each JSON key to a
 * field, and @Expose marks the fields for a Gson instance that skips unannotated ones. The
 * OrderByTime comparator sorts records by activity date, turning a month-and-day string into
 * milliseconds through getTimeInMilli. Dates that are null, all digits or unparseable become 0, so
 * in ascending order they sort before every parsed date.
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
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Every field uses a boxed type, so a key missing from the JSON leaves the field null rather than
 * 0 or false.
 */
public class PondViewDTO implements Comparable<PondViewDTO> {

    @SerializedName("actionTaken")
    @Expose
    private String actionTaken;

    @SerializedName("activityBy")
    @Expose
    private Long activityBy;

    @SerializedName("activityDate")
    @Expose
    private String activityDate;

    @SerializedName("activityStatus")
    @Expose
    private Long activityStatus;

    @SerializedName("alkalinity")
    @Expose
    private Double alkalinity;

    @SerializedName("approvedBy")
    @Expose
    private Long approvedBy;

    @SerializedName("checkTime")
    @Expose
    private String checkTime;

    @SerializedName("daysOfCulture")
    @Expose
    private Long daysOfCulture;

    /**
     * "do" is a reserved word in Java, so the field is named _do and the annotation carries the
     * JSON key. getDo and setDo expose it.
     */
    @SerializedName("do")
    @Expose
    private Double _do;

    @SerializedName("hardness")
    @Expose
    private Double hardness;

    @SerializedName("harvestCycleId")
    @Expose
    private Long harvestCycleId;

    @SerializedName("intakeTypeId")
    @Expose
    private Long intakeTypeId;

    @SerializedName("ironTesting")
    @Expose
    private Double ironTesting;

    /**
     * The Boolean can be true, false or null, and getVerified returns all three states unchanged.
     */
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;

    @SerializedName("mortalityRecorded")
    @Expose
    private Long mortalityRecorded;

    @SerializedName("nh4plus")
    @Expose
    private Double nh4plus;

    @SerializedName("nitrate")
    @Expose
    private Double nitrate;

    @SerializedName("ph")
    @Expose
    private Double ph;

    @SerializedName("pondId")
    @Expose
    private Long pondId;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("tds")
    @Expose
    private Double tds;

    @SerializedName("temperature")
    @Expose
    private Double temperature;

    @SerializedName("waterColorId")
    @Expose
    private Long waterColorId;

    @SerializedName("watermgmtId")
    @Expose
    private Long watermgmtId;

    @SerializedName("offline")
    @Expose
    private Long offline ;
/**
 * Strings are wrapped in single quotes and null fields print as null. isVerified is listed after
 * ph rather than in declaration order.
 */
@Override
    public String toString() {
        return "PondViewDTO{" +
                "actionTaken='" + actionTaken + '\'' +
                ", activityBy=" + activityBy +
                ", activityDate='" + activityDate + '\'' +
                ", activityStatus=" + activityStatus +
                ", alkalinity=" + alkalinity +
                ", approvedBy=" + approvedBy +
                ", checkTime='" + checkTime + '\'' +
                ", daysOfCulture=" + daysOfCulture +
                ", _do=" + _do +
                ", hardness=" + hardness +
                ", harvestCycleId=" + harvestCycleId +
                ", intakeTypeId=" + intakeTypeId +
                ", ironTesting=" + ironTesting +
                ", mortalityRecorded=" + mortalityRecorded +
                ", nh4plus=" + nh4plus +
                ", nitrate=" + nitrate +
                ", ph=" + ph +
                ", isVerified=" + isVerified +
                ", pondId=" + pondId +
                ", remarks='" + remarks + '\'' +
                ", role='" + role + '\'' +
                ", tds=" + tds +
                ", temperature=" + temperature +
                ", waterColorId=" + waterColorId +
                ", watermgmtId=" + watermgmtId +
                ", offline=" + offline +
                '}';
    }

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

    public Double getDo() {
        return _do;
    }

    public void setDo(Double _do) {
        this._do = _do;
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

    // activity dates carry no year, so a fixed one is appended; the result is shifted by +05:30
    private Long getTimeInMilli(String activityDate){
        // Putting every date in the same year means ordering uses month and day only, so a
        // December entry always sorts after a January one, whatever their real years.
        int year = 2018;
        // This stays 0 when the date is skipped or fails to parse.
        long timestampLong = 0;
        // Strings made only of digits, such as a stored number, are skipped, and so is null, since
        // isLong(null) is false and nullCheck rejects it.
        if(!isLong(activityDate)&&nullCheck(activityDate)) {
            String dateString = activityDate + " "+ year;
            // A line break inside the value would sit between the day and the appended year and
            // stop the pattern from matching, so carriage returns and line feeds are removed
            // first.
            dateString = dateString.replace("\n", "");
            dateString = dateString.replace("\r", "");
            System.out.println("date string "+dateString);
            // MMM month names are read in English whatever the device locale, so the English
            // abbreviations in the data parse on every device.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
            Date d = null;
            try {
                d = sdf.parse(dateString);
                // The offset is (5*3600 + 30*60)*1000 = 19,800,000 ms. For example, "Mar 07"
                // becomes "Mar 07 2018", is parsed as midnight in the device time zone, and then
                // has 19,800,000 added.
                timestampLong = d.getTime() + (5*3600 + 30*60)*1000 ;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return timestampLong;
    }

    /**
     * Long.valueOf either returns a non-null value or throws, so the result is true exactly when
     * the string parses as a signed decimal long. Null, empty text and out-of-range values such as
     * "9999999999999999999" all throw NumberFormatException and give false.
     */
    public static boolean isLong(String strLong) {
        try {
            if (Long.valueOf(strLong) != null)
                return true;
            else
                return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int compareTo(@NonNull PondViewDTO o) {
        return 0;
    }

    /**
     * Sorts in ascending activity-date order when passed to Collections.sort or List.sort. Records
     * with equal timestamps keep their relative order, because those sorts are stable.
     */
    public static class OrderByTime implements Comparator<PondViewDTO>{

        @Override
        public int compare(PondViewDTO a, PondViewDTO b) {
            // A nested class may call the private getTimeInMilli of its outer class. Each
            // comparison parses both dates again, and the chained ternary gives 1, -1 or 0; for
            // example, "Jan 05" against "Feb 01" gives -1.
            return a.getTimeInMilli(a.getActivityDate())> b.getTimeInMilli(b.getActivityDate()) ? 1: a.getTimeInMilli(a.getActivityDate())< b.getTimeInMilli(b.getActivityDate())?-1:0;

        }

        @Override
        public Comparator<PondViewDTO> reversed() {
            return null;
        }

        @Override
        public Comparator<PondViewDTO> thenComparing(Comparator<? super PondViewDTO> other) {
            return null;
        }

        @Override
        public <U extends Comparable<? super U>> Comparator<PondViewDTO> thenComparing(Function<? super PondViewDTO, ? extends U> keyExtractor) {
            return null;
        }

        @Override
        public <U> Comparator<PondViewDTO> thenComparing(Function<? super PondViewDTO, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
            return null;
        }

        @Override
        public Comparator<PondViewDTO> thenComparingDouble(ToDoubleFunction<? super PondViewDTO> keyExtractor) {
            return null;
        }

        @Override
        public Comparator<PondViewDTO> thenComparingInt(ToIntFunction<? super PondViewDTO> keyExtractor) {
            return null;
        }

        @Override
        public Comparator<PondViewDTO> thenComparingLong(ToLongFunction<? super PondViewDTO> keyExtractor) {
            return null;
        }
    }
    /**
     * Returns true exactly when data is non-null. getTimeInMilli uses it to skip null activity
     * dates.
     */
    public boolean nullCheck(Object data){
        if(data!=null){
            return true;
        }else {
            return false;
        }
    }
}
