/*
 * A one-argument transfer callback whose role is fixed by which constructor ran. Kind 0 receives a
 * Long progress value, stores it on the SourceRef and lets the TransferManager republish sessions
 * no more often than the throttle allows. Kind 1 logs the given string under the peer's id to the
 * manager's log.
 */
package unnamed;

public final class TransferCallback implements Logger2 {
    public final byte kind;
    public final TransferManager transfer;
    public final SourceRef progress;

    public TransferCallback(TransferManager transferManager, SourceRef sourceRef) {
        this.kind = (byte) 1;
        this.transfer = transferManager;
        this.progress = sourceRef;
    }

    public TransferCallback(SourceRef sourceRef, TransferManager transferManager) {
        this.kind = (byte) 0;
        this.progress = sourceRef;
        this.transfer = transferManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SourceRef sourceRef = this.progress;
                TransferManager transferManager = this.transfer;
                Long l = (Long) obj;
                // transferred is updated on every call, even when publishing is skipped, so the
                // next publish shows the latest value.
                sourceRef.transferred = l;
                long longValue = ((Number) transferManager.clock.now()).longValue();
                // Publish session updates at most once every 200 ms
                if (longValue - sourceRef.lastUpdate >= 200L) {
                    // With lastUpdate 1000, a clock reading of 1150 skips publishing. A reading of
                    // 1200 publishes and moves lastUpdate to 1200.
                    sourceRef.lastUpdate = longValue;
                    transferManager.publishSessions();
                }
                return UnitMarker.INSTANCE;
            default:
                Strings.log("xfer ", this.progress.peer.id, " ", (String) obj, this.transfer.log);
                return UnitMarker.INSTANCE;
        }
    }
}
