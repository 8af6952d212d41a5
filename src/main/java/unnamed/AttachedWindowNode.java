/*
 * Links a layout node to its WindowOwner. Attaching makes the node the owner's attachedNode and,
 * if the owner already has a window, starts a job through MiscUtilsKt.attachRectNode. Detaching
 * undoes both steps.
 */
package unnamed;

public final class AttachedWindowNode extends LayoutNode2 {
    public AttachJob job;
    public final WindowOwner owner;

    public AttachedWindowNode(WindowOwner ownerToken) {
        this.owner = ownerToken;
    }

    @Override
    public final void onAttach() {
        final AttachedWindowNode self = this;
        final WindowOwner owner = self.owner;
        owner.attachedNode = self;
        if (owner.window != null) {
            self.job = MiscUtilsKt.attachRectNode(self, new WindowCallback(self, owner, (byte) 3));
        }
    }

    @Override
    public final void onDetach() {
        WindowOwner owner = this.owner;
        // The owner's slot is cleared only while it still points at this node, so a newer node's
        // registration survives this detach.
        if (owner.attachedNode == this) {
            owner.attachedNode = null;
        }
        AttachJob attachJob = this.job;
        if (attachJob != null) {
            attachJob.cancel();
        }
        this.job = null;
    }
}
