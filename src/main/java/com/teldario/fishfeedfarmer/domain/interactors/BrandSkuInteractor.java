/*
 * Declares getBrandSku, a request without parameters, whose Callback receives either a list of
 * BrandSkuDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;

import java.util.List;

public interface BrandSkuInteractor extends Interactor {
	void getBrandSku();
	interface Callback {
		 void OnSuccess(List<BrandSkuDTO> brandSkus);
		 void OnFailure(String message);
	}
}
