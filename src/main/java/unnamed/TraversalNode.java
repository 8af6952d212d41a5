/*
 * Tree node that forwards traversal events to a child TraversalNode it tracks as primary or to a
 * separate secondary target. update works out which child the event is over: it keeps the current
 * child while the event stays inside it and otherwise searches the descendants. It then sends
 * enter, update and exit calls so that the new target is entered before the old one is exited.
 * exit and reset clear the tracked child, and accept walks the descendants with a Dispatcher only
 * when the dispatcher allows continuing.
 */
package unnamed;

public final class TraversalNode extends LayoutNode2 implements TreeNode, TraversalTarget, RemeasureModifier {
    public final Mapper2 source;
    public long timestamp;
    public TraversalNode primary;
    public TraversalTarget secondary;

    public TraversalNode(Mapper predicate, int flags) {
        // Bit 2 of flags drops the predicate and leaves source null.
        Mapper resolved = (flags & 2) != 0 ? null : predicate;
        this.source = resolved;
        this.timestamp = 0L;
    }

    @Override
    public boolean contains(TraversalEvent event) {
        TraversalNode child = primary;
        // The primary child answers when present; otherwise the secondary target does, and with
        // neither the result is false.
        if (child == null) return secondary != null ? secondary.contains(event) : false;
        return child.contains(event);
    }

    @Override
    public void enter(TraversalEvent event) {
        // Here and in traverse the secondary target takes precedence over the primary child, while
        // exit notifies both.
        if (secondary != null) {
            secondary.enter(event);
            return;
        }
        if (primary != null) {
            primary.enter(event);
        }
    }

    @Override
    public void exit(TraversalEvent event) {
        if (secondary != null) {
            secondary.exit(event);
        }
        if (primary != null) {
            primary.exit(event);
        }
        // The tracked child is forgotten after exit, so the next update starts a fresh search.
        primary = null;
    }

    @Override
    public void traverse(TraversalEvent event) {
        if (secondary != null) {
            secondary.traverse(event);
            return;
        }
        if (primary != null) {
            primary.traverse(event);
        }
    }

    @Override
    public void reset() {
        this.secondary = null;
        this.primary = null;
    }

    // Finds the child under the event and moves the enter/exit notifications between it,
    // the previous child and the secondary target.
    @Override
    public void update(TraversalEvent event) {
        TraversalNode resolved;
        TraversalNode current = primary;
        if (current != null && Delay.isInside(current, RelayComposables.packDragPosition(event))) {
            resolved = current;
        } else {
            TreeNode found;
            // Descendants are searched only when this node is attached; a detached node resolves
            // to no child.
            if (node.isAttached) {
                ResultHolder holder = new ResultHolder();
                BaseState2.traverseDescendants(this, new UpdateAction(holder, this, event, (byte) 0));
                found = (TreeNode) holder.value;
            } else {
                found = null;
            }
            resolved = (TraversalNode) found;
        }
        // Cases: a new child with none before is entered and the secondary exited; losing the
        // child enters the secondary and exits the old child; switching children enters the new
        // one before exiting the old; the same child is just updated; with no child at all the
        // secondary is updated.
        if (resolved == null || current != null) {
            if (resolved != null || current == null) {
                if (!Objects2.areEqual(resolved, current)) {
                    if (resolved != null) {
                        resolved.enter(event);
                        resolved.update(event);
                    }
                    if (current != null) {
                        current.exit(event);
                    }
                } else if (resolved != null) {
                    resolved.update(event);
                } else {
                    TraversalTarget fallback = secondary;
                    if (fallback != null) {
                        fallback.update(event);
                    }
                }
            } else {
                TraversalTarget fallback = secondary;
                if (fallback != null) {
                    fallback.enter(event);
                    fallback.update(event);
                }
                current.exit(event);
            }
        } else {
            resolved.enter(event);
            resolved.update(event);
            TraversalTarget fallback = secondary;
            if (fallback != null) {
                fallback.exit(event);
            }
        }
        primary = resolved;
    }

    @Override
    public void accept(TraversalEvent event) {
        Dispatcher visitor = new Dispatcher(event, (byte) 19);
        // Descendants are visited only when the dispatcher returns ContinueTraversal for this
        // node.
        if (visitor.invoke(this) != TraversalResult.ContinueTraversal) {
            return;
        }
        BaseState2.traverseDescendants(this, visitor);
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object getValue() {
        return PolicyKind.EMPTY_VALUE;
    }
}
