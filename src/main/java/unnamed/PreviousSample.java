package unnamed;

/**
 * The counters of the last stats sample, which the next one is measured against.
 */
public final class PreviousSample {
    public final Double timestamp;
    public final Double bytesSent;
    public final Double bytesReceived;
    public final Double packetsLost;
    public final Double packetsReceived;

    public PreviousSample(Double timestamp, Double bytesSent, Double bytesReceived, Double packetsLost, Double packetsReceived) {
        this.timestamp = timestamp;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.packetsLost = packetsLost;
        this.packetsReceived = packetsReceived;
    }
}
