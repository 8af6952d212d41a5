package unnamed;

/**
 * A call's connection as its WebRTC stats show it: the candidate pair, the codec, round trip, jitter, loss,
 * bit rates and the DTLS and SRTP parameters. Figures the stats lack are null.
 */
public final class ConnectionStats {
    public final String localCandidateType;
    public final String remoteCandidateType;
    public final String protocol;
    public final String relayProtocol;
    public final String networkType;
    public final boolean isWifiDirect;
    public final String codecName;
    public final Long clockRate;
    public final Long channels;
    public final boolean fecEnabled;
    public final Double rttMs;
    public final Double jitterMs;
    public final Double totalLossPercent;
    public final Double sendBitrateBps;
    public final Double receiveBitrateBps;
    public final Double jitterBufferDelayMs;
    public final Long packetsSent;
    public final Long packetsReceived;
    public final String tlsVersion;
    public final String dtlsCipher;
    public final String srtpCipher;
    public final int localCandidateCount;
    public final int remoteCandidateCount;
    public final Double intervalLossPercent;
    public final Double fractionLostPercent;
    public final Long intervalPacketsReceived;
    public final String relayServer;
    public final String summary;
    public final String networkPreference;
    public final java.util.List entries;
    public final int unansweredPairs;
    public final Double localAudioLevel;
    public final Double remoteAudioLevel;

    public ConnectionStats(String localCandidateType, String remoteCandidateType, String protocol, String relayProtocol, String networkType, boolean isWifiDirect, String codecName, Long clockRate, Long channels, boolean fecEnabled, Double rttMs, Double jitterMs, Double totalLossPercent, Double sendBitrateBps, Double receiveBitrateBps, Double jitterBufferDelayMs, Long packetsSent, Long packetsReceived, String tlsVersion, String dtlsCipher, String srtpCipher, int localCandidateCount, int remoteCandidateCount, Double intervalLossPercent, Double fractionLostPercent, Long intervalPacketsReceived, String relayServer, String summary, String networkPreference, java.util.List entries, int unansweredPairs, Double localAudioLevel, Double remoteAudioLevel) {
        this.localCandidateType = localCandidateType;
        this.remoteCandidateType = remoteCandidateType;
        this.protocol = protocol;
        this.relayProtocol = relayProtocol;
        this.networkType = networkType;
        this.isWifiDirect = isWifiDirect;
        this.codecName = codecName;
        this.clockRate = clockRate;
        this.channels = channels;
        this.fecEnabled = fecEnabled;
        this.rttMs = rttMs;
        this.jitterMs = jitterMs;
        this.totalLossPercent = totalLossPercent;
        this.sendBitrateBps = sendBitrateBps;
        this.receiveBitrateBps = receiveBitrateBps;
        this.jitterBufferDelayMs = jitterBufferDelayMs;
        this.packetsSent = packetsSent;
        this.packetsReceived = packetsReceived;
        this.tlsVersion = tlsVersion;
        this.dtlsCipher = dtlsCipher;
        this.srtpCipher = srtpCipher;
        this.localCandidateCount = localCandidateCount;
        this.remoteCandidateCount = remoteCandidateCount;
        this.intervalLossPercent = intervalLossPercent;
        this.fractionLostPercent = fractionLostPercent;
        this.intervalPacketsReceived = intervalPacketsReceived;
        this.relayServer = relayServer;
        this.summary = summary;
        this.networkPreference = networkPreference;
        this.entries = entries;
        this.unansweredPairs = unansweredPairs;
        this.localAudioLevel = localAudioLevel;
        this.remoteAudioLevel = remoteAudioLevel;
    }
}
