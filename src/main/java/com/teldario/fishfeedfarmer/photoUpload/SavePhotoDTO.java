package com.teldario.fishfeedfarmer.photoUpload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of the body of POST collection/uploadPhoto: a Base64 photo with its place in the
 * pond's photo set.
 */
public class SavePhotoDTO {

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("sequenceId")
    @Expose
    private int sequenceId;
    @SerializedName("pondId")
    @Expose
    private Long pondId;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }
}
