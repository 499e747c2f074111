/*
 * One shared tracker: init registers lifecycle callbacks on the application, onActivityResumed
 * replaces the reference, onActivityDestroyed clears it, and getCurrentActivity reads it for code
 * such as the download dialog. The weak reference keeps the tracker from holding a finished
 * activity in memory.
 */
package com.lannevel.union.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the last resumed activity, weakly, until it is destroyed.
 */
public final class UnionActivityUtils {
    private static final UnionActivityUtils INSTANCE = new UnionActivityUtils();

    private WeakReference<Activity> currentActivity;

    public static UnionActivityUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Call this once, through AdUnionTool.init; each call adds another callback to the
     * application.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the tracked one; destroying an older
                // activity leaves a newer one in place, as SupportTest checks.
                if (getCurrentActivity() == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public Activity getCurrentActivity() {
        // Returns null before init, before any resume, after the tracked activity is destroyed, or
        // once the weak reference is collected.
        return currentActivity == null ? null : currentActivity.get();
    }
}
