package com.teldario.fishfeedfarmer.network.util.httputils.api;

import android.content.Context;

/**
 * Client for UserModuleInterface; builds the service through ServiceGenerator.
 */
public class UserModuleAPIClient {

    public static <S> S createService(Class<S> serviceClass, Context context, String token) {
        return ServiceGenerator.createService(serviceClass, context, token);
    }
}
