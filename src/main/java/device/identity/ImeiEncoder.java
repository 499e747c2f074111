/*
 * Returns the IMEI from AConfig as single-line Base64 of its UTF-8 bytes.
 */
package device.identity;

import android.text.TextUtils;
import android.util.Base64;

import com.g.is.AConfig;

import java.nio.charset.StandardCharsets;

public class ImeiEncoder {
    public static String getEncodedImei(){
        String imei = AConfig.getIMEI();
        // Null or empty IMEI yields "".
        if (TextUtils.isEmpty(imei)) {
            return "";
        }
        try {
            imei = Base64.encodeToString(imei.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception ignore) {}
        return imei;
    }
}
