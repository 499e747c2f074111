/** Plain stand-in for the com.g.is device helper's AConfig: reads the IMEI from the running Application's TelephonyManager. */
package com.g.is;

import android.content.Context;
import android.telephony.TelephonyManager;

public class AConfig {
    public static String getIMEI() {
        Context app = CUtils.getApplicationContext();
        if (app == null) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getImei();
        } catch (Exception e) {
            return null;
        }
    }
}
