/*
 * Retrofit declaration of a single GET, with no arguments, that returns the list of active
 * campaign notifications.
 */
package com.teldario.fishfeedfarmer.network.services;

import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NotificationInterface
{

    @GET("admincampaignNotification/getActiveNotifications")
    Call<List<NotificationDTO>> getActiveNotifications();

}
