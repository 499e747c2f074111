/** Plain stand-in for the com.g.is device helper's CUtils: hands out the running Application. */
package com.g.is;

import android.app.ActivityThread;
import android.content.Context;

public class CUtils {
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
