/*
 * Contract for loading one farm's dashboard photos. getDashboardPhoto takes a farm ID, and the
 * paired View receives a list of FarmerPhotoDTO through loadDashboardPhoto.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface DashboardPhotoPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadDashboardPhoto(List<FarmerPhotoDTO> farmerPhotoList);
    }


    void getDashboardPhoto(Long farmid);

}
