/*
 * Mutable holder for a scope plus the duration, scheduler, state, timer and sink for keeping
 * subcompositions alive.
 */
package unnamed;

public final class SuspendStateB extends ChildHolderNode {
    public SelectionOwner scope;
    public long subcompositionsKeepAliveDuration;
    public ServiceAccessor subcompositionsKeepAliveScheduler;
    public PointerInputNode subcompositionsKeepAliveState;
    public DragState subcompositionsKeepAliveTimer;
    public OutputSink subcompositionsKeepAliveSink;
}
