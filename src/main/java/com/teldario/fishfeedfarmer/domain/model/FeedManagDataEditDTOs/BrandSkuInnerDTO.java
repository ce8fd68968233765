/*
 * Holds a feed brand id, a feed size, a quantity, a check time, an entity count and two further
 * ids, which Gson maps to and from JSON. BrandSkuInnerDTODao stores instances in the
 * BRAND_SKU_INNER_DTO table with id as the key. The DAO rebuilds them through the eight-argument
 * constructor in column order.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandSkuInnerDTO {

    private Long id;

    @SerializedName("checkTime")
    @Expose
    private String checkTime;

    @SerializedName("entityCount")
    @Expose
    private Long entityCount;

    @SerializedName("feedBrandId")
    @Expose
    private Long feedBrandId;
    @SerializedName("feedSize")
    @Expose
    private String feedSize;
    @SerializedName("fmGoId")
    @Expose
    private Long fmGoId;
    @SerializedName("goBfId")
    @Expose
    private Long goBfId;
    @SerializedName("quantity")
    @Expose
    private Double quantity;

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "BrandSkuInnerDTO{" +
                "id=" + id +
                ", checkTime='" + checkTime + '\'' +
                ", entityCount=" + entityCount +
                ", feedBrandId=" + feedBrandId +
                ", feedSize='" + feedSize + '\'' +
                ", fmGoId=" + fmGoId +
                ", goBfId=" + goBfId +
                ", quantity=" + quantity +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEntityCount() {
        return entityCount;
    }

    public void setEntityCount(Long entityCount) {
        this.entityCount = entityCount;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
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
     * Parameter order must match the column order BrandSkuInnerDTODao.readEntity reads: id,
     * checkTime, entityCount, feedBrandId, feedSize, fmGoId, goBfId, quantity.
     */
    public BrandSkuInnerDTO(Long id, String checkTime, Long entityCount, Long feedBrandId, String feedSize, Long fmGoId,
            Long goBfId, Double quantity) {
        this.id = id;
        this.checkTime = checkTime;
        this.entityCount = entityCount;
        this.feedBrandId = feedBrandId;
        this.feedSize = feedSize;
        this.fmGoId = fmGoId;
        this.goBfId = goBfId;
        this.quantity = quantity;
    }

    /**
     * Gson uses this no-argument constructor before it sets fields from JSON.
     */
    public BrandSkuInnerDTO() {
    }

}
