package unnamed;

/** The fade among the enter and exit transitions (SlideTarget, ScaleTarget, ShrinkTarget beside it). */
public final class FadeTarget {
}
