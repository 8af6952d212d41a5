/*
 * Keeps the suspended state of ListenerImpl.processEntries, storing its key, iterators, item list
 * and pair across suspension points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlowContinuation6 extends Continuation2 {
    public String key;
    public Iterator iterator;
    public ArrayList items;
    public Iterator nextIterator;
    public Pair2 pair;
    public final ListenerImpl owner;
    public Object input;
    public int state;

    public FlowContinuation6(ListenerImpl listener, ParentContinuation continuation) {
        super(continuation);
        this.owner = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        // Resumption calls processEntries again with null as the first argument and this
        // continuation.
        return this.owner.processEntries(null, this);
    }
}
