/*
 * Contract for loading a farmer's feed management records between a start date and an end date,
 * both passed as strings. Results arrive through onFeedDataLoad, and failures arrive as a message
 * through onFailureDataLoad.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface FeedViewPresenter extends BasePresenter {
    interface View extends BaseView {
        void onFeedDataLoad(List<FeedManagementViewDTO> feedManagementViewDTOList);
        void onFailureDataLoad(String message);
    }
    void getFeedData(Long farmerId, String startDate, String endDate);
}
