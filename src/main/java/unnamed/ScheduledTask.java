/*
 * Captures a dispatcher, a delegate, an InheritSentinel, a timestamp and a LayoutDirection. When
 * run, it passes the last four to the dispatcher's dispatch and returns UnitMarker.INSTANCE.
 */
package unnamed;

public final class ScheduledTask implements fe4 {
    public final TaskDispatcher dispatcher;
    public final Clock delegate;
    public final InheritSentinel request;
    public final long timestamp;
    public final LayoutDirection scope;

    public ScheduledTask(TaskDispatcher task, Clock delegate, InheritSentinel sentinel, 
            long timestamp, LayoutDirection direction) {
        
        this.dispatcher = task;
        this.delegate = delegate;
        this.request = sentinel;
        this.timestamp = timestamp;
        this.scope = direction;
    }

    @Override // unnamed.Clock
    public final Object run() {
        
        long timestamp = this.timestamp;
        LayoutDirection direction = this.scope;
        
        // All the fields are final, so every run dispatches the same arguments.
        this.dispatcher.dispatch(this.delegate, this.request, timestamp, direction);
        

        return UnitMarker.INSTANCE;
    }
}
