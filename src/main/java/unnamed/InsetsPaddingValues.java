/*
 * Exposes window insets as padding in dp. Each side asks the insets for its value at the held
 * density, with the layout direction for left and right, and converts that value with the same
 * density's toDp. Equality and hashing combine the insets and the density.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {
    public final InsetsModifier insets;
    public final DensityImpl density;

    public InsetsPaddingValues(InsetsModifier windowInsets, DensityImpl density) {
        this.insets = windowInsets;
        this.density = density;
    }

    @Override
    public final float getTop() {
        return this.density.toDp(this.insets.getTop(this.density));
    }

    @Override
    public final float getLeft(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getLeft(this.density, layoutDirection));
    }

    @Override
    public final float getRight(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getRight(this.density, layoutDirection));
    }

    @Override
    public final float getBottom() {
        return this.density.toDp(this.insets.getBottom(this.density));
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            // The labelled block is left by break only when other is an InsetsPaddingValues with
            // equal insets and density, which reaches result = true; any other object falls
            // through to false.
            check:
            {
                if (other instanceof InsetsPaddingValues) {
                    if (Equality.areEqual(this.insets, ((InsetsPaddingValues) other).insets) && this.density.equals(((InsetsPaddingValues) other).density)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode() * 31 + this.density.hashCode();
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
