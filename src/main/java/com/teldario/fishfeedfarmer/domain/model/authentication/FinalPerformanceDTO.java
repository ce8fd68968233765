/*
 * Holds one pond's end-of-cycle performance figures as Gson maps them from JSON. Stocking and
 * harvesting dates are kept as raw strings, and numeric results such as biomass, FCR, survival
 * rate and feed consumption are nullable Doubles, alongside the pond's name, area and water
 * source. Each field pairs @SerializedName, which fixes the JSON key independently of the Java
 * name, with @Expose, so the field still takes part when Gson is built to skip unexposed fields.
 * The class keeps no derived state and checks nothing. Every getter returns exactly what Gson or a
 * setter stored, which is null when the key was absent.
 */
package com.teldario.fishfeedfarmer.domain.model.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalPerformanceDTO {

    /**
     * Boxed Double rather than double, so a missing or null JSON value stays null instead of
     * becoming 0.0; callers must null-check before unboxing.
     */
    @SerializedName("biomass")
    @Expose
    private Double biomass;
    /**
     * Dates stay as the unparsed strings from the payload and no format is enforced here, so any
     * date arithmetic has to parse them first.
     */
    @SerializedName("dateOfHarvesting")
    @Expose
    private String dateOfHarvesting;
    @SerializedName("dateOfStocking")
    @Expose
    private String dateOfStocking;
    @SerializedName("fcr")
    @Expose
    private Double fcr;
    @SerializedName("pondArea")
    @Expose
    private Double pondArea;
    @SerializedName("pondName")
    @Expose
    private String pondName;
    @SerializedName("seedStocked")
    @Expose
    private Double seedStocked;
    @SerializedName("stockingDensity")
    @Expose
    private Double stockingDensity;
    @SerializedName("survivalRate")
    @Expose
    private Double survivalRate;
    @SerializedName("totalDoc")
    @Expose
    private Double totalDoc;
    @SerializedName("totalFeedConsumption")
    @Expose
    private Double totalFeedConsumption;
    @SerializedName("waterSource")
    @Expose
    private String waterSource;

    public Double getBiomass() {
        return biomass;
    }

    public void setBiomass(Double biomass) {
        this.biomass = biomass;
    }

    public String getDateOfHarvesting() {
        return dateOfHarvesting;
    }

    public void setDateOfHarvesting(String dateOfHarvesting) {
        this.dateOfHarvesting = dateOfHarvesting;
    }

    public String getDateOfStocking() {
        return dateOfStocking;
    }

    public void setDateOfStocking(String dateOfStocking) {
        this.dateOfStocking = dateOfStocking;
    }

    public Double getFcr() {
        return fcr;
    }

    /**
     * Prints every field, quoting the string-valued ones, for logging; null fields appear as the
     * text null.
     */
    @Override
    public String toString() {
        return "FinalPerformanceDTO{" +
                "biomass=" + biomass +
                ", dateOfHarvesting='" + dateOfHarvesting + '\'' +
                ", dateOfStocking='" + dateOfStocking + '\'' +
                ", fcr=" + fcr +
                ", pondArea=" + pondArea +
                ", pondName='" + pondName + '\'' +
                ", seedStocked=" + seedStocked +
                ", stockingDensity=" + stockingDensity +
                ", survivalRate=" + survivalRate +
                ", totalDoc=" + totalDoc +
                ", totalFeedConsumption=" + totalFeedConsumption +
                ", waterSource='" + waterSource + '\'' +
                '}';
    }

    public void setFcr(Double fcr) {
        this.fcr = fcr;
    }

    public Double getPondArea() {
        return pondArea;
    }

    public void setPondArea(Double pondArea) {
        this.pondArea = pondArea;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Double getSeedStocked() {
        return seedStocked;
    }

    public void setSeedStocked(Double seedStocked) {
        this.seedStocked = seedStocked;
    }

    public Double getStockingDensity() {
        return stockingDensity;
    }

    public void setStockingDensity(Double stockingDensity) {
        this.stockingDensity = stockingDensity;
    }

    public Double getSurvivalRate() {
        return survivalRate;
    }

    public void setSurvivalRate(Double survivalRate) {
        this.survivalRate = survivalRate;
    }

    public Double getTotalDoc() {
        return totalDoc;
    }

    public void setTotalDoc(Double totalDoc) {
        this.totalDoc = totalDoc;
    }

    public Double getTotalFeedConsumption() {
        return totalFeedConsumption;
    }

    public void setTotalFeedConsumption(Double totalFeedConsumption) {
        this.totalFeedConsumption = totalFeedConsumption;
    }

    public String getWaterSource() {
        return waterSource;
    }

    public void setWaterSource(String waterSource) {
        this.waterSource = waterSource;
    }

}
