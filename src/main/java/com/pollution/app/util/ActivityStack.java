package com.pollution.app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The activities that are alive, oldest first. AppActivityLifecycleCallbacks keeps it; Login and Main
 * finish every entry to leave the app.
 */
public class ActivityStack {
    public static Stack<Activity> activities = new Stack<>();
}
