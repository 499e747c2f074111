/** Plain stand-in for the tt (CSJ) ad SDK's TTImage: keeps the image URL it is handed. */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
