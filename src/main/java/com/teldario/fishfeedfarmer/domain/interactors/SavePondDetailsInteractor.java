/*
 * Declares a request that saves a list of pond detail records, answering its Callback with one
 * response string on success or an error message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;

import java.util.List;

public interface SavePondDetailsInteractor extends Interactor {
    void savePondDetails(List<SavePondDetailsDTO> savePondDetailsDTOList);

    interface Callback {
        void OnSuccess(String responseString);
        void OnFailure(String errorMSG);
    }
}
