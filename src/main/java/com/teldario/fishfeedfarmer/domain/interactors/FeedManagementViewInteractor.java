/*
 * Declares getWaterManagementData, taking a pond id plus start and end date strings, with a
 * Callback receiving a list of PondViewDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewDTO;

import java.util.List;

public interface FeedManagementViewInteractor extends Interactor {
	void getWaterManagementData(Long idPond, String startDate, String endDate);

	interface Callback {
		void OnSuccess(List<PondViewDTO> farmers);

		void OnFailure(String message);
	}
}
