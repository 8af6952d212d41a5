/*
 * Draw modifier that paints Android EdgeEffect overscroll glows around its content. On a
 * hardware-accelerated canvas it records the content and the active edge effects into one lazily
 * created RenderNode, widening the node on the axis that has no active effect, then draws that
 * node back at a compensating offset. An active edge that is still pulled feeds its distance into
 * an opposite-side effect, which is drawn and finished on a later draw. Software canvases and
 * empty sizes skip all of this and draw the content directly, with each existing edge finished
 * first in the software case.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeOverscrollEffect extends NodeBase implements DrawModifier {
    public final OverscrollState state;

    public final EdgeEffectHolder edgeEffects;

    /**
     * Reused across frames; created on first use by getOverscrollNode.
     */
    public RenderNode overscrollNode;

    public EdgeOverscrollEffect(PointerInputNode node, OverscrollState state, EdgeEffectHolder edgeEffects) {
        this.state = state;
        this.edgeEffects = edgeEffects;
        attach(node);
    }

    @Override
    public final void draw(SemanticsPropertyReceiver receiver) {
        DrawContext context = receiver.drawContext;
        // The overscroll state receives the current size on each draw, before the empty-size
        // check.
        this.state.setSize(context.getSize());
        android.graphics.Canvas canvas = CanvasUtils.unwrapCanvas(context.scope.getCanvasWrapper());
        this.state.sizeState.getValue();
        if (SizeUtils.isEmpty(context.getSize())) {
            receiver.drawContent();
            return;
        }

        // RenderNode drawing needs a hardware-accelerated canvas, so here each existing effect is
        // finished and the content drawn plain.
        if (!canvas.isHardwareAccelerated()) {
            if (this.edgeEffects.topEdge != null) this.edgeEffects.topEdge.finish();
            if (this.edgeEffects.bottomEdge != null) this.edgeEffects.bottomEdge.finish();
            if (this.edgeEffects.leftEdge != null) this.edgeEffects.leftEdge.finish();
            if (this.edgeEffects.rightEdge != null) this.edgeEffects.rightEdge.finish();
            if (this.edgeEffects.topOppositeEdge != null) this.edgeEffects.topOppositeEdge.finish();
            if (this.edgeEffects.bottomOppositeEdge != null) {
                this.edgeEffects.bottomOppositeEdge.finish();
            }

            if (this.edgeEffects.leftOppositeEdge != null) {
                this.edgeEffects.leftOppositeEdge.finish();
            }

            if (this.edgeEffects.rightOppositeEdge != null) {
                this.edgeEffects.rightOppositeEdge.finish();
            }

            receiver.drawContent();
            return;
        }

        // 30 converted to pixels through the receiver's density; this margin is added on each side
        // of an axis without an active effect.
        float 设计规范 = receiver.toPx(30.0F);
        // The vertical flag is set when the top or bottom effect is active or its opposite still
        // has pull; the horizontal flag is the same for left and right.
        boolean shouldCenterVertically = EdgeEffectHolder.isActive(this.edgeEffects.topEdge) || EdgeEffectHolder.hasPull(this.edgeEffects.topOppositeEdge) || EdgeEffectHolder.isActive(this.edgeEffects.bottomEdge) || EdgeEffectHolder.hasPull(this.edgeEffects.bottomOppositeEdge);
        boolean shouldCenterHorizontally = EdgeEffectHolder.isActive(this.edgeEffects.leftEdge) || EdgeEffectHolder.hasPull(this.edgeEffects.leftOppositeEdge) || EdgeEffectHolder.isActive(this.edgeEffects.rightEdge) || EdgeEffectHolder.hasPull(this.edgeEffects.rightOppositeEdge);
        // Node sizing for a 1000×2000 canvas and a 30 px margin: both flags give 1000×2000,
        // vertical only 1060×2000, horizontal only 1000×2060, and neither draws the content
        // directly and records nothing.
        if (shouldCenterVertically && shouldCenterHorizontally) {
            getOverscrollNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
        } else if (shouldCenterVertically) {
            getOverscrollNode().setPosition(0, 0, canvas.getWidth() + MathUtils.roundToInt(设计规范) * 2, canvas.getHeight());
        } else if (shouldCenterHorizontally) {
            getOverscrollNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight() + MathUtils.roundToInt(设计规范) * 2);
        } else {
            receiver.drawContent();
            return;
        }

        RecordingCanvas overscrollCanvas = getOverscrollNode().beginRecording();
        boolean shaderChanged = false;
        // An opposite effect with pull is drawn once at its rotation and finished straight away;
        // its result is not added to shaderChanged.
        if (EdgeEffectHolder.hasPull(this.edgeEffects.leftOppositeEdge)) {
            android.widget.EdgeEffect edge = this.edgeEffects.leftOppositeEdge != null ? this.edgeEffects.leftOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
            this.edgeEffects.leftOppositeEdge = edge;
            drawEdge(90.0F, edge, overscrollCanvas);
            edge.finish();
        }

        // An active left effect is drawn, and if it still has pull its distance is handed to the
        // left opposite effect, which is created when absent; the other three edges follow the
        // same pattern.
        if (EdgeEffectHolder.isActive(this.edgeEffects.leftEdge)) {
            android.widget.EdgeEffect edge = this.edgeEffects.getLeftEdgeEffect();
            // Left uses 270°, right 90°, top 0° and bottom 180°; the draw results of these four
            // main effects decide whether another frame is needed.
            shaderChanged |= drawEdge(270.0F, edge, overscrollCanvas);
            if (EdgeEffectHolder.hasPull(this.edgeEffects.leftEdge)) {
                // The low 32 bits of the packed distances hold y as float bits; the left edge
                // pulls its opposite at 1 - y, the right edge at y.
                float packedDistanceY = Float.intBitsToFloat((int) (this.state.getPackedDistances() & 4294967295L));
                android.widget.EdgeEffect leftOppositeEdge = this.edgeEffects.leftOppositeEdge != null ? this.edgeEffects.leftOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
                this.edgeEffects.leftOppositeEdge = leftOppositeEdge;
                // Before API 31 the distance cannot be read, so the opposite effect is pulled by
                // 0.
                float existingEffectPullDistance = Build.VERSION.SDK_INT >= 31 ? AndroidEdgeEffectCompat.getDistance(edge) : 0.0F;
                float dy = 1.0F - packedDistanceY;
                if (Build.VERSION.SDK_INT >= 31) {
                    AndroidEdgeEffectCompat.onPull(leftOppositeEdge, existingEffectPullDistance, dy);
                } else {
                    leftOppositeEdge.onPull(existingEffectPullDistance, dy);
                }
            }
        }

        if (EdgeEffectHolder.hasPull(this.edgeEffects.topOppositeEdge)) {
            android.widget.EdgeEffect edge = this.edgeEffects.topOppositeEdge != null ? this.edgeEffects.topOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Vertical);
            this.edgeEffects.topOppositeEdge = edge;
            drawEdge(180.0F, edge, overscrollCanvas);
            edge.finish();
        }

        if (EdgeEffectHolder.isActive(this.edgeEffects.topEdge)) {
            android.widget.EdgeEffect topEdgeEffect = this.edgeEffects.getTopEdgeEffect();
            // drawEdge comes before the || so an earlier true does not skip drawing the top
            // effect.
            shaderChanged = drawEdge(0.0F, topEdgeEffect, overscrollCanvas) || shaderChanged;
            if (EdgeEffectHolder.hasPull(this.edgeEffects.topEdge)) {
                // The high 32 bits hold x; the top edge pulls its opposite at x and the bottom
                // edge at 1 - x.
                float packedDistanceX = Float.intBitsToFloat((int) (this.state.getPackedDistances() >> 32));
                android.widget.EdgeEffect topOppositeEdge = this.edgeEffects.topOppositeEdge != null ? this.edgeEffects.topOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Vertical);
                this.edgeEffects.topOppositeEdge = topOppositeEdge;
                float existingEffectPullDistance = Build.VERSION.SDK_INT >= 31 ? AndroidEdgeEffectCompat.getDistance(topEdgeEffect) : 0.0F;
                if (Build.VERSION.SDK_INT >= 31) {
                    AndroidEdgeEffectCompat.onPull(topOppositeEdge, existingEffectPullDistance, packedDistanceX);
                } else {
                    topOppositeEdge.onPull(existingEffectPullDistance, packedDistanceX);
                }
            }
        }

        if (EdgeEffectHolder.hasPull(this.edgeEffects.rightOppositeEdge)) {
            android.widget.EdgeEffect edge = this.edgeEffects.rightOppositeEdge != null ? this.edgeEffects.rightOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
            this.edgeEffects.rightOppositeEdge = edge;
            drawEdge(270.0F, edge, overscrollCanvas);
            edge.finish();
        }

        if (EdgeEffectHolder.isActive(this.edgeEffects.rightEdge)) {
            android.widget.EdgeEffect edge = this.edgeEffects.getRightEdgeEffect();
            shaderChanged |= drawEdge(90.0F, edge, overscrollCanvas);
            if (EdgeEffectHolder.hasPull(this.edgeEffects.rightEdge)) {
                float packedDistanceY = Float.intBitsToFloat((int) (this.state.getPackedDistances() & 4294967295L));
                android.widget.EdgeEffect rightOppositeEdge = this.edgeEffects.rightOppositeEdge != null ? this.edgeEffects.rightOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
                this.edgeEffects.rightOppositeEdge = rightOppositeEdge;
                float existingEffectPullDistance = Build.VERSION.SDK_INT >= 31 ? AndroidEdgeEffectCompat.getDistance(edge) : 0.0F;
                if (Build.VERSION.SDK_INT >= 31) {
                    AndroidEdgeEffectCompat.onPull(rightOppositeEdge, existingEffectPullDistance, packedDistanceY);
                } else {
                    rightOppositeEdge.onPull(existingEffectPullDistance, packedDistanceY);
                }
            }
        }

        if (EdgeEffectHolder.hasPull(this.edgeEffects.bottomOppositeEdge)) {
            android.widget.EdgeEffect edge = this.edgeEffects.bottomOppositeEdge != null ? this.edgeEffects.bottomOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Vertical);
            this.edgeEffects.bottomOppositeEdge = edge;
            drawEdge(0.0F, edge, overscrollCanvas);
            edge.finish();
        }

        if (EdgeEffectHolder.isActive(this.edgeEffects.bottomEdge)) {
            android.widget.EdgeEffect bottomEdgeEffect = this.edgeEffects.getBottomEdgeEffect();
            shaderChanged = drawEdge(180.0F, bottomEdgeEffect, overscrollCanvas) || shaderChanged;
            if (EdgeEffectHolder.hasPull(this.edgeEffects.bottomEdge)) {
                float packedDistanceX = Float.intBitsToFloat((int) (this.state.getPackedDistances() >> 32));
                android.widget.EdgeEffect bottomOppositeEdge = this.edgeEffects.bottomOppositeEdge != null ? this.edgeEffects.bottomOppositeEdge : this.edgeEffects.createEdgeEffect(Orientation.Vertical);
                this.edgeEffects.bottomOppositeEdge = bottomOppositeEdge;
                float existingEffectPullDistance = Build.VERSION.SDK_INT >= 31 ? AndroidEdgeEffectCompat.getDistance(bottomEdgeEffect) : 0.0F;
                float dx = 1.0F - packedDistanceX;
                if (Build.VERSION.SDK_INT >= 31) {
                    AndroidEdgeEffectCompat.onPull(bottomOppositeEdge, existingEffectPullDistance, dx);
                } else {
                    bottomOppositeEdge.onPull(existingEffectPullDistance, dx);
                }
            }
        }

        // EdgeEffect.draw returns true while its animation continues, so any true here invalidates
        // the state to get another draw.
        if (shaderChanged) {
            this.state.invalidate();
        }

        // The content is shifted by the margin on each widened axis inside the node; with vertical
        // only, offsetX is 30 px and offsetY 0.
        float offsetX = shouldCenterHorizontally ? 0.0F : 设计规范;
        float offsetY = shouldCenterVertically ? 0.0F : 设计规范;
        LayoutDirection layoutDirection = receiver.getLayoutDirection();
        // The draw scope's density, layout direction, canvas, size and target are saved, pointed
        // at the recording canvas for the content draw, and restored in the finally blocks even if
        // drawing throws.
        CanvasHolder canvascompose = new CanvasHolder();
        canvascompose.canvas = overscrollCanvas;
        long size = context.getSize();
        DrawScopeState drawScopeState = context.scope;
        DrawParams drawParams = ((DrawContext) drawScopeState.parent).params;
        Density2 previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        CanvasWrapper previousCanvas = drawScopeState.getCanvasWrapper();
        long previousSize = context.scope.getSize();
        DrawTarget previousGraphicsLayer = (DrawTarget) drawScopeState.target;
        drawScopeState.setDensity(receiver);
        drawScopeState.setLayoutDirection(layoutDirection);
        drawScopeState.setCanvas(canvascompose);
        drawScopeState.setSize(size);
        drawScopeState.target = null;
        canvascompose.begin();

        try {
            ((PathBuilder) drawScopeState.transform).translate(offsetX, offsetY);

            // The translation is undone before the outer finally restores the rest of the scope.
            try {
                receiver.drawContent();
            } finally {
                ((PathBuilder) drawScopeState.transform).translate(-offsetX, -offsetY);
            }
        } finally {
            canvascompose.end();
            drawScopeState.setDensity(previousDensity);
            drawScopeState.setLayoutDirection(previousLayoutDirection);
            drawScopeState.setCanvas(previousCanvas);
            drawScopeState.setSize(previousSize);
            drawScopeState.target = previousGraphicsLayer;
        }

        // Drawing the node at -offset cancels the content shift, so the content lands where it
        // would without the effect while the widened margin reaches past the canvas edge.
        getOverscrollNode().endRecording();
        int saveCount = canvas.save();
        canvas.translate(-offsetX, -offsetY);
        canvas.drawRenderNode(getOverscrollNode());
        canvas.restoreToCount(saveCount);
    }

    public final RenderNode getOverscrollNode() {
        RenderNode overscrollNode = this.overscrollNode;
        if (overscrollNode == null) {
            overscrollNode = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            this.overscrollNode = overscrollNode;
        }

        return overscrollNode;
    }

    /**
     * A rotation of 0 draws straight onto the canvas; any other angle rotates about the origin
     * inside save and restoreToCount. Returns the result of EdgeEffect.draw.
     */
    public static boolean drawEdge(float rotation, EdgeEffect edgeEffect, Canvas canvas) {
        if (rotation == 0.0F) {
            return edgeEffect.draw(canvas);
        }

        int saveCount = canvas.save();
        canvas.rotate(rotation);
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return drawn;
    }
}
