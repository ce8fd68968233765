/*
 * Checks whether Google Play services can be used on this device. It returns true only on success.
 * Otherwise it either shows the library's resolution dialog or logs that the device is
 * unsupported, along with the stored user name.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.teldario.fishfeedfarmer.authentication.AuthenticationHelper;

import timber.log.Timber;

public class LocationHelper {

    /**
     * Request code for the error dialog, which comes back to the activity's onActivityResult when
     * the user leaves the resolution flow.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static boolean checkPlayServices(final Context activity) {
        boolean result = false;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int errorResultCode = googleAPI.isGooglePlayServicesAvailable(activity);
        if (errorResultCode != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(errorResultCode)) {
                // The context is cast to Activity here, so callers must pass an Activity whenever
                // the error can be resolved.
                googleAPI.getErrorDialog((Activity) activity, errorResultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                AuthenticationHelper authenticationHelper = new AuthenticationHelper(activity);
                Timber.i("This device is not supported:" + authenticationHelper.getuserName());
            }
        } else {
            result = true;
        }
        return result;
    }
}
