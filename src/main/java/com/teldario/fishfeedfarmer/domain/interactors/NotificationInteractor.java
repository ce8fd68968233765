/*
 * Declares an interactor with no request method of its own; its Callback receives a list of
 * NotificationDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;

import java.util.List;

public interface NotificationInteractor extends Interactor {

	interface Callback {

		void OnSuccess(List<NotificationDTO> notificationDTOss);

		void OnFailure(String message);

	}
}
