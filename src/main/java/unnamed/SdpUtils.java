/*
 * Text checks and rewrites for SDP session descriptions and ICE candidates. isOpusAudioSdp accepts
 * an SDP only if its trimmed lines include an m=audio line, an a=fingerprint line and an Opus
 * 48000 rtpmap line, and no a=crypto line. The relay helpers keep only candidates containing " typ
 * relay", and describeIceServers counts server URLs by kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class SdpUtils {
    /**
     * The pattern matches a line feed with an optional preceding carriage return, so it covers
     * both CRLF and bare LF endings.
     */
    public static final uy8 lineRegex = new uy8("\r?\n");
    public static final uy8 opusRtpmapRegex;

    static {
        // Matches a whole line of the form a=rtpmap:<payload number> opus/48000 with an optional
        // /<channels> suffix. For example, "a=rtpmap:111 opus/48000/2" matches but "a=rtpmap:0
        // PCMU/8000" does not.
        opusRtpmapRegex = new uy8("^a=rtpmap:\\d+ opus/48000(/\\d+)?$", 0);
    }

    /**
     * Checks whether the SDP has an audio section and a DTLS fingerprint, no crypto line,
     * and an Opus 48000 rtpmap line.
     */
    public static boolean isOpusAudioSdp(String sdp) {
        Iterable items = lineRegex.i(sdp);
        List newItems = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            // Lines are trimmed so surrounding spaces or a stray CR do not defeat the prefix
            // checks or the anchored rtpmap pattern.
            String trimmedLine = StringRemovers.trim((String)item).toString();
            newItems.add(trimmedLine);
        }

        Iterable lines = newItems;
        // An SDP that yields no lines is rejected outright.
        if (!((Collection)lines).isEmpty()) {
            Iterator audioIterator = lines.iterator();
            int audioSDPFound = 0;
            while(audioIterator.hasNext()) {
                Object elem = audioIterator.next();
                String line = (String)elem;
                // The prefix includes the trailing space, so for example "m=audiox" does not count
                // as an audio section.
                if (StringMatcher.startsWith(line, "m=audio ", false)) {
                    audioSDPFound = 1;
                    break;
                }
            }

            // The checks run in the order audio, fingerprint, crypto, rtpmap. Each is a separate
            // pass over the lines, and the first failing check returns false.
            if (audioSDPFound == 0) {
                return false;
            } else {
                int fingerprintFound = 0;
                if (!((Collection)lines).isEmpty()) {
                    Iterator iterator2 = lines.iterator();

                    while(iterator2.hasNext()) {
                        Object elem2 = iterator2.next();
                        String fingerprintLine = (String)elem2;
                        if (StringMatcher.startsWith(fingerprintLine, "a=fingerprint:", false)) {
                            fingerprintFound = 1;
                            break;
                        }
                    }
                }

                if (fingerprintFound == 0) {
                    return false;
                } else {
                    if (!((Collection)lines).isEmpty()) {
                        Iterator cryptoIterator = lines.iterator();

                        while(cryptoIterator.hasNext()) {
                            Object cryptoElem = cryptoIterator.next();
                            String cryptoLine = (String)cryptoElem;
                            // Any a=crypto line rejects the SDP, even when the other three
                            // conditions hold.
                            if (StringMatcher.startsWith(cryptoLine, "a=crypto:", false)) {
                                return false;
                            }
                        }
                    }

                    if (!((Collection)lines).isEmpty()) {
                        Iterator rtpmapIterator = lines.iterator();

                        while(rtpmapIterator.hasNext()) {
                            Object rtpmapElem = rtpmapIterator.next();
                            String rtpmapLine = (String)rtpmapElem;
                            // One matching line is enough. For example, lines "m=audio 9
                            // UDP/TLS/RTP/SAVPF 111", "a=fingerprint:…" and "a=rtpmap:111
                            // opus/48000/2" give true.
                            if (opusRtpmapRegex.f(rtpmapLine)) {
                                return true;
                            }
                        }
                    }

                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /** Filter to only relay ICE candidates. */
    public static ArrayList filterRelayCandidates(List candidates) {
        // A null list throws NullPointerException here, before any work is done.
        candidates.getClass();
        ArrayList result = new ArrayList();
        Iterator candidateIterator = candidates.iterator();

        while(candidateIterator.hasNext()) {
            Object element = candidateIterator.next();
            String candidate = (String) element;
            // Matching is by substring, so " typ relay" anywhere in the string keeps the
            // candidate. The kept elements stay in their original order.
            if (StringRemovers.contains(candidate, " typ relay", false)) {
                result.add(element);
            }
        }

        return result;
    }

    /** Removes non-relay candidate lines from the SDP and keeps every other line. */
    public static String removeNonRelayCandidates(String sdp) {
        // A null SDP throws NullPointerException here.
        sdp.getClass();
        Iterable lines = lineRegex.i(sdp);
        Collection result = new ArrayList();
        for (Object elem : lines) {
            String line = (String)elem;
            // A line is dropped only if it starts with a=candidate: and lacks " typ relay". Host
            // candidates go, while relay candidates and every other line, such as
            // "a=end-of-candidates", stay. Unlike isOpusAudioSdp, this method does not trim lines.
            if (!StringMatcher.startsWith(line, "a=candidate:", false) || StringRemovers.contains(line, " typ relay", false)) {
                result.add(elem);
            }
        }
        // The kept lines are rejoined with CRLF, whatever line endings the input used.
        return CollectionUtils.join((List) result, "\r\n", null,null,null, 62);
    }

    // The ICE servers' URLs for the call log, by kind: "1 stun, 2 turn".
    public static String describeIceServers(List servers) {
        int stun = 0;
        int turn = 0;
        for (Object server : servers) {
            // Each server may carry several URLs and every URL is counted, so the totals can
            // exceed the number of servers. An element that is not an IceServerConfig throws
            // ClassCastException.
            for (String url : ((IceServerConfig) server).getUrls()) {
                // Any URL not starting with "turn" counts as stun, and "turns:" URLs count as
                // turn. For example, stun:a, turn:b and turns:c give "1 stun, 2 turn".
                if (url.startsWith("turn")) {
                    turn++;
                } else {
                    stun++;
                }
            }
        }
        return stun + " stun, " + turn + " turn";
    }
}
