package com.teldario.fishfeedfarmer.photoUpload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of the reply of GET collection/getPondPhoto: a stored pond photo as Base64.
 */
public class PhotoRetriveDTO {

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("pondId")
    @Expose
    private Long pondId;
    @SerializedName("sequenceId")
    @Expose
    private Integer sequenceId;

    public String getPhoto() {
        return photo;
    }
}
