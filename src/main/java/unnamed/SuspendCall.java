/*
 * Suspension frame for ReceiptService.buildReceiptStatus: on resume it records the result, sets
 * label's top bit and calls buildReceiptStatus again with null and false arguments plus this
 * frame. Its many public fields, such as request, history and the boolean flags, are not written
 * by this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendCall extends CoroutineFrame {
    public List entries;
    public String name;
    public Long startTime;
    public Long endTime;
    public ReceiptRequest request;
    public ArrayList history;
    public ReceiptResponse response;
    public boolean cancelled;
    public boolean timedOut;
    public boolean closed;
    public boolean flushed;
    public boolean skipped;
    public boolean finished;
    public Object result;
    public int label;
    public final ReceiptService owner;

    public SuspendCall(ReceiptService owner, CoroutineFrame continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildReceiptStatus(null, null, false, false, false, false, null, null, this);
    }
}
