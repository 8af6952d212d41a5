package unnamed;

import org.koin.core.module.Module;

/**
 * The mesh services and settings stores that DispatchTask3 kind 9 declares, the direct links'
 * managers, and the services that ServiceFactories builds, each a single instance under the type it
 * builds; the voice-call view model (its default branch) is made anew for each screen.
 */
public final class ServiceModule {
    public static final Module MODULE = new Module();

    static {
        new DispatchTask3((byte) 9).apply(MODULE);
        // The direct links' managers that SingletonFactory builds, which the transports (SingletonFactory 16) and the
        // mesh services resolve and no module of this version declared.
        CoreModule.single(MODULE, NetworkInfo.class, new SingletonFactory((byte) 6));
        CoreModule.single(MODULE, PeerLinkManager.class, new SingletonFactory((byte) 7));
        CoreModule.single(MODULE, LinkDemandManager.class, new SingletonFactory((byte) 8));
        CoreModule.single(MODULE, LinkManager.class, new SingletonFactory((byte) 9));
        CoreModule.single(MODULE, StatusMonitor.class, new ServiceFactories((byte) 0));
        CoreModule.single(MODULE, SessionSource.class, new ServiceFactories((byte) 1));
        CoreModule.single(MODULE, SessionController.class, new ServiceFactories((byte) 3));
        CoreModule.single(MODULE, PollingClient.class, new ServiceFactories((byte) 4));
        CoreModule.single(MODULE, DirectHttpClient.class, new ServiceFactories((byte) 5));
        CoreModule.single(MODULE, LoraMeshRelay.class, new ServiceFactories((byte) 6));
        CoreModule.single(MODULE, PrefsCache.class, new ServiceFactories((byte) 7));
        CoreModule.single(MODULE, MeshStatusHolder.class, new ServiceFactories((byte) 8));
        CoreModule.single(MODULE, CrashLogStore.class, new ServiceFactories((byte) 9));
        CoreModule.single(MODULE, CrashReporter.class, new ServiceFactories((byte) 10));
        // How the process last ended, which the crash reporter and the models' crash guards (Evidence) read; no
        // module of this version declared it.
        CoreModule.single(MODULE, ExitRecord.class, (scope, parameters) -> new ExitRecord(FlowSharing.androidContext((org.koin.core.scope.Scope) scope)));
        CoreModule.single(MODULE, LogExporter.class, new ServiceFactories((byte) 11));
        CoreModule.single(MODULE, DiagnosticsLog.class, new ServiceFactories((byte) 12));
        CoreModule.single(MODULE, NamedLogExporter.class, new ServiceFactories((byte) 13));
        CoreModule.single(MODULE, AudioFocus.class, new ServiceFactories((byte) 14));
        CoreModule.single(MODULE, ServiceInstance.class, new ServiceFactories((byte) 15));
        CoreModule.single(MODULE, TransferCoordinator.class, new ServiceFactories((byte) 16));
        CoreModule.single(MODULE, ReadStateTracker.class, new ServiceFactories((byte) 17));
        CoreModule.single(MODULE, PowerModeController.class, new ServiceFactories((byte) 18));
        CoreModule.single(MODULE, IssuerPolicy.class, new ServiceFactories((byte) 19));
        CoreModule.single(MODULE, SessionEvents.class, new ServiceFactories((byte) 20));
        CoreModule.single(MODULE, SessionNotifier.class, new ServiceFactories((byte) 21));
        CoreModule.single(MODULE, CallRegistry.class, new ServiceFactories((byte) 22));
        CoreModule.single(MODULE, WakeTracker.class, new ServiceFactories((byte) 23));
        CoreModule.single(MODULE, StateHolder4.class, new ServiceFactories((byte) 24));
        CoreModule.single(MODULE, AudioState.class, new ServiceFactories((byte) 25));
        CoreModule.single(MODULE, BadgeCounter.class, new ServiceFactories((byte) 26));
        CoreModule.single(MODULE, PermissionGate.class, new ServiceFactories((byte) 27));
        CoreModule.single(MODULE, ScreenStateMonitor.class, new ServiceFactories((byte) 28));
        CoreModule.factory(MODULE, VoiceCallViewModel.class, new ServiceFactories((byte) 29));
    }

}
