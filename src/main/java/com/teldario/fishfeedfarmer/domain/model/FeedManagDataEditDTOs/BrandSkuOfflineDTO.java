/*
 * Holds a feed brand id, a name and its units as one string, which Gson maps under the keys
 * feedBrandId, feedBrandName and unitString. BrandSkuDTO carries the units as a String array
 * instead. This class stores the string exactly as the constructor or setter receives it, with no
 * splitting or joining.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandSkuOfflineDTO {

    @SerializedName("feedBrandId")
    @Expose
    private Long feedBrandId;
    @SerializedName("feedBrandName")
    @Expose
    private String feedBrandName;
    /**
     * A single String, unlike BrandSkuDTO's unit array; toString wraps it in quotes, so a null
     * value prints as 'null'.
     */
    @SerializedName("unitString")
    @Expose
    private String unitString;

    public Long getFeedBrandId() {
        return feedBrandId;
    }

    @Override
    public String toString() {
        return "BrandSkuOfflineDTO{" +
                "feedBrandId=" + feedBrandId +
                ", feedBrandName='" + feedBrandName + '\'' +
                ", unitString='" + unitString + '\'' +
                '}';
    }

    public void setFeedBrandId(Long feedBrandId) {
        this.feedBrandId = feedBrandId;
    }

    public String getFeedBrandName() {
        return feedBrandName;
    }

    public void setFeedBrandName(String feedBrandName) {
        this.feedBrandName = feedBrandName;
    }

    public String getUnitString() {
        return unitString;
    }

    public void setUnitString(String unitString) {
        this.unitString = unitString;
    }

    /**
     * Sets all three fields in declaration order; Gson uses the no-argument constructor below
     * instead.
     */
    public BrandSkuOfflineDTO(Long feedBrandId, String feedBrandName,
            String unitString) {
        this.feedBrandId = feedBrandId;
        this.feedBrandName = feedBrandName;
        this.unitString = unitString;
    }

    public BrandSkuOfflineDTO() {
    }

}
