package com.teldario.fishfeedfarmer.db;

/**
 * Entity mapped to table "FCRREPORT": one pond's feed conversion ratio on one report date,
 * cached by FarmerReportsFragment for the offline FCR chart.
 */
public class FCRReport {

    private Long id;
    private String date;
    private Double fcr;
    private Long pondId;
    private String pondName;

    /** Parameter order is the column order of FCRReportDao.readEntity. */
    public FCRReport(Long id, String date, Double fcr, Long pondId, String pondName) {
        this.id = id;
        this.date = date;
        this.fcr = fcr;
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

    public Double getFcr() {
        return fcr;
    }

    public void setFcr(Double fcr) {
        this.fcr = fcr;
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
