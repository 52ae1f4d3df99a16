package com.jw.pollutionsupervision.network;

import androidx.annotation.NonNull;

import com.logging.util.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes each line of the HTTP log through the app's logger.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(@NonNull String message) {
        Logger.debug(message);
    }
}
