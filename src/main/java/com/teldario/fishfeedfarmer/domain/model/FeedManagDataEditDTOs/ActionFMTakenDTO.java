/*
 * Holds one action record with a numeric id, an action text and a nullable active flag, which Gson
 * maps under JSON keys matching the field names; ActionFMTakenDTODao builds instances with the
 * three-argument constructor and stores them by reading the getters.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionFMTakenDTO {

    @SerializedName("fmActionId")
    @Expose
    private Long fmActionId;
    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Boxed Boolean, so null, true and false stay distinct; the DAO stores them as NULL, 1 and 0.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;

    @Override
    public String toString() {
        return "ActionFMTakenDTO{" +
                "fmActionId=" + fmActionId +
                ", action='" + action + '\'' +
                ", active=" + active +
                '}';
    }

    public Long getFmActionId() {
        return fmActionId;
    }

    public void setFmActionId(Long fmActionId) {
        this.fmActionId = fmActionId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Parameter order must match what ActionFMTakenDTODao.readEntity passes: key, action, active.
     */
    public ActionFMTakenDTO(Long fmActionId, String action, Boolean active) {
        this.fmActionId = fmActionId;
        this.action = action;
        this.active = active;
    }

    /**
     * Gson uses this no-argument constructor when it builds an instance from JSON.
     */
    public ActionFMTakenDTO() {
    }

}
