/** Plain stand-in for the maker's adx network SDK's BLogger: writes debug lines to the Android log. */
package com.lannevel.adx.sdk.tracker.report.util;

import android.util.Log;

public class BLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
