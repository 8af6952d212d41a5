/*
 * Tears down one output surface when its result arrives. It detaches the frame listener, releases
 * the SurfaceTexture and the Surface, decrements the owner's activeSurfaces and then lets the
 * owner check whether to release.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class FrameConsumer implements ResultConsumer {
    public final SurfaceOutputManager owner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public FrameConsumer(SurfaceOutputManager owner, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        SurfaceResult surfaceResult = (SurfaceResult) result;
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        // The count must drop before maybeRelease so the owner no longer counts this surface.
        this.owner.activeSurfaces--;
        this.owner.maybeRelease();
    }
}
