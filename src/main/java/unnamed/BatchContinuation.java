/*
 * Keeps the suspended state of PageSyncer.refreshPages. The L$ fields carry its locals across
 * suspension points, label records where to resume, and invokeSuspend stores the resumed value and
 * re-enters refreshPages with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class BatchContinuation extends Continuation2 {
    public String L$0;
    public String L$1;
    public PageBatch L$2;
    public Iterator L$3;
    public byte[] L$4;
    public String L$5;
    public PageBatch L$6;
    public Object result;
    public int label;
    public final PageSyncer this$0;

    public BatchContinuation(PageSyncer pageSyncer, Continuation continuation2) {
        super(continuation2);
        this.this$0 = pageSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume of the same state machine
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshPages(null, null, this);
    }
}
