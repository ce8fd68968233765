package com.teldario.fishfeedfarmer.network.util.httputils.api;

import android.content.Context;

import com.google.gson.Gson;
import com.teldario.fishfeedfarmer.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of all API clients: Gson converter, the base URL from
 * R.string.base_url, and an "Authorization: Bearer" header when a token is given.
 */
public class ServiceGenerator {

    // Shared so that every service reuses one connection pool and dispatcher.
    private static final OkHttpClient baseClient = new OkHttpClient();
    // A plain Gson: fields travel whether or not they carry @Expose.
    private static final Gson gson = new Gson();

    public static <S> S createService(Class<S> serviceClass, Context context, final String token) {
        OkHttpClient.Builder httpClient = baseClient.newBuilder();
        if (token != null && !token.isEmpty()) {
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request().newBuilder()
                            .header("Authorization", "Bearer " + token)
                            .build();
                    return chain.proceed(request);
                }
            });
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
