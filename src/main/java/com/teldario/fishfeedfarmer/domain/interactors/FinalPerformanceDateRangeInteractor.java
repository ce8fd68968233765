/*
 * Declares getDateRange keyed by a pond id and an Integer cycle number; its Callback takes date
 * strings or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;

import java.util.List;

public interface FinalPerformanceDateRangeInteractor extends Interactor {
	void getDateRange(Long pondId, Integer cycleNo);

	interface Callback {
		void OnSuccess(List<String> dates);

		void OnFailure(String message);
	}
}
