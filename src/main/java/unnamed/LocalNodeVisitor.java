/*
 * Queue strategy for nodes carrying kind flag 16. It walks those nodes depth first: matches resets
 * each Refreshable node, and canCombine stops as soon as one Refreshable reports it can skip. Both
 * walks share the same shape: a flagged ChildHolderNode descends into its flagged children, a sole
 * child is followed directly, and two or more are pushed onto a lazily created NodeArray and taken
 * back with BaseNode.pop. Priority is fixed at 16, hasPending always answers true, and enqueue
 * just binds the measurable.
 */
package unnamed;

public final class LocalNodeVisitor implements TransmitQueue {
    public final boolean matches(LayoutNode2 layoutNode2) {
        // Stack of pending nodes; it stays null until some holder has at least two flagged
        // children.
        NodeArray nodeArray = null;
        // Depth-first walk over kind-16 nodes, flattening delegating nodes through an explicit stack.
        while (layoutNode2 != null) {
            // Refreshable nodes are reset but not descended into; the walk moves on to the next
            // popped node.
            if (layoutNode2 instanceof Refreshable) {
                ((Refreshable) layoutNode2).onReset();
            } else if ((layoutNode2.kindFlags & 16) != 0 && (layoutNode2 instanceof ChildHolderNode)) {
                int i = 0;
                // Example: children A, B and C, all flagged, give i=3; A first becomes current,
                // then on B it is pushed along with B, and C follows, leaving current null and the
                // stack holding A, B and C.
                for (LayoutNode2 layoutNode22 = ((ChildHolderNode) layoutNode2).firstChild; layoutNode22 != null; layoutNode22 = layoutNode22.next) {
                    if ((layoutNode22.kindFlags & 16) != 0) {
                        i++;
                        if (i == 1) {
                            layoutNode2 = layoutNode22;
                        } else {
                            if (nodeArray == null) {
                                nodeArray = new NodeArray(0, new LayoutNode2[16]);
                            }
                            if (layoutNode2 != null) {
                                nodeArray.push(layoutNode2);
                                layoutNode2 = null;
                            }
                            nodeArray.push(layoutNode22);
                        }
                    }
                }
                // With exactly one flagged child the loop continues on that child without touching
                // the stack; with none or several it falls through to pop.
                if (i == 1) {
                    continue;
                }
            }
            // Also reached for nodes that are neither Refreshable nor flagged holders; the walk
            // ends once pop yields null.
            layoutNode2 = BaseNode.pop(nodeArray);
        }
        // The walk runs only for its onReset side effects, and the answer is always false.
        return false;
    }

    public final int getPriority() {
        return 16;
    }

    public final boolean hasPending(BoxMeasurable boxMeasurable) {
        return true;
    }

    public final void enqueue(BoxMeasurable measurable, long nodeId, ReadOnlyItemList owner2, int i, boolean z) {
        measurable.bind(nodeId, owner2, i, z);
    }

    public final boolean canCombine(ReadOnlyItemList owner2, BoxMeasurable measurable) {
        int i;
        BaseMeasurable measurable2 = measurable.owner.measurable;
        int nodeKind = NodeKind.forMask(16);
        // Looks up the nearest node for the kind derived from mask 16 on the owner's measurable;
        // nothing is visited unless that node is attached.
        LayoutNode2 layoutNode2 = measurable2.nearestNode(nodeKind);
        if (layoutNode2 != null && layoutNode2.attached) {
            if (!layoutNode2.head.attached) {
                Assertions2.check("visitLocalDescendants called on an unattached node");
            }
            LayoutNode2 layoutNode22 = layoutNode2.head;
            // The scan of the head's sibling chain runs only when the head's childKindFlags
            // includes 16; otherwise false is returned without visiting any node.
            if ((layoutNode22.childKindFlags & 16) != 0) {
                while (layoutNode22 != null) {
                    if ((layoutNode22.kindFlags & 16) != 0) {
                        LayoutNode2 layoutNode23 = layoutNode22;
                        NodeArray nodeArray = null;
                        while (layoutNode23 != null) {
                            if (layoutNode23 instanceof Refreshable) {
                                // One skippable Refreshable ends everything: owner2's index jumps
                                // to its last item (4 for five items) and true is returned.
                                if (((Refreshable) layoutNode23).canSkip()) {
                                    owner2.currentIndex = owner2.items.size - 1;
                                    return true;
                                }
                            } else if ((layoutNode23.kindFlags & 16) != 0 && (layoutNode23 instanceof ChildHolderNode)) {
                                i = 0;
                                for (LayoutNode2 layoutNode24 = ((ChildHolderNode) layoutNode23).firstChild; layoutNode24 != null; layoutNode24 = layoutNode24.next) {
                                    if ((layoutNode24.kindFlags & 16) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutNode23 = layoutNode24;
                                        } else {
                                            if (nodeArray == null) {
                                                nodeArray = new NodeArray(0, new LayoutNode2[16]);
                                            }
                                            if (layoutNode23 != null) {
                                                nodeArray.push(layoutNode23);
                                                layoutNode23 = null;
                                            }
                                            nodeArray.push(layoutNode24);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            layoutNode23 = BaseNode.pop(nodeArray);
                        }
                    }
                    // Each flagged sibling gets its own fresh walk with a new stack, so pending
                    // nodes never carry over between siblings.
                    layoutNode22 = layoutNode22.next;
                }
            }
        }
        return false;
    }
}
