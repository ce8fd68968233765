/*
 * Declares Retrofit calls for looking up user details by username and for token requests. Both
 * token calls post form-encoded fields to oauth/token and differ only in the fields they send.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.authentication.AuthenticationDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.DashboardDTO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit Interface to define the authentication methods in RESTful Webservice
 */

public interface AuthenticationInterface {

    @GET("authorization/getUserDetails")
    Call<DashboardDTO>getUserDetails(@Query("username") String username);

    @FormUrlEncoded
    @POST("oauth/token")
    Call<AuthenticationDTO> Authenticate(@Field("username") String un, @Field("password") String pwd, @Field("grant_type")  String type);

    /**
     * The refresh_token field takes the parameter named un, and the caller supplies grant_type for
     * either token call.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<AuthenticationDTO> Refresh(@Field("refresh_token") String un, @Field("grant_type")  String type);


}
