/*
 * Waits on camera capture results and completes a job with the first frame the predicate accepts.
 * The job completes with null instead once the sensor timestamp passes the first seen timestamp by
 * more than maxDeltaNanos. After the job completes or is cancelled, later frames are ignored.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

import android.hardware.camera2.CaptureResult;

public final class TimestampFilter implements CaptureListener {
    public final long maxDeltaNanos;
    public final Callback3 predicate;
    public final CompletableJob result;
    /**
     * The first non-null sensor timestamp seen. It is set once and never reset.
     */
    public volatile Long lastTimestamp = null;

    public TimestampFilter(long j, Callback3 callback33) {
        callback33.getClass();
        this.maxDeltaNanos = j;
        this.predicate = callback33;
        this.result = new CompletableJob();
    }

    @Override // unnamed.CaptureListener
    public final void onCaptureCompleted(PresenterState presenterState, long j, CaptureFrame captureFrame) {
        // Once the job has finished, later frames do nothing, so the first outcome stands.
        if (this.result.isCompleted() || this.result.isCancelled()) {
            return;
        }
        Session session = captureFrame.session;
        CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
        key.getClass();
        session.getClass();
        Long l = session.captureResult.get(key);
        // The baseline comes from the first frame that carries a timestamp, not necessarily the
        // first frame received.
        if (l != null && this.lastTimestamp == null) {
            this.lastTimestamp = l;
        }
        Long l2 = this.lastTimestamp;
        // A limit of 0 turns the timeout off. Example: baseline 1000000 and limit 500000 give null
        // at 1600000, while a gap of exactly 500000 does not time out.
        if (this.maxDeltaNanos != 0 && l2 != null && l != null && l.longValue() - l2.longValue() > this.maxDeltaNanos) {
            this.result.complete(null);
            Log2.log(3, "CXCP");
        } else if (((Boolean) this.predicate.invoke(captureFrame)).booleanValue()) {
            this.result.complete(captureFrame);
        }
    }
}
