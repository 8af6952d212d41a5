/*
 * Applies edits to a tree of TreeNode objects, starting from root. current is the node being
 * edited: down pushes it on the stack and descends, and popCurrent restores the parent, so the two
 * calls must pair. Inserts, moves and removals act on the children of current. onReuse
 * re-initializes a reused node, and onEndChanges lets the root's owner dispatch pending changes.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LayoutNodeApplier implements RequestInfo {
    public final Object root;
    public final ArrayList stack;
    public Object current;

    public LayoutNodeApplier(TreeNode root) {
        this.root = root;
        stack = new ArrayList();
        current = root;
    }

    /**
     * Goes back to the root and removes all of its children; the stack is emptied so that no stale
     * parent can be popped later.
     */
    public final void clearStack() {
        stack.clear();
        current = root;
        ((TreeNode) root).removeAll();
    }

    @Override
    public final Object getCurrent() {
        return current;
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        // Top-down insertion attaches the node to current at index right away.
        TreeNode node = (TreeNode) instance;
        ((TreeNode) current).insert(index, node);
    }

    @Override
    public final void down(Object node) {
        stack.add(current);
        current = node;
    }

    @Override
    public final void onReuse() {
        TreeNode current = (TreeNode) this.current;
        NodeChain nodes = current.nodeChain;
        // Reuse is expected only on attached nodes; any other node is reported through
        // Assertions2.fail.
        if (!current.isAttached()) {
            Assertions2.fail("onReuse is only expected on attached node");
        }

        TouchHost host = current.owner;
        if (host != null) {
            View view = host.view;
            // The host's view is added back if host is not its parent; otherwise the host's view
            // state is cleared.
            if (view.getParent() != host) {
                host.addView(view);
            } else {
                host.viewState.clear();
            }
        }

        ModifierState modifierState = current.modifierState;
        if (modifierState != null) {
            modifierState.update(false);
        }

        current.deactivated = false;
        // A pending reset is consumed instead of being run. Otherwise every attached node in the
        // chain, walked from head through child, gets three passes in turn: begin, run, finish.
        // Each pass ends before the next one starts.
        if (current.pendingReset) {
            current.pendingReset = false;
        } else {
            LayoutNode2 head = current.nodeChain.head;
            for (LayoutNode2 node = head; node != null; node = node.child) {
                if (node.isAttached) {
                    node.beginReset();
                }
            }
            for (LayoutNode2 node = head; node != null; node = node.child) {
                if (node.isAttached) {
                    node.runReset();
                }
            }
            for (; head != null; head = head.child) {
                if (head.isAttached) {
                    head.finishReset();
                }
            }
        }

        // The node gets a new id; the old one is dropped from the owner's registries
        int oldId = current.id;
        NodeOwner owner = current.owner2;
        // The rect manager stops tracking the node before its id changes and starts tracking it
        // again at the end, so tracking follows the new id.
        if (owner != null) {
            RectManager rectManager = ((GestureHandler2) owner).getRectManager();
            if (rectManager != null) {
                rectManager.untrack(current);
            }
        }

        // Ids come from a shared atomic counter, so each reuse gets a fresh id; the owner's table
        // then moves the node from its old id to the new one.
        current.id = AtomicIntRef2.counter.addAndGet(1);
        NodeOwner owner1 = current.owner2;
        if (owner1 != null) {
            GestureHandler2 handler = (GestureHandler2) owner1;
            handler.getLayoutNodes().remove(oldId);
            handler.getLayoutNodes().set(current.id, current);
        }

        // Marks the nodes attached, walking from tail back to head through parent.
        for (LayoutNode2 node = nodes.tail; node != null; node = node.parent) {
            node.markAttached();
        }

        nodes.updateNodes();
        // When nodes.has(8) holds, the node's semantics are invalidated.
        if (nodes.has(8)) {
            current.invalidateSemantics();
        }

        TreeNode.afterReuse(current);
        NodeOwner owner2 = current.owner2;
        if (owner2 != null) {
            AutofillController autofillManager = ((GestureHandler2) owner2).getAutofillManager();
            if (autofillManager != null) {
                GestureHandler2 ownerView = autofillManager.ownerView;
                AutofillPlatform platform = autofillManager.platform;
                IdSet trackedIds = autofillManager.trackedIds;
                // Autofill follows the id change: the old id is reported hidden if it was tracked,
                // and the new id is tracked and reported visible only when the semantics carry
                // AUTOFILL.
                if (trackedIds.remove(oldId)) {
                    platform.notifyVisibility(ownerView, oldId, false);
                }
                SemanticsInfo semantics = current.getSemantics();
                if (semantics != null && semantics.properties.contains(SemanticsKeys.AUTOFILL)) {
                    trackedIds.add(current.id);
                    platform.notifyVisibility(ownerView, current.id, true);
                }
            }
        }

        NodeOwner owner3 = current.owner2;
        if (owner3 != null) {
            RectManager rectManager = ((GestureHandler2) owner3).getRectManager();
            if (rectManager != null) {
                rectManager.track(current);
            }
        }
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        // Bottom-up insertion does nothing; children are attached only through insertTopDown.
        TreeNode node = (TreeNode) instance;
    }

    @Override
    public final void onEndChanges() {
        NodeOwner owner = ((TreeNode) root).owner2;
        if (owner != null) {
            ((GestureHandler2) owner).dispatchPendingChanges();
        }
    }

    @Override
    public final void move(int from, int to, int count) {
        ((TreeNode) current).move(from, to, count);
    }

    @Override
    public final void remove(int index, int count) {
        ((TreeNode) current).removeAt(index, count);
    }

    @Override
    public final void popCurrent() {
        ArrayList stack = this.stack;
        // On an empty stack this throws IndexOutOfBoundsException, so each popCurrent needs an
        // earlier down.
        current = stack.remove(stack.size() - 1);
    }
}
