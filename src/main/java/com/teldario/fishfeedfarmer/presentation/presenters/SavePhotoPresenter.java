/*
 * Contract for uploading pond photos as SavePhotoDTO items. The View's savePondPhotos callback
 * receives a list of strings, and failures arrive as a message through onFailurePhotosLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.photoUpload.SavePhotoDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface SavePhotoPresenter extends BasePresenter {
    interface View extends BaseView {
        void savePondPhotos(List<String> photoList);
        void onFailurePhotosLoad(String message);
    }
    void savePondPhotos(List<SavePhotoDTO> photoList);
}
