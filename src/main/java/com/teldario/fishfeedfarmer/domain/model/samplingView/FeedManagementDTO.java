/*
 * Declares twelve Gson-mapped fields for one feed management activity, each bound to its JSON key
 * and marked @Expose. The class has no accessors, so the values are reachable only through
 * reflection, which is how Gson fills and writes them.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedManagementDTO {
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
    /**
     * Declared as Integer here, while FeedManagementViewDTO holds the same key as a Double.
     */
    @Expose
    @SerializedName("daysOfCulture")
    private Integer daysOfCulture;
    @Expose
    @SerializedName("fmGoId")
    private Long fmGoId;
    @Expose
    @SerializedName("harvestCycleId")
    private Long harvestCycleId;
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


}
