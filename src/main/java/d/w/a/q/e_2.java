package d.w.a.q;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date manager: formats times with a pattern.
 */
public class e_2 {

    public String b(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public String b(String pattern) {
        return b(System.currentTimeMillis(), pattern);
    }
}
