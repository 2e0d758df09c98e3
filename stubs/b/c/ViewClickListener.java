package b.c;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in: butterknife's debouncing click listener under the name this app's build gave it;
 * subclasses implement doClick(View).
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
