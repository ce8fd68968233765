/*
 * Declares samplingEditDetails, taking a list of SamplingDTO, with a Callback whose success hook
 * receives a HashMap from Long keys to String values, or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;

import java.util.HashMap;
import java.util.List;

public interface SamplingEditDetailsInteractor extends Interactor {
	void samplingEditDetails(List<SamplingDTO> samplingDTO);

	interface Callback {
		void OnSuccess(HashMap<Long, String> sampling);

		void OnFailure(String message);

	}

}
