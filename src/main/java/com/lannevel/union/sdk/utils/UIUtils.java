/*
 * Converts the activity's display size from pixels to dp by dividing by density; for example, 1080
 * px wide at density 3.0 gives 360 dp.
 */
package com.lannevel.union.sdk.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class UIUtils {

    /**
     * The screen width in dp, from the activity's display metrics.
     */
    public static float getScreenWidthDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Float division keeps fractions: 1080 / 2.75 gives about 392.7 dp.
        return metrics.widthPixels / metrics.density;
    }

    /**
     * The screen height in dp, from the activity's display metrics.
     */
    public static float getHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
