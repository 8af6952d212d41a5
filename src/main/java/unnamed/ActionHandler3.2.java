// The rest of ActionHandler3 (ActionHandler3.java): the Wi-Fi Aware session's collector (a refresh signal, a state
// update over AwareActionTask kinds 5 and 2), which no file of this version creates; its Session is another version's
// Wi-Fi Aware transport (this version's is WifiAwareTransport.kt). It waits here, out of the build (not-built.txt).
package unnamed;

public final class ActionHandler3 {
    public final Session session;

    // emit's first lines:
        if (this.session != null) {
            return emitToSession(obj);
        }

    public ActionHandler3(Session session, byte kind) {
        super();
        this.kind = kind;
        this.session = session;
        this.store = null;
    }

    private Object emitToSession(Object value) {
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
