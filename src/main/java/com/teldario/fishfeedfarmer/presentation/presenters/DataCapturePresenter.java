/*
 * Contract for loading pond details for one farm. getPondDetails takes the farm ID, and the View
 * gets a single PondDetailsDTO back through onPondDetailsLoaded.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface DataCapturePresenter extends BasePresenter {

    interface View extends BaseView {
        void onPondDetailsLoaded(PondDetailsDTO pondDetailsDTO);
    }

    void getPondDetails(Long farmId);
}
