package unnamed;

import org.koin.core.scope.Scope;

/**
 * The call module's event sink as its components take it (DependencyFactory kinds 7, 28 and the default: the call
 * controller's notifier, the direct-call manager's media bridge, the WebRTC audio manager's listener). Kind 0 hands
 * each event to the container's CallListener, looked up when the event comes, so the components need not be built
 * after it.
 */
public final class ServiceAction implements CallListener {
    public final Scope scope;
    public final byte kind;

    public ServiceAction(Scope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final void emit(StreamWritable event) {
        ((CallListener) this.scope.get(ry8.a(CallListener.class), null, null)).emit(event);
    }
}
