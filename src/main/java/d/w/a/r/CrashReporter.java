package d.w.a.r;

import android.util.Log;

/**
 * Crash reporting: logs an uncaught exception, then hands it on to the handler that was there.
 */
public class CrashReporter {

    public void init(final String appKey) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Log.e("ijimu", "crash in " + thread.getName() + " [" + appKey + "]", e);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }
}
