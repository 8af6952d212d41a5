/*
 * Forwards TextureView surface callbacks to a TextureViewImpl. It records the current
 * SurfaceTexture in f, acts on a pending future g when the surface appears or goes away, and
 * completes a waiting handle on the next frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureViewImpl impl;

    public TextureViewSurfaceListener(TextureViewImpl textureViewImpl) {
        this.impl = textureViewImpl;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Log2.log(3, "TextureViewImpl");
        TextureViewImpl textureViewImpl = this.impl;
        textureViewImpl.f = surfaceTexture;
        // When a future is pending, h must be non-null and only h.k.a() runs; otherwise the impl's
        // h() method handles the new surface.
        if (textureViewImpl.g != null) {
            Objects.requireNonNull(textureViewImpl.h);
            Objects.toString(textureViewImpl.h);
            Log2.log(3, "TextureViewImpl");
            textureViewImpl.h.k.a();
            return;
        }
        textureViewImpl.h();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureViewImpl textureViewImpl = this.impl;
        textureViewImpl.f = null;
        ListenableFuture listenableFuture = textureViewImpl.g;
        // Returning false tells TextureView not to release the texture, because the listener
        // queued on the view's main executor still needs it; the texture is kept in j until then.
        // With no future pending, returning true lets TextureView release it.
        if (listenableFuture != null) {
            MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, surfaceTexture, (byte) 2);
            Executor mainExecutor = textureViewImpl.e.getContext().getMainExecutor();
            listenableFuture.addListener(new ListenableRunnable(listenableFuture, multiTaskHandler, (byte) 0), mainExecutor);
            textureViewImpl.j = surfaceTexture;
            return false;
        }
        Log2.log(3, "TextureViewImpl");
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Log2.log(3, "TextureViewImpl");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // Takes the handle out of k and clears it in one call, so only the first frame update
        // after it is set completes it.
        CompletionHandle completionHandle = (CompletionHandle) this.impl.k.getAndSet(null);
        if (completionHandle != null) {
            completionHandle.complete(null);
        }
    }
}
