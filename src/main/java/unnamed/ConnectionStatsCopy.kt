package unnamed

/** The same stats with another network preference, as WebRtcConnection.collectStats copies them. */
fun ConnectionStats.copy(networkPreference: String?): ConnectionStats = ConnectionStats(
    localCandidateType, remoteCandidateType, protocol, relayProtocol, networkType, isWifiDirect, codecName,
    clockRate, channels, fecEnabled, rttMs, jitterMs, totalLossPercent, sendBitrateBps, receiveBitrateBps,
    jitterBufferDelayMs, packetsSent, packetsReceived, tlsVersion, dtlsCipher, srtpCipher, localCandidateCount,
    remoteCandidateCount, intervalLossPercent, fractionLostPercent, intervalPacketsReceived, relayServer, summary,
    networkPreference, entries, unansweredPairs, localAudioLevel, remoteAudioLevel,
)
