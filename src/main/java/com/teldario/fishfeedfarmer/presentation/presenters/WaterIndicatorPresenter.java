/*
 * Contract for fetching water indicators. getWaterIndicators takes a pond size unit string, and
 * the paired View receives a list of WaterIndicatorDTO through loadWaterIndicators.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface WaterIndicatorPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadWaterIndicators(List<WaterIndicatorDTO> waterIndicatorList);
    }


    void getWaterIndicators(String pondSizeUnit);

}
