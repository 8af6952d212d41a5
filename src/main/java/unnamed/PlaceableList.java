/*
 * Runs one of four callbacks on the argument, chosen by kind, with payload as the fixed second
 * input: an equality test, placing a list of boxes, building a clamped OKLab colour, or drawing a
 * layer with an optional path clip.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class PlaceableList extends Transform implements Callback3 {
    public final byte kind;
    public final Object payload;

    public PlaceableList(Object payload, byte kind) {
        super(1);
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object create(Object scope1) {
        Unit result = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                // Returns a boxed Boolean rather than Unit.
                return Objects2.areEqual(scope1, payload);
            case 1:
                NonRecursiveCompositionLocalKey scope = (NonRecursiveCompositionLocalKey)scope1;
                ArrayList list = (ArrayList)payload;
                int size = list.size();
                // Each BoundsBox is placed at offset 0, 0 within the scope.
                for (int i = 0; i < size; i++) {
                    NonRecursiveCompositionLocalKey.placeAtXY(scope, (BoundsBox) list.get(i), 0, 0);
                }
                return result;
            case 2:
                ColorComponents color = (ColorComponents)scope1;
                // Lightness and alpha clamp to 0..1 and both chroma axes clamp to -0.5..0.5; for
                // example, lightness 1.3 becomes 1 and greenRed -0.7 becomes -0.5.
                float r = color.lightness;
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 1.0f) {
                    r = 1.0f;
                }
                float g = color.greenRed;
                if (g < -0.5f) {
                    g = -0.5f;
                }
                if (g > 0.5f) {
                    g = 0.5f;
                }
                float b = color.blueYellow;
                if (b < -0.5f) {
                    b = -0.5f;
                }
                if (b > 0.5f) {
                    b = 0.5f;
                }
                float a = color.alpha;
                if (a < 0.0f) {
                    a = 0.0f;
                }
                if (a > 1.0f) {
                    a = 1.0f;
                }
                Object tag = payload;
                // The clamped OKLab colour is converted with the payload as the Timeline argument.
                return new ColorConstants(ColorConstants.convert(BuildersKt.colorOf(r, g, b, a, ColorSpaceSet.OKLAB), (Timeline) tag));
            default:
                DrawingScope scope2 = (DrawingScope)scope1;
                LayerNode node = (LayerNode)payload;
                LayerPath layer = node.clipPath;
                // The clip is skipped unless clipping is enabled, path clipping is in use and a
                // clip path exists.
                if (!node.clipEnabled || !node.usesPathClip || layer == null) {
                    node.drawContent(scope2);
                } else {
                    CanvasContext drawCanvas = scope2.getContext();
                    long size2 = drawCanvas.getSize();
                    // The canvas is saved before clipping and restored in finally with the saved
                    // size, so the clip does not outlive drawContent even when it throws.
                    drawCanvas.getCanvas().save();
                    try {
                        ((CanvasContext) ((PathBuilder) drawCanvas.transform).context).getCanvas().clipPath(layer);
                        node.drawContent(scope2);
                    }
                    finally {
                        StringFormat.restoreCanvas(drawCanvas, size2);
                    }
                }
                return result;
        }
    }
}
