package com.logging.util;

/**
 * The app's log calls; they go to the Logger library set up in MyApp.
 */
public class Logger {

    public static void debug(String message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void error(String message) {
        com.orhanobut.logger.Logger.e(message);
    }

    public static void error(String message, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, message);
    }
}
