/*
 * Holds many orderings in one Comparator, chosen by a byte kind. Each kind casts both arguments to
 * its own type, so callers must pass elements matching the kind. Kinds without a case, such as 1
 * to 3, fall to the default, which orders map entries by String key.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class KindComparator implements Comparator {
   public static final KindComparator BYTE_ARRAY = new KindComparator((byte) 0);
   public static final KindComparator BOUNDS_WRAPPER = new KindComparator((byte) 4);
   public final byte kind;

   public KindComparator(byte kind) {
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      // Kinds 14, 15, 17, 23 and 25 pass their arguments swapped or compare second against first,
      // which gives descending order.
      switch (kind) {
         // bounds wrapper
         case 4:
            // Orders pairs by the top of their first element, and uses bottom only to break ties.
            // Float.compare places NaN after every other value.
            int topCmp = Float.compare(((Buffer2)((Pair2)first).first).top, ((Buffer2)((Pair2)second).first).top);
            return topCmp == 0 ? Float.compare(((Buffer2)((Pair2)first).first).bottom, ((Buffer2)((Pair2)second).first).bottom) : topCmp;
         // byte array
            case 0:
                // Compares bytes as unsigned values in lexicographic order. For {0x01} against
                // {0xFF} the result is 1 - 255 = -254. If one array is a prefix of the other, the
                // shorter sorts first: {1,2} against {1,2,3} gives -1.
                byte[] firstArray = (byte[]) first;
                byte[] secArray = (byte[]) second;
                final int minSize = Math.min(firstArray.length, secArray.length);

                for (int i = 0; i < minSize; i++) {
                    final int firstByte = firstArray[i] & 255;
                    final int secByte = secArray[i] & 255;
                    final int diff = firstByte - secByte;

                    if (diff != 0) {
                        return diff;
                    }
                }

                return firstArray.length - secArray.length;
            case 5:
                // Sorts entries ascending by the time field of their TimedValue values.
                return Long.valueOf(((TimedValue) ((Map.Entry) first).getValue()).time)
                        .compareTo(((TimedValue)((Map.Entry) second).getValue()).time);
            case 6:
                return ValueComparison.compareNullable((Long)((Map.Entry)first).getValue(), (Long)((Map.Entry)second).getValue());
            case 9:
                // Lowercasing with Locale.ROOT keeps the case-insensitive order the same whatever
                // the default locale is.
                return ((BlockedUser) first).displayName.toLowerCase(Locale.ROOT).compareTo(((BlockedUser)second).displayName.toLowerCase(Locale.ROOT));
            case 14:
                // Arguments are swapped, so files sort by name in descending order.
                return ValueComparison.compareNullable(((File) second).getName(), ((File) first).getName());
            case 15:
                return ValueComparison.compareNullable(((File) second).getName(), ((File) first).getName());
            case 16:
                return ValueComparison.compareNullable((String) ((Pair2) first).first, (String) ((Pair2) second).first);
            case 17:
                // Newest profile update first. A null timestamp counts as 0, so those nodes sort
                // last.
                return Long.valueOf(((NodeInfo) second).profileUpdatedAt != null ? ((NodeInfo)second).profileUpdatedAt : 0L)
                        .compareTo((((NodeInfo)first).profileUpdatedAt != null ? ((NodeInfo)first).profileUpdatedAt : 0L));
            case 18:
                return ((NodeInfo) first).displayName.toLowerCase(Locale.ROOT)
                        .compareTo(((NodeInfo)second)
                                .displayName.toLowerCase(Locale.ROOT));
            case 19:
                return ((NodeInfo) first).displayName.toLowerCase(Locale.ROOT)
                        .compareTo(((NodeInfo)second).displayName.toLowerCase(Locale.ROOT));
            case 20:
                // Only ordinals 0 and 1 are ordered, with 0 before 1. Any other ordinal calls
                // Errors.fail, and 0 is returned if that call comes back.
                switch (((DigestAlgorithm2) first).ordinal()) {
                    case 0:
                        switch (((DigestAlgorithm2) second).ordinal()) {
                            case 0:
                                return 0;
                            case 1:
                                return -1;
                            default:
                                Errors.fail("Unsupported algorithm: ", second);
                                return 0;
                        }
                    case 1:
                        switch (((DigestAlgorithm2) second).ordinal()) {
                            case 0:
                                return 1;
                            case 1:
                                return 0;
                            default:
                                Errors.fail("Unsupported algorithm: ", second);
                                return 0;
                        }
                    default:
                        Errors.fail("Unsupported algorithm: ", first);
                        return 0;
                    }
                case 21:
                    return ValueComparison.compareNullable((Integer) ((Pair2) first).first, (Integer) ((Pair2) second).first);
                case 23:
                    // Sorts by length, longest first: with first "abc" and second "a", Integer 1
                    // compareTo 3 gives -1, so "abc" comes first.
                    return Integer.valueOf(((String) second).length()).compareTo(((String) first).length());
                case 25:
                    return Integer.valueOf(((String) second).length())
                            .compareTo(((String) first).length());
                default:
                    return ValueComparison.compareNullable((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
                }
    }
}
