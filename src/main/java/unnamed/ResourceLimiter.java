/*
 * Groups several counters (capacity, count, pending, maxLimit), an active flag and a message
 * buffer, and implements DragTarget by delegating to a SwipeController. collect and scaleValue
 * hand off to the controller's drag and consumeScroll, and hasCapacity reports whether the
 * controller is enabled. isReady and isPaused read two lazily computed booleans created in the
 * constructor. updateLimit records a new maximum and lowers capacity to it when capacity is
 * larger.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResourceLimiter implements DragTarget {
    public final CountState capacity;
    public final CountState count;
    public final CountState pending;
    public final MutableState active;
    public final MessageBuffer listeners;
    public final CountState maxLimit;
    public final SwipeController flow;

    public ResourceLimiter(int capacity) {
        this.capacity = new CountState(capacity);
        this.count = new CountState(0);
        this.pending = new CountState(0);
        this.active = ResultKt.mutableStateOf(false);
        this.listeners = new MessageBuffer();
        this.maxLimit = new CountState(Integer.MAX_VALUE);
        ActionDispatcher actionDispatcher = new ActionDispatcher(this, (byte) 1);
        this.flow = new SwipeController(actionDispatcher);
        // Both suppliers get this instance and differ only in their selector byte; kotlin's lazy
        // runs each once on first getValue and caches the result.
        this.ready = LazyKt.lazy(new StateSupplier(this, (byte) 0));
        this.paused = LazyKt.lazy(new StateSupplier(this, (byte) 1));
    }

    @Override
    public final boolean hasCapacity() {
        return flow.isEnabled();
    }

    @Override
    public final boolean isPaused() {
        return ((Boolean) paused.getValue()).booleanValue();
    }

    @Override
    public final boolean isReady() {
        return ((Boolean) ready.getValue()).booleanValue();
    }

    @Override
    public final Object collect(Payload payload, Function2 function2, Continuation continuation) {
        Object dragInternal = flow.drag(payload, function2, continuation);
        // The suspension marker is passed through so the caller suspends; any other result from
        // the controller is replaced by Unit.
        return dragInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? dragInternal : Unit.INSTANCE;
    }

    @Override
    public final float scaleValue(float f) {
        return flow.consumeScroll(f);
    }

    public final void updateLimit(int v) {
        CountState countState = this.capacity;
        // maxLimit is stored unconditionally, even when capacity does not change.
        this.maxLimit.set(v);
        // Lower the capacity outside the current snapshot's observation
        Snapshot previousSnapshot = NodeUtils2.currentSnapshot();
        // The current observer is captured so restore can reinstate the previous snapshot and its
        // observer in the finally block, even if reading or writing capacity throws.
        Callback3 observer = previousSnapshot != null ? previousSnapshot.getObserver() : null;
        Snapshot makeCurrent = NodeUtils2.makeCurrent(previousSnapshot);
        try {
            int capacityVal = countState.get();
            // Capacity only ever goes down here: capacity 10 with v 4 becomes 4, while capacity 3
            // with v 4 stays 3.
            if (capacityVal > v) {
                countState.set(v);
            }
        } finally {
            NodeUtils2.restore(previousSnapshot, makeCurrent, observer);
        }
    }

    public static final Key2 SPEC;

    static {
        SPEC = new Key2(new ComponentA((byte) 9), new ComponentB((byte) 8), (byte) 24);
    }

    public float fraction;
    public final LazyState ready;
    public final LazyState paused;
}
