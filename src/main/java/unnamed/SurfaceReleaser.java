/*
 * When a frame result arrives, clears the frame listener and handler under the release state's
 * lock. It then releases the SurfaceTexture and the Surface, decrements the owner's pending count,
 * and lets the owner check whether it can release itself. A second accept would decrement the
 * count again.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements ResultConsumer {
    public final TextureOwner owner;
    public final ReleaseState releaseState;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(TextureOwner owner, ReleaseState state, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = owner;
        this.releaseState = state;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        FrameInfo frameInfo = (FrameInfo) obj;
        // Both fields are cleared under the one lock, so a reader holding that lock sees both set
        // or both cleared.
        synchronized (this.releaseState.lock) {
            this.releaseState.frameListener = null;
            this.releaseState.frameHandler = null;
        }
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        // The count drops before releaseIfUnused runs, so the owner's check already excludes this
        // surface.
        this.owner.pendingCount--;
        this.owner.releaseIfUnused();
    }
}
