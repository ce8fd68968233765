/*
 * Holds one water-quality reading for a pond: the measured indicatorValue for a named parameter,
 * alongside its ideal band and its lower and upper tolerance bands. Gson maps the annotated fields
 * to JSON keys. WaterIndicatorDTODao, in the same package, stores the same ten fields as table
 * columns. It reads rows back through the all-args constructor and the setters, so field types and
 * constructor order here must stay in step with that DAO.
 */
package com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaterIndicatorDTO {
    private Long id;

    /**
     * The JSON key and the accessor names keep the underscores, and the DAO calls
     * getWater_quality_parameter_id and setWater_quality_parameter_id by these exact names.
     */
    @SerializedName("water_quality_parameter_id")
    @Expose
    private Long water_quality_parameter_id;

    @SerializedName("parameter")
    @Expose
    private String parameter;

    /**
     * Every numeric value is a boxed Double, so a missing JSON key or a NULL column stays null
     * instead of turning into 0.0. Callers must check for null before unboxing.
     */
    @SerializedName("idealMaxRange")
    @Expose
    private Double idealMaxRange;

    @SerializedName("indicatorValue")
    @Expose
    private Double indicatorValue;


    @SerializedName("idealMinRange")
    @Expose
    private Double idealMinRange;

    @SerializedName("toleranceLowerMaxRange")
    @Expose
    private Double toleranceLowerMaxRange;

    @SerializedName("toleranceLowerMinRange")
    @Expose
    private Double toleranceLowerMinRange;

    @SerializedName("toleranceUpperMaxRange")
    @Expose
    private Double toleranceUpperMaxRange;

    @SerializedName("toleranceUpperMinRange")
    @Expose
    private Double toleranceUpperMinRange;

    /**
     * Writes a dump of every field except id to standard output on each call, but returns only the
     * parameter name. Any string concatenation or display of this object therefore shows just that
     * name.
     */
    @Override
    public String toString() {
        System.out.println("WaterIndicatorDTO{" +
                "water_quality_parameter_id=" + water_quality_parameter_id +
                ", parameter='" + parameter + '\'' +
                ", idealMaxRange=" + idealMaxRange +
                ", indicatorValue=" + indicatorValue +
                ", idealMinRange=" + idealMinRange +
                ", toleranceLowerMaxRange=" + toleranceLowerMaxRange +
                ", toleranceLowerMinRange=" + toleranceLowerMinRange +
                ", toleranceUpperMaxRange=" + toleranceUpperMaxRange +
                ", toleranceUpperMinRange=" + toleranceUpperMinRange +
                '}');
        return parameter;
    }

    public Double getIndicatorValue() {
        return indicatorValue;
    }

    public void setIndicatorValue(Double indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    public Long getWater_quality_parameter_id() {
        return water_quality_parameter_id;
    }

    public void setWater_quality_parameter_id(Long water_quality_parameter_id) {
        this.water_quality_parameter_id = water_quality_parameter_id;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public Double getIdealMaxRange() {
        return idealMaxRange;
    }

    public void setIdealMaxRange(Double idealMaxRange) {
        this.idealMaxRange = idealMaxRange;
    }

    public Double getIdealMinRange() {
        return idealMinRange;
    }

    public void setIdealMinRange(Double idealMinRange) {
        this.idealMinRange = idealMinRange;
    }

    public Double getToleranceLowerMaxRange() {
        return toleranceLowerMaxRange;
    }

    public void setToleranceLowerMaxRange(Double toleranceLowerMaxRange) {
        this.toleranceLowerMaxRange = toleranceLowerMaxRange;
    }

    public Double getToleranceLowerMinRange() {
        return toleranceLowerMinRange;
    }

    public void setToleranceLowerMinRange(Double toleranceLowerMinRange) {
        this.toleranceLowerMinRange = toleranceLowerMinRange;
    }

    public Double getToleranceUpperMaxRange() {
        return toleranceUpperMaxRange;
    }

    public void setToleranceUpperMaxRange(Double toleranceUpperMaxRange) {
        this.toleranceUpperMaxRange = toleranceUpperMaxRange;
    }

    public Double getToleranceUpperMinRange() {
        return toleranceUpperMinRange;
    }

    public void setToleranceUpperMinRange(Double toleranceUpperMinRange) {
        this.toleranceUpperMinRange = toleranceUpperMinRange;
    }

    public Long getId() {
        return id;
    }

    /**
     * The DAO calls this with the SQLite row id after an insert, and with the _id column when
     * reading.
     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * The order of the arguments is the table's column order 0 to 9.
     * WaterIndicatorDTODao.readEntity passes cursor values by position. Swapping two Double
     * parameters would still compile but would silently swap, for example, idealMaxRange and
     * idealMinRange on every row read.
     */
    public WaterIndicatorDTO(Long id, Long water_quality_parameter_id,
            String parameter, Double idealMaxRange, Double indicatorValue,
            Double idealMinRange, Double toleranceLowerMaxRange,
            Double toleranceLowerMinRange, Double toleranceUpperMaxRange,
            Double toleranceUpperMinRange) {
        this.id = id;
        this.water_quality_parameter_id = water_quality_parameter_id;
        this.parameter = parameter;
        this.idealMaxRange = idealMaxRange;
        this.indicatorValue = indicatorValue;
        this.idealMinRange = idealMinRange;
        this.toleranceLowerMaxRange = toleranceLowerMaxRange;
        this.toleranceLowerMinRange = toleranceLowerMinRange;
        this.toleranceUpperMaxRange = toleranceUpperMaxRange;
        this.toleranceUpperMinRange = toleranceUpperMinRange;
    }
    /**
     * Leaves every field null. The DAO's in-place readEntity and Gson can fill such an instance
     * afterwards through setters or fields.
     */
    public WaterIndicatorDTO() {
    }
}
