/*
 * A suspension frame used for NotificationActionReceiver.handleAction. It keeps the tag, the last
 * resumed result and a label across suspension points. When resumed, it stores the result, sets
 * the high bit of labelState, and calls handleAction again with a null first argument and this
 * frame.
 */
package unnamed;

import app.valtalio.knit.notifications.NotificationActionReceiver;
import kotlin.coroutines.Continuation;

public final class ReceiverContinuation extends ContinuationBase {
    public String tag;
    public Object result;
    public int labelState;
    public final NotificationActionReceiver receiver;

    public ReceiverContinuation(NotificationActionReceiver notificationActionReceiver, Continuation continuationBase) {
        super(continuationBase);
        this.receiver = notificationActionReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the other label bits, so the frame's stored step survives
        // the re-entry.
        this.labelState |= 0x80000000;
        int i = NotificationActionReceiver.counter;
        return this.receiver.handleAction(null, this);
    }
}
