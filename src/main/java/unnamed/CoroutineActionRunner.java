/*
 * Runs one of four relay actions, chosen by kind, when invoked with no arguments. Each action
 * reads the name of the held RelayItem and, if the item is not null, starts a coroutine in the
 * scope of the held FontCatalog with a task built from that name. Kinds 0, 1 and 2 pass the name
 * unchanged to SuspendTask4 or SinkEmitter. Any other kind first passes it through
 * WebSocketUrlNormalizer.extractHost and starts RelayJob2 only when that returns a host. Every
 * branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineActionRunner implements fe4 {
    public final byte kind;
    public final RelayItem info;
    public final FontCatalog scope;

    public CoroutineActionRunner(RelayItem info, FontCatalog fontCatalog, byte kind) {
        this.kind = kind;
        this.info = info;
        this.scope = fontCatalog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                RelayItem p = this.info;
                // A null relay starts nothing, and the action still returns Unit.
                if (p != null) {
                    Object host = p.name;
                    // getClass() on a null name throws NullPointerException, so a relay with no
                    // name fails before any coroutine is started.
                    host.getClass();
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this.scope), null, null, new SuspendTask4(this.scope, (String) host, null, (byte) 12), 3);
                }
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                RelayItem p2 = this.info;
                if (p2 != null) {
                    Object host2 = p2.name;
                    host2.getClass();
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this.scope), null, null, new SinkEmitter(this.scope, (String) host2, null, null, (byte) 1), 3);
                }
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                RelayItem p3 = this.info;
                if (p3 != null) {
                    Object host3 = p3.name;
                    host3.getClass();
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this.scope), null, null, new SinkEmitter(this.scope, (String) host3, null, null, (byte) 0), 3);
                }
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                RelayItem relayForEdit2 = this.info;
                if (relayForEdit2 != null) {
                    String host4 = relayForEdit2.name;
                    host4.getClass();
                    String host5 = WebSocketUrlNormalizer.extractHost(host4);
                    // If no host can be taken from the name, nothing is started.
                    if (host5 != null) {
                        String label = host5;
                        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this.scope), null, null, new RelayJob2(this.scope, label, null, (byte) 1), 3);
                    }
                }
                return unit4;
        }
    }
}
