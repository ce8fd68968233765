/*
 * Declares Retrofit calls for a farm: reading its details, posting updated details and fetching
 * the farmer photos linked to it. The same EditFarmDTO type is used to read and to update the
 * details.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface to construct the APIs to handle farm details
 */

public interface FarmModuleServiceInterface {

    @GET("farmer/getFarmDetails")
    Call<EditFarmDTO> getFarmDetails(@Query("farmId")Long farmId);


    /**
     * The farm id goes in the query string and the edited details go in the request body.
     */
    @POST("farmer/updateFarmDetails")
    Call<String> saveFarmDetails(@Query("farmId")Long farmId,@Body EditFarmDTO editFarmDTO);

    @GET("farmer/getFarmerPhoto")
    Call<List<FarmerPhotoDTO>> getDashboardPhoto(@Query("farmId") Long farmer);
}
