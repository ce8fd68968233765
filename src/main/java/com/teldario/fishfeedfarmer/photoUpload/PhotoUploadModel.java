package com.teldario.fishfeedfarmer.photoUpload;

import android.graphics.Bitmap;

/**
 * One tile of the pond photo grid: the bitmap, whether it is a real photo (false = the add-photo
 * placeholder) and its delete state.
 */
public class PhotoUploadModel {

    private Bitmap photo;
    /**
     * Read directly by PhotoUploadFragment.
     */
    public boolean isPictureTaken;
    private boolean deleteFlag;

    public PhotoUploadModel() {
    }

    public PhotoUploadModel(Bitmap photo) {
        this.photo = photo;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public void setPictureTaken(boolean pictureTaken) {
        isPictureTaken = pictureTaken;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    @Override
    public String toString() {
        return "PhotoUploadModel{" +
                "photo=" + photo +
                ", isPictureTaken=" + isPictureTaken +
                ", deleteFlag=" + deleteFlag +
                '}';
    }
}
