package com.welremex.weather.utils;

/**
 * String checks.
 */
public class StringUtils {

    /** True for null or empty. */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
