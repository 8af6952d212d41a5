/*
 * Implements DrawScope by passing most calls straight to an inner DrawScopeImpl, whose draw
 * context holds the current canvas, size, layout direction and config. drawDirect installs a
 * node's values, runs that node's draw with this scope, then puts the previous values back. While
 * that draw runs, drawContent finds the next draw node below the current one and draws it through
 * the owner's shared scope. If there is no such node, it draws the coordinator instead. The
 * content field ties the two together, and drawContent is only valid while drawDirect is on the
 * stack.
 */
package unnamed;

public final class LayerDrawScope implements DrawScope {
    public final DrawScopeImpl drawScope = new DrawScopeImpl();
    /**
     * The node whose draw is running; drawDirect sets and restores it, and drawContent throws
     * while it is null.
     */
    public RenderHost content;

    @Override
    public final float a() {
        return this.drawScope.a();
    }

    @Override
    public final long g() {
        return this.drawScope.g();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.drawScope.layoutDirection;
    }

    @Override
    public final float f0() {
        return this.drawScope.f0();
    }

    @Override
    public final float D(long j) {
        return this.drawScope.D(j);
    }

    @Override
    public final float J0(long j) {
        return this.drawScope.J0(j);
    }

    @Override
    public final float a0(float px) {
        // Computed here rather than forwarded: the argument divided by a(), so 6 with an a() of 2
        // gives 3; l0 below does the inverse multiplication.
        return px / this.drawScope.a();
    }

    @Override
    public final float X(int i) {
        return this.drawScope.X(i);
    }

    @Override
    public final float l0(float dp) {
        return this.drawScope.a() * dp;
    }

    @Override
    public final long S(float intSize) {
        return this.drawScope.S(intSize);
    }

    @Override
    public final long H0(long j) {
        return this.drawScope.H0(j);
    }

    @Override
    public final long u(float f) {
        return this.drawScope.u(f);
    }

    @Override
    public final long v(long j) {
        return this.drawScope.v(j);
    }

    @Override
    public final DrawContext q0() {
        return this.drawScope.content;
    }

    @Override
    public final long E0() {
        return this.drawScope.E0();
    }

    @Override
    public final int B0(float f) {
        return this.drawScope.B0(f);
    }

    @Override
    public final int s0(long j) {
        return this.drawScope.s0(j);
    }

    @Override
    public final void l(Path2 painter, Brush colorFilter, float alpha, DrawStyle style, int imageSize) {
        this.drawScope.l(painter, colorFilter, alpha, style, imageSize);
    }

    @Override
    public final void F0(Path2 painter, long j, DrawStyle style) {
        this.drawScope.F0(painter, j, style);
    }

