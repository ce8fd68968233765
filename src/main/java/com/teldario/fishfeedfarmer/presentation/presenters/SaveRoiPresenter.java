/*
 * Contract for saving a single SaveRoiDTO through saveRoiDetails; the View receives the response
 * message through getSaveResponseRoiDetails.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveRoiDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface SaveRoiPresenter extends BasePresenter {

        interface View extends BaseView {
            void getSaveResponseRoiDetails(String message);
        }

        void saveRoiDetails(SaveRoiDTO details);
}
