/*
 * Carries a cumulative quantity for one pond, which Gson reads and writes under the keys pondId
 * and cummQty and which CummQtyDTODao stores in a table keyed by pondId.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CummQtyDTO {

    @Expose
    @SerializedName("pondId")
    private Long pondId;

    @Expose
    @SerializedName("cummQty")
    private Double cummQty;

    @Override
    public String toString() {
        return "CummQtyDTO{" +
                "pondId=" + pondId +
                ", cummQty=" + cummQty +
                '}';
    }

    public CummQtyDTO(Long pondId, Double cummQty) {
        this.pondId = pondId;
        this.cummQty = cummQty;
    }

    /**
     * Gson can use this no-argument constructor to create an instance before it fills in the
     * fields.
     */
    public CummQtyDTO() {
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public Double getCummQty() {
        return cummQty;
    }

    public void setCummQty(Double cummQty) {
        this.cummQty = cummQty;
    }
}
