/*
 * Declares getFinalPerformanceData, taking a farmer id, a cycle number passed as a String, and a
 * start date, with a Callback receiving a list of FinalPerformanceDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.authentication.FinalPerformanceDTO;

import java.util.List;

public interface FinalPerformanceInteractor extends Interactor {
	void getFinalPerformanceData(Long idFarmer, String idCycleNo, String startDate);

	interface Callback {
		void OnSuccess(List<FinalPerformanceDTO> performances);

		void OnFailure(String message);
	}
}
