package unnamed;

/**
 * A walkie-talkie call's figures as the call screen's diagnostics show them (LambdaDispatcher reads each field;
 * declared nowhere, written from its readers): losses, delays and bit rates, the path, the chunks and bursts sent and
 * heard, and the gaps. Figures not measured yet are null. Guess: the constructor takes them in NetworkStatsTracker's
 * order of kinds (the eight ratios and delays, the two frame sizes, the counts, the gap time) with the path last.
 */
public final class CallStats {
    public final Double jitterMs;
    public final Double transitMs;
    public final Double bufferMs;
    public final Double heardLoss;
    public final Double sentLoss;
    public final Double sendBitrate;
    public final Double receiveBitrate;
    public final Double handoverMs;
    public final Integer frameBytesOut;
    public final Integer frameBytesIn;
    public final int burstsSent;
    public final int burstsUnreported;
    public final int burstsHeard;
    public final int burstsCutShort;
    public final int chunksOut;
    public final int chunksFailed;
    public final int chunksUnheard;
    public final int chunksIn;
    public final int chunksLost;
    public final int gapCount;
    public final long gapDurationMs;
    public final String path;

    public CallStats(Double jitterMs, Double transitMs, Double bufferMs, Double heardLoss, Double sentLoss, Double sendBitrate, Double receiveBitrate, Double handoverMs, Integer frameBytesOut, Integer frameBytesIn, int burstsSent, int burstsUnreported, int burstsHeard, int burstsCutShort, int chunksOut, int chunksFailed, int chunksUnheard, int chunksIn, int chunksLost, int gapCount, long gapDurationMs, String path) {
        this.jitterMs = jitterMs;
        this.transitMs = transitMs;
        this.bufferMs = bufferMs;
        this.heardLoss = heardLoss;
        this.sentLoss = sentLoss;
        this.sendBitrate = sendBitrate;
        this.receiveBitrate = receiveBitrate;
        this.handoverMs = handoverMs;
        this.frameBytesOut = frameBytesOut;
        this.frameBytesIn = frameBytesIn;
        this.burstsSent = burstsSent;
        this.burstsUnreported = burstsUnreported;
        this.burstsHeard = burstsHeard;
        this.burstsCutShort = burstsCutShort;
        this.chunksOut = chunksOut;
        this.chunksFailed = chunksFailed;
        this.chunksUnheard = chunksUnheard;
        this.chunksIn = chunksIn;
        this.chunksLost = chunksLost;
        this.gapCount = gapCount;
        this.gapDurationMs = gapDurationMs;
        this.path = path;
    }
}
