/*
 * Carries a feed brand name, an SKU string and a numeric quantity, which Gson reads and writes
 * under JSON keys matching the field names.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a no-argument one, which Gson uses.
 */
public class BrandSkuCardDTO {

    @SerializedName("feedBrandName")
    @Expose
    private String feedBrandName;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("quantity")
    @Expose
    private Double quantity;

    @Override
    public String toString() {
        return "BrandSkuCardDTO{" +
                "feedBrandName='" + feedBrandName + '\'' +
                ", sku='" + sku + '\'' +
                ", quantity=" + quantity +
                '}';
    }

    public String getFeedBrandName() {
        return feedBrandName;
    }

    public void setFeedBrandName(String feedBrandName) {
        this.feedBrandName = feedBrandName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

}
