/*
 * Bridges pointer events from a layout node to suspended handler coroutines. onInput records the
 * event, launches one pointer job on first use and calls dispatchChanges, which resumes each
 * registered handler waiting for the current pass. awaitNextEvent registers a handler and starts
 * its coroutine under the handler lock; onRefresh replays a stored event that still has a pressed
 * change as a fresh event through the Initial, Main and Final passes. Detach, cancel and restart
 * all cancel the job, so the next event launches a new one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputNode extends LayoutNode2 implements Settings2, Density2, Refreshable {

    public Object key1;

    public Object key2;

    public Object[] keyArray;

    public PointerInputEventHandler pointerInputHandler;

    /**
     * Replaced on each Initial pass and by onRefresh.
     */
    public PointerSnapshot currentEvent = ModifierPointerInput.emptyEvent;

    public final Target handlers = 
        new Target(0, new ConnectionContext[16]);

    // Lock guarding the handler lists; the same instance as handlers.
    public final Target handlersLock = handlers;

    /**
     * Working copy filled at the start of each dispatch and emptied at its end, so handlers added
     * to handlers while others are being resumed are not walked in that pass.
     */
    public final Target pendingHandlers = 
        new Target(0, new ConnectionContext[16]);

    public long timestamp = 0;

    /**
     * Null until the first onInput and again after cancelPointerJob.
     */
    public Controller pointerJob;

    /**
     * Last input event that still had a change not ending in up; onRefresh consumes it.
     */
    public PointerSnapshot pendingEvent;

    public PointerInputNode(Object key1, Object key2, Object[] keyArray, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keyArray = keyArray;
        this.pointerInputHandler = pointerInputHandler;
    }

    public void dispatchChanges(PointerSnapshot event, PointerPass pass) {
        synchronized (handlersLock) {
            // Copying under the lock lets resumption run without holding it.
            pendingHandlers.addAll(pendingHandlers.size, handlers);
        }
        try {
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // This pass resumes the handlers in reverse order.
                    Target hs = pendingHandlers;
                    int i = hs.size - 1;
                    // When size exceeds the backing array length, no handler is resumed in this
                    // pass.
                    if (i < hs.content.length) {
                        for (; i >= 0; i--) {
                            ConnectionContext interceptedEvent = (ConnectionContext) hs.content[i];
                            if (pass == interceptedEvent.awaitPass) {
                                Emitter emitter = interceptedEvent.pendingContinuation;
                                if (emitter != null) {
                                    // Clearing the continuation before resuming means each waiting
                                    // handler is resumed at most once, even if a nested dispatch
                                    // reaches it.
                                    interceptedEvent.pendingContinuation = null;
                                    emitter.resumeWith(event);
                                }
                            }
                        }
                    }
                    return;
                } else if (ordinal != 2) {
                    // Ordinals 0 and 2 fall through to the forward walk below; any other ordinal
                    // throws.
                    throw new BridgeException();
                }
            }

            Target hs = pendingHandlers;
            int length = hs.size;
            for (int i = 0; i < length; i++) {
                ConnectionContext interceptedEvent = (ConnectionContext) hs.content[i];
                if (pass == interceptedEvent.awaitPass) {
                    Emitter emitter = interceptedEvent.pendingContinuation;
                    if (emitter != null) {
                        interceptedEvent.pendingContinuation = null;
                        emitter.resumeWith(event);
                    }
                }
            }
        } finally {
            // Runs even when a resumed handler throws, so the next dispatch starts from an empty
            // copy.
            pendingHandlers.clear();
        }
    }

    @Override
    public void onInput(PointerSnapshot event, PointerPass pass, long timestamp) {
        this.timestamp = timestamp;

        if (pass == PointerPass.Initial) {
            this.currentEvent = event;
        }

        // The job is launched at most once until cancelPointerJob clears it.
        if (pointerJob == null) {
            pointerJob =
                Coroutines.launch(
                    getCoroutineScope(),
                    null,
                    LaunchMode.UNDISPATCHED,
                    new MeshServiceWorker(this, (Continuation2) null,(byte)4),
                    1);
        }

        dispatchChanges(event, pass);

        // The event is kept for onRefresh unless every change passes changedToUpIgnoreConsumed.
        List changes = event.changes;
        int size = changes.size();
        int index = 0;
        while (true) {
            // E.g. changes [up, move] stop at index 1 and keep the event; two up changes run past
            // the end and store null.
            if (index >= size) {
                event = null;
                break;
            }
            if (!PointerEvents.changedToUpIgnoreConsumed((FocusState) changes.get(index))) {
                break;
            }
            index = index + 1;
        }
        pendingEvent = event;
    }

    @Override
    public void onDetach() {
        cancelPointerJob();
    }

    @Override
    public void onCancel() {
        cancelPointerJob();
    }

    @Override
    public float getDensity() {
        return BaseNode.requireLayoutNode(this).density.getDensity();
    }

    public Object awaitNextEvent(Continuation pass, Function2 handler) {
        // The cancellable emitter wraps the caller's intercepted continuation; its getResult is
        // what this method returns.
        Emitter emitter = new Emitter(1, CoreUtils.intercepted(pass));
        emitter.initCancellability();

        ConnectionContext interceptedEvent = 
            new ConnectionContext(this, emitter); 

        ConnectionContext interceptedEvent2 = interceptedEvent;
        synchronized (handlersLock) {
            handlers.add(interceptedEvent2);

            // Start the handler coroutine.
            Continuation2 object = CoreUtils.createCoroutine(interceptedEvent2, interceptedEvent2, handler);
            // The new context is passed as both receiver and completion of the handler coroutine,
            // which was added to handlers just before being started.
            SafeResume safeResume = new SafeResume(CoreUtils.intercepted(object));
            safeResume.resumeWith(UnitValue.INSTANCE);

        }

        emitter.invokeOnCancellation(new NodeCallback(interceptedEvent2,(byte)3));

        return emitter.getResult();
    }

    @Override
    public void onRefresh() {
        PointerSnapshot event = pendingEvent;
        if (event == null) {
            return;
        }
        List changes = event.changes;
        boolean firstDown = false;
        int size = changes.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                firstDown = false;
                break;
            } else if (((FocusState) changes.get(index)).pressed) {
                firstDown = true;
                break;
            } else {
                index = index + 1;
            }
        }

        if (!firstDown) {
            // Nothing is pressed, so there is nothing to re-dispatch.
            return;
        }

        // Copy the changes so we don't modify original event.
        List changes2 = event.changes;
        List<FocusState> moveEventChanges = new ArrayList<FocusState>(changes2.size());
        int size2 = changes2.size();
        for (int index2 = 0; index2 < size2; index2++) {
            FocusState change = (FocusState) changes2.get(index2);
            long id = change.id; 
            long pos = change.position; 
            // Each copy keeps id, uptime, position, pressure, pressed flag and type, filling two
            // slots each with the same uptime, position and pressed flag.
            moveEventChanges.add( 
                new FocusState(
                    id,
                    change.uptimeMillis, 
                    pos, 
                    false, 
                    change.pressure, 
                    change.uptimeMillis,
                    pos, 
                    change.pressed, 
                    change.pressed, 
                    change.type, 
                    0L, 
                    1.0f, 
                    0L));
        }
        PointerSnapshot moveEvent = new PointerSnapshot(moveEventChanges, null);

        // Set before dispatch so handlers reading currentEvent see the replayed event.
        currentEvent = moveEvent;

        dispatchChanges(moveEvent, PointerPass.Initial);
        dispatchChanges(moveEvent, PointerPass.Main);
        dispatchChanges(moveEvent, PointerPass.Final);

        // Cleared so the same stored event is not replayed by a second refresh.
        this.pendingEvent = null;
    }

    @Override
    public float getFontScale() {
        return BaseNode.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public void onRestart() {
        cancelPointerJob();
    }

    public void cancelPointerJob() {
        Scheduler2 controller = pointerJob;
        // The job is cancelled with a reset message and then forgotten.
        if (controller != null) {
            controller.cancel(
                    new TaggedString(
                            "Pointer input was reset",
                            (byte) 1));

            pointerJob = null;
        }
    }
}
