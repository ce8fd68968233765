/*
 * Contract for saving a batch of pond details. savePondDetails takes a list of SavePondDetailsDTO,
 * and the View receives the resulting response message through getSaveResponsePondDetails.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface SavePondDetailsPresenter extends BasePresenter {

        interface View extends BaseView {
            void getSaveResponsePondDetails(String message);
        }

        void savePondDetails(List<SavePondDetailsDTO> details);
}
