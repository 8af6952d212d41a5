package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

// Piece of DeferredAction.java: the kinds that no file of this version creates (0, a key vault's copy; 1, a
// mailbox's delivery; and the default, the contact sync), with the constructors only they used; their types
// (KeyVault, Mailbox, Envelope, DeliveryOptions, SuspendTask 0's and WriteStringAction 7's constructors) are
// declared nowhere yet. They wait here, out of the build (README).

/**
 * One Clock that carries four different deferred actions, chosen by kind. Each constructor fixes
 * which types sit in which fields, and run casts them back to match.
 */
public final class DeferredAction implements fe4 {
    public final byte kind;
    public final Object receiver;
    public final Object handler;
    public final Object subject;
    public final Object extra;
    public final Object state;

    /**
     * The caller picks the kind. 0 expects a KeyVault in extra and a String subject. Any kind
     * other than 0, 1 or 2 expects a ContactSync and a Context. Mismatched arguments fail with
     * ClassCastException only when run is called.
     */
    public DeferredAction(CoroutineScope coroutineScope2, ConfigSource configSource, Object extra, Object state, Object subject, byte b) {
        this.kind = b;
        this.receiver = coroutineScope2;
        this.handler = configSource;
        this.extra = extra;
        this.state = state;
        this.subject = subject;
    }

    public DeferredAction(Mailbox mailbox, Clock clock, Envelope envelope, String str, DeliveryOptions options) {
        this.kind = 1;
        this.receiver = mailbox;
        this.handler = clock;
        this.extra = envelope;
        this.subject = str;
        this.state = options;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        Unit unit = UnitValue.INSTANCE;
        Object obj = this.subject;
        Object obj2 = this.state;
        Object obj3 = this.extra;
        Object obj4 = this.handler;
        Object obj5 = this.receiver;
        switch (b) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) obj5;
                    ConfigSource configSource = (ConfigSource) obj4;
                    KeyVault keyVault = (KeyVault) obj3;
                    MessageSender stateHolder = (MessageSender) obj2;
                    String str = (String) obj;
                    AsyncHelper.startUndispatchedCoroutineDefaults(scope, null, null, new SuspendTask(configSource, keyVault, stateHolder, str, null, (byte) 0), 3);
                    return unit;
                }
            case 1:
                ((Mailbox) obj5).deliver((Clock) obj4, (Envelope) obj3, (String) obj, (DeliveryOptions) obj2);
                return unit;
            // Every kind other than 0, 1 and 2 lands here and launches the contact-sync coroutine.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) obj5;
                    ConfigSource configSource = (ConfigSource) obj4;
                    ContactSync contactSync = (ContactSync) obj3;
                    MutableState2 mutableState = (MutableState2) obj2;
                    Context context = (Context) obj;
                    AsyncHelper.startUndispatchedCoroutineDefaults(scope, null, null, new WriteStringAction(configSource, contactSync, mutableState, context, null, (byte) 7), 3);
                    return unit;
                }
        }
    }
}
