package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The call's stats overlay: a connection's figures read from WebRTC stats, sample after sample. */
public class RtcStatsExtractorTest {
    private static RtcStat stat(String id, String type, double timestampUs, Object... members) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < members.length; i += 2) {
            m.put((String) members[i], members[i + 1]);
        }
        return new RtcStat(id, type, timestampUs, m);
    }

    private static List<RtcStat> report(double us, long bytesSent, long received, long lost, String selected) {
        List<RtcStat> stats = new ArrayList<>();
        stats.add(stat("T01", "transport", us, "selectedCandidatePairId", selected, "tlsVersion", "FEFD", "srtpCipher", "AES_CM_128_HMAC_SHA1_80"));
        stats.add(stat("CP1", "candidate-pair", us, "localCandidateId", "L1", "remoteCandidateId", "R1", "nominated", true, "state", "succeeded", "currentRoundTripTime", 0.042, "responsesReceived", 3));
        stats.add(stat("CP2", "candidate-pair", us, "localCandidateId", "L2", "remoteCandidateId", "R1", "nominated", false, "state", "failed"));
        stats.add(stat("L1", "local-candidate", us, "candidateType", "relay", "protocol", "udp", "relayProtocol", "tls", "url", "turns:relay.example:5349?transport=tcp"));
        stats.add(stat("L2", "local-candidate", us, "candidateType", "host", "protocol", "udp"));
        stats.add(stat("R1", "remote-candidate", us, "candidateType", "srflx"));
        stats.add(stat("OT", "outbound-rtp", us, "kind", "audio", "bytesSent", java.math.BigInteger.valueOf(bytesSent), "packetsSent", 50));
        stats.add(stat("IT", "inbound-rtp", us, "kind", "audio", "bytesReceived", 8000, "packetsReceived", received, "packetsLost", lost, "codecId", "C1", "jitter", 0.004));
        stats.add(stat("C1", "codec", us, "mimeType", "audio/opus", "clockRate", 48000, "channels", 2, "sdpFmtpLine", "minptime=10;useinbandfec=1"));
        return stats;
    }

    @Test
    public void aConnectionIsReadFromItsPairAndMeasuredAgainstThePreviousSample() {
        RtcStatsExtractor extractor = new RtcStatsExtractor();
        ConnectionStats first = extractor.buildStats(report(1_000_000, 10_000, 990, 10, "CP1"), false);
        assertEquals("relay", first.localCandidateType);
        assertEquals("srflx", first.remoteCandidateType);
        assertEquals("relay.example:5349/tls", first.relayServer);
        assertEquals("opus", first.codecName);
        assertEquals(Long.valueOf(48000), first.clockRate);
        assertEquals(true, first.fecEnabled);
        assertEquals(42.0, first.rttMs, 1e-9);
        assertEquals("1.2", first.tlsVersion);
        assertEquals(1.0, first.totalLossPercent, 1e-9);
        assertEquals(1, first.unansweredPairs);
        // Nothing to measure against yet.
        assertNull(first.sendBitrateBps);
        assertNull(first.intervalLossPercent);

        // One second later: 4000 bytes more sent, 95 packets received and 5 lost in between.
        ConnectionStats second = extractor.buildStats(report(2_000_000, 14_000, 1085, 15, "CP1"), false);
        assertEquals(32_000.0, second.sendBitrateBps, 1e-9);
        assertEquals(0.0, second.receiveBitrateBps, 1e-9);
        assertEquals(5.0, second.intervalLossPercent, 1e-9);
        assertEquals(Long.valueOf(95), second.intervalPacketsReceived);

        // A selected id missing from the report falls back to the nominated, succeeded pair; a
        // counter that went backwards counts as nothing lost.
        ConnectionStats third = extractor.buildStats(report(3_000_000, 14_000, 1185, 12, "CP9"), true);
        assertEquals("relay", third.localCandidateType);
        assertEquals(0.0, third.intervalLossPercent, 1e-9);
        assertEquals(true, third.isWifiDirect);
    }
}
