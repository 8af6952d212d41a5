/*
 * Serves as a continuation for ReceiptRelay.retryFailed, alongside public iterator, token, list,
 * query, page and offset fields that it does not touch itself. t stores the resumed value, sets
 * the sign bit of label and calls retryFailed again with null and this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendingLoader extends ek2 {
    public Iterator pending;
    public String token;
    public List items;
    public String query;
    public PendingPayment page;
    public long offset;
    public Object result;
    public int label;
    public final ReceiptRelay repository;

    public SuspendingLoader(ReceiptRelay receiptRelay, Continuation completion) {
        super(completion);
        this.repository = receiptRelay;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.retryFailed(null, this);
    }
}
