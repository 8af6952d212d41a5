/*
 * Pairs an Android Context with a config holder. Both are required non-null at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
    private static final ContextConfigCompanion Companion = new ContextConfigCompanion();

    public final Context context;
    public final ConfigHolder2 config;

    public ContextConfig(Context context, ConfigHolder2 config) {
        // getClass() dereferences each argument, so a null throws NullPointerException before any
        // field is set.
        context.getClass();
        config.getClass();
        this.context = context;
        this.config = config;
    }
}
