/*
 * Formats an epoch-millisecond time as text with a caller-given SimpleDateFormat pattern in the
 * default locale; the one-argument form formats the current time.
 */
package d.w.a.q;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date manager: formats times with a pattern.
 */
public class SimpleDateManager {

    public String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public String format(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }
}
