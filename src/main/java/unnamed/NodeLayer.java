/*
 * Node that tracks at most one active child layer and one pending child and forwards traversal
 * events to them. reconcile decides which child layer holds the traversal's position, attaching
 * the new one and detaching the old one. routeTo prefers the active child, while attach and
 * dispatchDown prefer the pending one.
 */
package unnamed;

public final class NodeLayer extends ComposeBase implements ViewStateHolder, Traversable, LayoutModifierNode2 {  
    public NodeLayer activeChild;  
    public Traversable pendingChild;  
    public final ProxyCallback scope;  
    public long timeUs;  
  
    public NodeLayer(TargetCallback scope, int flags) {  
        // Bit 2 of flags drops the scope, leaving it null.
        TargetCallback callback = (flags & 2) != 0 ? null : scope;  
        this.scope = callback;  
        this.timeUs = 0L;  
    }  
  
    @Override  
    public void traverse(TraversalContext traversal) {  
        var action = new TraversalAction(traversal, (byte) 27);  
        // Children are visited only when the action on this node returns ContinueTraversal.
        if (action.run(this) != TraversalResult.ContinueTraversal) return;  
        RuntimeSupport.traverseChildren(this, action);  
    }  
  
    @Override  
    public boolean routeTo(TraversalContext traversal) {  
        var current = activeChild;  
        if (current != null) {  
            return current.routeTo(traversal);  
        } else {  
            var next = pendingChild;  
            return next != null && next.routeTo(traversal);  
        }  
    }  
  
    @Override  
    public void reset() {  
        // Drops both references without calling detach on either child.
        pendingChild = null;  
        activeChild = null;  
    }  
  
    @Override  
    public void setTime(long w0) {  
        this.timeUs = w0;  
    }  
  
    @Override  
    public void detach(TraversalContext traversal) {  
        var next = pendingChild;  
        if (next != null) next.detach(traversal);  
        var current = activeChild;  
        if (current != null) current.detach(traversal);  
        // Only the active child is cleared; pendingChild stays set after being detached.
        activeChild = null;  
    }  
  
    @Override  
    public Object traverseKey() {  
        return MeshSupport.dragTargetKey;  
    }  
  
    @Override  
    public void dispatchDown(TraversalContext traversal) {  
        var next = pendingChild;  
        if (next != null) {  
            next.dispatchDown(traversal);  
        } else {  
            var current = activeChild;  
            if (current != null) current.dispatchDown(traversal);  
        }  
    }  
  
    @Override  
    public void attach(TraversalContext traversal) {  
        var next = pendingChild;  
        if (next != null) {  
            next.attach(traversal);  
        } else {  
            var current = activeChild;  
            if (current != null) current.attach(traversal);  
        }  
    }  
  
    @Override  
    public void reconcile(TraversalContext traversal) {  
        var current = activeChild;  
        NodeLayer found;  
  
        // The current child is kept while it still contains the traversal's position. Otherwise
        // the children are searched, but only while node.isAttached is true; if it is false, found
        // is null.
        if (current != null && LayoutHelpers.containsPosition(current, TraversalKeys.positionOf(traversal))) {  
            found = current;  
        } else {  
            ViewStateHolder match;  
            if (!node.isAttached) {  
                match = null;  
            } else {  
                ValueHolder holder = new ValueHolder();  
                RuntimeSupport.traverseChildren(this, new FindTargetAction(holder, this, traversal, (byte) 0));  
                match = (ViewStateHolder) holder.element;  
            }  
            // The search result is cast to NodeLayer, so anything the search stores must be a
            // NodeLayer.
            found = (NodeLayer) match;  
        }  
  
        if (found != null) {  
            // Entering a layer from none: the found layer takes over and the pending child is
            // detached.
            if (current == null) {  
                found.attach(traversal);  
                found.reconcile(traversal);  
                var next = pendingChild;  
                if (next != null) next.detach(traversal);  
                activeChild = found;  
                return;  
            }  
        } else if (current != null) {  
            // Leaving all layers: the pending child is attached and reconciled, the old layer is
            // detached, and activeChild becomes null.
            var next = pendingChild;  
            if (next != null) {  
                next.attach(traversal);  
                next.reconcile(traversal);  
            }  
            current.detach(traversal);  
            activeChild = found;  
            return;  
        }  
  
        // Example: moving from layer A into layer B attaches and reconciles B, then detaches A.
        // Staying in A only reconciles A. With no layer before or after, the pending child is
        // reconciled.
        if (!Equality.areEqual(found, current)) {  
            if (found != null) {  
                found.attach(traversal);  
                found.reconcile(traversal);  
            }  
            if (current != null) current.detach(traversal);  
        } else {  
            if (found != null) {  
                found.reconcile(traversal);  
            } else {  
                var next = pendingChild;  
                if (next != null) next.reconcile(traversal);  
            }  
        }  
  
        activeChild = found;  
    }  
}
