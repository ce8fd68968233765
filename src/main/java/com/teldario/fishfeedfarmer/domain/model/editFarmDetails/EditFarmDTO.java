/*
 * Carries one farm's editable details as a Gson-mapped bean: each private field is bound to a JSON
 * key by its @SerializedName string and marked @Expose, and the getters and setters read and write
 * the fields directly with no checks, defaults or conversion. Every field is a reference type, so
 * a key missing from the JSON, or a freshly constructed instance, leaves it null. Three
 * multi-value answers appear twice, as a List<String> and as a String field with a ForGet suffix,
 * and nothing in the class keeps each pair in step. toString renders every field as one line of
 * text.
 */
package com.teldario.fishfeedfarmer.domain.model.editFarmDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Instances are plain mutable holders with no equals or hashCode override, so two objects with the
 * same field values compare unequal and hash by identity.
 */
public class EditFarmDTO {

	@Expose
	@SerializedName("additonalInformation")
	private String additonalInformation;
	/**
	 * The two address parts are independent keys; nothing here joins, trims or requires either of
	 * them.
	 */
	@Expose
	@SerializedName("addressLine1")
	private String addressLine1;
	@Expose
	@SerializedName("addressLine2")
	private String addressLine2;
	/**
	 * asmName and ateName are free text held as given; no id or lookup is kept alongside them in
	 * this class.
	 */
	@Expose
	@SerializedName("asmName")
	private String asmName;
	@Expose
	@SerializedName("ateName")
	private String ateName;

	/**
	 * Sits outside the alphabetical run of the other fields, and its accessors come before
	 * toString, but it is mapped and printed like the rest; no format check is made on the value.
	 */
	@Expose
	@SerializedName("farmerEmailId")
	private String farmerEmailId;

