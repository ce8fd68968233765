/*
 * Contract that requests the CummQty value for a farm ID; the paired View receives it as a single
 * Double through loadCummQty.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface CummQtyPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadCummQty(Double Cumm);
    }


    void getCummQty(Long farmID);

}
