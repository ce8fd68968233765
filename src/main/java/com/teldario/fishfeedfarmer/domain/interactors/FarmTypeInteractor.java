/*
 * Declares only a Callback and no request method; the Callback receives a list of FarmTypeDTO or a
 * failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FarmTypeDTO;

import java.util.List;

public interface FarmTypeInteractor extends Interactor {

	interface Callback {
		void OnSuccess(List<FarmTypeDTO> farmType);

		void OnFailure(String message);

	}

}
