/*
 * Holds a shadow's elevation, color and clip flag and turns them into a ShadowDrawable for a given
 * MessageBuffer; equals and hashCode both cover all three fields, so equal elements hash alike.
 */
package unnamed;

public final class ShadowElement implements ModifierTarget {
    public final boolean clip;
    public final float elevation;
    public final long color;

    public ShadowElement(float elevation, long color, boolean clip) {
        this.clip = clip;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final Drawable2 create(MessageBuffer messageBuffer) {
        ShadowOutline shadowOutline = new ShadowOutline(this);
        boolean clipToBounds = this.clip;
        return new ShadowDrawable(messageBuffer, clipToBounds, this.elevation, shadowOutline);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ShadowElement)) {
            return false;
        } else {
            ShadowElement shadowElement = (ShadowElement) object;
            // Elevation is compared through FloatConstant.isEqualValue rather than ==, and color
            // is compared only after clip and elevation already match.
            if (this.clip == shadowElement.clip && FloatConstant.isEqualValue(this.elevation, shadowElement.elevation)) {
                int defaultColor = ColorValue.DEFAULT;
                return Longs.equal(this.color, shadowElement.color);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Boolean clipFlag = this.clip;
        int defaultColor = ColorValue.DEFAULT;
        long colorValue = this.color;
        // Elevation and the clip hash times 31 go to AtomicUtils.combine with 961, and the color's
        // hash is added to that result.
        return AtomicUtils.combine(this.elevation, clipFlag.hashCode() * 31, 961) + Long.hashCode(colorValue);
    }

}
