/*
 * Declares getFarmDetails for a farm id; its Callback receives a single EditFarmDTO on success or
 * a message on failure.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;

public interface EditFarmDetailsInteractor extends Interactor {

	void getFarmDetails(Long farmId);

	interface Callback {
		void OnSuccess(EditFarmDTO farm);

		void OnFailure(String message);

	}

}