	/**
	 * From here the measured quantities are Double, so a JSON integer such as 120 is stored as
	 * 120.0 and printed that way by toString.
	 */
	@Expose
	@SerializedName("averageCulturePeriodPerCrop")
	private Double averageCulturePeriodPerCrop;
	@Expose
	@SerializedName("averageSizeOfFishAtHarvest")
	private Double averageSizeOfFishAtHarvest;
	/**
	 * cemented, earthen and plastic are three independent numbers; the class does not relate them
	 * to each other or to totalAreal and totalCultureAreal.
	 */
	@Expose
	@SerializedName("cemented")
	private Double cemented;
	@Expose
	@SerializedName("classificationOfFarms")
	private String classificationOfFarms;
	@Expose
	@SerializedName("contactPerson")
	private String contactPerson;
	@Expose
	@SerializedName("cropPerYear")
	private Double cropPerYear;
	@Expose
	@SerializedName("custmerType")
	private String custmerType;
	@Expose
	@SerializedName("distrubutor")
	private String distrubutor;
	@Expose
	@SerializedName("earthen")
	private Double earthen;
	@Expose
	@SerializedName("farmFcr")
	private Double farmFcr;
	/**
	 * The only Long field; Gson reads it with whole-number parsing, so a JSON value like 12.5
	 * makes the parse fail instead of being truncated, while the Double fields accept both 12 and
	 * 12.5.
	 */
	@Expose
	@SerializedName("farmId")
	private Long farmId;
	@Expose
	@SerializedName("farmStockingDensity")
	private Double farmStockingDensity;
	@Expose
	@SerializedName("farmType")
	private String farmType;
	@Expose
	@SerializedName("farmerLoginId")
	private String farmerLoginId;
	@Expose
	@SerializedName("farmerName")
	private String farmerName;
	/**
	 * The setter keeps the caller's list object rather than a copy, so later changes to that list
	 * show through getFeedBrand and toString.
	 */
	@Expose
	@SerializedName("feedBrand")
	private List<String> feedBrand;
	/**
	 * A single String kept beside the feedBrand list; setting either leaves the other untouched,
	 * so code that needs both must fill both itself.
	 */
	@Expose
	@SerializedName("feedBrandForGet")
	private String feedBrandForGet;
	@Expose
	@SerializedName("fingerlingProductionCapacity")
	private Double fingerlingProductionCapacity;
	@Expose
	@SerializedName("monthlyFeedConsumption")
	private Double monthlyFeedConsumption;
	/**
	 * A visit count held as Double, so 2 visits are stored and printed as 2.0, and a fractional
	 * value is not rejected here.
	 */
	@Expose
	@SerializedName("numberOfVisitATEinThisFarmInMonth")
	private Double numberOfVisitATEinThisFarmInMonth;
	@Expose
	@SerializedName("plastic")
	private Double plastic;
	@Expose
	@SerializedName("region")
	private String region;
	/**
	 * Same list-plus-String pairing as feedBrand; the list is stored by reference.
	 */
	@Expose
	@SerializedName("sourceOfWater")
	private List<String> sourceOfWater;
	/**
	 * This key writes water with a lower-case w while the list key uses an upper-case W, and JSON
	 * keys are case-sensitive, so the string must stay exactly as written to match the other side.
	 */
	@Expose
	@SerializedName("sourceOfwaterForGet")
	private String sourceOfwaterForGet;
	@Expose
	@SerializedName("state")
	private String state;
	/**
	 * Held as free text; no set of allowed values is enforced by this class.
	 */
	@Expose
	@SerializedName("status")
	private String status;
	@Expose
	@SerializedName("telephone")
	private String telephone;
	@Expose
	@SerializedName("totalAreal")
	private Double totalAreal;
	/**
	 * Total area and culture area are separate inputs; neither is computed from the other or from
	 * the pond-surface figures.
	 */
	@Expose
	@SerializedName("totalCultureAreal")
	private Double totalCultureAreal;
	@Expose
	@SerializedName("totalFeedConsumedPreviousyear")
	private Double totalFeedConsumedPreviousyear;
	@Expose
	@SerializedName("totalFeedPotentialYear")
	private Double totalFeedPotentialYear;
	@Expose
	@SerializedName("totalFishMeetProductionCapacity")
	private Double totalFishMeetProductionCapacity;
	@Expose
	@SerializedName("totalFishQuilityProducedPreviousYear")
	private Double totalFishQuilityProducedPreviousYear;
	/**
	 * The pond count is a Double like the other quantities, so 4 ponds round-trip as 4.0.
	 */
	@Expose
	@SerializedName("totalNumberPonds")
	private Double totalNumberPonds;
	@Expose
	@SerializedName("totlalNumOfFingerlingsRequiredPerYear")
	private Double totlalNumOfFingerlingsRequiredPerYear;
	@Expose
	@SerializedName("totlalNumOfFingerlingsStockedPerCrop")
	private Double totlalNumOfFingerlingsStockedPerCrop;
	/**
	 * Third list-plus-String pair; typeOfFeedUsed and typeOfFeedUsedForGet are set independently,
	 * like the feedBrand pair.
	 */
	@Expose
	@SerializedName("typeOfFeedUsed")
	private List<String> typeOfFeedUsed;
	@Expose
	@SerializedName("typeOfFeedUsedForGet")
	private String typeOfFeedUsedForGet;
	/**
	 * Numeric even though farmType and the other type-like fields are Strings; a JSON value for
	 * this key that cannot be read as a number fails the Gson parse rather than being stored.
	 */
	@Expose
	@SerializedName("typeOfOperation")
	private Double typeOfOperation;




	/**
	 * Explicit no-argument constructor that Gson can use to create the object before filling
	 * fields; it assigns nothing, so each field starts null.
	 */
	public EditFarmDTO() {
	}

	public String getFarmerEmailId() {
		return farmerEmailId;
	}

	/**
	 * Stores the value unchecked; null is accepted and, with Gson's default settings, a null field
	 * is left out of serialized JSON.
	 */
	public void setFarmerEmailId(String farmerEmailId) {
		this.farmerEmailId = farmerEmailId;
	}

