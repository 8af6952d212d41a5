package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * Initializers the app hands to a lazy value; kind picks the body. Kind 6 makes the call service's proximity wake lock
 * (CallService.wakeLockHolder). Kind 5, the Bluetooth transport's ownership check, is not in this build yet.
 */
public final class LinkOwner implements Function0 {
    public final Object owner;
    public final byte kind;

    public LinkOwner(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            return new WakeLockBox((Context) this.owner);
        }
        throw new IllegalStateException("LinkOwner kind " + this.kind + ": its body is not in this build");
    }
}
