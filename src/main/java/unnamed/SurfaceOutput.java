/*
 * Deferred surface backed either by a ready Surface (kind 0) or by a PendingSurface (kind 1).
 * getFuture returns a future that wraps the Surface, or the pending surface's own future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceOutput extends DeferredSurface {
    public final byte kind;
    public final Object source;

    @Override
    public final ListenableFuture getFuture() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return FutureUtils.wrapNullable((Surface) obj);
            // Any kind other than 0 is read as a PendingSurface.
            default:
                return ((PendingSurface) obj).future;
        }
    }

    public SurfaceOutput(PendingSurface pendingSurface, Size size) {
        // The pending-surface constructor always passes 34 to the parent, while the Surface
        // constructor takes that value from its caller.
        super(34, size);
        this.kind = (byte) 1;
        this.source = pendingSurface;
    }

    public SurfaceOutput(Surface surface, Size size, int i) {
        super(i, size);
        this.kind = (byte) 0;
        this.source = surface;
    }
}
