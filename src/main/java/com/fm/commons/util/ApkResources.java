package com.fm.commons.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fm.commons.http.ContextHolder;

/**
 * Facts about the installed package.
 */
public class ApkResources {

    /** The installed versionName, or an empty string when the package cannot be read. */
    public static String getClientVerName() {
        Context context = ContextHolder.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
