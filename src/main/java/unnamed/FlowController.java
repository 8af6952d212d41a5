/*
 * Controller whose observable flags running, paused and muted all start as false. isRunning reads
 * only running. execute hands the input and callback to a background continuation through
 * withContext. convert maps a float through engine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowController implements FlowSource {
    public final Logger2 engine;
    public final FlowHandler handler;
    public final MutationQueue queue;
    public final ParcelableMutableState running;
    public final ParcelableMutableState paused;
    public final ParcelableMutableState muted;

    public FlowController(Logger2 engine) {
        this.engine = engine;
        this.handler = new FlowHandler(this);
        this.queue = new MutationQueue();
        Boolean bool = Boolean.FALSE;
        this.running = Ranges.mutableStateOf(bool);
        this.paused = Ranges.mutableStateOf(bool);
        this.muted = Ranges.mutableStateOf(bool);
    }

    @Override // unnamed.FlowSource
    public final boolean isRunning() {
        return ((Boolean) this.running.getValue()).booleanValue();
    }

    @Override // unnamed.FlowSource
    public final Object execute(FlowInput flowInput, BinaryFunction binaryFunction, Continuation continuationBase) {
        BackgroundWorkContinuation backgroundWorkContinuation = new BackgroundWorkContinuation(this, flowInput, binaryFunction, null, (byte) 12);
        Object withContext = ContextUtils.withContext(continuationBase, backgroundWorkContinuation);
        // If withContext suspended, the marker is passed up so the caller suspends too. Otherwise
        // the work is already done, and Unit is returned in place of its value.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : UnitMarker.INSTANCE;
    }

    @Override // unnamed.FlowSource
    public final float convert(float value) {
        // engine must return a Number for a boxed Float input, or the cast throws a
        // ClassCastException.
        return ((Number) this.engine.log(Float.valueOf(value))).floatValue();
    }
}
