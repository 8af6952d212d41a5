/*
 * Suspension state for VideoTranscoder.transcode: its fields hold the uri, fetcher, resolved
 * entry, encode plan, pending list and start time across suspension, and invokeSuspend calls
 * transcode again with this object.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class UriFetchContinuation extends ContinuationBase {
    public Uri uri;

    public scheduler fetcher;

    public ResolvedEntry cache;

    public VideoEncodePlan listener;

    public List pending;

    public long startTime;

    public Object result;

    public int resumeState;

    public final VideoTranscoder owner;

    public UriFetchContinuation(VideoTranscoder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.resumeState |= Integer.MIN_VALUE;
        Object objTranscode = this.owner.transcode(null, null, this);
        return objTranscode;
    }
}
