/*
 * Holds the drawing properties of one layer and pushes them into an Android RenderNode that it
 * owns. Callers set the public fields and then call the update methods, which read those fields
 * and apply derived values to the node; nothing reaches the node until an update method runs. size
 * and pivot each pack two floats into one long, with the high 32 bits for x or width and the low
 * 32 bits for y or height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public final RenderNode renderNode;
    public long size;
    public float alpha;
    public int compositingStrategy;
    public long pivot;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float shadowElevation;
    public boolean clipEnabled;
    public int left, top, paddingRight, paddingBottom;
    public Paint layerPaint;
    public int layerMode;
    public Matrix layerMatrix;
    public int offsetX;
    public int offsetY;
    public boolean clipApplied;
    public boolean outlineClipApplied;
    public boolean hasOutline;
    public float scaleX;
    public float scaleY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public float translationX;
    public float translationY;
    public LayerOutline outline;
    public final LayerDrawParams drawParams;
    public final LayerDrawScope drawScope;

    /**
     * Starts with bounds clipping off, compositing off with overlapping rendering on, alpha and
     * scale at 1, both shadow colours at the default and elevation 8; layerPaint is still null
     * when configureLayer first runs.
     */
    public GraphicsLayer() {
        this.drawParams = new LayerDrawParams();
        LayerDrawScope drawScope = new LayerDrawScope();
        this.drawScope = drawScope;
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        this.size = 0L;
        renderNode.setClipToBounds(false);
        configureLayer(renderNode, 0);
        this.alpha = 1.0F;
        this.compositingStrategy = 3;
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long color = ColorConstants.DEFAULT_SHADOW_COLOR;
        this.spotShadowColor = color;
        this.ambientShadowColor = color;
        this.shadowElevation = 8.0f;
        this.layerMode = 0;
    }

    /**
     * clipEnabled selects bounds clipping when hasOutline is false and outline clipping otherwise,
     * so the two are never on together; the cached flags skip RenderNode calls when nothing
     * changed.
     */
    public void updateClipState() {
        boolean manualClipApplied = this.clipEnabled && !this.hasOutline;
        boolean outlineClipApplied = this.clipEnabled && this.hasOutline;

        if (manualClipApplied != this.clipApplied) {
            this.clipApplied = manualClipApplied;
            this.renderNode.setClipToBounds(manualClipApplied);
        }
        if (outlineClipApplied != this.outlineClipApplied) {
            this.outlineClipApplied = outlineClipApplied;
            this.renderNode.setClipToOutline(outlineClipApplied);
        }
    }

    /**
     * Mode 1 turns both the compositing layer and overlapping rendering on, mode 2 turns both off,
     * and every other mode leaves compositing off with overlapping rendering on.
     */
    public void configureLayer(RenderNode renderNode, int mode) {
        if (mode == 1) {
            renderNode.setUseCompositingLayer(true, this.layerPaint);
            renderNode.setHasOverlappingRendering(true);
        } else if (mode == 2) {
            renderNode.setUseCompositingLayer(false, this.layerPaint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, this.layerPaint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public void updateLayerType() {
        int layerType = this.layerMode;
        // A non-null outline or a compositingStrategy other than 3 forces mode 1, whatever
        // layerMode holds.
        if (layerType == 1 || this.compositingStrategy != 3 || this.outline != null) {
            configureLayer(this.renderNode, 1);
        } else {
            configureLayer(this.renderNode, layerType);
        }
    }

    public void updatePivot() {
        long pivot = this.pivot;
        RenderNode renderNode = this.renderNode;
        // An unspecified pivot places it at the centre of the layer.
        if ((pivot & 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L) {
            // Example: a size with 100f in the high half and 50f in the low half, with offsetX 4,
            // gives pivotX 54 and pivotY 25 plus offsetY.
            renderNode.setPivotX(Float.intBitsToFloat((int) (size >> 32)) / 2.0f + offsetX);
            renderNode.setPivotY(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0f + offsetY);
        } else {
            renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)) + offsetX);
            renderNode.setPivotY(Float.intBitsToFloat((int) (pivot & 0xFFFFFFFFL)) + offsetY);
        }
    }

    public void updatePosition() {
        int left = this.left - this.offsetX;
        int top = this.top - this.offsetY;
        // Width is truncated to int before padding is added: left 10, offsetX 4, width 100.7 and
        // paddingRight 8 give left 6 and right 118.
        int right = this.left + (int) Float.intBitsToFloat((int) (size >> 32)) + this.paddingRight;
        int bottom = this.top + ((int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))) + this.paddingBottom;
        this.renderNode.setPosition(left, top, right, bottom);
    }
}
