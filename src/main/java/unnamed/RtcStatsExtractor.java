/*
 * Turns one WebRTC stats report, a list of RtcStat entries each with an id, into a ConnectionStats
 * summary of an audio call. It picks the first audio outbound, inbound, remote-inbound and
 * media-source entries, plus the transport. It then follows ids from the transport to the active
 * candidate pair, from the pair to its candidates, and from the stream to its codec, and reads
 * named fields through StatsFieldReader. Bitrates and interval values compare each report with
 * lastSnapshot, the sample kept from an earlier call, so results depend on call order. buildStats
 * is synchronized because it reads and replaces that shared sample.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class RtcStatsExtractor {
   private static final StatsFieldReader Companion = new StatsFieldReader();
   /**
    * Timestamp and counters from the last call that had an audio RTP entry. While this is null,
    * elapsed, the packet deltas and interval loss all come back null.
    */
   public PreviousSample lastSnapshot;

   /**
    * An empty list gives mostly null, zero or false fields, with isBluetooth passed through, and
    * leaves lastSnapshot unchanged. Any element that is not an RtcStat fails at the casts.
    */
   public final synchronized ConnectionStats buildStats(List stats, boolean isBluetooth) {
      // Indexes every entry by id so linked entries can be resolved; the capacity has a floor of
      // 16. When two entries share an id, the later one replaces the earlier.
      int capacity = MapCapacities.mapCapacity(CollectionUtils2.sizeOrDefault(stats, 10));
      LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      for (Object element : stats) {
         byId.put(((RtcStat) element).id, element);
      }

      // Each of these scans keeps the first match, so with several audio streams only the first in
      // list order is used.
      RtcStat outboundAudio = null;
      for (Object element : stats) {
         RtcStat stat = (RtcStat) element;
         if (stat.type.equals("outbound-rtp")
               && Equality.areEqual(StatsFieldReader.readString(stat, "kind"), "audio")) {
            outboundAudio = stat;
            break;
         }
      }

      RtcStat inboundAudio = null;
      for (Object element : stats) {
         RtcStat stat = (RtcStat) element;
         if (stat.type.equals("inbound-rtp")
               && Equality.areEqual(StatsFieldReader.readString(stat, "kind"), "audio")) {
            inboundAudio = stat;
            break;
         }
      }

      RtcStat transport = null;
      for (Object element : stats) {
         RtcStat stat = (RtcStat) element;
         if (stat.type.equals("transport")) {
            transport = stat;
            break;
         }
      }

      // Prefer the pair selected by the transport, else the nominated and succeeded pair
      RtcStat activePair = null;
      if (transport != null) {
         String selectedId = StatsFieldReader.readString(transport, "selectedCandidatePairId");
         // If the selected id is missing from byId, activePair stays null and the nominated-pair
         // scan below runs instead.
         if (selectedId != null) {
            activePair = (RtcStat) byId.get(selectedId);
         }
      }
      if (activePair == null) {
         for (Object element : stats) {
            RtcStat stat = (RtcStat) element;
            if (stat.type.equals("candidate-pair")
                  && Equality.areEqual(stat.members.get("nominated"), Boolean.TRUE)
                  && Equality.areEqual(StatsFieldReader.readString(stat, "state"), "succeeded")) {
               activePair = stat;
               break;
            }
         }
      }

      RtcStat localCandidate = null;
      if (activePair != null) {
         String localId = StatsFieldReader.readString(activePair, "localCandidateId");
         if (localId != null) {
            localCandidate = (RtcStat) byId.get(localId);
         }
      }

      RtcStat remoteCandidate = null;
      if (activePair != null) {
         String remoteId = StatsFieldReader.readString(activePair, "remoteCandidateId");
         if (remoteId != null) {
            remoteCandidate = (RtcStat) byId.get(remoteId);
         }
      }

      // The codec comes from the inbound audio stream when there is one, otherwise from the
      // outbound stream.
      RtcStat rtpStat = inboundAudio == null ? outboundAudio : inboundAudio;
      RtcStat codec = null;
      if (rtpStat != null) {
         String codecId = StatsFieldReader.readString(rtpStat, "codecId");
         if (codecId != null) {
            codec = (RtcStat) byId.get(codecId);
         }
      }

      RtcStat remoteInbound = null;
      for (Object element : stats) {
         RtcStat stat = (RtcStat) element;
         if (stat.type.equals("remote-inbound-rtp")
               && Equality.areEqual(StatsFieldReader.readString(stat, "kind"), "audio")) {
            remoteInbound = stat;
            break;
         }
      }

      RtcStat mediaSource = null;
      for (Object element : stats) {
         RtcStat stat = (RtcStat) element;
         if (stat.type.equals("media-source")
               && Equality.areEqual(StatsFieldReader.readString(stat, "kind"), "audio")) {
            mediaSource = stat;
            break;
         }
      }

      // A missing stream or field gives null, and every value derived from it stays null.
      Double bytesSent = outboundAudio != null ? StatsFieldReader.readNumber(outboundAudio, "bytesSent") : null;
      Double bytesReceived = inboundAudio != null ? StatsFieldReader.readNumber(inboundAudio, "bytesReceived") : null;
      Double packetsLost = inboundAudio != null ? StatsFieldReader.readNumber(inboundAudio, "packetsLost") : null;
      Double packetsReceived = inboundAudio != null ? StatsFieldReader.readNumber(inboundAudio, "packetsReceived") : null;

      // The timestamp prefers the outbound stream, the reverse of the codec choice above.
      RtcStat timestampSource = outboundAudio == null ? inboundAudio : outboundAudio;
      Double timestamp = timestampSource != null ? timestampSource.timestamp : null;

      // previous is captured before lastSnapshot is replaced, so this call compares against the
      // earlier sample. A report with no audio RTP entry has no timestamp and keeps the older
      // sample.
      PreviousSample previous = lastSnapshot;
      if (timestamp != null) {
         this.lastSnapshot = new PreviousSample(timestamp, bytesSent, bytesReceived, packetsLost, packetsReceived);
      }

      Double elapsed = null;
      if (previous != null && timestamp != null) {
         // elapsed is in the unit of the stats timestamp.
         elapsed = timestamp - previous.timestamp;
      }

      Double deltaPacketsReceived = null;
      // Negative deltas are clamped to 0. For example, a previous packetsReceived of 500 and a
      // current one of 480 gives 0, not -20.
      if (packetsReceived != null && (previous != null ? previous.packetsReceived : null) != null) {
         double delta = packetsReceived - previous.packetsReceived;
         deltaPacketsReceived = delta < 0.0 ? 0.0 : delta;
      }

      Double deltaPacketsLost = null;
      if (packetsLost != null && (previous != null ? previous.packetsLost : null) != null) {
         double delta = packetsLost - previous.packetsLost;
         deltaPacketsLost = delta < 0.0 ? 0.0 : delta;
      }

      Double intervalLossPercent = null;
      // Interval loss is lost divided by lost plus received within the interval: 5 lost and 95
      // received gives 5*100/100 = 5%. An interval with no packets leaves it null instead of
      // dividing by zero.
      if (deltaPacketsReceived != null && deltaPacketsLost != null) {
         double intervalPackets = deltaPacketsReceived + deltaPacketsLost;
         if (intervalPackets > 0.0) {
            intervalLossPercent = deltaPacketsLost * 100.0 / intervalPackets;
         }
      }

      Double emittedCount = inboundAudio != null
            ? StatsFieldReader.readNumber(inboundAudio, "jitterBufferEmittedCount") : null;

      String localCandidateType = localCandidate != null
            ? StatsFieldReader.readString(localCandidate, "candidateType") : null;
      String remoteCandidateType = remoteCandidate != null
            ? StatsFieldReader.readString(remoteCandidate, "candidateType") : null;
      String protocol = localCandidate != null ? StatsFieldReader.readString(localCandidate, "protocol") : null;
      String relayProtocol = localCandidate != null
            ? StatsFieldReader.readString(localCandidate, "relayProtocol") : null;
      String networkType = localCandidate != null
            ? StatsFieldReader.readString(localCandidate, "networkType") : null;

      String codecName = null;
      if (codec != null) {
         String mimeType = StatsFieldReader.readString(codec, "mimeType");
         if (mimeType != null) {
            // Keeps the text after the last '/', so "audio/opus" becomes "opus"; mimeType itself
            // is passed as the value used when there is no '/'.
            codecName = StringOps.substringAfterLast(mimeType, '/', mimeType);
         }
      }

      Long clockRate = null;
      if (codec != null) {
         Double value = StatsFieldReader.readNumber(codec, "clockRate");
         if (value != null) {
            // The long cast truncates toward zero, so 48000.0 becomes 48000.
            clockRate = (long) value.doubleValue();
         }
      }

      Long channels = null;
      if (codec != null) {
         Double value = StatsFieldReader.readNumber(codec, "channels");
         if (value != null) {
            channels = (long) value.doubleValue();
         }
      }

      boolean fecEnabled = false;
      if (codec != null) {
         String fmtpLine = StatsFieldReader.readString(codec, "sdpFmtpLine");
         if (fmtpLine != null) {
            // fecEnabled stays false when the codec or its fmtp line is missing.
            fecEnabled = StringOps.contains(fmtpLine, "useinbandfec=1", false);
         }
      }

      // RTT prefers the active pair's currentRoundTripTime and falls back to the remote-inbound
      // roundTripTime. Both are in seconds, so 0.045 becomes 45 ms; jitter below is scaled the
      // same way.
      Double rttSeconds = null;
      if (activePair != null) {
         rttSeconds = StatsFieldReader.readNumber(activePair, "currentRoundTripTime");
      }
      if (rttSeconds == null) {
         rttSeconds = remoteInbound != null ? StatsFieldReader.readNumber(remoteInbound, "roundTripTime") : null;
      }
      Double rttMs = rttSeconds != null ? rttSeconds * 1000.0 : null;

      Double jitterMs = null;
      if (inboundAudio != null) {
         Double jitter = StatsFieldReader.readNumber(inboundAudio, "jitter");
         if (jitter != null) {
            jitterMs = jitter * 1000.0;
         }
      }

      Double totalLossPercent = null;
      // This is loss over the whole stream. A negative packetsLost counts as 0 in the numerator,
      // while the denominator keeps the raw sum; 10 lost and 990 received gives 1%.
      if (packetsLost != null && packetsReceived != null && packetsLost + packetsReceived > 0.0) {
         double lost = packetsLost;
         totalLossPercent = (lost < 0.0 ? 0.0 : lost) * 100.0 / (packetsLost + packetsReceived);
      }

      // On the first sample, computeRate receives null previous counters and a null elapsed.
      Double sendBitrateBps = StatsFieldReader.computeRate(bytesSent, previous != null ? previous.bytesSent : null, elapsed);
      Double receiveBitrateBps = StatsFieldReader.computeRate(
            bytesReceived, previous != null ? previous.bytesReceived : null, elapsed);

      Double jitterBufferDelayMs = null;
      // This is the average buffer delay per emitted sample: jitterBufferDelay is a total in
      // seconds, so 2.4 over 120 emitted gives 20 ms. inboundAudio cannot be null here, because
      // emittedCount is only read from it, and the check for > 0 guards the division.
      if (emittedCount != null && emittedCount > 0.0) {
         Double bufferDelay = StatsFieldReader.readNumber(inboundAudio, "jitterBufferDelay");
         if (bufferDelay != null) {
            jitterBufferDelayMs = bufferDelay.doubleValue() * 1000.0 / emittedCount;
         }
      }

      Long packetsSent = null;
      if (outboundAudio != null) {
         Double sent = StatsFieldReader.readNumber(outboundAudio, "packetsSent");
         if (sent != null) {
            packetsSent = (long) sent.doubleValue();
         }
      }

      Long packetsReceivedCount = packetsReceived != null ? (long) packetsReceived.doubleValue() : null;

      String tlsVersion = null;
      if (transport != null) {
         tlsVersion = StatsFieldReader.readString(transport, "tlsVersion");
         if (tlsVersion != null) {
            // Hex version codes become readable version numbers; other values pass through
            switch (tlsVersion.toUpperCase(Locale.ROOT)) {
               // Matching uses the upper-cased value, so lower-case hex also matches; an unmatched
               // value keeps its original case.
               case "FEFC":
                  tlsVersion = "1.3";
                  break;
               case "FEFD":
                  tlsVersion = "1.2";
                  break;
               case "FEFF":
                  tlsVersion = "1.0";
                  break;
               default:
                  break;
            }
         }
      }

      String dtlsCipher = transport != null ? StatsFieldReader.readString(transport, "dtlsCipher") : null;
      String srtpCipher = transport != null ? StatsFieldReader.readString(transport, "srtpCipher") : null;

      // These counts include every candidate in the report, not just those of the active pair.
      int localCandidateCount = 0;
      for (Object element : stats) {
         if (((RtcStat) element).type.equals("local-candidate")) {
            ++localCandidateCount;
         }
      }

      int remoteCandidateCount = 0;
      for (Object element : stats) {
         if (((RtcStat) element).type.equals("remote-candidate")) {
            ++remoteCandidateCount;
         }
      }

      Double fractionLostPercent = null;
      if (remoteInbound != null) {
         Double fractionLost = StatsFieldReader.readNumber(remoteInbound, "fractionLost");
         if (fractionLost != null) {
            fractionLostPercent = fractionLost * 100.0;
         }
      }

      // Packets received in this interval, truncated to a whole count; null when there is no
      // earlier sample.
      Long intervalPacketsReceived = deltaPacketsReceived != null ? Long.valueOf((long) deltaPacketsReceived.doubleValue()) : null;

      String relayServer = null;
      // A relay server is reported only when the local candidate's type is relay and it carries a
      // url.
      if (localCandidate != null
            && Equality.areEqual(StatsFieldReader.readString(localCandidate, "candidateType"), "relay")) {
         String url = StatsFieldReader.readString(localCandidate, "url");
         if (url != null) {
            relayServer = StatsSummaries.formatRelayUrl(url);
         }
      }

      // The summary and the entries are built from the whole report, not from the entries picked
      // above.
      String summary = StatsSummaries.describeStats(stats);
      List entries = StatsSummaries.extractEntries(stats);

      // Candidate pairs that never got a response
      int unansweredPairs = 0;
      for (Object element : stats) {
         RtcStat stat = (RtcStat) element;
         if (stat.type.equals("candidate-pair")) {
            Double responses = StatsFieldReader.readNumber(stat, "responsesReceived");
            // A missing responsesReceived counts as 0, so such a pair is counted as unanswered.
            if ((responses != null ? responses.doubleValue() : 0.0) <= 0.0) {
               ++unansweredPairs;
            }
         }
      }

      // The local level comes from the media-source entry and the remote level from the inbound
      // stream.
      Double localAudioLevel = mediaSource != null ? StatsFieldReader.readNumber(mediaSource, "audioLevel") : null;
      Double remoteAudioLevel = inboundAudio != null ? StatsFieldReader.readNumber(inboundAudio, "audioLevel") : null;

      // Arguments are positional and many neighbours share a type (Double, Long, String), so a
      // swapped pair would still compile. The null fills a slot this method does not compute.
      return new ConnectionStats(localCandidateType, remoteCandidateType, protocol, relayProtocol, networkType,
            isBluetooth, codecName, clockRate, channels, fecEnabled, rttMs, jitterMs, totalLossPercent,
            sendBitrateBps, receiveBitrateBps, jitterBufferDelayMs, packetsSent, packetsReceivedCount, tlsVersion,
            dtlsCipher, srtpCipher, localCandidateCount, remoteCandidateCount, intervalLossPercent,
            fractionLostPercent, intervalPacketsReceived, relayServer, summary, null, entries, unansweredPairs,
            localAudioLevel, remoteAudioLevel);
   }
}
