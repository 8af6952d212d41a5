/*
 * Keeps the locals of MeshManager.collectRecipients, such as name, key, tag and several sets,
 * across suspension, and resumes collectRecipients with itself.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SuspendQueryContinuation extends ContinuationBase {

    public PolicyKind policy;

    public Set names;

    public Set keys;

    public String name;

    public String key;

    public String tag;

    public Set ids;
    public int label;
    public Object result;

    public final MeshManager repository;

    public SuspendQueryContinuation(MeshManager mv, Continuation continuation) {
        super(continuation);
        this.repository = mv;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so collectRecipients continues from these saved
        // fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collectRecipients(null, null, this);
    }
}
