package com.teldario.fishfeedfarmer.domain.model.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson element of farmer/getFarmerPhoto (bytes = Base64 image), also the entity mapped to table
 * "FARMER_PHOTO_DTO" that DashboardFragment caches for offline use. id is the local key only.
 */
public class FarmerPhotoDTO {

    private Long id;
    @SerializedName("bytes")
    @Expose
    private String bytes;
    @SerializedName("photoName")
    @Expose
    private String photoName;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    /** Gson uses this constructor. */
    public FarmerPhotoDTO() {
    }

    /** Parameter order is the column order of FarmerPhotoDTODao.readEntity. */
    public FarmerPhotoDTO(Long id, String bytes, String photoName, boolean selected) {
        this.id = id;
        this.bytes = bytes;
        this.photoName = photoName;
        this.selected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBytes() {
        return bytes;
    }

    public void setBytes(String bytes) {
        this.bytes = bytes;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
