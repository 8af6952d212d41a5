/*
 * Holds the suspended state of MeshManager.resetReSealed, with fields for a tag, an iterator, a
 * current key and a pending flag. On resume, invokeSuspend stores the result, sets the sign bit of
 * resumeLabel so the resumed call is told apart from a fresh one, and calls resetReSealed again
 * with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class RepositoryContinuation2 extends ContinuationBase {
    public final MeshManager repository;
    public String tag;
    public Iterator iterator;
    public String currentKey;
    public boolean pendingDone;
    public Object result;
    public int resumeLabel;

    public RepositoryContinuation2(MeshManager repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.resetReSealed(this);
    }
}
