/*
 * Declares only a Callback and no request method; the Callback receives a list of FeedBrandDTO or
 * a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedBrandDTO;

import java.util.List;

public interface FeedBrandInteractor extends Interactor {

	interface Callback {
		void OnSuccess(List<FeedBrandDTO> feedBrand);

		void OnFailure(String message);

	}

}
