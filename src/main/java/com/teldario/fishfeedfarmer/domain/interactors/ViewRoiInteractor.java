/*
 * Declares a request for ROI view data keyed by farmId, dateId and buId, delivering a ViewRoiDTO
 * or an error message to its Callback.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.ViewRoiDTO;

public interface ViewRoiInteractor extends Interactor {
    void getViewRoi(Long farmId, String dateId, String buId);

    interface Callback {
        void OnSuccess(ViewRoiDTO viewRoiDTO);
        void OnFailure(String errorMSG);
    }
}
