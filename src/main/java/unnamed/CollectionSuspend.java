/*
 * Continuation for MessageReceiptRepository.loadReceiptsByMessage: collection, iterator and label
 * are kept here between suspensions, and resumeStep re-enters that method with this object as its
 * continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class CollectionSuspend extends ContinuationBase {
    public final MessageReceiptRepository L$0;
    public Collection collection;
    public Iterator iterator;
    public int label;
    public Object result;

    public CollectionSuspend(MessageReceiptRepository messageReceiptRepository0, Continuation continuationBase0) {
        super(continuationBase0);
        this.L$0 = messageReceiptRepository0;
    }

    @Override
    public final Object resumeStep(Object object0) {
        this.result = object0;
        // The top bit of label is set before re-entry, so loadReceiptsByMessage can tell it is
        // being resumed rather than called fresh.
        this.label |= 0x80000000;
        return this.L$0.loadReceiptsByMessage(null, this);
    }
}
