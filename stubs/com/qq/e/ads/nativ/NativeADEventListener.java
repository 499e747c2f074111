/** Plain stand-in for the gdt (com.qq.e) ad SDK's NativeADEventListener: the ad event callbacks the app hands the network. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
