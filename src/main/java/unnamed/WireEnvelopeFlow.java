/*
 * A coroutine continuation frame for GroupMessenger.sendGroupKey that holds a WireEnvelope across
 * suspensions. On resume it stores the result, sets the sign bit of resultFlags and calls
 * sendGroupKey again with this frame as the first argument.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.coroutines.Continuation;

public final class WireEnvelopeFlow extends ContinuationBase {
    public WireEnvelope envelope;

    public WireEnvelopeFlow(GroupMessenger messenger, Continuation continuation) {
        super(continuation);
        driver = messenger;
    }

    public Object result;
    public int resultFlags;

    public String label;

    public final GroupMessenger driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;

        return driver.sendGroupKey(this, null, null);
    }
}
