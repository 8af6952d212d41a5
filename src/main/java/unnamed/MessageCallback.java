/*
 * Handler callback that dispatches on kind. Kind 0 delivers pending subscriptions of a
 * SubscriptionHub. Kind 1 forwards what codes 1 to 4 to four CameraIdManager listeners. Any other
 * kind runs a TaskHost's message cases. The callback returns true when a message was handled; it
 * returns false for a what code with no case in kind 1 or the default kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageCallback implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public MessageCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        boolean z5 = true;
        switch (this.kind) {
            case 0:
                SubscriptionHub subscriptionHub = (SubscriptionHub) this.target;
                CompletionCallback callback = subscriptionHub.callback;
                for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) subscriptionHub.subscriptions) {
                    // Only subscriptions that are neither done nor already delivered are sent. The
                    // supplier is replaced and pending cleared before the callback runs, so the
                    // same listener is not handed over twice.
                    if (!subscription.done && subscription.pending) {
                        CompletionListener listener = (CompletionListener) subscription.listenerSupplier.get();
                        subscription.listenerSupplier = new NoopSupplier((byte) 3);
                        subscription.pending = false;
                        callback.accept(subscription.key, listener);
                    }
                    // Stop early when another flush is already queued.
                    if (subscriptionHub.handlerHolder.handler.hasMessages(1)) {
                        break;
                    }
                }
                return z5;
            case 1:
                CameraIdManager cameraIdManager = (CameraIdManager) this.target;
                switch (message.what) {
                    case 1:
                        ((FirstListener) cameraIdManager.cameraRepository).onFirst();
                        return z5;
                    case 2:
                        ((SecondListener) cameraIdManager.cachedCameraIds).onSecond();
                        return z5;
                    case 3:
                        ((PositionUpdateThrottle) cameraIdManager.lock).update();
                        return z5;
                    case 4:
                        ((FourthListener) cameraIdManager.isShutdown).onFourth();
                        return z5;
                    default:
                        return false;
                }
            default:
                TaskHost taskHost = (TaskHost) this.target;
                // After release only what == 4 (report) still runs. Other messages are dropped but
                // still return true.
                if (!taskHost.released || message.what == 4) {
                    try {
                        switch (message.what) {
                            case 1:
                                ArrayList startables = taskHost.startables;
                                // Starts each startable in list order.
                                for (int i = 0; i < startables.size(); i++) {
                                    ((Startable2) startables.get(i)).start();
                                }
                                return z5;
                            case 2:
                                PendingRequest pendingRequest = (PendingRequest) message.obj;
                                taskHost.pending.add(pendingRequest);
                                // While scheduled is true, a new request is only queued; only the
                                // request that finds it false sends the code-3 message.
                                if (!taskHost.scheduled) {
                                    taskHost.scheduler.schedule(3);
                                    taskHost.scheduled = true;
                                }
                                return z5;
                            case 3:
                                taskHost.processPending();
                                return z5;
                            case 4:
                                taskHost.report(message.arg1, (WrappedException2) message.obj);
                                return z5;
                            default:
                                return false;
                        }
                    } catch (WrappedException2 e) {
                        taskHost.report(2, e);
                        return z5;
                    } catch (RuntimeException e2) {
                        taskHost.report(2, WrappedException2.wrap(e2));
                        return z5;
                    }
                }
                return z5;
        }
    }
}
