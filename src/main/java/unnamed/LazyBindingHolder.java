/*
 * Lazily creates one DeferredValueBinding per holder and keeps it in observable state. Every call
 * then refreshes the binding's reader and writer and writes the new item. On the first call it
 * builds a FloatSeries from the factory using the writer-mapped current value, wraps it in a
 * BindingDispatcher and registers that dispatcher with the owner.
 */
package unnamed;

public final class LazyBindingHolder {
    public final SeriesFactory factory;
    public final Bounds owner;
    public final ParcelableMutableState cache;

    public LazyBindingHolder(Bounds bounds, SeriesFactory factory, String str) {
        this.owner = bounds;
        this.factory = factory;
        this.cache = Ranges.stateOf(null);
    }

    public final DeferredValueBinding getOrCreate(Logger2 reader, Object item, FloatSeries changes, Logger2 writer) {
        DeferredValueBinding deferredValueBinding = (DeferredValueBinding) this.cache.getValue();
        if (deferredValueBinding == null) {
            Object key = writer.map(this.owner.state.currentValue());
            FloatSeries series = (FloatSeries) this.factory.creator.apply(writer.map(this.owner.state.currentValue()));
            series.initialize();
            BindingDispatcher dispatcher = new BindingDispatcher(this.owner, key, series, this.factory);
            deferredValueBinding = new DeferredValueBinding(this, dispatcher, reader, writer);
            this.cache.setValue(deferredValueBinding);
            this.owner.dispatchers.add(dispatcher);
        }
        // Reassigned on each call, so the cached binding always uses the latest reader and writer
        // rather than those from creation.
        deferredValueBinding.writer = writer;
        deferredValueBinding.reader = reader;
        deferredValueBinding.writeValue(this.owner.currentFrame(), item, changes);
        return deferredValueBinding;
    }
}
