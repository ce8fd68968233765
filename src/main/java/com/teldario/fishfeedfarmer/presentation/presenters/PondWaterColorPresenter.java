/*
 * Contract for fetching pond water colours. getWaterColorsForPond takes no arguments, and the
 * paired View receives PondWaterColorDTO items through loadWaterColorsForPond.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface PondWaterColorPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadWaterColorsForPond(List<PondWaterColorDTO> waterColorList);
    }


    void getWaterColorsForPond();

}
