/*
 * Contract for loading a farmer's final performance records between start and end date strings.
 * Success goes to ondataLoad, and failure is reported as a message through onFailurePhotosLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.authentication.FinalPerformanceDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface FinalPerformancePresenter extends BasePresenter {

    interface View extends BaseView {
        void ondataLoad(List<FinalPerformanceDTO> performanceDTOList);
        void onFailurePhotosLoad(String message);
    }

    void getFinalPerformanceData(Long farmerId, String strtDt, String endDt);
}
