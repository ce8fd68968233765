/*
 * Declares an interactor with no request method of its own; its Callback receives a list of
 * ActionFMTakenDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;

import java.util.List;

public interface ActionFMInteractor extends Interactor {

	interface Callback {

		void OnSuccess(List<ActionFMTakenDTO> actions);

		void OnFailure(String message);

	}
}
