/*
 * Keeps the locals of a suspended CallController.handleDirectInvite call alive between
 * resumptions: the session, invite, controller, four saved values and a flag, with label marking
 * the resume point.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.DirectInvite;
import kotlin.coroutines.Continuation;

public final class DirectInviteContinuation extends ContinuationBase {
    public CallSession session;
    public DirectInvite invite;
    public Object savedFirst;
    public CallController controller;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final CallController owner;

    public DirectInviteContinuation(CallController callController, Continuation continuation) {
        super(continuation);
        this.owner = callController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters handleDirectInvite with a null invite and
        // this object, whose fields carry the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleDirectInvite(null, this);
    }
}
