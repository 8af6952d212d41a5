package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

/**
 * Hands a WebRTC stats report to the caller waiting for it, as its entries.
 */
public final class StatsCallback implements RTCStatsCollectorCallback {
    public final Continuation continuation;
    public final int kind;

    public StatsCallback(Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport report) {
        ArrayList entries = new ArrayList();
        for (RTCStats stat : report.getStatsMap().values()) {
            entries.add(new RtcStat(Objects.requireNonNull(stat.getId()), Objects.requireNonNull(stat.getType()), stat.getTimestampUs(), Objects.requireNonNull(stat.getMembers())));
        }
        this.continuation.resumeWith(entries);
    }
}
