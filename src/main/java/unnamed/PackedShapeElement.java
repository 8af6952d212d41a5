/*
 * An element that carries a packed size and a shape for a PainterNode. createState builds a node
 * from both with a fixed cachedSize. b copies them onto an existing node and calls
 * CursorUtil.redraw only when je5.A reports a different shape. equals checks the size with
 * PackedSizes.equal and the shape with je5.A.
 */
package unnamed;

final class PackedShapeElement extends AbstractHandler {
    public final long packedSize;
    public final z0a shape;

    public PackedShapeElement(long packedSize, z0a shape) {
        this.packedSize = packedSize;
        this.shape = shape;
    }

    @Override
    public ComposeBase createState() {
        PainterNode v = new PainterNode();
        v.packedSize = this.packedSize;
        z0a shape = this.shape;
        v.shape = shape;
        v.cachedSize = 9205357640488583168L;
        return v;
    }

    @Override
    public void b(ComposeBase node) {
        PainterNode v = (PainterNode) node;
        v.packedSize = this.packedSize;
        z0a animation = v.shape;
        z0a animation2 = this.shape;
        if (!je5.A(animation, animation2)) {
            v.shape = animation2;
            CursorUtil.redraw(v);
        }
        // This runs on every update, even when the shape is unchanged, because the size was copied
        // above and may differ.
        ContextUtils.markDirty(v);
    }

    public boolean equals(Object other) {
        PackedShapeElement elementOfPacked = other instanceof PackedShapeElement ? (PackedShapeElement) other : null;
        if (elementOfPacked == null) {
            return false;
        }
        long jPackedSize = this.packedSize;
        long otherSize = elementOfPacked.packedSize;
        int i = PaintDefaults.token;
        if (!PackedSizes.equal(jPackedSize, otherSize)) {
            return false;
        }
        return je5.A(this.shape, elementOfPacked.shape);
    }

    public int hashCode() {
        int i = PaintDefaults.token;
        return this.shape.hashCode() + ((Long.hashCode(this.packedSize) * 961 + 1065353216) * 31);
    }
}
