/*
 * Contract for loading a farmer's sampling records between start and end date strings. The View
 * receives SamplingViewDTO items through onSamplingDataLoad, or a failure message through
 * onFailureDataLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface SamplingDataPresenter extends BasePresenter {
    interface View extends BaseView {
        void onSamplingDataLoad(List<SamplingViewDTO> samplingViewDTOS);
        void onFailureDataLoad(String message);
    }
    void getSamplingData(Long farmerId, String startDate, String endDate);
}
