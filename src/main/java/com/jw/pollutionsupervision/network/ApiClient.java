package com.jw.pollutionsupervision.network;

import app.api.ApiService;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit instance MyApp builds and hands out the ApiService created from it.
 */
public class ApiClient {
    public static ApiClient instance;
    public static Retrofit retrofit;

    public ApiClient() {
    }

    /**
     * The service of the Retrofit that MyApp built last, so it must have run before the first
     * request.
     */
    public static ApiService getService() {
        return retrofit.create(ApiService.class);
    }
}
