package com.teldario.fishfeedfarmer.authentication;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.teldario.fishfeedfarmer.domain.model.authentication.AuthenticationDTO;

/**
 * Keeps the login id, the token reply (as JSON, with the time it was stored) and the farm id in
 * the app's own "AUTHENTICATION" preference file.
 */
public class AuthenticationHelper {

    private static final String AUTH_PREFS = "AUTHENTICATION";
    private static final String USER_NAME = "USER_NAME";
    private static final String AUTH_DTO = "AUTH_DTO";
    private static final String AUTH_TIME = "AUTH_TIME";
    private static final String FARM_ID = "FARM_ID";
    Context mContext;

    public AuthenticationHelper(Context context) {
        this.mContext = context;
    }

    private SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(AUTH_PREFS, Context.MODE_PRIVATE);
    }

    // The login id of the farmer; "" before the first login.
    public String getuserName() {
        return getPrefs().getString(USER_NAME, "");
    }

    public void setuserName(String userName) {
        getPrefs().edit().putString(USER_NAME, userName).apply();
    }

    /**
     * Stores the token reply together with the current time, from which its expiry is judged.
     * null removes both, i.e. logs out.
     */
    public void setAuthenticationDTO(AuthenticationDTO authenticationDTO) {
        if (authenticationDTO == null) {
            getPrefs().edit().remove(AUTH_DTO).remove(AUTH_TIME).apply();
        } else {
            getPrefs().edit()
                    .putString(AUTH_DTO, new Gson().toJson(authenticationDTO))
                    .putLong(AUTH_TIME, System.currentTimeMillis())
                    .apply();
        }
    }

    // Returns null when nobody is logged in.
    public AuthenticationDTO getAuthenticationDTO() {
        String json = getPrefs().getString(AUTH_DTO, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, AuthenticationDTO.class);
    }

    // Epoch ms at which the stored token reply was saved.
    public long getAuthenticationTime() {
        return getPrefs().getLong(AUTH_TIME, 0);
    }

    public void setFarmId(Long farmId) {
        getPrefs().edit().putLong(FARM_ID, farmId).apply();
    }
}
