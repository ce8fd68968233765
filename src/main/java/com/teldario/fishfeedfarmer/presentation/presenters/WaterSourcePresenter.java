/*
 * Contract for fetching the list of water sources. getWaterSource takes no arguments, and the
 * paired View receives WaterSourceDTO items through loadWaterSource.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.WaterSourceDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface WaterSourcePresenter extends BasePresenter {

    interface View extends BaseView {
        void loadWaterSource(List<WaterSourceDTO> waterSourceList);
    }


    void getWaterSource();

}
