/*
 * Carries one water source record through Gson, with each field tied to a JSON key by
 * @SerializedName. Each field is also marked @Expose, so it is kept even when Gson is set to skip
 * fields without that annotation. The fields are boxed types, so a key missing from the JSON
 * leaves its field null rather than 0 or false.
 */
package com.teldario.fishfeedfarmer.domain.model.editFarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaterSourceDTO {

	@SerializedName("waterSourceId")
	@Expose
	private Long waterSourceId;
	@SerializedName("waterSourceType")
	@Expose
	private String waterSourceType;
	@SerializedName("active")
	@Expose
	private Boolean active;
    /**
     * The JSON key keeps the spelling cheked, so renaming it here would stop that value from being
     * read.
     */
    @SerializedName("cheked")
	@Expose
    private Boolean cheked;

    public Boolean getCheked() {
        return cheked;
    }

    public void setCheked(Boolean cheked) {
        this.cheked = cheked;
    }

    @Override
	public String toString() {
		return "WaterSourceDTO{" +
				"waterSourceId=" + waterSourceId +
				", waterSourceType='" + waterSourceType + '\'' +
				", active=" + active +
                ", cheked=" + cheked +
				'}';
	}

	/**
	 * 
	 * @return
	 *     The waterSourceId
	 */
	public Long getWaterSourceId() {
		return waterSourceId;
	}

	/**
	 * 
	 * @param waterSourceId
	 *     The waterSourceId
	 */
	public void setWaterSourceId(Long waterSourceId) {
		this.waterSourceId = waterSourceId;
	}

	/**
	 * 
	 * @return
	 *     The waterSourceType
	 */
	public String getWaterSourceType() {
		return waterSourceType;
	}

	/**
	 * 
	 * @param waterSourceType
	 *     The waterSourceType
	 */
	public void setWaterSourceType(String waterSourceType) {
		this.waterSourceType = waterSourceType;
	}

	/**
	 * 
	 * @return
	 *     The active
	 */
	public Boolean getActive() {
		return active;
	}

	/**
	 * 
	 * @param active
	 *     The active
	 */
	public void setActive(Boolean active) {
		this.active = active;
	}

}
