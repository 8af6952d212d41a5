/*
 * Holds the application Context obtained from the Context given at construction, rather than that
 * Context itself.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
    private static final AppContextHolderCompanion Companion = new AppContextHolderCompanion();
    public final Context appContext;

    public AppContextHolder2(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }
}
