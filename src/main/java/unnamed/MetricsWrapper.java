package unnamed;

public final class MetricsWrapper implements Density2 {
    public ListChangeListener listener;
    public DensitySource metrics;

    public MetricsWrapper() {
        this.metrics = WindowBounds.KIND_THIRTEEN;
    }

    public final ListChangeListener createNode(Callback3 callback) {
        ListChangeListener listener = new ListChangeListener((byte) 24, false);
        listener.callback = callback;
        // Each call replaces the remembered listener with the new one.
        this.listener = listener;
        return listener;
    }

    @Override
    public final float getMinSize() {
        return this.metrics.getDensity().getMinSize();
    }

    @Override
    public final float getMaxSize() {
        return this.metrics.getDensity().getMaxSize();
    }
}
