/*
 * Callback bound to a SessionHolder and selected by the kind byte: kind 0 ends the session, and
 * any other kind reports whether it is active. Ending takes the holder's lock and then the
 * registry's lock one after the other, never nested. It then completes the holder's deferred with
 * Unit and cancels the holder's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

public final class CancelHandler implements Logger2 {
    public final byte kind;
    public final SessionHolder owner;

    public CancelHandler(SessionHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionHolder sessionHolder = this.owner;
        switch (this.kind) {
            case 0:
                // ENDED is set under the holder lock before the registry removal, so for a short
                // time a session can read as ended while it is still listed.
                synchronized (sessionHolder.lock) {
                    sessionHolder.state = SessionState.ENDED;
                    sessionHolder.toString();
                }
                SessionRegistry registry = sessionHolder.registry;
                sessionHolder.toString();
                synchronized (registry.lock) {
                    registry.sessions.remove(sessionHolder);
                }
                CompletableDeferred cancellable = sessionHolder.completion;
                Unit unitMarker = UnitMarker.INSTANCE;
                cancellable.completeWith(unitMarker);
                ContextUtils.cancel(sessionHolder.scope, null);
                return unitMarker;
            default:
                boolean active;
                synchronized (sessionHolder.lock) {
                    // The flag is read under the same lock that guards the session state, so the
                    // value is consistent at the moment of the call.
                    active = sessionHolder.active;
                }
                return Boolean.valueOf(active);
        }
    }
}
