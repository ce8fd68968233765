/*
 * Declares getCummQty for a pond id, with a Callback taking a Double or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;

public interface CummQtyInteractor extends Interactor {
	void getCummQty(Long pondId);
	interface Callback {
		 void OnSuccess(Double cummQty);
		 void OnFailure(String message);
	}
}
