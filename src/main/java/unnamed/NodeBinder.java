/*
 * Node bound to a GroupNode, with its behaviour chosen by the kind byte. Kind 0 copies the group's
 * anchor when attached and creates CompositeLibrary children, while other kinds attach normally
 * and create LeafNode children. Kind 1 also registers itself as the group's binder. For every
 * kind, the group's count follows this node's child count.
 */
package unnamed;

public final class NodeBinder extends NodeBase implements NodeListener {
    public final byte kind;
    public final GroupNode group;

    public NodeBinder(GroupNode group, byte b) {
        this.kind = b;
        super();
        switch (b) {
            case 1:
                this.group = group;
                // Only kind 1 sets this back-reference on the group.
                this.group.binder = this;
                return;
            default:
                this.group = group;
                return;
        }
    }

    @Override
    public void onAttach(NodeVisitor visitor) {
        switch (this.kind) {
            case 0:
                setAnchor(this.group.anchor);
                attachVisitor(visitor);
                return;
            default:
                super.onAttach(visitor);
                return;
        }
    }

    @Override
    public final Child createChild() {
        switch (this.kind) {
            case 0:
                return new CompositeLibrary();
            default:
                return new LeafNode(8, (byte) 0);
        }
    }

    @Override
    public void onChildChanged(Child n) {
        if (n == this.group) {
            // The anchor is copied again whenever the bound group itself reports a change,
            // whatever the kind.
            setAnchor(this.group.anchor);
        }
    }

    @Override
    public final void onChildrenChanged() {
        switch (this.kind) {
            case 0:
                // The group's count is set to this node's child count, so 5 children give
                // setCount(5).
                this.group.setCount(this.children.size());
                break;
            default:
                this.group.setCount(this.children.size());
                break;
        }
    }
}
