/*
 * Declares a request that saves a single ROI record and reports the outcome through Callback as a
 * response string or an error message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveRoiDTO;

public interface SaveRoiInteractor extends Interactor {
    void saveRoiDetails(SaveRoiDTO saveRoiDTO);

    interface Callback {
        void OnSuccess(String responseString);
        void OnFailure(String errorMSG);
    }
}
