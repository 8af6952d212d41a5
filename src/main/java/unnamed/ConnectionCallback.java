package unnamed;

import app.valtalio.knit.ui.call.CallActivity;

/**
 * A reference to the call activity's finish() (kind 12, the only one this version makes; declared nowhere, written
 * from CallActivity's construction): the call screen's close action ends the activity.
 */
public final class ConnectionCallback extends BaseFunctionAdapter implements fe4 {
    public final byte kind;

    public ConnectionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((CallActivity) getBoundReceiver()).finish();
        return kotlin.Unit.INSTANCE;
    }
}
