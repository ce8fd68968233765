/*
 * Contract for fetching the list of farm types. getFarmTypes takes no arguments, and the View
 * receives FarmTypeDTO items through loadFarmTypes.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FarmTypeDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface FarmTypePresenter extends BasePresenter {

    interface View extends BaseView {
        void loadFarmTypes(List<FarmTypeDTO> farmTypeList);
    }


    void getFarmTypes();

}
