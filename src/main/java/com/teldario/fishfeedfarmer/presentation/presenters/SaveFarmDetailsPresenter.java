/*
 * Contract for saving edited farm details: saveFarmDetails takes a farm ID and a single
 * EditFarmDTO. The View receives the response message through getSaveResponseFarmDetails.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface SaveFarmDetailsPresenter extends BasePresenter {

        interface View extends BaseView {
            void getSaveResponseFarmDetails(String message);
        }

        void saveFarmDetails(Long farmID, EditFarmDTO detailsList);
}
