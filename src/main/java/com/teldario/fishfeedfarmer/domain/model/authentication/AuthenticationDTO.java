package com.teldario.fishfeedfarmer.domain.model.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token reply of POST oauth/token (password and refresh grants). Stored as JSON by
 * AuthenticationHelper.
 */
public class AuthenticationDTO {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    // Lifetime of the access token in seconds.
    @SerializedName("expires_in")
    @Expose
    private Long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }
}
