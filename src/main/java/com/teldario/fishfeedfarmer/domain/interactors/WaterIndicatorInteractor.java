/*
 * Declares a request for water indicators from a given api string, answering with a list of
 * WaterIndicatorDTO items or an error message through Callback.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;

import java.util.List;

public interface WaterIndicatorInteractor extends Interactor {
    void getWaterIndicators(String api);

    interface Callback {
        void OnSuccess(List<WaterIndicatorDTO> waterIndicatorDTOList);
        void OnFailure(String errorMSG);
    }
}
