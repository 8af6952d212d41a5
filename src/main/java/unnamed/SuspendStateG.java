/*
 * Continuation state for ChannelRouter.route; invokeSuspend stores its argument in actions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateG extends ContinuationBase {
    public Object actions;
    public int label;
    public final ChannelRouter router;

    public SuspendStateG(ChannelRouter channelRouter, Continuation suspendFrame) {
        super(suspendFrame);
        this.router = channelRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.actions = obj;
        // Sets label's sign bit, so 4 becomes 0x80000004, before calling route again.
        this.label |= Integer.MIN_VALUE;
        return this.router.route(null, this);
    }
}
