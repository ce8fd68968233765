/*
 * Contract for loading the photos of one pond by its ID. The View receives PhotoRetriveDTO items
 * through onPhotosLoad, or a failure message through onFailurePhotosLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface PondPhotosPresenter extends BasePresenter {
    interface View extends BaseView {
        void onPhotosLoad(List<PhotoRetriveDTO> photoDataList);
        void onFailurePhotosLoad(String message);
    }
    void getPondPhotos(Long pondId);
}
