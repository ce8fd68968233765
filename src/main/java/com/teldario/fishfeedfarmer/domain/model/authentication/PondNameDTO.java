/*
 * Holds one pond's identity, location and water-quality readings, filled either by Gson from JSON
 * or by PondNameDTODao from the POND_NAME_DTO table. pondId also serves as that table's primary
 * key. The full constructor takes its arguments in the same order as the DAO's column positions,
 * and the DAO's readEntity relies on that order. isSelected carries no Gson annotations, unlike
 * the other fields, but the DAO still persists it.
 */
package com.teldario.fishfeedfarmer.domain.model.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "POND_NAME_DTO".
 */
public class PondNameDTO {

    @SerializedName("alkalinity")
    @Expose
    private Double alkalinity;
    /**
     * The JSON key "do" is a Java reserved word, so the field is named _do. getDo/setDo and
     * get_do/set_do are two accessor pairs for this same field, and the DAO uses the second pair.
     */
    @SerializedName("do")
    @Expose
    private Double _do;
    @SerializedName("geoLatitude")
    @Expose
    private Double geoLatitude;
    @SerializedName("geoLongitude")
    @Expose
    private Double geoLongitude;
    @SerializedName("hardness")
    @Expose
    private Double hardness;
    @SerializedName("nh4plus")
    @Expose
    private Double nh4plus;
    @SerializedName("ph")
    @Expose
    private Double ph;
    /**
     * A nullable Long, so a pond not yet stored can have no id; the DAO treats null as no key and
     * leaves the database to assign one on insert.
     */
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("pondName")
    @Expose
    private String pondName;
    @SerializedName("status")
    @Expose
    private Double status;
    @SerializedName("temperature")
    @Expose
    private Double temperature;
    /**
     * Defaults to false. The DAO stores it as 0 or 1 in a NOT NULL column.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Parameter order must match the DAO's column positions 0 through 11, because readEntity
     * passes cursor values positionally.
     */
    public PondNameDTO(Double alkalinity, Double _do, Double geoLatitude, Double geoLongitude, Double hardness, Double nh4plus, Double ph, Long pondId, String pondName, Double status, Double temperature, boolean isSelected) {
        this.alkalinity = alkalinity;
        this._do = _do;
        this.geoLatitude = geoLatitude;
        this.geoLongitude = geoLongitude;
        this.hardness = hardness;
        this.nh4plus = nh4plus;
        this.ph = ph;
        this.pondId = pondId;
        this.pondName = pondName;
        this.status = status;
        this.temperature = temperature;
        this.isSelected = isSelected;
    }

    /**
     * No-argument constructor, which Gson can use to create an instance before filling its fields.
     */
    public PondNameDTO() {

    }

    public Double getAlkalinity() {
        return alkalinity;
    }

    public void setAlkalinity(Double alkalinity) {
        this.alkalinity = alkalinity;
    }

    public Double getDo() {
        return _do;
    }

    public void setDo(Double _do) {
        this._do = _do;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public void setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public void setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
    }

    public Double getHardness() {
        return hardness;
    }

    public void setHardness(Double hardness) {
        this.hardness = hardness;
    }

    public Double getNh4plus() {
        return nh4plus;
    }

    public void setNh4plus(Double nh4plus) {
        this.nh4plus = nh4plus;
    }

    public Double getPh() {
        return ph;
    }

    public void setPh(Double ph) {
        this.ph = ph;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Double getStatus() {
        return status;
    }

    public void setStatus(Double status) {
        this.status = status;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double get_do() {
        return _do;
    }

    public void set_do(Double _do) {
        this._do = _do;
    }

    /**
     * A second accessor pair for isSelected, alongside isSelected/setSelected; the DAO reads and
     * writes through this pair.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
