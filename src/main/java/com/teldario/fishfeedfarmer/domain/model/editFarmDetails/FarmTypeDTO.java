/*
 * Maps one farm type record, an id and a text label, to and from JSON through Gson's field
 * annotations; no constructor is declared, so the default one leaves both fields null.
 */
package com.teldario.fishfeedfarmer.domain.model.editFarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmTypeDTO {

	@Expose
	@SerializedName("farmTypeId")
	private Long farmTypeId;
	@Expose
	@SerializedName("type")
	private String type;

	/**
	 * 
	 * @return
	 *     The farmTypeId
	 */
	public Long getFarmTypeId() {
		return farmTypeId;
	}

	/**
	 * 
	 * @param farmTypeId
	 *     The farmTypeId
	 */
	public void setFarmTypeId(Long farmTypeId) {
		this.farmTypeId = farmTypeId;
	}

	/**
	 * 
	 * @return
	 *     The type
	 */
	public String getType() {
		return type;
	}

	/**
	 * 
	 * @param type
	 *     The type
	 */
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Prints the id bare and the label in single quotes, e.g. FarmTypeDTO{farmTypeId=3,
		// type='x'}.
		return "FarmTypeDTO{" +
				"farmTypeId=" + farmTypeId +
				", type='" + type + '\'' +
				'}';
	}
}