	@Override
	public String toString() {
		// Joins every field in declaration order; String fields are wrapped in single quotes but
		// numbers and lists are not, so a null addressLine1 prints as addressLine1='null',
		// indistinguishable from the text null, while a null farmId prints farmId=null and a list
		// prints as [a, b]. Telephone, email and login id appear unmasked in the result.
		return "EditFarmDTO{" +
				"additonalInformation='" + additonalInformation + '\'' +
				", addressLine1='" + addressLine1 + '\'' +
				", addressLine2='" + addressLine2 + '\'' +
				", asmName='" + asmName + '\'' +
				", ateName='" + ateName + '\'' +
				", farmerEmailId='" + farmerEmailId + '\'' +
				", averageCulturePeriodPerCrop=" + averageCulturePeriodPerCrop +
				", averageSizeOfFishAtHarvest=" + averageSizeOfFishAtHarvest +
				", cemented=" + cemented +
				", classificationOfFarms='" + classificationOfFarms + '\'' +
				", contactPerson='" + contactPerson + '\'' +
				", cropPerYear=" + cropPerYear +
				", custmerType='" + custmerType + '\'' +
				", distrubutor='" + distrubutor + '\'' +
				", earthen=" + earthen +
				", farmFcr=" + farmFcr +
				", farmId=" + farmId +
				", farmStockingDensity=" + farmStockingDensity +
				", farmType='" + farmType + '\'' +
				", farmerLoginId='" + farmerLoginId + '\'' +
				", farmerName='" + farmerName + '\'' +
				", feedBrand=" + feedBrand +
				", feedBrandForGet='" + feedBrandForGet + '\'' +
				", fingerlingProductionCapacity=" + fingerlingProductionCapacity +
				", monthlyFeedConsumption=" + monthlyFeedConsumption +
				", numberOfVisitATEinThisFarmInMonth=" + numberOfVisitATEinThisFarmInMonth +
				", plastic=" + plastic +
				", region='" + region + '\'' +
				", sourceOfWater=" + sourceOfWater +
				", sourceOfwaterForGet='" + sourceOfwaterForGet + '\'' +
				", state='" + state + '\'' +
				", status='" + status + '\'' +
				", telephone='" + telephone + '\'' +
				", totalAreal=" + totalAreal +
				", totalCultureAreal=" + totalCultureAreal +
				", totalFeedConsumedPreviousyear=" + totalFeedConsumedPreviousyear +
				", totalFeedPotentialYear=" + totalFeedPotentialYear +
				", totalFishMeetProductionCapacity=" + totalFishMeetProductionCapacity +
				", totalFishQuilityProducedPreviousYear=" + totalFishQuilityProducedPreviousYear +
				", totalNumberPonds=" + totalNumberPonds +
				", totlalNumOfFingerlingsRequiredPerYear=" + totlalNumOfFingerlingsRequiredPerYear +
				", totlalNumOfFingerlingsStockedPerCrop=" + totlalNumOfFingerlingsStockedPerCrop +
				", typeOfFeedUsed=" + typeOfFeedUsed +
				", typeOfFeedUsedForGet='" + typeOfFeedUsedForGet + '\'' +
				", typeOfOperation=" + typeOfOperation +
				'}';
	}

	/**
	 *
	 * @return
	 * The additonalInformation
	 */
	public String getAdditonalInformation() {
		// Returns the stored reference; a key absent from the parsed JSON gives null here rather
		// than an empty string.
		return additonalInformation;
	}

	/**
	 *
	 * @param additonalInformation
	 * The additonalInformation
	 */
	public void setAdditonalInformation(String additonalInformation) {
		this.additonalInformation = additonalInformation;
	}

	/**
	 *
	 * @return
	 * The addressLine1
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 *
	 * @param addressLine1
	 * The addressLine1
	 */
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	/**
	 *
	 * @return
	 * The addressLine2
	 */
	public String getAddressLine2() {
		return addressLine2;
	}

	/**
	 *
	 * @param addressLine2
	 * The addressLine2
	 */
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	/**
	 *
	 * @return
	 * The asmName
	 */
	public String getAsmName() {
		return asmName;
	}

	/**
	 *
	 * @param asmName
	 * The asmName
	 */
	public void setAsmName(String asmName) {
		this.asmName = asmName;
	}

