/*
 * Holds one offline feed record: a local id plus seven values that Gson reads and writes under
 * their serialized names, and that the companion DAO stores as one table row. Every field uses a
 * nullable wrapper type, so a missing value stays null instead of defaulting to zero.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandSKUInnerOfflineDTO {
    private Long id;
    @Expose
    @SerializedName("checkTime")
    private String checkTime;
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
    @Expose
    @SerializedName("quantity")
    private Double quantity;
    @Expose
    @SerializedName("entityCount")
    private Long entityCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    @Override
    public String toString() {
        return "BrandSKUInnerOfflineDTO{" +
                "id=" + id +
                ", checkTime='" + checkTime + '\'' +
                ", feedBrandId=" + feedBrandId +
                ", feedSize='" + feedSize + '\'' +
                ", fmGoId=" + fmGoId +
                ", goBfId=" + goBfId +
                ", quantity=" + quantity +
                ", entityCount=" + entityCount +
                '}';
    }

    /**
     * These entityCount accessors come after toString but still cover the eighth column, index 7
     * in the DAO.
     */
    public Long getEntityCount() {
        return entityCount;
    }

    public void setEntityCount(Long entityCount) {
        this.entityCount = entityCount;
    }

    /**
     * Argument order matches the table's column order, so the DAO's readEntity can pass cursor
     * columns 0 to 7 straight through.
     */
    public BrandSKUInnerOfflineDTO(Long id, String checkTime, Long feedBrandId,
            String feedSize, Long fmGoId, Long goBfId, Double quantity,
            Long entityCount) {
        this.id = id;
        this.checkTime = checkTime;
        this.feedBrandId = feedBrandId;
        this.feedSize = feedSize;
        this.fmGoId = fmGoId;
        this.goBfId = goBfId;
        this.quantity = quantity;
        this.entityCount = entityCount;
    }

    /**
     * Leaves every field null; callers then fill it through the setters.
     */
    public BrandSKUInnerOfflineDTO() {
    }

}
