/*
 * Supplies several orderings from one Comparator class, with the byte kind picking the rule. The
 * rules are unsigned lexicographic byte arrays, focus nodes in layout-tree order, two orderings of
 * node bounds, pairs keyed by bounds (top, then right), and pairs keyed by a nullable Integer.
 * Kind is the only state, so the shared static instances can be reused across sorts.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public static final SortComparator BYTE_ARRAY = new SortComparator((byte) 0);
    public static final SortComparator FOCUS_ORDER = new SortComparator((byte) 1);
    public static final SortComparator BOUNDS_ASC = new SortComparator((byte) 2);
    public static final SortComparator BY_SIZE = new SortComparator((byte) 3);
    public static final SortComparator BY_TIME = new SortComparator((byte) 4);
    /**
     * Values 0 to 4 match the static instances, and any other value reaches the nullable-Integer
     * rule.
     */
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
                // Bytes are compared unsigned, so {0x80} sorts after {0x01} (128-1=127). When one
                // array is a prefix of the other the shorter comes first: {1} vs {1,2} gives
                // 1-2=-1.
                int min = Math.min(bArr.length, bArr2.length);
                int i = 0;
                while (true) {
                    if (i >= min) {
                        compare = bArr.length - bArr2.length;
                        break;
                    }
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
                // Only when both are focus nodes is tree position used. Otherwise focus nodes sort
                // before non-focus ones, and two non-focus nodes compare equal.
                if (ActionExecutor.isFocusNode(focusNode) && ActionExecutor.isFocusNode(focusNode2)) {
                    LayoutTreeNode node = EffectUtils.toSemantics(focusNode);
                    LayoutTreeNode node2 = EffectUtils.toSemantics(focusNode2);
                    // Nodes that map to the same semantics node compare as 0 without building any
                    // paths.
                    if (!CompareUtils.areEqual(node, node2)) {
                        // Collect the ancestors of each node, root first
                        Object[] path = new LayoutTreeNode[16];
                        int pathSize = 0;
                        for (; node != null; node = node.getParent()) {
                            // Capacity doubles when full; for example, the 17th ancestor grows the
                            // array from 16 to 32 slots.
                            if (path.length < pathSize + 1) {
                                Object[] grown = new Object[Math.max(pathSize + 1, path.length << 1)];
                                System.arraycopy(path, 0, grown, 0, path.length);
                                path = grown;
                            }
                            if (pathSize != 0) {
                                // Each new ancestor is inserted at index 0 by shifting the rest
                                // right, so after the walk path[0] is the root and the node itself
                                // is last.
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
                                    // At the first depth where the ancestors differ, they share a
                                    // parent, and their getOrder values decide the result.
                                    return CompareUtils.compare(((LayoutTreeNode) path[depth]).getOrder(), ((LayoutTreeNode) path2[depth]).getOrder());
                                }
                                // If every compared level matched, one node lies on the other's
                                // ancestor path, and the loop exits to the failure call.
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
                if (!ActionExecutor.isFocusNode(focusNode)) {
                    // A non-focus first node sorts after a focus second node (1), and ties with
                    // another non-focus node (0).
                    return ActionExecutor.isFocusNode(focusNode2) ? 1 : 0;
                }
                return -1;
            case 2:
                BoundedNode layoutNode = (BoundedNode) obj;
                BoundedNode layoutNode2 = (BoundedNode) obj2;
                NodeBounds bounds = layoutNode.getBounds();
                NodeBounds bounds2 = layoutNode2.getBounds();
                // Orders by left, then top, then right, then bottom, all ascending. Float.compare
                // places NaN above every number and -0.0 below 0.0.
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
                // Orders by bottom descending first, so a bottom of 100 precedes a bottom of 50.
                // Ties then fall to top ascending, right ascending, and finally left descending.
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
                // Both pairs must hold NodeBounds as their first element and are ordered by top
                // and then right; the second element is never consulted.
                compare = Float.compare(((NodeBounds) pair2.first).top, ((NodeBounds) pair22.first).top);
                return compare == 0 ? Float.compare(((NodeBounds) pair2.first).right, ((NodeBounds) pair22.first).right) : compare;
            default:
                // Both firsts are cast to Integer and handed to compareNullable.
                return ChatUiUtilsKt.compareNullable((Integer) ((Pair2) obj).first, (Integer) ((Pair2) obj2).first);
        }
        return compare;
    }
}
