/*
 * Mutable holder of three int counters, each zero until set directly.
 */
package unnamed;

public final class TripleCounter {
    public int windowGoodPeerMasterCount;
    public int windowCoherenceBits;
    public int peerTimeMs;
}
