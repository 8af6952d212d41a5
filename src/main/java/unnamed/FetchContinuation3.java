/*
 * Holds the suspended state of LoraProvisioner.sendConfigWrites between resumptions. On resume,
 * invokeSuspend stores the outcome, sets the sign bit of resultFlags and calls sendConfigWrites
 * again with null and zero arguments and this object as the continuation.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class FetchContinuation3 extends ContinuationBase {
    public LoraGatt source;
    public byte[] buffer;
    public AbstractList items;
    public Iterator iterator;
    public int index;
    public Object result;
    public int resultFlags;
    public final LoraProvisioner owner;

    public FetchContinuation3(LoraProvisioner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // OR-ing Integer.MIN_VALUE sets only the top bit: flags of 1 become 0x80000001.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.sendConfigWrites(null, 0, null, null, this);
    }
}
