/*
 * Declares getPastSamplingData, taking a pond id plus start and end date strings, with a Callback
 * that receives a list of SamplingViewDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;

import java.util.List;

public interface SamplingViewInteractor extends Interactor {
	void getPastSamplingData(Long idPond, String startDate, String endDate);

	interface Callback {
		void OnSuccess(List<SamplingViewDTO> samplings);

		void OnFailure(String message);
	}
}
