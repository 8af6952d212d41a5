/*
 * Acts as a WebRTC stats callback or as an int cursor over an IntBufferView. target's expected
 * type depends on which role a caller uses, and kind only changes toString. onStatsDelivered
 * copies each report entry into an RtcStat and passes the list on only while the StatsCollector is
 * collecting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class StatsAdapter implements RTCStatsCollectorCallback, IntCursor {
    public final byte kind;
    public final Object target;

    public StatsAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public StatsAdapter(CallbackOwner owner, int i) {
        // The int argument is ignored, and kind is fixed at 1.
        this.kind = (byte) 1;
        this.target = owner;
    }

    // The index is counted in 4-byte units from the base position.
    @Override // unnamed.IntCursor
    public final int get() {
        IntBufferView view = (IntBufferView) this.target;
        return (view.cursor.position - view.base.position) / 4;
    }

    @Override // unnamed.IntCursor
    public final void setPosition(int i) {
        IntBufferView view = (IntBufferView) this.target;
        // Converts an int index to a byte position: index 3 with base 100 sets the cursor to 112,
        // and get then returns (112 - 100) / 4 = 3.
        int i2 = (i << 2) + view.base.position;
        view.cursor.setPosition(i2);
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 prints the current int index; every other kind uses Object's default
                // text.
                return Integer.toString(get());
            default:
                return super.toString();
        }
    }

    @Override // org.webrtc.RTCStatsCollectorCallback
    public final void onStatsDelivered(RTCStatsReport report) {
        StatsCollector collector = (StatsCollector) this.target;
        Iterable<RTCStats> stats = report.getStatsMap().values();
        // The list capacity comes from CollectionSizes, with 10 as the fallback.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(stats, 10));
        for (RTCStats stat : stats) {
            // A missing id, type or members throws here and aborts the whole delivery.
            arrayList.add(new RtcStat(Objects.requireNonNull(stat.getId()), Objects.requireNonNull(stat.getType()), stat.getTimestampUs(), Objects.requireNonNull(stat.getMembers())));
        }
        // The list is built even when the collector is not collecting, and is then dropped.
        if (collector.state() instanceof CollectingState) {
            collector.deliver(arrayList);
        }
    }
}