	/**
	 *
	 * @return
	 * The ateName
	 */
	public String getAteName() {
		return ateName;
	}

	/**
	 *
	 * @param ateName
	 * The ateName
	 */
	public void setAteName(String ateName) {
		this.ateName = ateName;
	}



	/**
	 *
	 * @return
	 * The averageCulturePeriodPerCrop
	 */
	public Double getAverageCulturePeriodPerCrop() {
		// Returns the boxed value, so assigning it to a double while it is unset throws
		// NullPointerException.
		return averageCulturePeriodPerCrop;
	}

	/**
	 *
	 * @param averageCulturePeriodPerCrop
	 * The averageCulturePeriodPerCrop
	 */
	public void setAverageCulturePeriodPerCrop(Double averageCulturePeriodPerCrop) {
		this.averageCulturePeriodPerCrop = averageCulturePeriodPerCrop;
	}

	/**
	 *
	 * @return
	 * The averageSizeOfFishAtHarvest
	 */
	public Double getAverageSizeOfFishAtHarvest() {
		return averageSizeOfFishAtHarvest;
	}

	/**
	 *
	 * @param averageSizeOfFishAtHarvest
	 * The averageSizeOfFishAtHarvest
	 */
	public void setAverageSizeOfFishAtHarvest(Double averageSizeOfFishAtHarvest) {
		this.averageSizeOfFishAtHarvest = averageSizeOfFishAtHarvest;
	}

	/**
	 *
	 * @return
	 * The cemented
	 */
	public Double getCemented() {
		return cemented;
	}

	/**
	 *
	 * @param cemented
	 * The cemented
	 */
	public void setCemented(Double cemented) {
		this.cemented = cemented;
	}

	/**
	 *
	 * @return
	 * The classificationOfFarms
	 */
	public String getClassificationOfFarms() {
		return classificationOfFarms;
	}

	/**
	 *
	 * @param classificationOfFarms
	 * The classificationOfFarms
	 */
	public void setClassificationOfFarms(String classificationOfFarms) {
		this.classificationOfFarms = classificationOfFarms;
	}

	/**
	 *
	 * @return
	 * The contactPerson
	 */
	public String getContactPerson() {
		return contactPerson;
	}

	/**
	 *
	 * @param contactPerson
	 * The contactPerson
	 */
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	/**
	 *
	 * @return
	 * The cropPerYear
	 */
	public Double getCropPerYear() {
		return cropPerYear;
	}

	/**
	 *
	 * @param cropPerYear
	 * The cropPerYear
	 */
	public void setCropPerYear(Double cropPerYear) {
		this.cropPerYear = cropPerYear;
	}

	/**
	 *
	 * @return
	 * The custmerType
	 */
	public String getCustmerType() {
		return custmerType;
	}

	/**
	 *
	 * @param custmerType
	 * The custmerType
	 */
	public void setCustmerType(String custmerType) {
		this.custmerType = custmerType;
	}

	/**
	 *
	 * @return
	 * The distrubutor
	 */
	public String getDistrubutor() {
		return distrubutor;
	}

	/**
	 *
	 * @param distrubutor
	 * The distrubutor
	 */
	public void setDistrubutor(String distrubutor) {
		this.distrubutor = distrubutor;
	}

	/**
	 *
	 * @return
	 * The earthen
	 */
	public Double getEarthen() {
		return earthen;
	}

	/**
	 *
	 * @param earthen
	 * The earthen
	 */
	public void setEarthen(Double earthen) {
		this.earthen = earthen;
	}

	/**
	 *
	 * @return
	 * The farmFcr
	 */
	public Double getFarmFcr() {
		return farmFcr;
	}

	/**
	 *
	 * @param farmFcr
	 * The farmFcr
	 */
	public void setFarmFcr(Double farmFcr) {
		this.farmFcr = farmFcr;
	}

	/**
	 *
	 * @return
	 * The farmId
	 */
	public Long getFarmId() {
		// Returns the boxed id; callers unboxing to long must check for null first, since a new
		// instance has no id.
		return farmId;
	}

