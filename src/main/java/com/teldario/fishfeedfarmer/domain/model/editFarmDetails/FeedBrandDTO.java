/*
 * Maps one feed brand entry to and from JSON through Gson annotations: an id, a name and three
 * Boolean flags, all read and written by plain accessors with no checks.
 */
package com.teldario.fishfeedfarmer.domain.model.editFarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBrandDTO {

	@Expose
	@SerializedName("feedBrandId")
	private Long feedBrandId;
	@Expose
	@SerializedName("feedBrandName")
	private String feedBrandName;
	/**
	 * The flags are boxed Boolean, so each can be null as well as true or false; unboxing a null
	 * one in an if test throws NullPointerException.
	 */
	@Expose
	@SerializedName("active")
	private Boolean active;

	@Expose
	@SerializedName("olamFeedBrand")
	private Boolean olamFeedBrand;

	@Expose
	@SerializedName("cheked")
	private Boolean cheked;


	public Long getFeedBrandId() {
		return feedBrandId;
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

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	@Override
	public String toString() {
		// Prints all five fields, including both flags whose accessors follow this method.
		return "FeedBrandDTO{" +
				"feedBrandId=" + feedBrandId +
				", feedBrandName='" + feedBrandName + '\'' +
				", active=" + active +
				", olamFeedBrand=" + olamFeedBrand +
				", cheked=" + cheked +
				'}';
	}

	public Boolean getOlamFeedBrand() {
		return olamFeedBrand;
	}

	public void setOlamFeedBrand(Boolean olamFeedBrand) {
		this.olamFeedBrand = olamFeedBrand;
	}

	public Boolean getCheked() {
		return cheked;
	}

	public void setCheked(Boolean cheked) {
		this.cheked = cheked;
	}
}
