/*
 * Declares only a Callback that receives a list of WaterSourceDTO items or an error message; the
 * interface adds no request method of its own.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.WaterSourceDTO;

import java.util.List;

public interface WaterSourceInteractor extends Interactor {
    interface Callback {
        void OnSuccess(List<WaterSourceDTO> waterSourceDTOList);
        void OnFailure(String errorMSG);
    }
}
