/*
 * Declares only a Callback and no request method; the Callback receives a list of FeedTypeDTO or a
 * failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;

import java.util.List;

public interface FeedTypeInteractor extends Interactor {

	interface Callback {
		void OnSuccess(List<FeedTypeDTO> feedType);

		void OnFailure(String message);

	}

}
