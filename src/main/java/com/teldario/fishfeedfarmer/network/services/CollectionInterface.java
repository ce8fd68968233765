/*
 * Declares the Retrofit calls for pond data collection: date-ranged reads of past sampling,
 * water-management and feed records, bulk saves that post lists of edited records as request
 * bodies, and lookups for date ranges, cumulative quantity, reports and pond photos. Each method
 * returns a Call that has not run yet, so nothing is sent until the caller executes or enqueues
 * it. Paths without a leading slash resolve relative to the base URL's path.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveResponseRoiDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.SaveRoiDTO;
import com.teldario.fishfeedfarmer.domain.model.RoiDTO.ViewRoiDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.FinalPerformanceDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;
import com.teldario.fishfeedfarmer.photoUpload.SavePhotoDTO;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionInterface {

    /**
     * With its leading slash, this path resolves from the host root rather than under the base
     * URL's path. fDate and tDate bound the range of records returned.
     */
    @GET("/collection/getSamplingDetails")
    Call<List<SamplingViewDTO>> getPastSamplingData(@Query("pondId")Long pondId,
                                                    @Query("fDate") String fromDate, @Query("tDate") String toDate);

    /**
     * The whole list of sampling records is sent in one request body.
     */
    @POST("collection/saveSamplingDetails" )
    Call<HashMap<Long,String>> saveSamplingDetails (@Body List<SamplingDTO> samplings);


    @GET("collection/getPondDetails")
    Call<List<PondViewDTO>>getWaterManagementData(@Query("pondId")Long pondId,
                                                  @Query("fDate") String fromDate, @Query("tDate") String todate);

    @GET("collection/getHarvestDetails")
    Call<PondDetailsDTO>getPondDetails(@Query("pondId") Long pondId);


    /**
     * Sends every edited pond record in a single request body.
     */
    @POST("collection/saveponddetails")
    Call<HashMap<String,String>> savePondDetails(@Body List<SavePondDetailsDTO> pondDetailsDTO);

    @GET("collection/getGOFeedDetails")
    Call<List<FeedManagementViewDTO>>getGOFeedDetails(@Query("pondId") Long pondId,
                                                      @Query("fDate") String fromDate, @Query("tDate") String todate);

    @POST("collection/saveGOFeedDetails")
    Call<HashMap<String,String>> saveFeedDetails( @Body List<SaveFeedDetailsDTO> feedDetailsDTO );
    /**
     * Takes a farm id, while the read calls above take a pond id.
     */
    @GET("collection/dateRange")
    Call<List<String>> getDateRange(@Query("farmId")Long farmId);

    @GET("collection/getCummulativeQuantity")
    Call<Double> getCummQty(@Query("pondId")Long pondId);

    @GET("collection/finalPerformanceReport")
    Call<List<FinalPerformanceDTO>> finalPerformanceReport(@Query("farmId") Long farmId,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null year is not sent.
     */
    @GET("collection/performanceDateRange")
    Call<List<String>> performanceDateRange(@Query("farmId") Long farmId,@Query("year") Integer year);

    /**
     * Shares its path with saveRoi; the HTTP method decides whether the report is read or saved.
     */
    @GET("collection/waterQualityReport")
    Call<ViewRoiDTO> getViewRoi(@Query("farmId") Long farmId,
                                @Query("startDate")String strDate,
                                @Query("endDate")String endDate);

    @POST("collection/waterQualityReport")
    Call<SaveResponseRoiDTO> saveRoi(@Body SaveRoiDTO saveRoiDTO);

    @GET("collection/getPondPhoto")
    Call<List<PhotoRetriveDTO>> getPondPhotos(@Query("pondId") Long pondId);

    /**
     * Uploads all the photos in the list in a single request body.
     */
    @POST("collection/uploadPhoto")
    Call<List<String>> uploadPhoto(@Body List<SavePhotoDTO> savePhotos);
}
