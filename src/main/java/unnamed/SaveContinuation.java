/*
 * Resumption object for ContextRunner.saveFile: invokeSuspend records the resumed result in input,
 * sets the high bit of label and calls saveFile again with null arguments and this continuation.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class SaveContinuation extends ContinuationBase {
    public File file;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return ContextRunner.saveFile(null, null, this);
    }

    public SaveContinuation(Continuation continuation) {
        super(continuation);
    }
}
