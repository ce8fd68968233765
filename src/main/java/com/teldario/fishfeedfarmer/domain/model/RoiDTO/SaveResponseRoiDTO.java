/*
 * Gson reply holder; message is only read, never set here, and stays null when the reply lacks it.
 */
package com.teldario.fishfeedfarmer.domain.model.RoiDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ROI save, {"message": "..."}.
 */
public class SaveResponseRoiDTO {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
