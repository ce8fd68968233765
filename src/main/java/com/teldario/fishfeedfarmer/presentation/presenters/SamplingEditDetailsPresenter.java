/*
 * Contract for submitting a list of SamplingDTO edits. The View's callback of the same name,
 * samplingEditDetails, receives a map from Long keys to strings, and failures arrive as a message
 * through onFailureDataLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.HashMap;
import java.util.List;

public interface SamplingEditDetailsPresenter extends BasePresenter {
    interface View extends BaseView {
        void samplingEditDetails(HashMap<Long, String> pondSamplingList);
        void onFailureDataLoad(String message);

    }
    void samplingEditDetails(List<SamplingDTO> samplingList);

}
