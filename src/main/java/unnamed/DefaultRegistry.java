/*
 * Builds one Koin module in the static initializer, filled by a StartupAction.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultRegistry {
    public static final Module registry;

    static {
        // The module exists only after invoke has populated it, and only then is it published.
        StartupAction startupAction = new StartupAction((byte) 9);
        Module created = new Module();
        startupAction.invoke(created);
        registry = created;
    }
}
