/*
 * One object serves two roles: Gson fills the ten @SerializedName fields from the server reply
 * through the no-argument constructor, and greenDAO builds it from a table row through the
 * eleven-argument constructor. Both paths use the same getters and setters, so a field renamed
 * here must keep its JSON key and its DAO column in step.
 */
package com.teldario.fishfeedfarmer.domain.model.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of farmer/getUserDetailsFarmer (farmer, farm and ATE contact details), also the entity
 * mapped to table "ATEMANAGER_DETAILS_DTO" that DashboardFragment caches for offline use.
 * id is the local key only and is not part of the JSON.
 */
public class ATEManagerDetailsDTO {

    private Long id;
    @SerializedName("ateContactNumber")
    @Expose
    private String ateContactNumber;
    /**
     * ateId and farmId must be numbers in the JSON; a non-numeric value there makes Gson fail the
     * whole parse.
     */
    @SerializedName("ateId")
    @Expose
    private Long ateId;
    @SerializedName("ateName")
    @Expose
    private String ateName;
    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;
    /**
     * The annotation must match the server's spelling custmerType, and the DAO column CUSTMER_TYPE
     * carries the same spelling.
     */
    @SerializedName("custmerType")
    @Expose
    private String custmerType;
    /**
     * email and farmerEmailId come from different JSON keys and are stored in separate columns.
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Boxed Long, so a reply without farmId leaves it null rather than 0.
     */
    @SerializedName("farmId")
    @Expose
    private Long farmId;
    @SerializedName("farmerContactNumber")
    @Expose
    private String farmerContactNumber;
    @SerializedName("farmerName")
    @Expose
    private String farmerName;
    @SerializedName("farmerEmailId")
    @Expose
    private String farmerEmailId;

    /** DashboardFragment starts from an empty instance; Gson also uses this constructor. */
    public ATEManagerDetailsDTO() {
    }

    /** Parameter order is the column order of ATEManagerDetailsDTODao.readEntity. */
    public ATEManagerDetailsDTO(Long id, String ateContactNumber, Long ateId, String ateName, String contactPerson, String custmerType, String email, Long farmId, String farmerContactNumber, String farmerName, String farmerEmailId) {
        // Arguments are stored as passed, with no defaults or checks; NULL columns arrive here as
        // null fields.
        this.id = id;
        this.ateContactNumber = ateContactNumber;
        this.ateId = ateId;
        this.ateName = ateName;
        this.contactPerson = contactPerson;
        this.custmerType = custmerType;
        this.email = email;
        this.farmId = farmId;
        this.farmerContactNumber = farmerContactNumber;
        this.farmerName = farmerName;
        this.farmerEmailId = farmerEmailId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAteContactNumber() {
        return ateContactNumber;
    }

    public void setAteContactNumber(String ateContactNumber) {
        this.ateContactNumber = ateContactNumber;
    }

    public Long getAteId() {
        return ateId;
    }

    public void setAteId(Long ateId) {
        this.ateId = ateId;
    }

    public String getAteName() {
        return ateName;
    }

    public void setAteName(String ateName) {
        this.ateName = ateName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getCustmerType() {
        return custmerType;
    }

    public void setCustmerType(String custmerType) {
        this.custmerType = custmerType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getFarmId() {
        return farmId;
    }

    public void setFarmId(Long farmId) {
        this.farmId = farmId;
    }

    public String getFarmerContactNumber() {
        return farmerContactNumber;
    }

    public void setFarmerContactNumber(String farmerContactNumber) {
        this.farmerContactNumber = farmerContactNumber;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerEmailId() {
        return farmerEmailId;
    }

    public void setFarmerEmailId(String farmerEmailId) {
        this.farmerEmailId = farmerEmailId;
    }
}
