/*
 * Holds a ratio, a stiffness and an optional threshold, and turns them into a tfa through a(). The
 * single-argument constructor uses ratio 1 and stiffness 1500. equals and hashCode combine all
 * three fields.
 */
package unnamed;

public final class hea implements o24 {
    public final float a;
    public final float b;
    public final Object c;

    // Defaults to a ratio of 1 and a stiffness of 1500.
    public hea(Object threshold) {
        this(1.0F, 1500.0F, threshold);
    }

    public hea(float ratio, float stiffness, Object threshold) {
        this.a = ratio;
        this.b = stiffness;
        this.c = threshold;
    }

    @Override
    public final dnb a(hfb converter) {
        Object threshold = this.c;
        // A null threshold stays null. Otherwise converter.a.b maps the threshold to an av, which
        // tfa receives with both floats.
        av thresholdVector = threshold == null ? null : (av) converter.a.b(threshold);
        float ratio = this.a;
        float stiffness = this.b;
        return new tfa(ratio, stiffness, thresholdVector);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof hea) {
            hea other = (hea) o;
            if (other.a == a && other.b == b && je5.A(other.c, c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.c;
        // The hash seeds with the threshold's hash (0 when null) times 31, folds in a through
        // fya.a, and adds b's hash.
        int seed = (threshold != null ? threshold.hashCode() : 0) * 31;
        int combined = fya.a(this.a, seed, 31);
        return Float.hashCode(b) + combined;
    }
}
