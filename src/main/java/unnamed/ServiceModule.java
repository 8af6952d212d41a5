package unnamed;

import org.koin.core.module.Module;

/**
 * The mesh services and settings stores that DispatchTask3 kind 9 declares. (ServiceFactories is the
 * factory of another version and stays out: README.)
 */
public final class ServiceModule {
    public static final Module MODULE = new Module();

    static {
        new DispatchTask3((byte) 9).apply(MODULE);
    }
}
