/*
 * Maps a failure value to a pair of a FailureKind and an optional numeric code. Failures with a
 * message are sorted by exact text or prefix of that message, and a code is then parsed from the
 * same message. Other failure types map straight to a fixed kind with a null code, and any type
 * not listed reaches Logger3.unreachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FailureMapper {
    public static Pair2 classify(Reference2 reference2) {
        FailureKind kind;
        if (reference2 instanceof FailureWithMessage) {
            String str = ((FailureWithMessage) reference2).message;
            l1: {
                // Checks run in order and the first match wins, so "dial timeout" becomes
                // DIAL_TIMEOUT rather than DIAL_FAILED from the broader "dial " prefix.
                if (str.equals("dial timeout")) {
                    kind = FailureKind.DIAL_TIMEOUT;
                } else if (StringMatcher.startsWith(str, "gatt disconnect ", false)) {
                    kind = FailureKind.GATT_DROP;
                } else if (StringMatcher.startsWith(str, "dial ", false)) {
                    kind = FailureKind.DIAL_FAILED;
                } else if (str.equals("handshake timeout") || StringMatcher.startsWith(str, "handshake read ", false)) {
                    kind = FailureKind.HANDSHAKE;
                } else {
                    List list = FailureKind.IO_PREFIXES;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each IO prefix is tried with a trailing space appended, so a message
                            // equal to the bare prefix does not count as IO; the labeled break
                            // skips the exact-text checks below.
                            if (StringMatcher.startsWith(str, ((String) it.next()) + " ", false)) {
                                kind = FailureKind.IO;
                                break l1;
                            }
                        }
                    }
                    // Only these exact texts reach their kinds; any message that matched nothing
                    // above becomes OTHER.
                    kind = str.equals("rebooted") ? FailureKind.REBOOTED
                            : str.equals("provisioned") ? FailureKind.PROVISIONED
                            : str.equals("adapter off") ? FailureKind.ADAPTER_OFF : FailureKind.OTHER;
                }
            }
            // The numeric code comes from the pattern's first group, else from the text after the space
            Integer obj = null;
            MatchEntry match = SpoolConfig.find(FailureKind.CODE_PATTERN, str);
            // Group 1 is read only when the pattern matched; a null match leaves str2 null and
            // goes straight to the fallback.
            String str2 = match != null ? (String) ((MatchGroups) match.groups()).get(1) : null;
            if (str2 != null) {
                obj = StringMatcher.toIntOrNull(10, str2);
            }
            // When the pattern gave no group or the group was not a base-10 integer, the text
            // after the first space is parsed instead, so a message such as "dial 111" can still
            // yield 111.
            if (obj == null) {
                obj = StringMatcher.toIntOrNull(10, StringRemovers.substringAfterDelimiter(str, ' ', ""));
            }
            return new Pair2(kind, obj);
        }
        if (reference2 instanceof NeedsPairing) {
            return new Pair2(FailureKind.NEEDS_PAIRING, null);
        }
        if (reference2 instanceof StaleBond) {
            return new Pair2(FailureKind.STALE_BOND, null);
        }
        // Singleton failures are compared with equals, while the other types are checked with
        // instanceof.
        if (reference2.equals(AdapterOff.INSTANCE)) {
            return new Pair2(FailureKind.ADAPTER_OFF, null);
        }
        if (reference2.equals(Stopped.INSTANCE)) {
            return new Pair2(FailureKind.STOPPED, null);
        }
        if (reference2.equals(MiscFailure.INSTANCE) || reference2.equals(UnspecifiedFailure.INSTANCE) || (reference2 instanceof UnmappedFailure) || (reference2 instanceof UncategorizedFailure)) {
            return new Pair2(FailureKind.OTHER, null);
        }
        // Reached only for a failure type not handled above; the null return follows it.
        Logger3.unreachable();
        return null;
    }
}
