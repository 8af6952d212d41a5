package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Comparator chosen by kind. Only kinds 0 to 4 have shared instances; other kinds need a new
 * instance built with the byte. Any kind not listed, including values above 28, uses the last
 * branch.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator BYTE_ARRAY = new SortComparator((byte) 0);
    public static final SortComparator FOCUS_ORDER = new SortComparator((byte) 1);
    public static final SortComparator BOUNDS_ASC = new SortComparator((byte) 2);
    public static final SortComparator BY_SIZE = new SortComparator((byte) 3);
    public static final SortComparator BY_TIME = new SortComparator((byte) 4);
    public final byte kind;

    public SortComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Unsigned lexicographic order, and a shorter array that is a prefix of the other
                // sorts first. For example, {0x01} against {0xFF} gives 1 - 255 = -254; {1,2}
                // against {1,2,3} gives 2 - 3 = -1.
                int min = Math.min(bArr.length, bArr2.length);
                int i = 0;
                while (true) {
                    if (i >= min) {
                        compare = bArr.length - bArr2.length;
                        break;
                    }
                    // Masking with 0xff reads each byte as 0 to 255, so 0xFF sorts after 0x7F. The
                    // difference of two such values always fits in an int.
                    compare = (bArr[i] & 0xff) - (bArr2[i] & 0xff);
                    if (compare != 0) {
                        break;
                    }
                    i++;
                }
                break;
            case 1:
                FocusNode focusNode = (FocusNode) obj;
                FocusNode focusNode2 = (FocusNode) obj2;
                // Focus nodes sort before nodes that are not focus nodes, and two non-focus nodes
                // compare equal.
                if (ActionExecutor.isFocusNode(focusNode) && ActionExecutor.isFocusNode(focusNode2)) {
                    LayoutTreeNode node = EffectUtils.toSemantics(focusNode);
                    LayoutTreeNode node2 = EffectUtils.toSemantics(focusNode2);
                    if (!CompareUtils.areEqual(node, node2)) {
                        // Collect the ancestors of each node, root first
                        Object[] path = new LayoutTreeNode[16];
                        int pathSize = 0;
                        // Each parent is inserted at index 0, so the path ends up root first and
                        // this node last. The array doubles when full.
                        for (; node != null; node = node.getParent()) {
                            if (path.length < pathSize + 1) {
                                Object[] grown = new Object[Math.max(pathSize + 1, path.length << 1)];
                                System.arraycopy(path, 0, grown, 0, path.length);
                                path = grown;
                            }
                            if (pathSize != 0) {
                                System.arraycopy(path, 0, path, 1, pathSize);
                            }
                            path[0] = node;
                            pathSize++;
                        }
                        Object[] path2 = new LayoutTreeNode[16];
                        int pathSize2 = 0;
                        for (; node2 != null; node2 = node2.getParent()) {
                            if (path2.length < pathSize2 + 1) {
                                Object[] grown = new Object[Math.max(pathSize2 + 1, path2.length << 1)];
                                System.arraycopy(path2, 0, grown, 0, path2.length);
                                path2 = grown;
                            }
                            if (pathSize2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, pathSize2);
                            }
                            path2[0] = node2;
                            pathSize2++;
                        }
                        // Order by the first ancestors on which the two paths differ
                        int last = Math.min(pathSize - 1, pathSize2 - 1);
                        if (last >= 0) {
                            int depth = 0;
                            while (true) {
                                if (!CompareUtils.areEqual(path[depth], path2[depth])) {
                                    return CompareUtils.compare(((LayoutTreeNode) path[depth]).getOrder(), ((LayoutTreeNode) path2[depth]).getOrder());
                                }
                                if (depth == last) {
                                    break;
                                }
                                depth++;
                            }
                        }
                        ErrorUtils.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return 0;
                }
                // Reached when at least one node is not a focus node.
                if (!ActionExecutor.isFocusNode(focusNode)) {
                    return ActionExecutor.isFocusNode(focusNode2) ? 1 : 0;
                }
                return -1;
            case 2:
                BoundedNode layoutNode = (BoundedNode) obj;
                BoundedNode layoutNode2 = (BoundedNode) obj2;
                NodeBounds bounds = layoutNode.getBounds();
                NodeBounds bounds2 = layoutNode2.getBounds();
                // Ascending by left, then top, right and bottom. Float.compare puts NaN after
                // every other value and -0.0 before 0.0.
                compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.right, bounds2.right);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds2.bottom);
                        }
                    }
                }
                return compare;
            case 3:
                BoundedNode layoutNode3 = (BoundedNode) obj;
                BoundedNode layoutNode4 = (BoundedNode) obj2;
                NodeBounds bounds3 = layoutNode3.getBounds();
                NodeBounds bounds4 = layoutNode4.getBounds();
                // Operands are swapped on bottom and left. The order is bottom descending, top
                // ascending, right ascending, then left descending.
                compare = Float.compare(bounds4.bottom, bounds3.bottom);
                if (compare == 0) {
                    compare = Float.compare(bounds3.top, bounds4.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds3.right, bounds4.right);
                        if (compare == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compare;
            case 4:
                Pair2 pair2 = (Pair2) obj;
                Pair2 pair22 = (Pair2) obj2;
                // Only the NodeBounds in first is compared, by top and then by right; second is
                // ignored.
                compare = Float.compare(((NodeBounds) pair2.first).top, ((NodeBounds) pair22.first).top);
                return compare == 0 ? Float.compare(((NodeBounds) pair2.first).right, ((NodeBounds) pair22.first).right) : compare;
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
            default:
                return ChatUiUtilsKt.compareNullable((Integer) ((Pair2) obj).first, (Integer) ((Pair2) obj2).first);
        }
        return compare;
    }
}
