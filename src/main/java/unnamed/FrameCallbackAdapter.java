/*
 * Presents CaptureDriver.scheduleFrameEndCallback as a FrameCallback, with equals and hashCode
 * both based on a function reference to that method on the held driver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class FrameCallbackAdapter implements FrameCallback, FunctionAdapter {
    public final CaptureDriver callbackOwner;

    public FrameCallbackAdapter(CaptureDriver callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both a FrameCallback and a FunctionAdapter can be equal, and the
        // result then rests on the delegates' own equals.
        if ((other instanceof FrameCallback) && (other instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final FunctionObject getFunctionDelegate() {
        // A new reference is built on every call, so equals and hashCode depend on that
        // reference's equality, not on identity.
        return new FunctionReference(1, this.callbackOwner, CaptureDriver.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }
}
