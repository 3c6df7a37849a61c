/*
 * Keeps one process-wide stack of activities that screens push with addActivity and drop with
 * removeActivity, so that any code can reach a running screen by its class.
 */
package com.pelsafen.witelectric.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The live activities, newest last, so that any part of the app can reach a running screen.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getActivity(Class<?> cls) {
        // Searches from the newest end and matches only the exact runtime class, so the latest
        // instance wins and a subclass of cls is never found; null when none is on the stack.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }
}
