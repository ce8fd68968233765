/*
 * Holds one brand-and-quantity entry for Gson, which maps six JSON keys to private boxed fields
 * through @SerializedName and @Expose. The accessors only read and write those fields, and
 * toString lists all six.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandFeedGoDto {

    /**
     * Kept as the raw JSON string; nothing in this class parses it into a time.
     */
    @Expose
    @SerializedName("checkTime")
    private String checkTime;

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    @Override
    public String toString() {
        return "BrandFeedGoDto{" +
                "checkTime='" + checkTime + '\'' +
                ", feedBrandId=" + feedBrandId +
                ", feedSize='" + feedSize + '\'' +
                ", fmGoId=" + fmGoId +
                ", goBfId=" + goBfId +
                ", quantity=" + quantity +
                '}';
    }

    public Long getFeedBrandId() {
        return feedBrandId;
    }

    public void setFeedBrandId(Long feedBrandId) {
        this.feedBrandId = feedBrandId;
    }

    public String getFeedSize() {
        return feedSize;
    }

    public void setFeedSize(String feedSize) {
        this.feedSize = feedSize;
    }

    public Long getFmGoId() {
        return fmGoId;
    }

    public void setFmGoId(Long fmGoId) {
        this.fmGoId = fmGoId;
    }

    public Long getGoBfId() {
        return goBfId;
    }

    public void setGoBfId(Long goBfId) {
        this.goBfId = goBfId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    /**
     * These fields come after the accessors but serialize the same way, because Gson reads
     * declared fields wherever they appear in the class.
     */
    @Expose
    @SerializedName("feedBrandId")
    private Long feedBrandId;
    @Expose
    @SerializedName("feedSize")
    private String feedSize;
    @Expose
    @SerializedName("fmGoId")
    private Long fmGoId;
    @Expose
    @SerializedName("goBfId")
    private Long goBfId;
    /**
     * Boxed Double, so an absent quantity stays null rather than 0.0.
     */
    @Expose
    @SerializedName("quantity")
    private Double quantity;
}
