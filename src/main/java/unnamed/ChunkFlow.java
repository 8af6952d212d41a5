/*
 * A coroutine continuation frame for GroupMessenger.createEncryptedEnvelope that keeps its values
 * across suspensions. On resume it stores the result, sets the sign bit of resultFlags and
 * re-enters createEncryptedEnvelope with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class ChunkFlow extends ContinuationBase {
    public List items;
    public ChatKey source;
    public PeerEntity decoder;
    public String mime;
    public int length;
    public long offset;
    public String name;

    public ChunkFlow(GroupMessenger messenger, Continuation continuation) {
        super(continuation);
        driver = messenger;
    }

    public Object result;
    public int resultFlags;

    public String label;

    public final GroupMessenger driver;

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        // The sign bit tells the re-entered method that this frame is resuming rather than
        // starting.
        resultFlags |= Integer.MIN_VALUE;

        return driver.createEncryptedEnvelope(this, null, null);
    }
}
