/*
 * Creates render targets whose Canvas draws into an image's bitmap, and reads that Canvas back
 * out.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas emptyCanvas = new Canvas();

    public static final rh createRenderTarget(im image) {
        rh target = new rh();
        target.a = new Canvas(mb7.l(image));
        return target;
    }

    public static final Canvas unwrapCanvas(xh1 canvas) {
        // Throws ClassCastException unless the argument is the type createRenderTarget returns.
        return ((rh) canvas).a;
    }
}
