/*
 * Continuation for ReceiptRelay.drainAll: an iterator, a text value, a long and label are kept
 * here between suspensions, and resumeStep re-enters drainAll with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class SequenceSuspend extends ContinuationBase {
    public long J$0;
    public final ReceiptRelay L$0;
    public Iterator L$1;
    public String text;
    public int label;
    public Object result;

    public SequenceSuspend(ReceiptRelay receiptRelay0, Continuation continuationBase0) {
        this.L$0 = receiptRelay0;
        super(continuationBase0);
    }

    @Override
    public final Object resumeStep(Object object0) {
        this.result = object0;
        // The top bit of label is set before re-entry, so drainAll can tell it is being resumed
        // rather than called fresh.
        this.label |= 0x80000000;
        return this.L$0.drainAll(this);
    }
}
