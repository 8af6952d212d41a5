/*
 * Holds a fixed set of layout parameters and applies them to a LayoutNodeImpl session.
 * createSession builds a new node straight from the fields. attachSession pushes the same fields
 * into an existing node and collects which groups changed: style invalidation, context, layout and
 * mappers. It then hands all four results to applyChanges at once. equals and hashCode compare by
 * parameter value, so a node built from equal parameters matches one already seen.
 */
package unnamed;

import java.util.List;

public final class CacheFactoryNode extends AbstractRequestHandler {

    public final Disposable context;
    public final FieldValue style;
    public final PaintSpec paint;
    public final Mapper2 mode;
    public final int width;
    public final boolean clipped;
    public final int leftPadding;
    public final int rightPadding;
    public final List items;
    public final Mapper2 startMode;
    public final Mapper2 endMode;

    public CacheFactoryNode(
            final Disposable context,
            final FieldValue style,
            final PaintSpec paint,
            final Mapper2 mode,
            final int width,
            final boolean clipped,
            final int leftPadding,
            final int rightPadding,
            final List items,
            final Mapper2 startMode,
            final Mapper2 endMode
    ) {
        this.context = context;
        this.style = style;
        this.paint = paint;
        this.mode = mode;
        this.width = width;
        this.clipped = clipped;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.items = items;
        this.startMode = startMode;
        this.endMode = endMode;
    }

    @Override
    public final LayoutNode2 createSession() {
        // The third mapper slot is null here, and resolveMappers in attachSession passes null in
        // the same position, so a new session and a reattached one end up with the same mapper
        // set.
        return new LayoutNodeImpl(context, style, paint, mode, width, clipped, leftPadding, rightPadding, items, startMode, null, endMode);
    }

    @Override
    public final void attachSession(final LayoutNode2 node) {
        // The node must be one that createSession produced; any other LayoutNode2 makes this cast
        // throw ClassCastException.
        final LayoutNodeImpl layoutNode = (LayoutNodeImpl) node;
        // This is true only when the style is a different object and its value is not isSameAs the
        // node's current value. A new but equivalent style therefore does not invalidate. It is
        // computed before updateLayout receives the new style.
        final boolean invalidated = this.style != layoutNode.fieldValue && !this.style.value.isSameAs(layoutNode.fieldValue.value);
        final boolean context = layoutNode.updateContext(this.context);
        // Every update call runs whatever the earlier ones returned, so the node always receives
        // all current parameters before applyChanges.
        final boolean layout = layoutNode.updateLayout(
                this.style,
                this.items,
                this.rightPadding,
                this.leftPadding,
                this.clipped,
                this.paint,
                this.width
        );
        final boolean mappers = layoutNode.resolveMappers(this.mode, this.startMode, null, this.endMode);
        layoutNode.applyChanges(invalidated, context, layout, mappers);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof CacheFactoryNode)) return false;

        final CacheFactoryNode that = (CacheFactoryNode) other;
        if (!Objects2.equal(this.context, that.context)) return false;
        if (!Objects2.equal(this.style, that.style)) return false;
        if (!Objects2.equal(this.items, that.items)) return false;
        if (!Objects2.equal(this.paint, that.paint)) return false;
        // Unlike context, style, items and paint, the mappers are compared by identity, so equal
        // but distinct mapper objects make the nodes unequal.
        if (this.mode != that.mode) return false;
        if (this.endMode != that.endMode) return false;

        if (this.width != that.width) return false;
        if (this.clipped != that.clipped) return false;
        if (this.leftPadding != that.leftPadding) return false;
        if (this.rightPadding != that.rightPadding) return false;
        if (this.startMode != that.startMode) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // context, style and paint are dereferenced without a null check, so hashing needs them
        // non-null. The other object fields fall back to 0 when null.
        final int h1 = this.context.hashCode();
        int result = h1;
        result = 31 * result + this.style.hashCode();
        result = 31 * result + this.paint.hashCode();
        result = 31 * result + (this.mode != null ? this.mode.hashCode() : 0);

        result = 31 * result + this.width;
        result = 31 * result + Boolean.hashCode(this.clipped);
        result = 31 * result + this.leftPadding;
        result = 31 * result + this.rightPadding;
        result = 31 * result + (this.items != null ? this.items.hashCode() : 0);
        result = 31 * result + (this.startMode != null ? this.startMode.hashCode() : 0);
        // 31^3: two further slots that always hash to 0
        result = 29791 * result + (this.endMode != null ? this.endMode.hashCode() : 0);

        return result;
    }

}
