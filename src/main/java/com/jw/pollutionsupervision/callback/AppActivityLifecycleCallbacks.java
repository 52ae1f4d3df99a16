/*
 * Android calls these hooks for every activity of the application once they are registered with
 * it. Only creation and destruction do anything: they add the activity to ActivityStack.activities
 * and take it out again, and the other hooks are empty.
 */
package com.jw.pollutionsupervision.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pollution.app.util.ActivityStack;

/**
 * Keeps ActivityStack.activities up to date: each activity is pushed when created and removed when
 * destroyed, so Login and Main can finish all open screens.
 */
public class AppActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public AppActivityLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Added at creation, before the activity shows, so it is listed even if it is destroyed
        // before it ever starts.
        ActivityStack.activities.push(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removed by reference wherever it sits, not only from the top, since activities below the
        // top can be destroyed first.
        ActivityStack.activities.remove(activity);
    }
}
