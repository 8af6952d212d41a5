/*
 * Watches camera capture results and completes a deferred with the first frame the filter accepts,
 * or with null once frames drift too far in time. The first frame carrying a sensor timestamp
 * fixes a reference that is never replaced. Each later gap is measured from that frame, and a zero
 * limit turns the check off. Frames without a timestamp skip the gap check but still reach the
 * filter.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import android.hardware.camera2.CaptureResult;

public final class FrameTimestampGate implements CaptureCallback {
    public final long maxGapNanos;
    public final Logger2 filter;
    public final CompletableDeferred result;
    public volatile Long lastTimestamp;

    public FrameTimestampGate(long maxGapNanos, Logger2 filter) {
        filter.getClass();
        this.maxGapNanos = maxGapNanos;
        this.filter = filter;
        this.result = Defaults5.createDeferred();
    }

    @Override
    public final void onCaptureCompleted(CaptureRequestInfo request, long frameNumber, CapturedFrame frame) {
        // Once the deferred is completed or cancelled, later frames are ignored.
        if (!this.result.isCompleted() && !this.result.isCancelled()) {
            CaptureMetadata metadata = frame.metadata;
            CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
            key.getClass();
            metadata.getClass();
            Long l = (Long) metadata.values.get(key);
            if (l != null) {
                Long l2 = this.lastTimestamp;
                if (l2 == null) {
                    this.lastTimestamp = l;
                }
                // Give up once the sensor timestamps drift further than the allowed gap from the first frame.
                if (this.maxGapNanos != 0 && (l2 = this.lastTimestamp) != null && l != null && l.longValue() - l2.longValue() > this.maxGapNanos) {
                    // Example: with a 100 ms limit, a first timestamp of 5.00 s and this frame at
                    // 5.15 s, the 150 ms gap exceeds the limit, so the result is null.
                    this.result.complete(null);
                    AppHelpers.isLoggable(3, "CXCP");
                    return;
                }
            }
            if (((Boolean) this.filter.invoke(frame)).booleanValue()) {
                this.result.complete(frame);
            }
        }
    }
}
