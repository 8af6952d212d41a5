/*
 * Each instance is a Runnable that performs one fixed action on its payload when run, with the
 * action chosen by type from 0 to 28 or by the default branch. The actions include releasing video
 * buffers, EGL connections, connections and closable resources, cancelling scopes, unregistering
 * receivers, refreshing views, delivering pending session data, sending player events and syncing
 * the audio session id. The two PlayerHost constructors fix the type at 24 and 25, while the
 * general constructor lets the poster pick any type. The payload must match the cast for its type,
 * or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ActionMode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.webrtc.EglBase;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFrame;

/**
 * Runs one of several posted tasks, selected by {@code type}, against {@code payload}.
 */
public final class TaskDispatcher5 implements Runnable {
    public final byte type;
    public final Object payload;

    public TaskDispatcher5(Object obj, byte b) {
        this.type = b;
        this.payload = obj;
    }

    public TaskDispatcher5(PlayerHost playerHost, int i) {
        this.type = (byte)24;
        this.payload = playerHost;
    }

    public TaskDispatcher5(PlayerHost playerHost, WaitLock message) {
        this.type = (byte)25;
        this.payload = message;
    }

    @Override
    public final void run() {
        byte type = this.type;
        boolean bl2 = true;
        Object object = this.payload;
        switch (type) {
            // Types outside 0 to 28 land here. Once the holder has an attachment, it is detached;
            // then, while holding registry.lock, each of its keys still in the registry has its
            // entry removed.
            default: {
                ListenerHolder holder = (ListenerHolder) object;
                if ((Attachment) holder.attachment != null) {
                    holder.detach();
                    Registry registry = (Registry) holder.registry;
                    registry.getClass();
                    Set keys = (HashSet) holder.keys;
                    Object lock;
                    lock = registry.lock;
                    synchronized (lock) {
                        for (EntryKey key : (Set<EntryKey>) keys) {
                            if (registry.entries.containsKey(key)) {
                                registry.remove((RegistryEntry) registry.entries.get(key));
                            }
                        }
                    }
                }
                return;
            }
            case 28: {
                ((VideoFrame.I420Buffer)object).release();
                return;
            }
            case 27: {
                Session session = (Session) object;
                // Under session.lock the scheduled marker is cleared, and the pending item is
                // taken and nulled before delivery, so it is delivered once.
                synchronized (session.lock) {
                    session.scheduled = null;
                    Pending pending = session.pending;
                    if (pending != null) {
                        session.pending = null;
                        session.deliver(pending);
                    }
                }
                return;
            }
            case 26: {
                Sender sender = (Sender) object;
                ((Handler2) sender.executor).execute(new Dispatch(sender, (byte) 4), true);
                return;
            }
            case 25: {
                WaitLock message = (WaitLock) object;
                try {
                    if (false) {
                        throw (PlaybackFailure) null;
                    }
                    synchronized (message) {}
                    // complete(true) runs in a finally block, so the waiting side is released even
                    // if reading the target throws; a PlaybackFailure is logged and rethrown as a
                    // RuntimeException.
                    try {
                        message.target.getClass();
                    } finally {
                        message.complete(true);
                    }
                    return;
                } catch (PlaybackFailure failure) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            }
            case 24: {
                EventCollector collector = ((PlayerHost) object).eventCollector;
                // Sends event 1034 stamped with the collector's current event time.
                collector.send(collector.currentEventTime(), 1034, new MultiTypeDispatcher((byte)28));
                return;
            }
            case 23: {
                BaseActivity player = (BaseActivity) object;
                Holder state = player.audioState;
                Context context = player.context;
                String info = PlatformInfo.label;
                int sessionId = AudioUtil.getAudioManager(context).generateAudioSessionId();
                // A returned -1 is stored as 0; any other id is used as is.
                if (sessionId == -1) {
                    sessionId = 0;
                }
                state.getClass();
                Looper looper = Looper.myLooper();
                Object current;
                // On the second handler's thread the current id is read from fourth. Any other
                // thread must be the first handler's thread, as checked by require, and reads
                // fifth.
                if (looper == ((HandlerHolder) state.second).handler.getLooper()) {
                    current = state.fourth;
                } else {
                    MediaUiUtils.require(looper != ((HandlerHolder) state.first).handler.getLooper() ? false : bl2);
                    current = state.fifth;
                }
                // When the id changes, fifth takes the new id and a notifier is posted to the
                // second handler only if its thread is alive. Message 40 carrying the id is then
                // put at the front of the playback queue, so it runs before messages already
                // queued.
                if (((Integer) current).intValue() != sessionId) {
                    Integer value = (Integer) (state.fifth = sessionId);
                    PairRunnable notifier = new PairRunnable(state, value, (byte) 3);
                    HandlerHolder handlerHolder = (HandlerHolder) state.second;
                    if (handlerHolder.handler.getLooper().getThread().isAlive()) {
                        handlerHolder.post(notifier);
                    }
                    HandlerHolder playbackHandler = player.host.playbackHandler;
                    playbackHandler.getClass();
                    MessageHolder messageHolder = HandlerHolder.obtainHolder();
                    Handler handler = playbackHandler.handler;
                    Message message = handler.obtainMessage(40, sessionId, 0);
                    messageHolder.message = message;
                    message.getClass();
                    handler.sendMessageAtFrontOfQueue(message);
                    messageHolder.recycle();
                }
                return;
            }
            case 22: {
                ((EglBase.EglConnection) object).release();
                return;
            }
            case 21: {
                EglRenderer.h((EglRenderer) object);
                return;
            }
            case 20: {
                EglBase14Impl.EglConnection.a((EglBase14Impl.EglConnection)object);
                return;
            }
            case 19: {
                EglBase10Impl.EglConnection.b((EglBase10Impl.EglConnection)object);
                return;
            }
            case 18: {
                // A missing map means nothing to release; otherwise every connection in it is
                // released.
                AbstractMap map = (ConnectionMap) ((Holder) object).fourth;
                if (map != null) {
                    for (Connection connection : (Collection<Connection>) map.values()) {
                        connection.release();
                    }
                }
                return;
            }
            case 17: {
                InvalidationTarget target = (InvalidationTarget) object;
                target.invalidated = true;
                target.update();
                return;
            }
            case 16: {
                SpacedHolder holder = (SpacedHolder) object;
                // Message 10 is sent only on SDK 32 or later, with the feature enabled, an active
                // display state and a host present.
                if (holder.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    DisplayState displayState = holder.displayState;
                    if (displayState != null && displayState.active) {
                        PlayerHost host = holder.host;
                        if (host != null) {
                            host.playbackHandler.obtain(10, null).send();
                        }
                    }
                }
                return;
            }
            case 15: {
                RefreshableView view = (RefreshableView) object;
                view.pending = true;
                view.update();
                return;
            }
            case 14: {
                ((CloseableResource) object).close();
                return;
            }
            case 13: {
                ((SnapshotCallback) object).fail(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            }
            case 12: {
                EventCollector collector = (EventCollector) object;
                // The 1028 event is sent before the player is released.
                collector.send(collector.currentEventTime(), 1028, new MultiTypeDispatcher((byte)28));
                collector.player.release();
                return;
            }
            case 11: {
                DialogHost.handle((DialogHost) object);
                return;
            }
            case 10: {
                FrameDispatcher dispatcher = (FrameDispatcher) object;
                Runnable runnable = dispatcher.pendingAction;
                // The action is cleared only after it returns; if it throws, it stays pending.
                if (runnable != null) {
                    runnable.run();
                    dispatcher.pendingAction = null;
                }
                return;
            }
            case 9: {
                ProcessingHolder holder = (ProcessingHolder) ((SessionChannel) ((ProcessingTask) object).target).holder;
                if (holder != null) {
                    DebugLog.log(3, "ProcessingRequest");
                    RequestState state = holder.state;
                    ProcessorLock.check();
                    // The request is marked stopped unless it already finished or stopped;
                    // ProcessorLock.check runs first.
                    if (!state.finished && !state.stopped) {
                        state.stopped = true;
                    }
                }
                return;
            }
            case 8: {
                Runnable runnable = (Runnable) object;
                // setThreadPriority changes the calling thread, so the runnable and anything run
                // after it on this thread get priority -3, above the default 0.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }
            case 7: {
                BatchGroup group = (BatchGroup) object;
                BlockingRunner.run(new SuspendBlock(group, null, (byte) 5));
                return;
            }
            case 6: {
                ContextUtils.cancel(((ScopedWorker) object).scope, null);
                return;
            }
            case 5: {
                ContextUtils.cancel(((ScopedTask) object).scope, null);
                return;
            }
            case 4: {
                ReceiverCallback callback = (ReceiverCallback) object;
                if (callback.owner.active) {
                    callback.source.target.dispatch(3, false);
                }
                return;
            }
            case 3: {
                ReceiverHolder holder = (ReceiverHolder) object;
                ((Context) holder.payload).unregisterReceiver((ReceiverCallback) holder.receiver);
                return;
            }
            case 2: {
                ((Refresher) object).refresh();
                return;
            }
            // Types 1 and 2 both refresh the payload.
            case 1: {
                ((Refresher) object).refresh();
                return;
            }
            // Type 0 falls through to the code after the switch, the only path that reaches it;
            // that code finishes the action mode if one is set.
            case 0:
        }
        ActionMode actionMode = ((ActionModeHost) object).actionMode;
        if (actionMode == null) return;
        actionMode.finish();
    }
}
