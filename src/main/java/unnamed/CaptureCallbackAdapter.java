/*
 * Settles pending captures when a capture result or failure arrives. Under the tracker's lock,
 * each queued entry with a sequence at or below the reported one is completed in queue order: with
 * Unit on success, or exceptionally with one shared Throwable that carries the failure reason. The
 * pending-count check returns early when nothing is waiting.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlin.Unit;

public final class CaptureCallbackAdapter implements Positioned {
  public final CaptureTracker owner;

  public CaptureCallbackAdapter(CaptureTracker captureTracker) {
    this.owner = captureTracker;
  }

  @Override // unnamed.Positioned
  public final void onCaptureCompleted(PresenterState presenterState, long j, CaptureResultData resultData) {
    if (this.owner.pendingCount.value != 0) {
      Number n = (Integer) presenterState.get(CaptureKeys.SEQUENCE);
      if (n != null) {
        int iIntValue = n.intValue();
        CaptureTracker tracker = this.owner;
        synchronized (tracker.lock) {
          ArrayDeque arrayDeque2 = tracker.pending;
          while (true) {
            // Stops at the first entry with a larger sequence. With 3, 5 and 8 queued and a result
            // for 5, entries 3 and 5 are completed and removed, and 8 stays.
            if (arrayDeque2.isEmpty() || ((PendingCapture) arrayDeque2.first()).sequence > iIntValue) {
              break;
            }
            ((PendingCapture) arrayDeque2.first()).result.complete(Unit.INSTANCE);
            ListUtils.removeFirst(arrayDeque2);
            // Lowered once per removed entry, so it keeps matching the queue size that the early
            // check reads.
            tracker.pendingCount.decrement();
          }
        }
      }
    }
  }

  @Override // unnamed.Positioned
  public final void onCaptureFailed(PresenterState presenterState, long j, CaptureFailureInfo failure) {
    if (this.owner.pendingCount.value != 0) {
      Number n = (Integer) presenterState.get(CaptureKeys.SEQUENCE);
      if (n != null) {
        int iIntValue = n.intValue();
        CaptureTracker tracker = this.owner;
        synchronized (tracker.lock) {
          ArrayDeque arrayDeque2 = tracker.pending;
          Throwable th =
              new Throwable("Failed in framework level".concat(" with CaptureFailure.reason = " + failure.reason()));
          while (true) {
            if (arrayDeque2.isEmpty() || ((PendingCapture) arrayDeque2.first()).sequence > iIntValue) {
              break;
            }
            ((PendingCapture) arrayDeque2.first()).result.completeExceptionally(th);
            ListUtils.removeFirst(arrayDeque2);
            tracker.pendingCount.decrement();
          }
        }
      }
    }
  }
}
