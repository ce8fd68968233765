/*
 * Declares saveFarmDetails, taking a farm id and an EditFarmDTO, with a Callback whose two hooks
 * each receive a message string.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;

public interface SaveFarmDetailsInteractor extends Interactor {

	void saveFarmDetails(Long farmId, EditFarmDTO farmDTO);

	interface Callback {
		void OnSuccess(String message);

		void OnFailure(String message);

	}

}
