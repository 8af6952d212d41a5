/*
 * Draws a background behind a node's content. When the brush is the default one, it draws a plain
 * rectangle in the node's color. Otherwise it builds an outline painter under read observation and
 * caches it, keyed by canvas size, layout direction and brush. onReset drops that cache and
 * invalidates drawing. applyProperties passes the brush on to a property receiver.
 */
package unnamed;

public final class CanvasPainter extends LayoutNode2 implements DrawingNode, ReadObserver, Renderable {
    public ColorToken brush;
    public long color;
    public ColorToken lastBrush;
    public CacheKey layoutDirection;
    public NodeUtils2 nextPainter;
    public NodeUtils2 painter;
    public long size;

    @Override
    public final void onReset() {
        // Clearing size, direction and the last brush stops the cache check in manuallyDraw from
        // matching the old state, so the next draw with a non-default brush rebuilds the painter.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.painter = null;
        this.lastBrush = null;
        Objects2.invalidateDraw(this);
    }

    @Override
    public final void manuallyDraw(NodeDrawScope drawScope) {
        DrawCanvas canvas = drawScope.canvas;
        if (this.brush == ContextRunner2.DEFAULT) {
            // An unspecified color skips the rectangle, but the content is still drawn below.
            if (!ColorValues.areEqual(this.color, ColorConstants.UNSPECIFIED)) {
                DrawCanvas.drawRect(drawScope, this.color, 0L, 0L, 0.0F, 126);
            }
        } else {
            NodeUtils2 currentPainter;
            // The cached painter is reused while size, direction and brush are unchanged.
            if (SizeValues.areEqual(canvas.getSize(), this.size) && drawScope.getLayoutDirection() == this.layoutDirection && Objects2.areEqual(this.lastBrush, this.brush)) {
                currentPainter = this.painter;
                currentPainter.getClass();
            } else {
                // After observeReads runs, the new painter is taken from nextPainter, and that
                // field is cleared so it is not picked up again.
                FlowBuilder.observeReads(this, new ComposeLambdaFactory2(this, drawScope, (byte) 2));
                currentPainter = this.nextPainter;
                this.nextPainter = null;
            }
            this.painter = currentPainter;
            this.size = canvas.getSize();
            this.layoutDirection = drawScope.getLayoutDirection();
            this.lastBrush = this.brush;
            // getClass() throws a NullPointerException here if no painter was produced, before any
            // outline is drawn.
            currentPainter.getClass();
            if (!ColorValues.areEqual(this.color, ColorConstants.UNSPECIFIED)) {
                ComposerNodes.drawOutline(drawScope, currentPainter, this.color);
            }
        }
        // Content is drawn after the background in both branches, so it appears on top.
        drawScope.drawContent();
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        RenderProperties.setBrush(receiver, this.brush);
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}
