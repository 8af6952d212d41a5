package unnamed;

import org.koin.core.module.Module;

/**
 * The mesh services and settings stores that DispatchTask3 kind 9 declares, and how the process last ended, each a
 * single instance under the type it builds. ServiceFactories' components (a service graph around an internet gate,
 * polling and direct HTTP clients, a 51-argument LoRa relay) are declared nowhere, no file of this version resolves
 * them, and no file of the first commit creates that factory: they are not registered here.
 */
public final class ServiceModule {
    public static final Module MODULE = new Module();

    static {
        new DispatchTask3((byte) 9).apply(MODULE);
        // How the process last ended, which the models' crash guards (Evidence, ComponentFactory2 27) and
        // ServiceInitializer 5 read; no module of this version declared it.
        CoreModule.single(MODULE, ExitRecord.class, (scope, parameters) -> new ExitRecord(FlowSharing.androidContext((org.koin.core.scope.Scope) scope)));
    }

}
