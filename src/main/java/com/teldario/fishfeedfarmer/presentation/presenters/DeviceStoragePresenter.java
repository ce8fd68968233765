/*
 * Contract for saving a device identifier together with a device type; the View learns the outcome
 * as a message string through onDeviceIdStorageResponse.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface DeviceStoragePresenter extends BasePresenter {

    interface View extends BaseView {
        void onDeviceIdStorageResponse(String message);
    }

    void saveDeviceId(String deviceUUID, String deviceType);
}
