/*
 * Contract for saving a batch of feed details. saveFeedDetails takes a list of SaveFeedDetailsDTO,
 * and the View receives the resulting response message through getSaveResponseFeedDetails.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface SaveFeedDetailsPresenter extends BasePresenter {

        interface View extends BaseView {
            void getSaveResponseFeedDetails(String message);
        }

        void saveFeedDetails(List<SaveFeedDetailsDTO> feedDetailsList);
}
