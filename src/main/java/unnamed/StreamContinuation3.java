/*
 * Holds the locals of ChunkStreamer.stream across suspension, with label recording where it
 * stopped.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class StreamContinuation3 extends ContinuationBase {
    public final ChunkStreamer owner;
    public ChunkStreamer savedFlow;
    public List savedList;
    public AutoCloseable savedCloseable;
    public ElementInfo elementInfo;
    public Object savedResult;
    public int savedInt;
    public long savedLong;
    public int label;

    public StreamContinuation3(ChunkStreamer streamer, Continuation continuation) {
        super(continuation);
        this.owner = streamer;
    }

    @Override
    public final Object t(Object result) {
        savedResult = result;
        // The sign bit marks this call as a resumption, and the saved result is stored before
        // stream is re-entered with this object.
        label |= Integer.MIN_VALUE;
        return owner.stream(null, 0L, 0, null, this);
    }
}
