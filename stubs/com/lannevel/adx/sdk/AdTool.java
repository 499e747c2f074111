/** Plain stand-in for the maker's adx network SDK's AdTool: a singleton that keeps the application Context it is handed. */
package com.lannevel.adx.sdk;

import android.content.Context;

public class AdTool {
    private static final AdTool INSTANCE = new AdTool();
    private Context context;

    public static AdTool getAdTool() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
