/*
 * Holds the suspended state of PageSyncer.resolveEntry between resumptions, with host as the
 * syncer to re-enter. invokeSuspend stores the outcome, marks resultFlags and calls resolveEntry
 * again with null arguments and this object as the continuation.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation12 extends ContinuationBase {
    public CacheLevel client;
    public EntryRef owner;
    public Set seenIds;
    public Set pendingIds;
    public String cursor;
    public Object payload;
    public String subtitle;
    public String title;
    public String body;
    public boolean flagC;
    public String name;
    public String token;
    public int index;
    public int total;
    public int retryCount;
    public boolean flagA;
    public boolean flagB;
    public DetailResult state;
    public Object result;
    public int resultFlags;
    public final PageSyncer host;

    public SuspendContinuation12(PageSyncer host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // OR-ing Integer.MIN_VALUE sets only the top bit: flags of 3 become 0x80000003, and all
        // other bits are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.host.resolveEntry(null, null, this);
    }
}
