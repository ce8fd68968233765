/*
 * Declares a request that saves a list of pond photos and reports back either a list of response
 * strings or an error message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.photoUpload.SavePhotoDTO;

import java.util.List;

public interface SavePhotoInteractor extends Interactor {
    void savePondPhotos(List<SavePhotoDTO> savePhotoDTOList);

    interface Callback {
        void OnSuccess(List<String> responseString);
        void OnFailure(String errorMSG);
    }
}
