/*
 * Holds one pond's readings as Gson-mapped fields: alkalinity, do, hardness, nh4plus, ph,
 * temperature, latitude and longitude as Double, plus a Long id and a String name. Every field
 * uses a wrapper type, so any key missing from the JSON leaves its field null instead of 0.
 * WaterQualityReportModel groups a list of these under a date.
 */
package com.teldario.fishfeedfarmer.domain.model.Reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondDetailDTO {

    @SerializedName("alkalinity")
    @Expose
    private Double alkalinity;
    /**
     * A Java field cannot be named do because it is a reserved word. The annotation therefore
     * binds the JSON key "do" to _do, and the accessors follow the field's name as get_do and
     * set_do. The field can be renamed only if this annotation value stays "do".
     */
    @SerializedName("do")
    @Expose
    private Double _do;
    /**
     * Latitude and longitude are separate nullable values, and either one can be absent without
     * the other. Both should be checked before they are used together as a position.
     */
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
     * pondId is a boxed Long, so compare it with equals. The == operator only happens to work for
     * cached values from -128 to 127, so two ids of 500 compared with == give false.
     */
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("pondName")
    @Expose
    private String pondName;
    @SerializedName("temperature")
    @Expose
    private Double temperature;

    public Double getAlkalinity() {
        return alkalinity;
    }

    public void setAlkalinity(Double alkalinity) {
        this.alkalinity = alkalinity;
    }

    public Double get_do() {
        return _do;
    }

    public void set_do(Double _do) {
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

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    /**
     * The label is printed as _do, matching the field rather than the JSON key "do".
     */
    @Override
    public String toString() {
        return "PondDetailDTO{" +
                "alkalinity=" + alkalinity +
                ", _do=" + _do +
                ", geoLatitude=" + geoLatitude +
                ", geoLongitude=" + geoLongitude +
                ", hardness=" + hardness +
                ", nh4plus=" + nh4plus +
                ", ph=" + ph +
                ", pondId=" + pondId +
                ", pondName='" + pondName + '\'' +
                ", temperature=" + temperature +
                '}';
    }
}
