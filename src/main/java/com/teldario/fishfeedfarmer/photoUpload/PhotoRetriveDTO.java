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

    public String getPhoto() {
        return photo;
    }
}
