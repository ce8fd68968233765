/*
 * Retrofit declaration of a GET that fetches a farmer's user details, sending the login id as the
 * farmerLoginId query parameter.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ATEManagerInterface {

    @GET("farmer/getUserDetailsFarmer")
    Call<ATEManagerDetailsDTO>getUserDetailsFarmer(@Query("farmerLoginId") String farmerLoginId);



}
