/*
 * Holds the suspended locals of ReceiptRelay.drainBatches (owner, iterator, entries, label)
 * between suspensions. t stores the resume result and sets label's top bit, the flag Kotlin state
 * machines test to tell a resume from a fresh call. It then re-enters drainBatches with this
 * continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class MapIterationContinuation extends ek2 {
    public BatchEntry owner;
    public Iterator iterator;
    public LinkedHashMap entries;
    public Object result;
    public int label;
    public final ReceiptRelay outer;

    public MapIterationContinuation(ReceiptRelay outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.drainBatches(null, null, this);
    }
}
