/*
 * An Executor that runs the latest submitted action during a draw pass of the activity's decor
 * view. It stays registered as a draw listener until the action has run and the activity reports
 * ready, or, with no action pending, until ten seconds after construction. Removal is posted
 * rather than done inside onDraw.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class FrameDispatcher implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public final HostActivity activity;
    /**
     * This deadline is the uptime ten seconds after construction; it is checked only when no
     * action is pending.
     */
    public final long deadline;
    public boolean drawScheduled;
    /**
     * A newer execute call overwrites this field, so only the latest runnable runs.
     */
    public Runnable pendingAction;

    public FrameDispatcher(HostActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void scheduleOnDraw(View view) {
        if (!this.drawScheduled) {
            // The flag stops a second registration of the same listener.
            this.drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.drawScheduled) {
            // invalidate may only be called on the main thread; from any other thread
            // postInvalidate requests the redraw instead.
            if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // This is the path taken when no draw listener has been registered yet.
        decorView.postOnAnimation(new TaskDispatcher5(this, (byte) 10));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        HostActivity activity = this.activity;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            // If the activity is not ready after the action has run, the listener stays on for
            // later draws.
            if (!((ReadyState) activity.readyState.getValue()).isReady()) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadline) {
            return;
        }
        this.drawScheduled = false;
        // Android rejects removing an OnDrawListener while it is being called, so removal is
        // posted to run() after this draw.
        activity.getWindow().getDecorView().post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
