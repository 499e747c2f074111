/** Plain stand-in for the tt (CSJ) ad SDK's TTDrawFeedAd: a TTFeedAd that also keeps whether the video may be interrupted. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    public boolean canInterruptVideoPlay;

    public TTDrawFeedAd(Context context) {
        super(context);
    }

    public void setCanInterruptVideoPlay(boolean can) {
        this.canInterruptVideoPlay = can;
    }
}
