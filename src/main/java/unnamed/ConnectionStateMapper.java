/*
 * Maps a CallSession3 to a List of results from CallController, with the action fixed at
 * construction by the kind byte.
 */
package unnamed;

import java.util.List;

public final class ConnectionStateMapper implements Logger2 {

    public final byte kind;
    public final CallController owner;

    public ConnectionStateMapper(CallController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object map(Object object) {
        // Kind 0 ends only Connecting sessions through endWalkie, and kind 1 ends sessions by
        // state ordinal. Every other kind value, negatives included, calls endCall with 3, null
        // and true. Sessions that match no branch get to3.s.
        switch (kind) {
            case 0 : {
                CallSession3 session = (CallSession3) object;
                // getClass makes a null session throw NullPointerException before any branch runs.
                session.getClass();
                List result;
                if (session.state == CallStatus.Connecting) {
                    result = owner.endWalkie(session);
                } else {
                    result = to3.s;
                }
                return result;
            }
            case 1 : {
                CallSession3 session = (CallSession3) object;
                session.getClass();
                List result;
                // Branches on the declaration order of CallStatus: ordinal 0 passes 4 and ordinal
                // 1 passes 3, so reordering the constants changes which value endCall receives.
                switch (session.state.ordinal()) {
                    case 0:
                        result = CallController.endCall(owner, session, 4, 5, false, 24);
                        break;
                    case 1:
                        result = CallController.endCall(owner, session, 3, 5, false, 24);
                        break;
                    default:
                        result = to3.s;
                }
                return result;
            }
            default : {
                CallSession3 session = (CallSession3) object;
                session.getClass();
                return CallController.endCall(owner, session, 3, null, true, 12);
            }
        }
    }
}
