/*
 * Plain holder for one water-quality row: twelve fields, each of a boxed type, so a reading
 * missing from a row stays null instead of turning into 0. The constructor fills all twelve at
 * once, and the setters change one field at a time.
 */
package com.teldario.fishfeedfarmer.db;

/**
 * Entity mapped to table "WATER_QUALITY_REPORT_ENTITY": one pond's water readings on one report date,
 * cached by FarmerReportsFragment for the offline water-quality chart.
 */
public class WaterQualityReportEntity {

    private Long id;
    /**
     * Held as a String; this class neither parses the date nor checks its format.
     */
    private String date;
    private Double alkalinity;
    private Double _do;
    /**
     * Latitude and longitude are separate nullable values, so one can be set without the other.
     */
    private Double geoLatitude;
    private Double geoLongitude;
    private Double hardness;
    private Double nh4plus;
    private Double ph;
    /**
     * The pond's id and its name are both stored on each row; nothing in this class checks that
     * they agree.
     */
    private Long pondId;
    private String pondName;
    private Double temperature;

    /** Parameter order is the column order of WaterQualityReportEntityDao.readEntity. */
    public WaterQualityReportEntity(Long id, String date, Double alkalinity, Double _do, Double geoLatitude, Double geoLongitude, Double hardness, Double nh4plus, Double ph, Long pondId, String pondName, Double temperature) {
        // Each argument is stored as passed, with no defaults or checks; null is accepted for
        // every field.
        this.id = id;
        this.date = date;
        this.alkalinity = alkalinity;
        this._do = _do;
        this.geoLatitude = geoLatitude;
        this.geoLongitude = geoLongitude;
        this.hardness = hardness;
        this.nh4plus = nh4plus;
        this.ph = ph;
        this.pondId = pondId;
        this.pondName = pondName;
        this.temperature = temperature;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getAlkalinity() {
        return alkalinity;
    }

    public void setAlkalinity(Double alkalinity) {
        this.alkalinity = alkalinity;
    }

    /**
     * The accessors keep the underscore of the field name, so code looking for a getDo or setDo
     * method will not find one.
     */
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
}
