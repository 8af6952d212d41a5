/*
 * Wraps one camera source in a SessionState built from the scope and callback, and starts a
 * coroutine in that scope from the constructor. Callers take leases through acquireSession, bind
 * session jobs through attachJob, and end everything with releaseAll. The session's lock guards
 * the lease count and idle job. attachJob sets a job's runner and lease while holding that job's
 * own lock.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ActiveCamera {

    public final CameraSource camera;

    public final Set listeners;

    public final SessionState session;

    public SessionJob currentJob;

    public ActiveCamera(
            CameraSource camera,
            Set listeners,
            CoroutineScope scope,
            CameraCallback cameraCallback) {
        super();
        // These getClass() calls only force a NullPointerException for a null camera or scope;
        // listeners gets no such check.
        camera.getClass();
        scope.getClass();
        this.camera = camera;
        this.listeners = listeners;

        SessionState newSession = new SessionState(
                scope,
                new TaskDispatcher4(cameraCallback, this, (byte) 0));
        this.session = newSession;

        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
                scope,
                null,
                null,
                new SuspendBlock(this, null, (byte) 0),
                3);
    }

    // Returns null once the session is closed; the first lease cancels the pending idle job.
    public final SessionLease acquireSession() {
        SessionState access = this.session;

        synchronized (access.lock) {
            if (access.closed) {
                return null;
            }
            access.activeCount += 1;

            // Only the move from zero to one lease cancels and clears the idle job; further leases
            // while the count stays above zero leave it alone.
            if (access.activeCount == 1) {
                Job cur = (Job) access.idleJob;
                Job cur2 = cur;
                if (cur2 != null) cur2.cancel(null);
                access.idleJob = null;
            }
        }

        return new SessionLease(access);
    }

    public final Object runSession(Continuation continuation) {
        Object res = CoroutineIntrinsics.collect(
                this.camera.state,
                new StatementContinuation(2, null, (byte) 1),
                continuation);

        Unit unit = UnitMarker.INSTANCE;
        // A suspended collect must pass COROUTINE_SUSPENDED back to the caller unchanged; a
        // completed collect is reported as Unit.
        return res == ym2.COROUTINE_SUSPENDED ? res : unit;
    }

    public final void releaseAll() {
        SessionState session = this.session;
        session.shutdown();
        CameraSource camera = this.camera;
        camera.close();
    }

    public final Unit attachJob(SessionJob job, SessionLease handle) {
        Unit unit = UnitMarker.INSTANCE;
        SessionJob currentJob = this.currentJob;
        // The new job takes the field before the old one is cancelled; a null previous job just
        // skips the cancel.
        this.currentJob = job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        MutableStateFlow sharedStarted = this.camera.state;
        synchronized (job.lock) {
            // A job already closed never gets a runner, and the lease is released at once instead
            // of being stored on it.
            if (job.closed) {
                handle.release();
                return unit;
            } else {
                Job attachedStarted = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(job.scope,
                        null, null, new SessionRunner(sharedStarted, job, null, (byte) 14),
                        3);

                // Runner and lease are stored while job.lock is still held, right after the closed
                // check.
                job.runner = attachedStarted;
                job.lease = handle;

                return unit;
            }
        }
    }


    public String toString() {
        String rawId = String.valueOf(IdFormatter.format(this.camera.cameraId));
        ChannelFactory.checkRadix(16);
        // The identity part is the hash code in base 16, so a hash of 255 prints as "ff".
        String objectId = Integer.toString(this.hashCode(), 16);
        objectId.getClass();

        return "ActiveCamera(cameraId=" + rawId + ")@" + objectId;
    }
}
