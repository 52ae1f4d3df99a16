package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's saved settings (login token, login name, password). Uses the
 * "pollutionSupervisionData" file, the one the launch and login code also read directly.
 */
public class SpUtils {
    public static final String FILE_NAME = "pollutionSupervisionData";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key).apply();
    }
}
