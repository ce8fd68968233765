package com.teldario.fishfeedfarmer.authentication;

import android.content.Context;
import android.os.AsyncTask;

import com.teldario.fishfeedfarmer.domain.model.authentication.AuthenticationDTO;
import com.teldario.fishfeedfarmer.network.services.AuthenticationInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.ServiceGenerator;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Returns the current access token of the stored AuthenticationDTO. An expired token is first
 * renewed through the refresh grant and the new reply is stored. Returns "" when nobody is
 * logged in or the renewal fails. Most callers block on get(); the sync of BaseDialogFragment takes
 * the result in onPostExecute.
 */
public class AccessTokenTask extends AsyncTask<Object, Void, String> {

    private Context mContext;
    private AuthenticationHelper authenticationHelper;

    /**
     * @param helper the helper to read the stored authentication from; null uses one on context.
     */
    public AccessTokenTask(Context context, AuthenticationHelper helper) {
        this.mContext = context;
        this.authenticationHelper = helper != null ? helper : new AuthenticationHelper(context);
    }

    @Override
    protected String doInBackground(Object... params) {
        AuthenticationDTO authenticationDTO = authenticationHelper.getAuthenticationDTO();
        if (authenticationDTO == null) {
            return "";
        }
        long expiresAt = authenticationHelper.getAuthenticationTime() + authenticationDTO.getExpiresIn() * 1000;
        if (System.currentTimeMillis() < expiresAt) {
            return authenticationDTO.getAccessToken();
        }
        // Expired: ask for a new token with the refresh token.
        try {
            AuthenticationInterface service = ServiceGenerator.createService(AuthenticationInterface.class, mContext, "");
            Response<AuthenticationDTO> response = service.Refresh(authenticationDTO.getRefreshToken(), "refresh_token").execute();
            if (response.isSuccessful() && response.body() != null) {
                authenticationHelper.setAuthenticationDTO(response.body());
                return response.body().getAccessToken();
            }
            Timber.d("Token refresh failed: %d", response.code());
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
        return "";
    }
}
