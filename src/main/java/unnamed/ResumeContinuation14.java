/*
 * Suspended state for MeshManager.loadEntries, with a saved LinkedHashMap, the resume label and
 * the last result. On resumption t stores the result, sets the label's sign bit and calls
 * loadEntries again with this continuation.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation14 extends ek2 {
    public LinkedHashMap savedMap;
    public Object result;
    public int label;
    public final MeshManager manager;

    public ResumeContinuation14(MeshManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadEntries(this);
    }
}
