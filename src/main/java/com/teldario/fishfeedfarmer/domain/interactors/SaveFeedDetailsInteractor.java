/*
 * Declares saveFeedDetails, taking a list of SaveFeedDetailsDTO, with a Callback that reports
 * either a success message or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;

import java.util.List;

public interface SaveFeedDetailsInteractor extends Interactor {
	void saveFeedDetails(List<SaveFeedDetailsDTO> feedDetails);

	interface Callback {
		void OnSuccess(String message);

		void OnFailure(String message);

	}
}
