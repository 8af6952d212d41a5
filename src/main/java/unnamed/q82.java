/*
 * Holds a result in a job's state: the constructor hands the given Job to Z, e() reads the current
 * state and unwraps a value, a t82 state makes e() throw its cause, and z suspends through F.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

public final class q82 extends ph5 implements ez2 {
    public q82(Job dh) {
        super(true);
        this.Z(dh);
    }

    @Override
    public final ii9 g() {
        return this.T();
    }

    @Override
    public final Object e() {
        try {
            final Object w = this.W();
            if (w instanceof n75) {
                // An n75 state counts as incomplete, so le.m reports it; null is returned only if
                // that call returns.
                le.m("This job has not completed yet");
            } else {
                if (w instanceof t82) {
                    throw ((t82)w).a;
                }
                return lu0.Q(w);
            }
            return null;
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    public final boolean p0(final Throwable t) {
        // Wraps the throwable as a t82, so a later e() rethrows it.
        return this.d0(new t82(t, false));
    }

    @Override
    public final Object z(final Continuation dk) {
        return this.F(dk);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
