package unnamed;

import kotlin.coroutines.Continuation;

public final class ActionHandler3 implements ConnectionHandle {
    public final byte kind;
    public final Session session;

    public ActionHandler3(Session session, byte kind) {
        super();
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object c(Object value, Continuation continuation) {
        // kind 0 signals a refresh. kind 1 updates state only when the value is true. Every other
        // kind resets, updates, then signals.
        switch(this.kind) {
            case 0: {
                InitialState state = (InitialState) value;
                Session session = this.session;
                session.refreshSignal.u(zhb.a);
                return zhb.a;
            }
            case 1: {
                if(((Boolean)value).booleanValue()) {
                    Session session = this.session;
                    SessionCompanion companion = Session.Companion;
                    session.updateState(new AwareActionTask(session, (byte) 5));
                }

                return zhb.a;
            }
            default: {
                ((Number)value).longValue();
                Session session = this.session;
                SessionCompanion companion = Session.Companion;
                // The reset comes before updateState, and the refresh signal is sent last.
                session.resetState();
                session.updateState(new AwareActionTask(session, (byte) 2));
                session.refreshSignal.u(zhb.a);
                return zhb.a;
            }
        }
    }
}
