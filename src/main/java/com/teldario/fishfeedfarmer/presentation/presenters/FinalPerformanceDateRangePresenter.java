/*
 * Contract for fetching final-performance date ranges for a farmer and a cycle count. The View
 * gets the range strings through onDateRangeLoad, or a message through onFailure.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface FinalPerformanceDateRangePresenter extends BasePresenter {

    interface View extends BaseView {
        void onDateRangeLoad(List<String> dateRangeList);
        void onFailure(String message);
    }

    void getFinalPerformanceDateRange(Long farmerId, Integer cycleCount);
}
