/*
 * Declares getDateRange for a pond id; its Callback takes a list of date strings or a failure
 * message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;

import java.util.List;

public interface DateRangerInteractor extends Interactor {
	void getDateRange(Long pondId);
	interface Callback {
		 void OnSuccess(List<String> dates);
		 void OnFailure(String message);
	}
}
