/*
 * Contract for fetching the list of feed types. getFeedType takes no arguments, and the View
 * receives FeedTypeDTO items through loadFeedType.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface FeedTypePresenter extends BasePresenter {

    interface View extends BaseView {
        void loadFeedType(List<FeedTypeDTO> feedTypeList);
    }


    void getFeedType();

}
