/*
 * An immutable value pairing a glow colour (a packed long) with draw padding. The no-argument
 * constructor always sets the same colour constant and padding. equals, hashCode and toString each
 * use both fields, so two instances match only when the colours compare equal through
 * LongValues.equal and the paddings are equal.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfiguration() {
        long j = CoreSupport.color(4284900966L);
        PaddingValues paddingValues = Base.padding(0.0F, 3);
        this.glowColor = j;
        this.drawPadding = paddingValues;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null argument gives a null class and so returns false. The exact-class check also
            // rejects any object of a different type.
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (OverscrollConfiguration.class.equals(cls)) {
                OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
                long j = this.glowColor;
                long j2 = overscrollConfiguration.glowColor;
                int i = ColorSupport.marker;
                if (LongValues.equal(j, j2) && this.drawPadding.equals(overscrollConfiguration.drawPadding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorSupport.marker;
        // Mixes the same two fields that equals compares, with the colour hash weighted by 31.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        // The colour is printed through ColorSupport.describe rather than as its raw long.
        sb.append((Object) ColorSupport.describe(this.glowColor));
        sb.append(", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
