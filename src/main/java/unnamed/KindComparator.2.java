// The rest of KindComparator (KindComparator.java): the kinds no file of this version creates (1 to 3, Compose's focus
// order and bounds comparators, whose singleton fields no file reads; 7, 8, 10, 11, 12, 13, 22, 24, 26, 28 and the
// default, kind 29), over types that no file of this version declares. They stay out of the build (not-built.txt).
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class KindComparator implements Comparator {
   public static final KindComparator FOCUS_HIERARCHY = new KindComparator((byte) 1);
   public static final KindComparator BOUNDS_ASCENDING = new KindComparator((byte) 2);
   public static final KindComparator BOUNDS_DESCENDING = new KindComparator((byte) 3);
   public final byte kind;

   public KindComparator(byte kind) {
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      switch (kind) {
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
            case 7:
                return Integer.valueOf(((OrderedItem) first).order)
                        .compareTo(((OrderedItem) second).order);
            case 8:
                return Integer.valueOf(((OrderedItem) first).order)
                        .compareTo(((OrderedItem) second).order);
            case 10:
                long firstTime = ((TimestampedFile) first).fileTimestamp;
                long secondTime = ((TimestampedFile) second).fileTimestamp;
                return firstTime > secondTime ? 1 : (firstTime >= secondTime ? 0 : -1);
            case 11:
                Long secondHint = ((HintRecord) second).noHint;
                Long firstHint = ((HintRecord) first).noHint;
                return Long.valueOf(secondHint != null ? secondHint : 0L).compareTo(firstHint != null ? firstHint : 0L);
            case 13:
                return Boolean.valueOf(((FavoriteItem) second).favorite).compareTo(((FavoriteItem)first).favorite);
                case 22:
                    return Boolean.valueOf(((Painter2) second).favorite).compareTo(((Painter2) first).favorite);
                case 24:
                    return Long.valueOf(((InteractionRecord) first).interactionTime)
                            .compareTo((((InteractionRecord)second).interactionTime));
                case 26:
                    return Long.valueOf(((Subscription) first).item.getSentAt())
                            .compareTo(((Subscription)second).item.getSentAt());
                case 28:
                    return Integer.valueOf(((ReactionFilter) ((Pair2) second).first).count)
                            .compareTo(((ReactionFilter) ((Pair2) first).first).count);
                default:
                    return Long.valueOf(((ConversationStats) second).interactions)
                            .compareTo((((ConversationStats) first).interactions));
            case 12:
                return NaturalOrder.compare((Comparable) first, (Comparable) second);
      }
   }
}
