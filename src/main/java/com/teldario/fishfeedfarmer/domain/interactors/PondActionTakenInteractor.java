/*
 * Declares an interactor with no request method of its own; its Callback receives a list of
 * PondActionTakenDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;

import java.util.List;

public interface PondActionTakenInteractor extends Interactor {

	interface Callback {

		void OnSuccess(List<PondActionTakenDTO> actions);

		void OnFailure(String message);

	}
}
