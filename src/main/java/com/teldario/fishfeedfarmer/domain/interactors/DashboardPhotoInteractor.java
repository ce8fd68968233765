/*
 * Declares getDashboardPhoto for a farm id, with a Callback whose success hook takes a list of
 * FarmerPhotoDTO and whose failure hook takes a message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;

import java.util.List;

public interface DashboardPhotoInteractor extends Interactor {

	void getDashboardPhoto(Long farmId);

	interface Callback {
		void OnSuccess(List<FarmerPhotoDTO> dto);

		void OnFailure(String message);

	}

}
