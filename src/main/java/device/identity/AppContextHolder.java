/*
 * Fills the shared static context once from CUtils.getApplicationContext(), logging before and
 * after, and throws if it is still null.
 */
package device.identity;

import android.content.Context;
import android.util.Log;

import com.g.is.CUtils;

public class AppContextHolder {

    public static Context appContext;

    public static void initContext() {
        // Later calls skip the lookup once a context is set.
        if (appContext == null) {
            Log.d("Devis", "SPUtil.context=" + appContext);
            appContext = CUtils.getApplicationContext();
            Log.d("Devis", "SPUtil.context2=" + (appContext == null ? null : appContext.hashCode()));
            if (appContext == null) {
                throw new RuntimeException("mContext is null，init() method is not execute");
            }
        }
    }
}
