package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The call tones (DependencyFactory kind 25; the app starts them in Syncer): each call state that reaches
 * ActionDispatcher3 kind 3 is compared with the last one, and the tone it calls for (ringback, busy, congestion,
 * ended) plays on tones, or the tone stops.
 */
public final class CallStateHolder {
    public final CallListener listener;
    public final ToneController tones;
    public final CoroutineScope scope;
    // The call state seen last, and the tone playing for it (null: none).
    public CallSnapshot lastCall;
    public CallTone tone;

    public CallStateHolder(CallListener listener, ToneController tones, CoroutineScope scope) {
        this.listener = listener;
        this.tones = tones;
        this.scope = scope;
    }
}
