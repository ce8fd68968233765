/*
 * Contract for loading a farmer's water management records between start and end date strings.
 * Results arrive as PondViewDTO items through onWaterManagementDataLoad, and failures arrive as a
 * message through onFailureDataLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface PondViewPresenter extends BasePresenter {
    interface View extends BaseView {
        void onWaterManagementDataLoad(List<PondViewDTO> pondViewDTOList);
        void onFailureDataLoad(String message);
    }
    void getWaterManagementData(Long farmerId, String startDate, String endDate);

}
