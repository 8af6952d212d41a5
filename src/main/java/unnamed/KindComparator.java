package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class KindComparator implements Comparator {
   public static final KindComparator BYTE_ARRAY = new KindComparator((byte) 0);
   public static final KindComparator FOCUS_HIERARCHY = new KindComparator((byte) 1);
   public static final KindComparator BOUNDS_ASCENDING = new KindComparator((byte) 2);
   public static final KindComparator BOUNDS_DESCENDING = new KindComparator((byte) 3);
   public static final KindComparator BOUNDS_WRAPPER = new KindComparator((byte) 4);
   public final byte kind;

   public KindComparator(byte kind) {
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      switch (kind) {
         // bounds wrapper
         case 4:
            int topCmp = Float.compare(((Buffer2)((Pair2)first).first).top, ((Buffer2)((Pair2)second).first).top);
            return topCmp == 0 ? Float.compare(((Buffer2)((Pair2)first).first).bottom, ((Buffer2)((Pair2)second).first).bottom) : topCmp;
         // bounds ascending
         case 2:
            Buffer2 firstBounds = ((CellContent)first).bounds();
            Buffer2 secondBounds = ((CellContent)second).bounds();
            int cmp = Float.compare(firstBounds.left, secondBounds.left);
            if (cmp == 0) {
               cmp = Float.compare(firstBounds.top, secondBounds.top);
               if (cmp == 0) {
                  cmp = Float.compare(firstBounds.bottom, secondBounds.bottom);
                  if (cmp == 0) {
                     cmp = Float.compare(firstBounds.right, secondBounds.right);
                  }
               }
            }
            return cmp;
         // bounds descending
            case 3:
                Buffer2 firstRect = ((CellContent)first).bounds();
                Buffer2 secRect = ((CellContent)second).bounds();
                int descCmp = Float.compare(secRect.right, firstRect.right);
                if (descCmp == 0) {
                    descCmp = Float.compare(firstRect.top, secRect.top);
                    if (descCmp == 0) {
                        descCmp = Float.compare(firstRect.bottom, secRect.bottom);
                        if (descCmp == 0) {
                            descCmp = Float.compare(secRect.left, firstRect.left);
                        }
                    }
                }
                return descCmp;
         // focus hierarchy
            case 1:
                TraversableNode firstNode = (TraversableNode)first;
                TraversableNode secondNode = (TraversableNode)second;
                if (BaseNode.isActive(firstNode) && BaseNode.isActive(secondNode)) {
                    DrawContext firstContext = BaseNode.contextOf(firstNode);
                    DrawContext secondContext = BaseNode.contextOf(secondNode);
                    if (!Objects2.equal(firstContext, secondContext)) {
                        // Ancestor chains, root first
                        Object[] firstPath = new DrawContext[16];
                        int firstDepth = 0;

                        for (DrawContext node = firstContext; node != null; node = node.parent()) {
                            int needed = firstDepth + 1;
                            if (firstPath.length < needed) {
                                int length = firstPath.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(firstPath, 0, grown, 0, length);
                                firstPath = grown;
                            }
                            if (firstDepth != 0) {
                                System.arraycopy(firstPath, 0, firstPath, 1, firstDepth);
                            }
                            firstPath[0] = node;
                            ++firstDepth;
                        }

                        Object[] secondPath = new DrawContext[16];
                        int secondDepth = 0;

                        for (DrawContext node = secondContext; node != null; node = node.parent()) {
                            int needed = secondDepth + 1;
                            if (secondPath.length < needed) {
                                int length = secondPath.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(secondPath, 0, grown, 0, length);
                                secondPath = grown;
                            }
                            if (secondDepth != 0) {
                                System.arraycopy(secondPath, 0, secondPath, 1, secondDepth);
                            }
                            secondPath[0] = node;
                            ++secondDepth;
                        }

                        int last = Math.min(firstDepth - 1, secondDepth - 1);
                        if (last >= 0) {
                            int index = 0;

                            while(true) {
                                if (!Objects2.equal(firstPath[index], secondPath[index])) {
                                    return Objects2.compareInts(((DrawContext)firstPath[index]).placeOrder(), ((DrawContext)secondPath[index]).placeOrder());
                                }

                                if (index == last) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        ProtoSerialization.throwIllegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (BaseNode.isActive(firstNode)) {
                        return -1;
                    }

                    if (BaseNode.isActive(secondNode)) {
                        return 1;
                    }
                }

                return 0;
         // byte array
            case 0:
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
                return Long.valueOf(((TimedValue) ((Map.Entry) first).getValue()).time)
                        .compareTo(((TimedValue)((Map.Entry) second).getValue()).time);
            case 6:
                return ValueComparison.compareNullable((Long)((Map.Entry)first).getValue(), (Long)((Map.Entry)second).getValue());
            case 7:
                return Integer.valueOf(((OrderedItem) first).order)
                        .compareTo(((OrderedItem) second).order);
            case 8:
                return Integer.valueOf(((OrderedItem) first).order)
                        .compareTo(((OrderedItem) second).order);
            case 9:
                return ((String) ((BlockedUser) first).displayName.toLowerCase(Locale.ROOT)).compareTo(((BlockedUser)second).displayName.toLowerCase(Locale.ROOT));
            case 10:
                long firstTime = ((TimestampedFile) first).fileTimestamp;
                long secondTime = ((TimestampedFile) second).fileTimestamp;
                return firstTime > secondTime ? 1 : (firstTime >= secondTime ? 0 : -1);
            case 11:
                Long secondHint = ((HintRecord) second).noHint;
                Long firstHint = ((HintRecord) first).noHint;
                return Long.valueOf(secondHint != null ? secondHint : 0L).compareTo(firstHint != null ? firstHint : 0L);
            case 12:
                return NaturalOrder.compare((Comparable) first, (Comparable) second);
            case 13:
                return Boolean.valueOf(((FavoriteItem) second).favorite).compareTo(((FavoriteItem)first).favorite);
            case 14:
                return ValueComparison.compareNullable(((File) second).getName(), ((File) first).getName());
            case 15:
                return ValueComparison.compareNullable(((File) second).getName(), ((File) first).getName());
            case 16:
                return ValueComparison.compareNullable((String) ((Pair2) first).first, (String) ((Pair2) second).first);
            case 17:
                return Long.valueOf(((ContactProfile) second).profileUpdatedAt != null ? ((ContactProfile)second).profileUpdatedAt : 0L)
                        .compareTo((((ContactProfile)first).profileUpdatedAt != null ? ((ContactProfile)first).profileUpdatedAt : 0L));
            case 18:
                return ((String) ((ContactProfile) first).displayName.toLowerCase(Locale.ROOT))
                        .compareTo(((ContactProfile)second)
                                .displayName.toLowerCase(Locale.ROOT));
            case 19:
                return ((String) ((ContactProfile) first).displayName.toLowerCase(Locale.ROOT))
                        .compareTo(((ContactProfile)second).displayName.toLowerCase(Locale.ROOT));
            case 20:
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
                case 22:
                    return Boolean.valueOf(((Painter2) second).favorite).compareTo(((Painter2) first).favorite);
                case 23:
                    return Integer.valueOf(((String) second).length()).compareTo(((String) first).length());
                case 24:
                    return Long.valueOf(((InteractionRecord) first).interactionTime)
                            .compareTo((((InteractionRecord)second).interactionTime));
                case 25:
                    return Integer.valueOf(((String) second).length())
                            .compareTo(((String) first).length());
                case 26:
                    return Long.valueOf(((Subscription) first).item.getSentAt())
                            .compareTo(((Subscription)second).item.getSentAt());
                case 27:
                    return ValueComparison.compareNullable((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
                case 28:
                    return Integer.valueOf(((ReactionFilter) ((Pair2) second).first).count)
                            .compareTo(((ReactionFilter) ((Pair2) first).first).count);
                default:
                    return Long.valueOf(((ConversationStats) second).interactions)
                            .compareTo((((ConversationStats) first).interactions));
                }
    }
}
