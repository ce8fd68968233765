/*
 * Declares saveDeviceId, which takes a key and a value, with a Callback receiving a string or a
 * failure message.
 */
package com.teldario.fishfeedfarmer.domain.interactors;

import com.teldario.fishfeedfarmer.domain.interactors.base.Interactor;

public interface DeviceStorageInteractor extends Interactor {
	void saveDeviceId(String key, String value);
	interface Callback {
		 void OnSuccess(String string);
		 void OnFailure(String message);
	}
}
