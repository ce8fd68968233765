/*
 * Contract for fetching the list of feed brands. getFeedBrand takes no arguments, and the paired
 * View receives FeedBrandDTO items through loadFeedBrand.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedBrandDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface FeedBrandPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadFeedBrand(List<FeedBrandDTO> feedBrandList);
    }


    void getFeedBrand();

}
