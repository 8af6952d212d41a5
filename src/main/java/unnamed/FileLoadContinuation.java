/*
 * Keeps the suspended state of MeshRouter.sendFile. On resumption it stores the result and sets
 * the sign bit of flags as a resume marker. It then calls sendFile again with null arguments and
 * this continuation.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileLoadContinuation extends ContinuationBase {
    public final MeshRouter host;
    public File file;
    public FileOwner fileOwner;
    public int flags;
    public Object result;
    public RecipientHint state;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.sendFile(null, null, null, this);
    }

    public FileLoadContinuation(MeshRouter meshRouter, Continuation completion) {
        super(completion);
        this.host = meshRouter;
    }
}
