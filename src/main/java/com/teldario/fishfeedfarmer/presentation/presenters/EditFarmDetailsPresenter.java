/*
 * Contract for loading editable farm details. getFarmDetails takes a farm ID, and the View
 * receives a single EditFarmDTO through loadFarmDetails.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface EditFarmDetailsPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadFarmDetails(EditFarmDTO editFarmDTO);
    }


    void getFarmDetails(Long farmID);

}
