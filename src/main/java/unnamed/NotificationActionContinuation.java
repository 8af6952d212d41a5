/*
 * Carries the suspended state of NotificationActionReceiver.handle; its action id, label, tag and
 * payload fields survive suspension, and resuming stores the result, sets the sign bit of
 * stateBits and re-enters handle with itself.
 */
package unnamed;

import app.valtalio.knit.notifications.NotificationActionReceiver;
import kotlin.coroutines.Continuation;

public final class NotificationActionContinuation extends ContinuationBase {
    public String actionId;
    public String label;
    public String tag;
    public String payload;
    public Object result;
    public int stateBits;
    public final NotificationActionReceiver receiver;

    public NotificationActionContinuation(NotificationActionReceiver notificationActionReceiver, Continuation continuationBase) {
        super(continuationBase);
        this.receiver = notificationActionReceiver;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        int id = NotificationActionReceiver.ID;
        return this.receiver.handle(null, this);
    }
}
