/*
 * Modifier node holding a shape, a clip flag, an elevation and a border. Its V0 override and
 * dispose both pass ChatScreenHelpers.O a DeferredAction2 of kind 0 for this node, so both hooks
 * run the same action.
 */
package unnamed;

public final class ModifierNode extends vz2 implements bf2, Disposable2 {
    public final ff7 shape;
    public final boolean clipToBounds;
    public final float elevation;
    public final yz2 border;
    public qp pending;

    public ModifierNode(ff7 shape, boolean clipToBounds, float elevation, yz2 border) {
        this.shape = shape;
        this.clipToBounds = clipToBounds;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public final void V0() {
        ChatScreenHelpers.O(this, new DeferredAction2(this, (byte) 0));
    }

    @Override
    public final void dispose() {
        ChatScreenHelpers.O(this, new DeferredAction2(this, (byte) 0));
    }
}
