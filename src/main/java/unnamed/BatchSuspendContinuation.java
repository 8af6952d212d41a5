/*
 * Holds the local state that MessageDao.pruneMessages keeps across suspension points: an index, a
 * list, an offset, several sets and temporaries, plus the resumed value in result and the resume
 * position in label.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class BatchSuspendContinuation extends ContinuationBase {
    public int index;
    public List items;
    public long offset;
    public final MessageDao owner;
    public Set seen;
    public Object tempResult;
    public Set visited;
    public Set retained;
    public Object tempValue;
    public Object tempItem;

    public Object result;

    public int label;

    public BatchSuspendContinuation(MessageDao messageDao, Continuation continuation) {
        super(continuation);
        this.owner = messageDao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed call; pruneMessages is then re-entered with this continuation as its last
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pruneMessages(0L, null, null, this);
    }
}
