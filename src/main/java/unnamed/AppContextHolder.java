/*
 * Holds an Android Context in a final field, rejecting null at construction through
 * context.getClass().
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        context.getClass();
        this.context = context;
    }
}
