/*
 * Holds the state of one suspended InboxQueue.nextAllowedAtForTicket call, keeping its values in
 * fields across suspensions, with label recording where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class SuspendedCall2 extends Continuation2 {
    public String path;
    public String str;

    public Scope scope;
    public Channel2 channel;
    public Job job;

    public Object rows;
    public Object entry;
    public Object key;

    public Scope tries;
    public Channel2 secondChannel;

    public boolean good;
    public boolean rate;

    public long longValue;

    public Object result;

    public int label;

    public final InboxQueue owner;

    public SuspendedCall2(
            InboxQueue owner,
            Continuation completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object resume(Object v) {
        this.result = v;
        // Setting the sign bit keeps the lower bits, so label 2 becomes 0x80000002. The call is
        // then re-entered with this object as its last argument and null for the others.
        this.label |= Integer.MIN_VALUE;
        return owner.nextAllowedAtForTicket(
                null,
                null,
                null,
                null,
                this
        );
    }
}
