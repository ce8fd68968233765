/*
 * Declares Retrofit GETs for lookup lists: water colours, feed brand and SKU pairs, water and feed
 * management actions, water-quality parameters, feed types, feed brands, water sources and farm
 * types. Only getWaterIndicators takes an argument, a status string sent as a query parameter; the
 * other calls send no parameters.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FarmTypeDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedBrandDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.WaterSourceDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MasterInterface {

    @GET("master/getWaterColor")
    Call<List<PondWaterColorDTO>> getWaterColorsForPond();

    @GET("master/getFeedandSKU ")
    Call<List<BrandSkuDTO>> getBrandSku();

    @GET("master/getActiveWMAction")
    Call<List<PondActionTakenDTO>> getActionTakenForPond();

    @GET("master/getWaterQualityParameter")
    Call<List<WaterIndicatorDTO>> getWaterIndicators(@Query("status") String status);


    /**
     * Fetches the active feed-management actions as ActionFMTakenDTO items from
     * master/getActiveFMAction.
     */
    @GET("master/getActiveFMAction")
    Call<List<ActionFMTakenDTO>> getWaterColorsForFeed();

    @GET("master/getfeedTypes")
    Call<List<FeedTypeDTO>> getFeedType();

    @GET("master/getActiveFeedBrandName")
    Call<List<FeedBrandDTO>> getFeedBrand();

    @GET("master/getActivewaterSources")
    Call<List<WaterSourceDTO>> getWaterSource();

    @GET("master/getfarmTypes")
    Call<List<FarmTypeDTO>> getFarmType();

}
