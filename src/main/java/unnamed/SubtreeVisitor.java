/*
 * Pairs four pending queues and a scheduled flag with a GestureHandler2, and offers a depth-first
 * walk over layout nodes. scheduleUpdate queues one NestedScrollScopeFactory task on the handler's
 * pendingTasks, and while scheduled stays true later calls add nothing. visitSubtreeIf walks the
 * nodes below a root with an explicit stack, searches only nodes whose kind bits include 32, and
 * stops pushing a node's children once a FilterNode reached from it accepts the visitor.
 */
package unnamed;

public final class SubtreeVisitor {
    public PendingQueue pendingLayout;
    public PendingQueue pendingMeasure;
    public PendingQueue pendingDraw;
    public PendingQueue pendingRemeasure;
    public boolean scheduled;

    public final GestureHandler2 handler;

    public SubtreeVisitor(GestureHandler2 handler) {
        this.handler = handler;
    }

    /**
     * Walks the subtree below {@code root}; a subtree is skipped once a filter node in it
     * accepts the visitor.
     */
    public static void visitSubtreeIf(LayoutNode2 root, LayoutVisitor layoutVisitor) {
        if (!root.node.isAttached) {
            Assertions2.fail("visitSubtreeIf called on an unattached node");
        }
        // An explicit stack with room for 16 entries replaces recursion; the walk starts from the
        // root's child link, or from the root's children when that link is null.
        NodeArray stack = new NodeArray(0, new LayoutNode2[16]);
        LayoutNode2 self = root.node;
        LayoutNode2 firstChild = self.child;
        if (firstChild == null) {
            BaseNode.addChildren(stack, self);
        } else {
            stack.add(firstChild);
        }
        outer:
        while (stack.size != 0) {
            // Taking from the end makes the walk last-in, first-out, so it goes depth-first.
            LayoutNode2 current = (LayoutNode2) stack.removeAt(stack.size - 1);
            // Nodes without bit 32 in their aggregate set are not searched; only their children
            // are pushed.
            if ((current.aggregateChildKindSet & 32) != 0) {
                for (LayoutNode2 node = current; node != null && node.isAttached; node = node.child) {
                    if ((node.kindSet & 32) != 0) {
                        NodeArray nodeArray = null;
                        LayoutNode2 candidate = node;
                        while (candidate != null) {
                            if (candidate instanceof FilterNode) {
                                if (((FilterNode) candidate).getFilter().test(layoutVisitor)) {
                                    // An accepting filter jumps to the next stack entry, so
                                    // current's children are never pushed; a rejecting filter
                                    // prunes nothing.
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof ChildHolderNode)) {
                                // Counts the delegates carrying bit 32: with A, B and C matching,
                                // A becomes the candidate, then nodeArray holds A and B with
                                // candidate cleared, then A, B and C.
                                int size = 0;
                                for (LayoutNode2 child = ((ChildHolderNode) candidate).firstDelegate; child != null; child = child.child) {
                                    if ((child.kindSet & 32) != 0) {
                                        size++;
                                        if (size == 1) {
                                            candidate = child;
                                        } else {
                                            if (nodeArray == null) {
                                                nodeArray = new NodeArray(0, new LayoutNode2[16]);
                                            }
                                            if (candidate != null) {
                                                nodeArray.add(candidate);
                                                candidate = null;
                                            }
                                            nodeArray.add(child);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (size == 1) {
                                    continue;
                                }
                            }
                            candidate = BaseNode.pop(nodeArray);
                        }
                    }
                }
            }
            // Reached only when no filter accepted, so current's children join the stack.
            BaseNode.addChildren(stack, current);
        }
    }

    public final void scheduleUpdate() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        NestedScrollScopeFactory nestedScrollScopeFactory = new NestedScrollScopeFactory(this, (byte) 22);
        PendingQueue pendingQueue = this.handler.pendingTasks;
        // The contains check keeps an equal task from being queued twice; scheduled is already
        // true even when this returns early.
        if (pendingQueue.contains(nestedScrollScopeFactory)) {
            return;
        }
        pendingQueue.add(nestedScrollScopeFactory);
    }
}
