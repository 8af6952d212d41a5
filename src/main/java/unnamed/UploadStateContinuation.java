/*
 * Holds the suspended state of MediaDecoder.completeLink, keeping its working values in fields
 * across suspension, with label recording the point reached. resume stores the incoming result,
 * sets label's sign bit and re-enters completeLink, passing null, false or 0 for every other
 * argument and this continuation last.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class UploadStateContinuation extends ContinuationBase {
    public String name;
    public FetchSource source;
    public FetchStatus status;
    public LinkTarget target;
    public List items;
    public HolePunchConnection connection;
    public Long startTime;
    public Long endTime;
    public boolean input;
    public boolean done;
    public long delay;
    public Object result;
    public int label;
    public final MediaDecoder session;

    public UploadStateContinuation(MediaDecoder mediaDecoder, Continuation continuation) {
        super(continuation);
        this.session = mediaDecoder;
    }

    @Override
    public final Object resume(Object obj) {
        Object obj2;
        this.result = obj;
        // The sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        MediaDecoder mediaDecoder = this.session;
        obj2 = mediaDecoder.completeLink(null, null, null, false, 0L, null, null, false, null, null, null, false, this);
        return obj2;
    }
}
