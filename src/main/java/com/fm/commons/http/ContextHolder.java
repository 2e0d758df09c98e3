package com.fm.commons.http;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public class ContextHolder {

    private static Context context;

    public static void set(Context context) {
        ContextHolder.context = context;
    }

    public static Context get() {
        return context;
    }
}
