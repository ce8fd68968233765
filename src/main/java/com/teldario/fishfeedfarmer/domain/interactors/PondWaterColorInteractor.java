/*
 * Declares an interactor with no request method of its own; its Callback receives a list of
 * PondWaterColorDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;

import java.util.List;

public interface PondWaterColorInteractor extends Interactor {

	interface Callback {

		void OnSuccess(List<PondWaterColorDTO> waterColors);

		void OnFailure(String message);

	}
}
