/*
 * Receives link callbacks and forwards them to the owning BluetoothConnector. Status updates feed
 * its progress map and status stream, signals go to its signal stream, and closes go through its
 * close queue or close handler before onLinkClosed. onEnded classifies the end using the shared
 * attempt counter and the time since the link connected, and may reset the link. Then, at most
 * once per listener because of the OnceGuard flag, it either reports a handshake failure or
 * records the failure and schedules a reconnect. The link field must be set before onEnded runs,
 * because getLink never returns null.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public final class LinkEventListener implements LinkListener {
    public final BluetoothConnector connector;
    public final SessionStore2 attemptCounter;
    public final long startTimeMillis;
    public final String label;
    /**
     * Assigned after construction; onEnded reads it only through getLink.
     */
    public BlobStreamer link;
    public final OnceGuard guard;

    public LinkEventListener(BluetoothConnector bluetoothConnector, SessionStore2 attemptCounter, long startTimeMillis, String str) {
        this.connector = bluetoothConnector;
        this.attemptCounter = attemptCounter;
        this.startTimeMillis = startTimeMillis;
        this.label = str;
        this.guard = new OnceGuard((byte) 2);
    }

    public final BlobStreamer getLink() {
        BlobStreamer link = this.link;
        // An unset link is passed to Checks.uninitialized and then thrown as a
        // NullPointerException, so callers never receive null.
        if (link == null) {
            Checks.uninitialized("link");
            throw null;
        }
        return link;
    }

    @Override
    public final void onStatus(LinkStatus it) {
        BluetoothConnector connector = this.connector;
        // Progress for the status key is updated with its (current, total) pair before the status
        // is emitted.
        connector.progress.update(it.key, ValuePairs.of(it.current, it.total));
        connector.statusEvents.emit(it);
    }

    @Override
    public final void onClosed(CloseEvent it) {
        BluetoothConnector connector = this.connector;
        CloseQueue queue = connector.closeQueue;
        // The handler is called directly when the close queue is empty or refuses the event;
        // otherwise the event stays in the queue. onLinkClosed runs in both cases.
        if (((Number) queue.size().getValue()).intValue() == 0 || !queue.offer(it)) {
            connector.closeHandler.handle(it.code(), it.reason());
        }
        connector.onLinkClosed();
    }

    @Override
    public final void onSignal(LinkSignal it) {
        this.connector.signalEvents.emit(it);
    }

    @Override
    public final void onEnded(String causeText) {
        // Throws NullPointerException on a null cause before any state is touched.
        causeText.getClass();
        SessionStore2 counter = this.attemptCounter;
        long connectedAt = getLink().connectedAt;
        long disconnectTick = 0L;
        // A link that never connected (connectedAt 0) keeps an elapsed time of 0, which counts as
        // an early end.
        if (connectedAt > 0L) {
            disconnectTick = SystemClock.elapsedRealtime() - getLink().connectedAt;
        }
        AtomicInteger state = counter.state;
        int shouldReport = 0;
        // Classify the end: a repeated end, an end shortly after connecting, or a late end.
        Command2 result;
        // Only the first end moves the counter state from 0 to 2; any later end finds it non-zero
        // and is a FLAP. Otherwise an end 9000 ms after connecting is a HANDSHAKE, and one 20000
        // ms after is a RESET_THEN_FLAP.
        if (!state.compareAndSet(0, 2)) {
            result = Command2.FLAP;
        } else if (disconnectTick < 15000L) {
            result = Command2.HANDSHAKE;
        } else {
            result = Command2.RESET_THEN_FLAP;
        }
        OnceGuard guard = this.guard;
        BluetoothConnector bluetoothConnector = this.connector;
        Check firstCheck = new Check(bluetoothConnector, causeText, this, (byte) 6);
        Check2 secondCheck = new Check2(bluetoothConnector, causeText, (byte) 2);
        Check3 thirdCheck = new Check3(bluetoothConnector, this, (byte) 12);
        // Report when the first check passes, or when both the third and the second checks fail;
        // the second check is still evaluated when the first passes.
        if (guard.flag.compareAndSet(false, true)) {
            boolean firstResult = (Boolean) firstCheck.produce();
            if (firstResult || !(Boolean) thirdCheck.produce()) {
                boolean secondResult = (Boolean) secondCheck.produce();
                if (firstResult || !secondResult) {
                    shouldReport = 1;
                }
            }
        }
        // The reset happens whether or not the end is reported.
        if (result == Command2.RESET_THEN_FLAP) {
            this.connector.resetLink(causeText, label);
        }
        if (shouldReport == 0) {
            return;
        }
        if (result == Command2.HANDSHAKE) {
            IllegalStateException e = new IllegalStateException("link ended before the responder's first record: proof unconfirmed");
            BluetoothConnector owner = this.connector;
            String name = label;
            // The label names the failure when present, otherwise the cause text does.
            BluetoothConnector.reportFailure(owner, name == null ? causeText : name, FailureStage.HANDSHAKE, startTimeMillis, e, null, causeText, 16);
            return;
        }
        BluetoothConnector owner = this.connector;
        Pair2 counts;
        // The failure record is updated under owner.lock; the reconnect is scheduled after the
        // lock is released.
        synchronized (owner.lock) {
            counts = FailureTracker.record(owner.failures, causeText, SystemClock.elapsedRealtime(), owner.failureWindow, new ValueMerger((byte) 12));
        }
        ((Number) counts.first).intValue();
        ((Number) counts.second).longValue();
        this.connector.scheduleReconnect();
        SystemClock.elapsedRealtime();
    }
}
