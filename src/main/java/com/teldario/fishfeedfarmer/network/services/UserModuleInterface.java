/*
 * Declares Retrofit calls that look up a user's dashboard details by username and register a
 * device id for that username.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.authentication.DashboardDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User Module related API calls with POJO response
 */

public interface UserModuleInterface {

    @GET("authorization/getUserDetails")
    Call<DashboardDTO>getUserDetails(@Query("username") String username);


    /**
     * Both values are sent as query parameters, and no body parameter is declared for this POST.
     */
    @POST("authorization/saveDeviceId")
    Call<String> saveDeviceDetails(@Query("username")String userName,@Query("deviceid") String deviceId);
}
