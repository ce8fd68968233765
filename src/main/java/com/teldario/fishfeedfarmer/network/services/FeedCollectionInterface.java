/*
 * Declares Retrofit GETs for a farm's pond list and for water-quality, FCR and ABW reports. Each
 * report call takes a list of pond ids and a start and end date as query parameters.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.Reports.ABWReportModel;
import com.teldario.fishfeedfarmer.domain.model.Reports.FCRReportModel;
import com.teldario.fishfeedfarmer.domain.model.Reports.WaterQualityReportModel;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FeedCollectionInterface {

    @GET("collection/getListOfPonds")
    Call<List<PondNameDTO>> getListOfPonds(@Query("farmId")Long farmId);


    @GET("collection/farmerReportDetails")
    Call<List<WaterQualityReportModel>> getWaterQualityReport(@Query("pondIdArray") List<Long> arrayList,
                                                              @Query("startDate")String strDate,
                                                              @Query("endDate")String endDate);

    @GET("collection/getfarmerFCRReport")
    Call<List<FCRReportModel>> getFCRReport(@Query("pondIdArray") List<Long> arrayList,
                                            @Query("startDate")String strDate,
                                            @Query("endDate")String endDate);

    @GET("collection/farmerAbwReport")
    Call<List<ABWReportModel>> getABWReport(@Query("pondIdArray") List<Long> arrayList,
                                            @Query("startDate")String strDate,
                                            @Query("endDate")String endDate);
}
