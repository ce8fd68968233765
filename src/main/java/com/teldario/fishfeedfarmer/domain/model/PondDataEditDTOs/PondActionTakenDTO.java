/*
 * Holds an id, an action text and an active flag. Gson reads and writes these values under the
 * keys given in @SerializedName. PondActionTakenDTODao stores the same object as a database row
 * through these accessors.
 */
package com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondActionTakenDTO {

    /**
     * This is also the row's primary key in PondActionTakenDTODao, where it is stored in the _id
     * column.
     */
    @Expose
    @SerializedName("wmActionTakenId")
    private Long wmActionTakenId;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("active")
    private Boolean active;

    @Override
    public String toString() {
        return "PondActionTakenDTO{" +
                "wmActionTakenId=" + wmActionTakenId +
                ", action='" + action + '\'' +
                ", active=" + active +
                '}';
    }

    public Long getWmActionTakenId() {
        return wmActionTakenId;
    }

    public void setWmActionTakenId(Long wmActionTakenId) {
        this.wmActionTakenId = wmActionTakenId;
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
     * The arguments come in column order (id, action, active), which
     * PondActionTakenDTODao.readEntity relies on when it builds an instance from a cursor row.
     */
    public PondActionTakenDTO(Long wmActionTakenId, String action, Boolean active) {
        this.wmActionTakenId = wmActionTakenId;
        this.action = action;
        this.active = active;
    }

    /**
     * The no-argument constructor lets Gson create an instance before it fills the fields from
     * JSON.
     */
    public PondActionTakenDTO() {
    }
}
