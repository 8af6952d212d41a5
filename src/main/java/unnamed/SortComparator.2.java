package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * The kinds of SortComparator that no file of this version creates (5-9, 11-23), and 10 (by score), which only a
 * piece (ChatActionTask.2.java) creates. Kinds 0 to 4 (the shared instances) and the default stay. A piece: not
 * compiled; its cases join SortComparator.java when a file of this version creates them.
 */
public final class SortComparator implements Comparator {
    // The cases below, moved unchanged from the kind switches of the class, in their order.
            case 5:
                // Entries in ascending order of recordedAt.
                return Long.valueOf(((PendingPayment) ((Map.Entry) obj).getValue()).recordedAt).compareTo(Long.valueOf(((PendingPayment) ((Map.Entry) obj2).getValue()).recordedAt));

            case 6:
                return ChatUiUtilsKt.compareNullable((Long) ((Map.Entry) obj).getValue(), (Long) ((Map.Entry) obj2).getValue());

            case 7:
                return Integer.valueOf(((PriorityItem) obj).priority).compareTo(Integer.valueOf(((PriorityItem) obj2).priority));

            case 8:
                return Integer.valueOf(((PriorityItem) obj).priority).compareTo(Integer.valueOf(((PriorityItem) obj2).priority));

            case 9:
                // Locale.ROOT keeps lowercasing, and so the order, the same whatever the device
                // language is.
                String lowerCase = ((NamedItem) obj).name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String lowerCase2 = ((NamedItem) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return lowerCase.compareTo(lowerCase2);

            case 10:
                // Operands are swapped, so higher scores come first.
                return Double.valueOf(((ScoredItem) obj2).score).compareTo(Double.valueOf(((ScoredItem) obj).score));

            case 11:
                Double d = ((TurnServerInfo) obj).latencyMs;
                // A null latency counts as Double.MAX_VALUE, so servers with no measurement sort
                // last.
                double doubleValue = d != null ? d.doubleValue() : Double.MAX_VALUE;
                Double d2 = ((TurnServerInfo) obj2).latencyMs;
                return Double.valueOf(doubleValue).compareTo(Double.valueOf(d2 != null ? d2.doubleValue() : Double.MAX_VALUE));

            case 12:
                return ChatUiUtilsKt.compareNullable((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());

            case 13:
                String lowerCase3 = ((String) obj).toLowerCase(Locale.ROOT);
                lowerCase3.getClass();
                String lowerCase4 = ((String) obj2).toLowerCase(Locale.ROOT);
                lowerCase4.getClass();
                return lowerCase3.compareTo(lowerCase4);

            case 14:
                long timestamp = ((TimestampedItem) obj).timestamp;
                long timestamp2 = ((TimestampedItem) obj2).timestamp;
                // Uses explicit comparisons, so large timestamps cannot overflow as a subtraction
                // could.
                if (timestamp > timestamp2) {
                    return 1;
                }
                return timestamp >= timestamp2 ? 0 : -1;

            case 15:
                String str = ((LanguageCode) obj).code;
                // Display names depend on the default locale at the time of each call. Changing
                // the locale during a sort can make the order inconsistent.
                Locale locale = Locale.getDefault();
                locale.getClass();
                String languageDisplayName = LanguageNames.displayLanguage(str, locale);
                String str2 = ((LanguageCode) obj2).code;
                Locale locale2 = Locale.getDefault();
                locale2.getClass();
                return languageDisplayName.compareTo(LanguageNames.displayLanguage(str2, locale2));

            case 16:
                // Operands are swapped, so true sorts before false.
                return Boolean.valueOf(((FlaggedItem) obj2).flag).compareTo(Boolean.valueOf(((FlaggedItem) obj).flag));

            case 17:
                return ComposeUtils.compareNullable((Comparable) obj, (Comparable) obj2);

            case 18:
                // Operands are swapped, so pinned items come first.
                return Boolean.valueOf(((PinnedItem) obj2).pinned).compareTo(Boolean.valueOf(((PinnedItem) obj).pinned));

            case 19:
                return Long.valueOf(((TimedEntry) obj).modifiedAt).compareTo(Long.valueOf(((TimedEntry) obj2).modifiedAt));

            case 20:
                // Newest modifiedAt first; kind 19 is the ascending form.
                return Long.valueOf(((TimedEntry) obj2).modifiedAt).compareTo(Long.valueOf(((TimedEntry) obj).modifiedAt));

            case 21:
                // Operands are swapped, so file names are in descending order; kind 22 is the
                // same.
                return ChatUiUtilsKt.compareNullable(((File) obj2).getName(), ((File) obj).getName());

            case 22:
                return ChatUiUtilsKt.compareNullable(((File) obj2).getName(), ((File) obj).getName());

            case 23:
                return ChatUiUtilsKt.compareNullable((String) ((Pair2) obj).first, (String) ((Pair2) obj2).first);

            case 24:
                // A null rank counts as 0. Operands are swapped, so higher ranks come first.
                long j = 0;
                Long l = ((PeerInfo) obj2).rank;
                if (l == null) {
                    l = 0L;
                }
                Long l2 = ((PeerInfo) obj).rank;
                if (l2 != null) {
                    j = l2.longValue();
                }
                return l.compareTo(Long.valueOf(j));

            case 25:
                String lowerCase5 = ((PeerInfo) obj).name.toLowerCase(Locale.ROOT);
                lowerCase5.getClass();
                String lowerCase6 = ((PeerInfo) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase6.getClass();
                return lowerCase5.compareTo(lowerCase6);

            case 26:
                String lowerCase7 = ((PeerInfo) obj).name.toLowerCase(Locale.ROOT);
                lowerCase7.getClass();
                String lowerCase8 = ((PeerInfo) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase8.getClass();
                return lowerCase7.compareTo(lowerCase8);

            case 27:
                String lowerCase9 = ((PeerInfo) obj).name.toLowerCase(Locale.ROOT);
                lowerCase9.getClass();
                String lowerCase10 = ((PeerInfo) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase10.getClass();
                return lowerCase9.compareTo(lowerCase10);

            case 28:
                Algorithm algorithm = (Algorithm) obj;
                Algorithm algorithm2 = (Algorithm) obj2;
                // Only ordinals 0 and 1 are accepted, and 0 sorts before 1. Any other ordinal on
                // either side goes to FipsLog.reject, and the method returns 0 if that call
                // returns.
                int ordinal = algorithm.ordinal();
                if (ordinal == 0) {
                    int ordinal2 = algorithm2.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            return -1;
                        }
                        FipsLog.reject(algorithm2, "Unsupported algorithm: ");
                    }
                } else if (ordinal == 1) {
                    int ordinal3 = algorithm2.ordinal();
                    if (ordinal3 == 0) {
                        return 1;
                    }
                    if (ordinal3 != 1) {
                        FipsLog.reject(algorithm2, "Unsupported algorithm: ");
                    }
                } else {
                    FipsLog.reject(algorithm, "Unsupported algorithm: ");
                }
                return 0;
}
