package com.teldario.fishfeedfarmer.db;

/**
 * Entity mapped to table "ABWREPORT_ENTITY": one pond's average body weight on one report date,
 * cached by FarmerReportsFragment for the offline ABW chart.
 */
public class ABWReportEntity {

    private Long id;
    private String date;
    private Double abw;
    private Long pondId;
    private String pondName;

    /** Parameter order is the column order of ABWReportEntityDao.readEntity. */
    public ABWReportEntity(Long id, String date, Double abw, Long pondId, String pondName) {
        this.id = id;
        this.date = date;
        this.abw = abw;
        this.pondId = pondId;
        this.pondName = pondName;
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

    public Double getAbw() {
        return abw;
    }

    public void setAbw(Double abw) {
        this.abw = abw;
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
}
