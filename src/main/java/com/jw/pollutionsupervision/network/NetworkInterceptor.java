package com.jw.pollutionsupervision.network;

import androidx.annotation.NonNull;

import app.utils.SpUtils;

import com.jw.pollutionsupervision.app.MyApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the saved login token with every request, in the "token" header. Before login the saved
 * value is empty and the header is sent empty.
 */
public class NetworkInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String token = SpUtils.getString(MyApp.appContext, "token", "");
        Request request = chain.request().newBuilder()
                .header("token", token)
                .build();
        return chain.proceed(request);
    }
}
