/*
 * Maps one feed type entry, an id, a text label and a Boolean flag, to and from JSON through Gson
 * annotations, and can be built empty or with all three values at once.
 */
package com.teldario.fishfeedfarmer.domain.model.editFarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedTypeDTO {

	@Expose
	@SerializedName("feedTypeId")
	private Long feedTypeId;
	@Expose
	@SerializedName("feedType")
	private String feedType;
	@Expose
	@SerializedName("cheked")
	private Boolean cheked;

	/**
	 * 
	 * @return
	 *     The feedTypeId
	 */
	public Long getFeedTypeId() {
		return feedTypeId;
	}

	/**
	 * 
	 * @param feedTypeId
	 *     The feedTypeId
	 */
	public void setFeedTypeId(Long feedTypeId) {
		this.feedTypeId = feedTypeId;
	}

	/**
	 * 
	 * @return
	 *     The feedType
	 */
	public String getFeedType() {
		return feedType;
	}

	/**
	 * 
	 * @param feedType
	 *     The feedType
	 */
	public void setFeedType(String feedType) {
		this.feedType = feedType;
	}

	@Override
	public String toString() {
		return "FeedTypeDTO{" +
				"feedTypeId=" + feedTypeId +
				", feedType='" + feedType + '\'' +
				", cheked=" + cheked +
				'}';
	}

	public Boolean getCheked() {
		return cheked;
	}

	public void setCheked(Boolean cheked) {
		this.cheked = cheked;
	}

	/**
	 * Assigns the three arguments directly, with no null checks.
	 */
	public FeedTypeDTO(Long feedTypeId, String feedType, Boolean cheked) {
		this.feedTypeId = feedTypeId;
		this.feedType = feedType;
		this.cheked = cheked;
	}
	/**
	 * Needed because declaring the three-argument constructor removes Java's implicit no-argument
	 * one; code calling new FeedTypeDTO() relies on it.
	 */
	public FeedTypeDTO() {}
}
