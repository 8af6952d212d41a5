package unnamed;

/**
 * The chat bubble's layer drawing (ChatComposablesKt kind 6, while its menu is open): the bubble's content is
 * recorded into bubbleLayer, which the options panel shows again, and the layer is drawn in its place.
 */
public final class LayerRecorder implements Logger2 {
    public final LayerSnapshot layer;
    public final byte kind;

    public LayerRecorder(LayerSnapshot layer, byte kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        layer.record(drawScope);
        LayerSnapshots.draw(drawScope, layer);
        return kotlin.Unit.INSTANCE;
    }
}