	/**
	 *
	 * @param farmId
	 * The farmId
	 */
	public void setFarmId(Long farmId) {
		// Accepts null, which clears the id so that Gson, with default settings, omits farmId from
		// its output.
		this.farmId = farmId;
	}

	/**
	 *
	 * @return
	 * The farmStockingDensity
	 */
	public Double getFarmStockingDensity() {
		return farmStockingDensity;
	}

	/**
	 *
	 * @param farmStockingDensity
	 * The farmStockingDensity
	 */
	public void setFarmStockingDensity(Double farmStockingDensity) {
		this.farmStockingDensity = farmStockingDensity;
	}

	/**
	 *
	 * @return
	 * The farmType
	 */
	public String getFarmType() {
		return farmType;
	}

	/**
	 *
	 * @param farmType
	 * The farmType
	 */
	public void setFarmType(String farmType) {
		this.farmType = farmType;
	}


	/**
	 * 
	 * @return
	 *     The farmerLoginId
	 */
	public String getFarmerLoginId() {
		return farmerLoginId;
	}

	/**
	 * 
	 * @param farmerLoginId
	 *     The farmerLoginId
	 */
	public void setFarmerLoginId(String farmerLoginId) {
		this.farmerLoginId = farmerLoginId;
	}

	/**
	 * 
	 * @return
	 *     The farmerName
	 */
	public String getFarmerName() {
		return farmerName;
	}

	/**
	 * 
	 * @param farmerName
	 *     The farmerName
	 */
	public void setFarmerName(String farmerName) {
		this.farmerName = farmerName;
	}

	/**
	 * 
	 * @return
	 *     The feedBrand
	 */
	public  List<String> getFeedBrand() {
		// Returns the live list, not a copy, so a caller that adds or removes entries changes this
		// object's state.
		return feedBrand;
	}

	/**
	 * 
	 * @param feedBrand
	 *     The feedBrand
	 */
	public void setFeedBrand(List<String> feedBrand) {
		// Null is accepted and kept as is; it is not replaced with an empty list.
		this.feedBrand = feedBrand;
	}

	/**
	 * 
	 * @return
	 *     The feedBrandForGet
	 */
	public String getFeedBrandForGet() {
		// Independent of getFeedBrand; it returns whatever String was last set or parsed, with no
		// joining of the list values.
		return feedBrandForGet;
	}

	/**
	 * 
	 * @param feedBrandForGet
	 *     The feedBrandForGet
	 */
	public void setFeedBrandForGet(String feedBrandForGet) {
		this.feedBrandForGet = feedBrandForGet;
	}





	/**
	 *
	 * @return
	 * The fingerlingProductionCapacity
	 */
	public Double getFingerlingProductionCapacity() {
		return fingerlingProductionCapacity;
	}

	/**
	 *
	 * @param fingerlingProductionCapacity
	 * The fingerlingProductionCapacity
	 */
	public void setFingerlingProductionCapacity(Double fingerlingProductionCapacity) {
		this.fingerlingProductionCapacity = fingerlingProductionCapacity;
	}

	/**
	 *
	 * @return
	 * The monthlyFeedConsumption
	 */
	public Double getMonthlyFeedConsumption() {
		return monthlyFeedConsumption;
	}

	/**
	 *
	 * @param monthlyFeedConsumption
	 * The monthlyFeedConsumption
	 */
	public void setMonthlyFeedConsumption(Double monthlyFeedConsumption) {
		this.monthlyFeedConsumption = monthlyFeedConsumption;
	}

	/**
	 *
	 * @return
	 * The numberOfVisitATEinThisFarmInMonth
	 */
	public Double getNumberOfVisitATEinThisFarmInMonth() {
		return numberOfVisitATEinThisFarmInMonth;
	}

	/**
	 *
	 * @param numberOfVisitATEinThisFarmInMonth
	 * The numberOfVisitATEinThisFarmInMonth
	 */
	public void setNumberOfVisitATEinThisFarmInMonth(Double numberOfVisitATEinThisFarmInMonth) {
		this.numberOfVisitATEinThisFarmInMonth = numberOfVisitATEinThisFarmInMonth;
	}

