/*
 * Turns a MetricsWrapper into a shadow node with the stored color, clock and enabled flag. The
 * outline comes from roundedCorners with half the packed width, so a width of 100 passes 50.
 */
package unnamed;

public final class ShadowEffect implements Callback3
{
    public final long color;
    public final Clock2 clock;
    public final boolean enabled;
    
    public ShadowEffect(final long color, final Clock2 clock, final boolean enabled) {
        this.color = color;
        this.clock = clock;
        this.enabled = enabled;
    }
    
    @Override
    public final Object apply(final Object o) {
        final MetricsWrapper metricsWrapper = (MetricsWrapper)o;
        // Half of the width stored in the upper 32 bits of the packed size.
        final float n = Float.intBitsToFloat((int)(metricsWrapper.metrics.packedSize() >> 32)) / 2.0f;
        final RoundedOutline outline = ButtonComposable.roundedCorners(metricsWrapper, n);
        final int i = 5;
        final TaggedColor taggedColor = new TaggedColor(i, this.color);
        return metricsWrapper.createNode(new ShadowSpec(this.clock, this.enabled, outline, taggedColor));
    }
}