    @Override
    public final void P0(long p0, float p1, float p2, long p3, long p4, DrawStyle p5) {
        this.drawScope.P0(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public final void I(long p0, long p1, long p2, float p3, int p4) {
        this.drawScope.I(p0, p1, p2, p3, p4);
    }

    @Override
    public final void D0(long j, float sweepAngle, long startAngle, DrawStyle topLeft, int stroke) {
        this.drawScope.D0(j, sweepAngle, startAngle, topLeft, stroke);
    }

    @Override
    public final void k0(long p0, long p1, long p2, long p3, DrawStyle style, float p5) {
        this.drawScope.k0(p0, p1, p2, p3, style, p5);
    }

    @Override
    public final void A0(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, float dstSize, Paint paint, int alpha) {
        this.drawScope.A0(image, srcOffset, srcSize, dstOffset, dstSize, paint, alpha);
    }

    @Override
    public final void L0(long color, long alpha, long size, float topLeft, int center) {
        this.drawScope.L0(color, alpha, size, topLeft, center);
    }

    public final void drawContent() {
        // The context and its current canvas are read before anything draws, so the nested draws
        // below use the canvas that drawDirect installed for this node.
        DrawContext drawContext = this.drawScope.content;
        Canvas canvas = this.drawScope.content.l();
        RenderHost content = this.content;
        if (content == null) {
            throw ExceptionUnwrapper.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        // The search begins at the child of this node's node, so the node now drawing is never
        // found again.
        ComposeBase contentNode = (ComposeBase) content;
        ComposeBase node = contentNode.node.child;

        // Look for the next drawing node among the children, stopping at a layout node.
        found: {
            // The aggregate bit-4 test rules out, in one check, chains with no node of that kind;
            // the walk then takes the first node with bit 4, unless a node with bit 2 comes first.
            if (node != null && (node.aggregateChildKinds & 4) != 0) {
                for (; node != null; node = node.child) {
                    int kinds = node.kinds;
                    if ((kinds & 2) != 0) {
                        break;
                    }
                    if ((kinds & 4) != 0) {
                        break found;
                    }
                }
            }
            // Reached by running off the chain or by breaking at a bit-2 node; either way there is
            // no node to hand on, and the coordinator fallback at the end does the drawing.
            node = null;
        }

        if (node != null) {
            ActionList list = null;

            // Each pass either draws a RenderHost or unwraps a delegating node; nodes left over
            // from a delegate walk wait in list until they are popped.
            while (node != null) {
                if (node instanceof RenderHost) {
                    RenderHost drawModifier = (RenderHost) node;
                    DrawConfig drawConfig = (DrawConfig) drawContext.c;
                    // The found node's coordinator gives the measured size for the draw and the
                    // layout node whose owner supplies the shared draw scope.
                    BaseLayoutNode layoutNode = EffectUtils.requireCoordinator(drawModifier, 4);
                    long size = ComposeLayoutHelper.toSize(layoutNode.measuredSize);
                    SemanticsNode z0 = layoutNode.layoutNode;
                    // drawDirect saves and restores everything it changes, so calling it here,
                    // inside this scope's own draw, leaves the outer draw state as it was.
                    OwnerAccess.getOwner(z0).getSharedDrawScope().drawDirect(canvas, size, layoutNode, drawModifier, drawConfig);
                } else if ((node.kinds & 4) != 0 && node instanceof DelegatingNode) {
                    // Only delegates with bit 4 count. For delegates A (bit 4), B (without) and C
                    // (bit 4), A first becomes node, then C makes count 2. That moves A into list
                    // and adds C.
                    ComposeBase delegate = ((DelegatingNode) node).delegate;
                    int count = 0;

                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kinds & 4) != 0) {
                            if (++count == 1) {
                                node = delegate;
                            } else {
                                if (list == null) {
                                    list = new ActionList(0, new ComposeBase[16]);
                                }

                                if (node != null) {
                                    list.add(node);
                                    node = null;
                                }

                                list.add(delegate);
                            }
                        }
                    }

                    // With exactly one match, node already holds it and the loop revisits it
                    // without popping, so nested delegating nodes are unwrapped in turn; with zero
                    // or several matches, node is replaced by the popped entry.
                    if (count == 1) {
                        continue;
                    }
                }

                // Takes the next pending node from list; the loop ends once this yields null.
                node = EffectUtils.pop(list);
            }

            // Returning here keeps the coordinator fallback below for the case where no draw node
            // was found.
            return;
        }

        // With no draw node to hand on, the coordinator of the current node draws instead. When
        // that coordinator's tail is the current node, drawing moves to the wrapped coordinator,
        // so it starts past the layer the current node ends.
        BaseLayoutNode layoutNode = EffectUtils.requireCoordinator(content, 4);
        if (layoutNode.getTail() == contentNode.node) {
            layoutNode = layoutNode.wrapped;
        }

        layoutNode.draw(canvas, (DrawConfig) drawContext.c);
    }

    /**
     * Runs one node's draw with this scope as the target. The node, density, direction, canvas,
     * size and config are saved, replaced for the call, and restored afterwards, so calls can
     * nest.
     */
    public final void drawDirect(Canvas canvas, long size, BaseLayoutNode layoutNode, RenderHost node, DrawConfig config) {
        RenderHost previousContent = content;
        content = node;
        LayoutDirection direction = layoutNode.layoutNode.layoutDirection;
        DrawContext drawContext = drawScope.content;
        Density previousDensity = drawContext.n();
        LayoutDirection previousDirection = drawContext.p();
        Canvas previousCanvas = drawContext.l();
        long previousSize = drawContext.q();
        DrawConfig previousConfig = (DrawConfig) drawContext.c;
        // The coordinator is passed as the density; the finally block restores the four setters
        // and the c field in the same order.
        drawContext.A(layoutNode);
        drawContext.C(direction);
        drawContext.z(canvas);
        drawContext.D(size);
        drawContext.c = config;
        // h() and p() bracket the node's draw, and p() sits in finally so it runs even when
        // onEvent throws.
        canvas.h();
        try {
            node.onEvent(this);
        } finally {
            canvas.p();
            drawContext.A(previousDensity);
            drawContext.C(previousDirection);
            drawContext.z(previousCanvas);
            drawContext.D(previousSize);
            drawContext.c = previousConfig;
        }
        this.content = previousContent;
    }
}