	/**
	 *
	 * @return
	 * The plastic
	 */
	public Double getPlastic() {
		return plastic;
	}

	/**
	 *
	 * @param plastic
	 * The plastic
	 */
	public void setPlastic(Double plastic) {
		this.plastic = plastic;
	}

	/**
	 * 
	 * @return
	 *     The region
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * 
	 * @param region
	 *     The region
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * 
	 * @return
	 *     The sourceOfWater
	 */
	public List<String> getSourceOfWater() {
		// Returns the stored list reference, which is null until set or parsed.
		return sourceOfWater;
	}

	/**
	 * 
	 * @param sourceOfWater
	 *     The sourceOfWater
	 */
	public void setSourceOfWater(List<String> sourceOfWater) {
		this.sourceOfWater = sourceOfWater;
	}

	/**
	 * 
	 * @return
	 *     The sourceOfwaterForGet
	 */
	public String getSourceOfwaterForGet() {
		return sourceOfwaterForGet;
	}

	/**
	 * 
	 * @param sourceOfwaterForGet
	 *     The sourceOfwaterForGet
	 */
	public void setSourceOfwaterForGet(String sourceOfwaterForGet) {
		// Stored as given, independent of the sourceOfWater list.
		this.sourceOfwaterForGet = sourceOfwaterForGet;
	}

	/**
	 * 
	 * @return
	 *     The state
	 */
	public String getState() {
		return state;
	}

	/**
	 * 
	 * @param state
	 *     The state
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * 
	 * @return
	 *     The status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * 
	 * @param status
	 *     The status
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 
	 * @return
	 *     The telephone
	 */
	public String getTelephone() {
		return telephone;
	}

	/**
	 * 
	 * @param telephone
	 *     The telephone
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * 
	 * @return
	 *     The totalAreal
	 */
	public Double getTotalAreal() {
		return totalAreal;
	}

	/**
	 * 
	 * @param totalAreal
	 *     The totalAreal
	 */
	public void setTotalAreal(Double totalAreal) {
		this.totalAreal = totalAreal;
	}

	/**
	 * 
	 * @return
	 *     The totalCultureAreal
	 */
	public Double getTotalCultureAreal() {
		return totalCultureAreal;
	}

	/**
	 * 
	 * @param totalCultureAreal
	 *     The totalCultureAreal
	 */
	public void setTotalCultureAreal(Double totalCultureAreal) {
		this.totalCultureAreal = totalCultureAreal;
	}

	/**
	 * 
	 * @return
	 *     The totalFeedConsumedPreviousyear
	 */
	public Double getTotalFeedConsumedPreviousyear() {
		return totalFeedConsumedPreviousyear;
	}

	/**
	 * 
	 * @param totalFeedConsumedPreviousyear
	 *     The totalFeedConsumedPreviousyear
	 */
	public void setTotalFeedConsumedPreviousyear(Double totalFeedConsumedPreviousyear) {
		this.totalFeedConsumedPreviousyear = totalFeedConsumedPreviousyear;
	}

	/**
	 * 
	 * @return
	 *     The totalFeedPotentialYear
	 */
	public Double getTotalFeedPotentialYear() {
		return totalFeedPotentialYear;
	}

	/**
	 * 
	 * @param totalFeedPotentialYear
	 *     The totalFeedPotentialYear
	 */
	public void setTotalFeedPotentialYear(Double totalFeedPotentialYear) {
		this.totalFeedPotentialYear = totalFeedPotentialYear;
	}

	/**
	 * 
	 * @return
	 *     The totalFishMeetProductionCapacity
	 */
	public Double getTotalFishMeetProductionCapacity() {
		return totalFishMeetProductionCapacity;
	}

	/**
	 * 
	 * @param totalFishMeetProductionCapacity
	 *     The totalFishMeetProductionCapacity
	 */
	public void setTotalFishMeetProductionCapacity(Double totalFishMeetProductionCapacity) {
		this.totalFishMeetProductionCapacity = totalFishMeetProductionCapacity;
	}

