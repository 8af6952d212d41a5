/*
 * Filters signals for a MappingOwner: apply returns the signal or null depending on the owner's
 * flags, and deliver passes the signal and buffer to the owner's sink through Delivery.dispatch.
 */
package unnamed;

public final class ValueMapper implements MapFunction, Deliverable {
    public final MappingOwner owner;

    public ValueMapper(MappingOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        Signal signal = (Signal) item;
        // With flag 0x800 set, signals whose code passes the filter are dropped.
        if (signal != null && ((owner.flags & 0x800) == 0 || !SignalFilter.test(signal.code))) {
            // For example, with flag 0x800 clear, any non-null signal is returned, and a null
            // input always yields null.
            return signal;
        }
        return null;
    }

    @Override
    public final void deliver(long signal, SampleBuffer data) {
        Delivery.dispatch(signal, data, owner.sink);
    }
}
