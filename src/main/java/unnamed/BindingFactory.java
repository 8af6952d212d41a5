package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * The definitions of the mesh module (DispatchTask3 kind 9): kind N builds the component that the module registers
 * with BindingFactory N, its constructor's arguments resolved from the scope passed as the first argument.
 */
public final class BindingFactory implements BinaryFunction {
    public final byte kind;

    public BindingFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        switch (this.kind) {
            case 0:
                // The registry's log lines ("link proven: ...") go to one of the module's silent loggers.
                return new LinkRegistry((CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null),
                        new DispatchTask3((byte) 0));
            case 1:
                // The spool settings live in the app's settings DataStore, which the container holds as CallRepository.
                return new SpoolPrefs((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 2:
                // Its settings are the SettingsStore the container holds, as the core module builds it (DependencyFactory 2).
                return new KeyCache((IdentityKeyStore) scope.get(ry8.a(IdentityKeyStore.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null));
            case 3:
                // The file transfers' message sink is the mesh messenger: the one GroupMessenger instance, which the
                // core module also hands out as Node2 and Handler2 (ComponentFactory2 kinds 2 and 6).
                return scope.get(ry8.a(GroupMessenger.class), null, null);
            case 5:
                // The session source is the relay HTTP client that the core module registers (StartupAction,
                // ComponentFactory2 0); no module binds a class under SessionSource.
                return new SignedRequestSender((SessionSource) scope.get(ry8.a(TimeoutConfig.class), null, null));
            case 7:
                // The Wi-Fi Aware settings share that DataStore.
                return new WifiAwareSettings((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 12:
                // The local node id that relays are told apart by comes from the same lookup ComponentFactory2 hands it.
                return new DeliveryTracker2((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        new Lazy4(scope, null, (byte) 2));
            case 18:
                return new NetworkMonitor(FlowSharing.requireContext(scope));
            case 20:
                // The settings over the settings DataStore, which its users resolve as CallRepository.
                return new SettingsStore((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 23:
                // The custody index of held envelopes, which the forward store (ServiceFactory2 19) fills.
                return new DigestIndex();
            case 24:
                return new StateHolder4();
            case 25:
                return new ForegroundObserver();
            case 26:
                return new PowerPolicy(FlowSharing.androidContext(scope));
            case 27: {
                // A missing PowerManager counts as not in power-save mode; the value is read once, at creation.
                android.os.PowerManager powerManager = FlowSharing.androidContext(scope).getSystemService(android.os.PowerManager.class);
                return new PowerModeController(powerManager != null && powerManager.isPowerSaveMode());
            }
            case 29:
                // The low-power posture from the low-power setting, the device's power state and the power saver as the
                // container holds them. Its posture lines go to one of the module's silent loggers.
                return new StateFlowHolder(((WifiAwareSettings) scope.get(ry8.a(WifiAwareSettings.class), null, null)).lowPowerModeFlow,
                        ((PoolStateHolder) scope.get(ry8.a(PoolStateHolder.class), null, null)).state,
                        ((PowerModeController) scope.get(ry8.a(PowerModeController.class), null, null)).powerSave,
                        (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null),
                        new DispatchTask3((byte) 0));
            default:
                // The module's other kinds register components that no class of this build holds yet.
                throw new IllegalStateException("BindingFactory kind " + this.kind + ": its component is not in this build");
        }
    }
}
