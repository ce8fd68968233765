/*
 * Declares getPondPhotos, whose parameter is a farm id, with a Callback receiving a list of
 * PhotoRetriveDTO or a failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;
import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;

import java.util.List;

public interface PondPhotosInteractor extends Interactor {

	void getPondPhotos(Long farmId);

	interface Callback {

		void OnSuccess(List<PhotoRetriveDTO> photos);

		void OnFailure(String message);

	}

}
