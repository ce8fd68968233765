/*
 * Contract for fetching a farm's date ranges. getDateRange takes a farm ID, and the View receives
 * the ranges as strings through loadDateRange.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface DateRangePresenter extends BasePresenter {

    interface View extends BaseView {
        void loadDateRange(List<String> dateRangeList);
    }


    void getDateRange(Long farmid);

}
