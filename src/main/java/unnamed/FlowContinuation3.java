/*
 * Continuation for WebRtcConnection.collectStats, with slots for a resumed value and an
 * RtcStatsExtractor; on resume it sets the top bit of resumeFlags and calls collectStats again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation3 extends ContinuationBase {
    public Object value;

    public RtcStatsExtractor result;

    public int resumeFlags;

    public final WebRtcConnection owner;

    public FlowContinuation3(WebRtcConnection webRtcConnection, Continuation continuation) {
        super(continuation);
        this.owner = webRtcConnection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.resumeFlags |= 0x80000000;
        return this.owner.collectStats(null, this);
    }
}
