/*
 * A Runnable whose kind byte picks one action on a shared Session. Kind 0 marks the session active
 * and submits task 10. Kind 1 clears the running flag. Any other kind submits task 9.
 */
package unnamed;

import android.os.SystemClock;

public final class DispatchRunnable3 implements Runnable {
    public final byte kind;
    public final Session session;

    public DispatchRunnable3(Session session, byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        Session session = this.session;
        switch (this.kind) {
            case 0:
                // idle and idleSince are set before the task is submitted. idleSince uses
                // SystemClock.elapsedRealtime, which counts from boot including deep sleep.
                session.idle = false;
                session.idleSince = SystemClock.elapsedRealtime();
                session.submitAction(new AwareActionTask(session, (byte) 10));
                return;
            case 1:
                session.running.set(false);
                return;
            default:
                SessionCompanion sessionCompanion = Session.Companion;
                session.submitAction(new AwareActionTask(session, (byte) 9));
                return;
        }
    }
}
