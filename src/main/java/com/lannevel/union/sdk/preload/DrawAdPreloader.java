/*
 * Logs the slot's id and scene under UAD_LOG through one eager singleton, so the line stays apart
 * from the UAD_REPORT event lines.
 */
package com.lannevel.union.sdk.preload;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionAdSlot;

/**
 * Takes the request to preload the next draw ad for a slot after an exposure.
 */
public final class DrawAdPreloader {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final DrawAdPreloader INSTANCE = new DrawAdPreloader();

    public static DrawAdPreloader getInstance() {
        return INSTANCE;
    }

    /**
     * Records the request for the slot. A null slot is ignored.
     */
    public void preloadDrawAdWf(UnionAdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        BLogger.d("UAD_LOG", "preloadDrawAdWf id=" + adSlot.getId() + " scene=" + adSlot.getScene());
    }
}
