/*
 * Carries one pond record (stocking, feeding, sampling, water and harvest-cycle values) between
 * JSON and Java code through Gson annotations. Every field except id has @Expose and a
 * @SerializedName equal to its own name, so renaming a Java field does not change its JSON key.
 * Objects are built either by the full positional constructor, or empty by the no-arg constructor
 * and then filled by setters or by Gson. All fields are wrapper types or String, so any of them
 * may be null. No method checks or converts values, and dates stay raw strings.
 */
package com.teldario.fishfeedfarmer.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PondDetailsDTO {



    private Long id;

    /**
     * Assigns all twenty-four fields straight from the parameters, nulls included. Callers must
     * follow this exact order, because neighbouring parameters of the same type swap without a
     * compile error, for example abw and cultureArea, or totalFeedQuantity, totalFryStocked and
     * totalPiecesStocked.
     */
    public PondDetailsDTO(Long id, Double abw, Double cultureArea, String endDate, String feedMgmtDate, Long filtrationSystemId, Long harvestCycleId, Double initialAbw, Double percentageBodyWeight, String pondDate, Long pondId, String samplingDate, String startDate, Long status, Double stockingBiomass, String stockingDate, Double stockingDensity, Double totalFeedQuantity, Double totalFryStocked, Double totalPiecesStocked, Integer waterLevel, Long waterSourceId, Double yieldSellingPrice, String waterSourceType) {
        this.id = id;
        this.abw = abw;
        this.cultureArea = cultureArea;
        this.endDate = endDate;
        this.feedMgmtDate = feedMgmtDate;
        this.filtrationSystemId = filtrationSystemId;
        this.harvestCycleId = harvestCycleId;
        this.initialAbw = initialAbw;
        this.percentageBodyWeight = percentageBodyWeight;
        this.pondDate = pondDate;
        this.pondId = pondId;
        this.samplingDate = samplingDate;
        this.startDate = startDate;
        this.status = status;
        this.stockingBiomass = stockingBiomass;
        this.stockingDate = stockingDate;
        this.stockingDensity = stockingDensity;
        this.totalFeedQuantity = totalFeedQuantity;
        this.totalFryStocked = totalFryStocked;
        this.totalPiecesStocked = totalPiecesStocked;
        this.waterLevel = waterLevel;
        this.waterSourceId = waterSourceId;
        this.yieldSellingPrice = yieldSellingPrice;
        this.waterSourceType = waterSourceType;
    }

    /**
     * Leaves every field null. Gson can create the object through this constructor and then fill
     * fields by reflection, so any key missing from the JSON stays null.
     */
    public PondDetailsDTO(){

    }

    /**
     * Because these fields use wrapper types, an absent key gives null rather than 0 or 0.0.
     * Readers must check for null before doing arithmetic.
     */
    @Expose
    @SerializedName("abw")
    private Double abw;
  @Expose
  @SerializedName("cultureArea")
  private Double cultureArea;
  /**
   * Date values are plain strings. Nothing in this class parses or checks their format, so they
   * keep whatever text the JSON or the caller supplied.
   */
  @Expose
  @SerializedName("endDate")
  private String endDate;
  @Expose
  @SerializedName("feedMgmtDate")
  private String feedMgmtDate;
    @Expose
    @SerializedName("filtrationSystemId")
    private Long filtrationSystemId;
    @Expose
    @SerializedName("harvestCycleId")
    private Long harvestCycleId;
    @Expose
    @SerializedName("initialAbw")
    private Double initialAbw;
    @Expose
    @SerializedName("percentageBodyWeight")
    private Double percentageBodyWeight;
    @Expose
    @SerializedName("pondDate")
    private String pondDate;
    @Expose
    @SerializedName("pondId")
    private Long pondId;
    @Expose
    @SerializedName("samplingDate")
    private String samplingDate;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    /**
     * status is a bare Long code, with no range check or mapping to named states here.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    @Expose
    @SerializedName("stockingBiomass")
    private Double stockingBiomass;
    @Expose
    @SerializedName("stockingDate")
    private String stockingDate;
    @Expose
    @SerializedName("stockingDensity")
    private Double stockingDensity;
    @Expose
    @SerializedName("totalFeedQuantity")
    private Double totalFeedQuantity;
    @Expose
    @SerializedName("totalFryStocked")
    private Double totalFryStocked;
    @Expose
    @SerializedName("totalPiecesStocked")
    private Double totalPiecesStocked;
    /**
     * waterLevel is the only Integer field. Unlike the Double fields, it cannot hold a fractional
     * or out-of-int-range JSON number.
     */
    @Expose
    @SerializedName("waterLevel")
    private Integer waterLevel;
    @Expose
    @SerializedName("waterSourceId")
    private Long waterSourceId;
    @Expose
    @SerializedName("yieldSellingPrice")
    private Double yieldSellingPrice;
    @Expose
    @SerializedName("waterSourceType")
    private String waterSourceType;

    /**
     * Each getter and setter below passes the value through without validation. A null from a
     * getter throws NullPointerException when auto-unboxed, as in double x = dto.getAbw() when abw
     * was absent.
     */
    public Double getAbw() {
        return abw;
    }

    public void setAbw(Double abw) {
        this.abw = abw;
    }

    public Double getCultureArea() {
        return cultureArea;
    }

    public void setCultureArea(Double cultureArea) {
        this.cultureArea = cultureArea;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFeedMgmtDate() {
        return feedMgmtDate;
    }

    public void setFeedMgmtDate(String feedMgmtDate) {
        this.feedMgmtDate = feedMgmtDate;
    }

    public Long getFiltrationSystemId() {
        return filtrationSystemId;
    }

    public void setFiltrationSystemId(Long filtrationSystemId) {
        this.filtrationSystemId = filtrationSystemId;
    }

    public Long getHarvestCycleId() {
        return harvestCycleId;
    }

    public void setHarvestCycleId(Long harvestCycleId) {
        this.harvestCycleId = harvestCycleId;
    }

    public Double getInitialAbw() {
        return initialAbw;
    }

    public void setInitialAbw(Double initialAbw) {
        this.initialAbw = initialAbw;
    }

    public Double getPercentageBodyWeight() {
        return percentageBodyWeight;
    }

    public void setPercentageBodyWeight(Double percentageBodyWeight) {
        this.percentageBodyWeight = percentageBodyWeight;
    }

    public String getPondDate() {
        return pondDate;
    }

    public void setPondDate(String pondDate) {
        this.pondDate = pondDate;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public String getSamplingDate() {
        return samplingDate;
    }

    public void setSamplingDate(String samplingDate) {
        this.samplingDate = samplingDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Double getStockingBiomass() {
        return stockingBiomass;
    }

    public void setStockingBiomass(Double stockingBiomass) {
        this.stockingBiomass = stockingBiomass;
    }

    public String getStockingDate() {
        return stockingDate;
    }

    public void setStockingDate(String stockingDate) {
        this.stockingDate = stockingDate;
    }

    public Double getStockingDensity() {
        return stockingDensity;
    }

    public void setStockingDensity(Double stockingDensity) {
        this.stockingDensity = stockingDensity;
    }

    public Double getTotalFeedQuantity() {
        return totalFeedQuantity;
    }

    public void setTotalFeedQuantity(Double totalFeedQuantity) {
        this.totalFeedQuantity = totalFeedQuantity;
    }

    public Double getTotalFryStocked() {
        return totalFryStocked;
    }

    public void setTotalFryStocked(Double totalFryStocked) {
        this.totalFryStocked = totalFryStocked;
    }

    public Double getTotalPiecesStocked() {
        return totalPiecesStocked;
    }

    public void setTotalPiecesStocked(Double totalPiecesStocked) {
        this.totalPiecesStocked = totalPiecesStocked;
    }

    public Integer getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(Integer waterLevel) {
        this.waterLevel = waterLevel;
    }

    public Long getWaterSourceId() {
        return waterSourceId;
    }

    public void setWaterSourceId(Long waterSourceId) {
        this.waterSourceId = waterSourceId;
    }

    public Double getYieldSellingPrice() {
        return yieldSellingPrice;
    }

    public void setYieldSellingPrice(Double yieldSellingPrice) {
        this.yieldSellingPrice = yieldSellingPrice;
    }

    public String getWaterSourceType() {
        return waterSourceType;
    }

    public void setWaterSourceType(String waterSourceType) {
        this.waterSourceType = waterSourceType;
    }

    /**
     * Builds a one-line summary of the exposed fields in declaration order. Date strings are
     * wrapped in single quotes, and null fields print as the text null. Because id is omitted, two
     * objects that differ only in id print the same.
     */
    @Override
    public String toString() {
        return "PondDetailsDTO{" +
                "abw=" + abw +
                ", cultureArea=" + cultureArea +
                ", endDate='" + endDate + '\'' +
                ", feedMgmtDate='" + feedMgmtDate + '\'' +
                ", filtrationSystemId=" + filtrationSystemId +
                ", harvestCycleId=" + harvestCycleId +
                ", initialAbw=" + initialAbw +
                ", percentageBodyWeight=" + percentageBodyWeight +
                ", pondDate='" + pondDate + '\'' +
                ", pondId=" + pondId +
                ", samplingDate='" + samplingDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", status=" + status +
                ", stockingBiomass=" + stockingBiomass +
                ", stockingDate='" + stockingDate + '\'' +
                ", stockingDensity=" + stockingDensity +
                ", totalFeedQuantity=" + totalFeedQuantity +
                ", totalFryStocked=" + totalFryStocked +
                ", totalPiecesStocked=" + totalPiecesStocked +
                ", waterLevel=" + waterLevel +
                ", waterSourceId=" + waterSourceId +
                ", yieldSellingPrice=" + yieldSellingPrice +
                ", waterSourceType=" + waterSourceType +
                '}';
    }

    /**
     * Returns the unannotated id. It stays null after the no-arg constructor unless it was
     * supplied by setId or by the full constructor.
     */
    public Long getId() {
        return id;
    }

    /**
     * Stores id with no null or uniqueness check. pondId is a separate field and is left
     * unchanged.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
