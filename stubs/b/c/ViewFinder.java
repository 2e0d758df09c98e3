package b.c;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in: butterknife's view lookups under the name this app's build gave them. Hands on to
 * butterknife.internal.Utils.
 */
public class ViewFinder {

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
