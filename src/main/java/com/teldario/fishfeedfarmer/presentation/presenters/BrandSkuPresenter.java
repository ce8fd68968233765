/*
 * Contract for fetching brand SKUs. getBrandSku takes no arguments, and the paired View receives a
 * list of BrandSkuDTO through loadBrandSku.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface BrandSkuPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadBrandSku(List<BrandSkuDTO> brandSkuList);
    }


    void getBrandSku();

}
