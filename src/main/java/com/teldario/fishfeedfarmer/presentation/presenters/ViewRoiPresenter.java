/*
 * Contract for loading ROI data for a farm between start and end date strings; the View receives a
 * single ViewRoiDTO through loadRoiData.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.RoiDTO.ViewRoiDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface ViewRoiPresenter extends BasePresenter {
    interface View extends BaseView {
        void loadRoiData(ViewRoiDTO viewRoiDTO);
    }
    void getViewRoi(Long farmId, String startDate, String endDate);
}
