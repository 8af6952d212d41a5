/*
 * Holds suspended state for LinkManager.offerSilent. On resume it stores the result, sets the top
 * bit of signalFlags, and calls offerSilent again with itself to continue.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkSignal;
import kotlin.coroutines.Continuation;

public final class LinkSignalContinuation extends ContinuationBase {

    public String deviceAddress;

    public Object result;

    public LinkSignal linkSignal;
    public int signalFlags;
    public final LinkManager linkManager;

    public LinkSignalContinuation(LinkManager linkManager, Continuation continuation) {
        super(continuation);
        this.linkManager = linkManager;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.signalFlags |= Integer.MIN_VALUE;
        return this.linkManager.offerSilent(null, null, this);
    }
}
