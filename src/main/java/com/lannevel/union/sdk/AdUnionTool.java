/*
 * Starts the library: init sets up the shared AdTool, then activity tracking. Call it before the
 * first activity resumes, or no current activity is known until the next resume.
 */
package com.lannevel.union.sdk;

import android.app.Application;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

/**
 * The library's start. The context it hands out is the adx network's, so both tools share one.
 */
public final class AdUnionTool {

    public static void init(Application application) {
        AdTool.getAdTool().init(application);
        UnionActivityUtils.getInstance().init(application);
    }

    public static AdTool getAdTool() {
        return AdTool.getAdTool();
    }
}
