/*
 * Places content inside a larger area by two bias values: -1 puts it at the start edge, 0 centers
 * it and 1 puts it at the end edge. Equality and hashing use both biases.
 */
package unnamed;

public final class BiasAlignment implements CoordinateMapper {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, CacheKey layoutDirection) {
        // Sizes are packed with width in the high 32 bits and height in the low 32; f is half the
        // vertical gap between the available size j2 and the content size j.
        float f = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        float f4 = this.horizontalBias;
        // Any direction other than Ltr negates the horizontal bias, so -1 then yields the largest
        // x offset instead of 0.
        if (layoutDirection != CacheKey.Ltr) {
            f4 = -1.0f * f4;
        }
        // Example: an available width of 100 and a content width of 20 give a half-gap of 40, so
        // bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80; the rounded x goes in the high
        // bits of the result and y in the low bits.
        float f3 = (f4 + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float f2 = (1.0f + this.verticalBias) * f;
        int round = Math.round(f3);
        return (((long) Math.round(f2)) & 4294967295L) | (((long) round) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
