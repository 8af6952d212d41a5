/*
 * Answers each of the four intrinsic size queries by delegating straight to the matching query on
 * the measurable. The given width or height is passed along unchanged.
 */
package unnamed;

public abstract class IntrinsicModifier extends cb7 implements hq5 {
    @Override
    public final int C0(z96 node, mi6 measurable, int height) {
        return measurable.m(height);
    }

    @Override
    public final int g0(z96 node, mi6 measurable, int height) {
        return measurable.c(height);
    }

    @Override
    public final int k(z96 node, mi6 measurable, int width) {
        return measurable.o(width);
    }

    @Override
    public final int p0(z96 node, mi6 measurable, int width) {
        return measurable.O(width);
    }
}