	/**
	 * 
	 * @return
	 *     The totalFishQuilityProducedPreviousYear
	 */
	public Double getTotalFishQuilityProducedPreviousYear() {
		return totalFishQuilityProducedPreviousYear;
	}

	/**
	 * 
	 * @param totalFishQuilityProducedPreviousYear
	 *     The totalFishQuilityProducedPreviousYear
	 */
	public void setTotalFishQuilityProducedPreviousYear(Double totalFishQuilityProducedPreviousYear) {
		this.totalFishQuilityProducedPreviousYear = totalFishQuilityProducedPreviousYear;
	}

	/**
	 * 
	 * @return
	 *     The totalNumberPonds
	 */
	public Double getTotalNumberPonds() {
		// Returns the pond count as Double; integer callers must convert it, e.g. 4.0 through
		// intValue() gives 4.
		return totalNumberPonds;
	}

	/**
	 * 
	 * @param totalNumberPonds
	 *     The totalNumberPonds
	 */
	public void setTotalNumberPonds(Double totalNumberPonds) {
		this.totalNumberPonds = totalNumberPonds;
	}

	/**
	 * 
	 * @return
	 *     The totlalNumOfFingerlingsRequiredPerYear
	 */
	public Double getTotlalNumOfFingerlingsRequiredPerYear() {
		return totlalNumOfFingerlingsRequiredPerYear;
	}

	/**
	 * 
	 * @param totlalNumOfFingerlingsRequiredPerYear
	 *     The totlalNumOfFingerlingsRequiredPerYear
	 */
	public void setTotlalNumOfFingerlingsRequiredPerYear(Double totlalNumOfFingerlingsRequiredPerYear) {
		this.totlalNumOfFingerlingsRequiredPerYear = totlalNumOfFingerlingsRequiredPerYear;
	}

	/**
	 * 
	 * @return
	 *     The totlalNumOfFingerlingsStockedPerCrop
	 */
	public Double getTotlalNumOfFingerlingsStockedPerCrop() {
		return totlalNumOfFingerlingsStockedPerCrop;
	}

	/**
	 * 
	 * @param totlalNumOfFingerlingsStockedPerCrop
	 *     The totlalNumOfFingerlingsStockedPerCrop
	 */
	public void setTotlalNumOfFingerlingsStockedPerCrop(Double totlalNumOfFingerlingsStockedPerCrop) {
		this.totlalNumOfFingerlingsStockedPerCrop = totlalNumOfFingerlingsStockedPerCrop;
	}

	/**
	 * 
	 * @return
	 *     The typeOfFeedUsed
	 */
	public List<String> getTypeOfFeedUsed() {
		// Returns the live list; changes made through it are visible in toString and in any later
		// serialization.
		return typeOfFeedUsed;
	}

	/**
	 * 
	 * @param typeOfFeedUsed
	 *     The typeOfFeedUsed
	 */
	public void setTypeOfFeedUsed(List<String> typeOfFeedUsed) {
		this.typeOfFeedUsed = typeOfFeedUsed;
	}

	/**
	 * 
	 * @return
	 *     The typeOfFeedUsedForGet
	 */
	public String getTypeOfFeedUsedForGet() {
		return typeOfFeedUsedForGet;
	}

	/**
	 * 
	 * @param typeOfFeedUsedForGet
	 *     The typeOfFeedUsedForGet
	 */
	public void setTypeOfFeedUsedForGet(String typeOfFeedUsedForGet) {
		// Independent of typeOfFeedUsed; setting one never updates the other.
		this.typeOfFeedUsedForGet = typeOfFeedUsedForGet;
	}



	/**
	 *
	 * @return
	 * The typeOfOperation
	 */
	public Double getTypeOfOperation() {
		// Returns the boxed number, which is null when the key was absent.
		return typeOfOperation;
	}

	/**
	 *
	 * @param typeOfOperation
	 * The typeOfOperation
	 */
	public void setTypeOfOperation(Double typeOfOperation) {
		// Stored unchecked, so any double, including a fraction, is kept.
		this.typeOfOperation = typeOfOperation;
	}

}
