/*
 * Describes a feed brand as Gson maps it from JSON: an id, a name, an array of unit strings and a
 * Boolean brand flag. toString prints the units with Arrays.toString, so their contents appear
 * rather than the array's identity.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class BrandSkuDTO {

    @SerializedName("feedBrandId")
    @Expose
    private Long feedBrandId;
    @SerializedName("feedBrandName")
    @Expose
    private String feedBrandName;
    @SerializedName("unit")
    @Expose
    private String[] unit;
    @SerializedName("olamFeedBrand")
    @Expose
    private Boolean olamFeedBrand;

    public Long getFeedBrandId() {
        return feedBrandId;
    }

    public void setFeedBrandId(Long feedBrandId) {
        this.feedBrandId = feedBrandId;
    }

    public String getFeedBrandName() {
        return feedBrandName;
    }

    @Override
    public String toString() {
        return "BrandSkuDTO{" +
                "feedBrandId=" + feedBrandId +
                ", feedBrandName='" + feedBrandName + '\'' +
                ", olamFeedBrand=" + olamFeedBrand +
                ", unit=" + Arrays.toString(unit) +
                '}';
    }

    public void setFeedBrandName(String feedBrandName) {
        this.feedBrandName = feedBrandName;
    }

    public String[] getUnit() {
        return unit;
    }

    public void setUnit(String[] unit) {
        this.unit = unit;
    }

    public Boolean getOlamFeedBrand() {
        return olamFeedBrand;
    }

    public void setOlamFeedBrand(Boolean olamFeedBrand) {
        this.olamFeedBrand = olamFeedBrand;
    }

}
