/*
 * Holds a water colour id and name. Gson reads and writes them under the keys in @SerializedName,
 * and PondWaterColorDTODao stores them as a row keyed by the id.
 */
package com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondWaterColorDTO {

    /**
     * PondWaterColorDTODao stores this in the _id primary-key column; SavePondDetailsDTO uses the
     * same JSON key, waterColorId.
     */
    @Expose
    @SerializedName("waterColorId")
    private Long waterColorId;

    @Expose
    @SerializedName("waterColorName")
    private String waterColorName;

    @Override
    public String toString() {
        return "PondWaterColorDTO{" +
                "waterColorId=" + waterColorId +
                ", waterColorName='" + waterColorName + '\'' +
                '}';
    }

    public Long getWaterColorId() {
        return waterColorId;
    }

    public void setWaterColorId(Long waterColorId) {
        this.waterColorId = waterColorId;
    }

    public String getWaterColorName() {
        return waterColorName;
    }

    public void setWaterColorName(String waterColorName) {
        this.waterColorName = waterColorName;
    }

    /**
     * The argument order (id, name) matches the column order that PondWaterColorDTODao.readEntity
     * passes in.
     */
    public PondWaterColorDTO(Long waterColorId, String waterColorName) {
        this.waterColorId = waterColorId;
        this.waterColorName = waterColorName;
    }

    /**
     * Lets Gson create an instance before it sets the fields from JSON.
     */
    public PondWaterColorDTO() {
    }
}
