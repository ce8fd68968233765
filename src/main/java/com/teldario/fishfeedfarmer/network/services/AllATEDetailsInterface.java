/*
 * Retrofit declaration of a GET to farmer/getAllAtes, sending the user id as the userId query
 * parameter.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.authentication.AllATEDetailsDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AllATEDetailsInterface {

    @GET("farmer/getAllAtes")
    Call<AllATEDetailsDTO>getAllAtes(@Query("userId") Long userId);



}
