/*
 * Declares getGOFeedDetails, taking a pond id plus start and end date strings, with a Callback
 * that receives a list of FeedManagementViewDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;

import java.util.List;

public interface FeedViewInteractor extends Interactor {
	void getGOFeedDetails(Long idPond, String startDate, String endDate);

	interface Callback {
		void OnSuccess(List<FeedManagementViewDTO> feeds);

		void OnFailure(String message);
	}
}
