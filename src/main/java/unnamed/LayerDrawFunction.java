/*
 * Placement callback that puts the measured child at offset (0, 0), using the alpha that its
 * LayerConfig holds when the callback runs, and returns the unit marker.
 */
package unnamed;

public final class LayerDrawFunction extends LambdaBase implements Logger2 {
    public final Measurable measurable;
    public final LayerConfig config;

    public LayerDrawFunction(Measurable measurable, LayerConfig layerConfig) {
        super(1);
        this.measurable = measurable;
        this.config = layerConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        float alpha = this.config.alpha;
        scope.placeWithAlpha(this.measurable, 0, 0, alpha);
        return UnitMarker.INSTANCE;
    }
}
