package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The call module's definitions beside DependencyFactory's (TaskDispatcher kind 27): kind N builds the component
 * that the module registers with Creator N, its constructor's arguments resolved from the scope passed as the first
 * argument.
 */
public final class Creator implements BinaryFunction {
    public final byte kind;

    public Creator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        switch (this.kind) {
            case 0:
                // The peer connections are made by the module's one WebRTC audio manager (DependencyFactory 59),
                // which implements MessageLoader.
                return scope.get(ry8.a(WebRtcAudioManager.class), null, null);
            case 1:
                // Guess: the watcher runs in the app scope.
                return new ReconnectWatcher((CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null));
            case 2:
                return new TimestampedSelector();
            case 3:
                // A key that no file of this version looks up (ChannelRouter has no members here).
                return new ChannelRouter();
            case 4:
                return new ProbeClient(new ProbeConfig());
            case 5:
                // The call listener is the field log's store (ServiceInitializer 0), one instance under both keys.
                return scope.get(ry8.a(EncryptedEventStore.class), null, null);
            case 6:
                // The TURN latency meter, in the app scope: it measures again at each change of NetworkMonitor's
                // network, and the TURN servers of the relays in use. Guess: the log kind.
                return new DedupingSyncer((TimestampedSelector) scope.get(ry8.a(TimestampedSelector.class), null, null),
                        (ProbeClient) scope.get(ry8.a(ProbeClient.class), null, null),
                        ((NetworkMonitor) scope.get(ry8.a(NetworkMonitor.class), null, null)).networkState,
                        DedupingSyncer.relayTurnServers((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null)),
                        (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null),
                        new Logger3((byte) 6));
            case 7:
                // The system's calls follow the call engine through the telecom placer (registered as CallProvider);
                // the log kind is a guess (DependencyFactory's call components take kinds 1-4, 6 and 8).
                return new TelecomCallSync((CallController) scope.get(ry8.a(CallController.class), null, null),
                        (CallProvider) scope.get(ry8.a(CallProvider.class), null, null),
                        (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null),
                        new Logger3((byte) 5));
            case 8:
                // Guess: the pairing keys hold constants only; the module keeps one instance.
                return new PairingKeys();
            case 9:
                return new SecureStore();
            case 10:
                // A factory: each screen gets its own holder; the optional sources are taken where the module has them,
                // and the permission flow is the screen's parameter (guess).
                return new SessionStateHolder((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (AudioSession) scope.get(ry8.a(AudioSession.class), null, null),
                        (SpeechModelManager) scope.getOrNull(ry8.a(SpeechModelManager.class), null, null),
                        (CallsFeatureFlags) scope.getOrNull(ry8.a(CallsFeatureFlags.class), null, null),
                        (CallsTakeFeature) scope.getOrNull(ry8.a(CallsTakeFeature.class), null, null),
                        (CallPreferences) scope.getOrNull(ry8.a(CallPreferences.class), null, null),
                        (Flow) ((ParametersHolder) obj2).get(0));
            case 11:
                // The tomb list is kept in the settings DataStore, which its users resolve as CallRepository.
                return new CallTombStore((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 12:
                return new AudioRouter(FlowSharing.androidContext(scope));
            case 13:
                return new MediaSender(FlowSharing.androidContext(scope));
            default:
                // The module registers kinds 0 to 13 only.
                throw new IllegalStateException("Creator kind " + this.kind + ": its component is not in this build");
        }
    }
}
