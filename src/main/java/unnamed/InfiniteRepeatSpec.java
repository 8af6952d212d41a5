/*
 * Describes an animation repeated without end, keeping the inner animation, an EasingMode and a
 * millisecond value. The constructor rejects inner animations of zero duration, and convert builds
 * a PlaybackState from the converted inner animation; equality and hashing cover all three fields.
 */
package unnamed;

public final class InfiniteRepeatSpec implements AnimSpec
{
    public final ByteKeyProvider animation;
    public final long durationMillis;
    public final EasingMode easing;
    
    public InfiniteRepeatSpec(final ByteKeyProvider animation, final EasingMode easing, final long durationMillis) {
        this.animation = animation;
        this.easing = easing;
        this.durationMillis = durationMillis;
        // Counts as zero-length a TimedAnimSpec whose duration and delay are both zero, a
        // ByteFactory whose value is zero, or a KeyframesAnimSpec whose config duration is zero;
        // other types pass unchecked.
        if ((animation instanceof TimedAnimSpec) ? (((TimedAnimSpec)animation).durationMillis == 0 && ((TimedAnimSpec)animation).delayMillis == 0) : ((animation instanceof ByteFactory) ? (((ByteFactory)animation).value == 0) : (animation instanceof KeyframesAnimSpec && ((KeyframesAnimSpec)animation).config.durationMillis == 0))) {
            Logger3.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }
    
    @Override
    public final VectorizedAnim convert(final ValueConverter converter) {
        final IntervalProvider a = this.animation.convert(converter);
        final PlaybackState s = new PlaybackState();
        s.animation = a;
        s.easing = this.easing;
        final int window = a.getWindowSeconds();
        // The span is offset plus window, times 1,000,000; for example, offset 100 and window 300
        // give 400,000,000.
        s.durationNanos = (a.getOffsetSeconds() + window) * 1000000L;
        s.offsetNanos = this.durationMillis * 1000000L;
        return s;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof InfiniteRepeatSpec && ((InfiniteRepeatSpec)o).animation.equals(this.animation) && ((InfiniteRepeatSpec)o).easing == this.easing && ((InfiniteRepeatSpec)o).durationMillis == this.durationMillis;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMillis) + (this.easing.hashCode() + this.animation.hashCode() * 31) * 31;
    }
}
