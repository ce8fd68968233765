/*
 * Declares saveSamplingEdit, taking a list of SamplingViewDTO, with a Callback whose success hook
 * receives a HashMap from Long keys to String values, or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;

import java.util.HashMap;
import java.util.List;

public interface SamplingEditInteractor extends Interactor {
	void saveSamplingEdit(List<SamplingViewDTO> samplingDTO);

	interface Callback {
		void OnSuccess(HashMap<Long, String> sampling);

		void OnFailure(String message);

	}

}
