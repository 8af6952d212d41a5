/*
 * Holds an Android Context in a final field, rejecting a null context at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        context.getClass();
        this.context = context;
    }
}
