package com.fm.commons.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps a Handler on the main looper.
 */
public class UIThread {

    private static Handler handler;

    public static void init() {
        handler = new Handler(Looper.getMainLooper());
    }
}
