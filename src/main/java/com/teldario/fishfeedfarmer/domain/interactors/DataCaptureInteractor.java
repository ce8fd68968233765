/*
 * Declares getPondDetails, keyed by a farm id, with a Callback receiving one PondDetailsDTO on
 * success or a message on failure.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;

public interface DataCaptureInteractor extends Interactor {
	void getPondDetails(Long farmId);
	interface Callback {
		 void OnSuccess(PondDetailsDTO farmers);
		 void OnFailure(String message);
	}
}
