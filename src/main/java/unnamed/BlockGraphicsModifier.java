/*
 * A modifier node that, at draw time, settles a color token and an enabled flag, then applies a
 * layer with that color only when the flag is set. Without a cached layer it runs the block
 * against one shared graphics scope to get both values. With a cached layer it reads them from the
 * measurable and never runs the block. Measuring sizes the layout to the child's measured bounds
 * and places it through a BlockLayerLambda.
 */
package unnamed;

public final class BlockGraphicsModifier extends LayoutNode2 implements ModifierNode, Renderable {
    public Callback3 block;

    public BlockGraphicsModifier(Callback3 block) {
        this.block = block;
    }

    @Override
    public final boolean usesLayoutCache() {
        return false;
    }

    @Override
    public final void draw(Listener3 listener) {
        BaseMeasurable measurable = BaseNode.requireMeasurable(this, 2);
        ColorToken color;
        boolean enabled;

        // The scope lives in a static field and is created once, then reset on later draws so
        // values from an earlier block run don't carry over.
        if (!measurable.layerCached) {
            Painter3 painter = ListFactory.graphicsScope;
            if (painter == null) {
                ListFactory.graphicsScope = new Painter3();
            } else {
                painter.reset();
            }
            Painter3 scope = ListFactory.graphicsScope;
            scope.density = measurable.layoutNode.density;
            scope.size = BlockingRunner.toSize(measurable.size);
            // The block runs inside the snapshot returned by enterNonObservable. The finally puts
            // back the earlier snapshot and its read observer even when the block throws.
            SnapshotHandle oldObserverApply = NodeUtils2.currentSnapshot();
            Callback3 oldObserver = oldObserverApply != null ? oldObserverApply.readObserver() : null;
            SnapshotHandle owner = NodeUtils2.enterNonObservable(oldObserverApply);
            try {
                block.apply(scope);
            } finally {
                NodeUtils2.restoreSnapshot(oldObserverApply, owner, oldObserver);
            }
            color = scope.token;
            enabled = scope.enabled;
        } else {
            color = measurable.cachedToken;
            enabled = measurable.cachedEnabled;
        }

        // A disabled result draws nothing at all.
        if (enabled) {
            ChatAnalytics.applyLayer(listener, color);
        }
    }

    @Override
    public final MeasureResult measure(LayoutFactory factory, Measurable measurable, long constraints) {
        BoundsBox bounds = measurable.d(constraints);

        // Layout width and height are taken straight from the bounds the child measured under the
        // given constraints.
        return factory.layout(bounds.width, bounds.height, EmptyMap.s, new BlockLayerLambda(bounds, this, (byte) 2));
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + block + ')';
    }
}
