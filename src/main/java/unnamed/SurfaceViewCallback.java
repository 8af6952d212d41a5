/*
 * Follows a SurfaceView's surface lifecycle and attaches its surface to the current session once
 * sizes match. surfaceChanged records the size and tries to attach, which happens at most once
 * until surfaceDestroyed. That method finishes or closes the session, parks it for surfaceCreated
 * to clean up, and resets per-surface state.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Objects;

public final class SurfaceViewCallback implements SurfaceHolder.Callback {
    public final SurfaceViewHost host;
    public Result2 currentSession;
    public boolean pendingCleanup;
    public Result2 pendingSession;
    public PreviewTransformCallback callback;
    public boolean surfaceAttached;
    public Size changedSize;
    public Size size;

    /**
     * Releases the callback only for a session that reports ready; without a session nothing
     * happens.
     */
    public final void notifyClosed() {
        final Result2 session = this.currentSession;
        if (session != null) {
            Objects.toString(session);
            Log2.log(3, "SurfaceViewImpl");
            if (session.isReady()) {
                final PreviewTransformCallback callback = this.callback;
                if (callback != null) {
                    callback.release();
                }
            }
        }
    }

    public final boolean tryAttachSurface() {
        final SurfaceViewHost host = this.host;
        final Surface surface = host.surfaceView.getHolder().getSurface();
        if (!this.surfaceAttached) {
            final Result2 session = this.currentSession;
            // Needs a session and an expected size equal to the changed size, e.g. 1920x1080
            // against 1280x720 returns false until a matching surfaceChanged.
            if (session != null && Objects.equals(this.size, this.changedSize)) {
                Log2.log(3, "SurfaceViewImpl");
                final PreviewTransformCallback callback = this.callback;
                Objects.requireNonNull(session);
                session.attach(surface, host.surfaceView.getContext().getMainExecutor(), new EventDispatcher(callback, (byte) 1));
                this.surfaceAttached = true;
                // surfaceReady is set before notifySurfaceReady so the host already reads true.
                host.surfaceReady = true;
                host.notifySurfaceReady();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log2.log(3, "SurfaceViewImpl");
        this.changedSize = new Size(width, height);
        this.tryAttachSurface();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Log2.log(3, "SurfaceViewImpl");
        // Clears the release completer of the session parked by surfaceDestroyed; with no parked
        // session both pending fields stay as they are.
        if (this.pendingCleanup) {
            Result2 session = this.pendingSession;
            if (session != null) {
                session.isReady();
                session.releaseCompleter.set(null);
                this.pendingSession = null;
                this.pendingCleanup = false;
            }
        }

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Log2.log(3, "SurfaceViewImpl");
        // An attached session has its completion completed; otherwise notifyClosed runs.
        if (this.surfaceAttached) {
            Result2 session = this.currentSession;
            if (session != null) {
                Objects.toString(session);
                Log2.log(3, "SurfaceViewImpl");
                this.currentSession.completion.complete();
            }
        } else {
            this.notifyClosed();
        }

        this.pendingCleanup = true;
        // Without a current session, pendingSession keeps any earlier parked session.
        Result2 session = this.currentSession;
        if (session != null) {
            this.pendingSession = session;
        }

        // With sizes and callback cleared, the next attach waits for these fields to be set again.
        this.surfaceAttached = false;
        this.currentSession = null;
        this.callback = null;
        this.changedSize = null;
        this.size = null;
    }

    public SurfaceViewCallback(SurfaceViewHost host) {
        this.host = host;
        this.surfaceAttached = false;
        this.pendingCleanup = false;
    }
}
