/*
 * Value holder pairing a slide offset callback with an offset animation spec, with equality,
 * hashing and text form over both fields.
 */
package unnamed;

public final class SlideSpec {

    public final Callback3 slideOffset;
    public final OffsetAnimationSpec animationSpec;

    public SlideSpec(OffsetAnimationSpec animationSpec, Callback3 slideOffset) {
        super();
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another SlideSpec whose slideOffset and then animationSpec compare equal
        // through Objects2.areEqual.
        return !(other instanceof SlideSpec) ? false : (!Objects2.areEqual(this.slideOffset, ((SlideSpec)other).slideOffset) ? false : Objects2.areEqual(this.animationSpec, ((SlideSpec)other).animationSpec));
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the offset hash plus the spec hash.
        return 31 * this.slideOffset.hashCode() + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
