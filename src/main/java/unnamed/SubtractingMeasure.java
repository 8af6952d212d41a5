/*
 * Attribute whose four edges are each the minuend's edge minus the subtrahend's, clamped at zero.
 * Two instances are equal when both parts are equal.
 */
package unnamed;

public final class SubtractingMeasure implements Attribute {
  public final Attribute minuend;
  public final Attribute subtrahend;

  public SubtractingMeasure(Attribute minuend, Attribute subtrahend) {
    this.minuend = minuend;
    this.subtrahend = subtrahend;
  }

  @Override
  public final int getTop(Density2 density) {
    // Minuend top 10 and subtrahend top 16 give -6, clamped to 0; 16 and 10 give 6.
    int result = minuend.getTop(density) - subtrahend.getTop(density);
    return result < 0 ? 0 : result;
  }

  @Override
  public final int getBottom(Density2 density) {
    int result = minuend.getBottom(density) - subtrahend.getBottom(density);
    return result < 0 ? 0 : result;
  }

  @Override
  public final int getLeft(Density2 density, CacheKey cacheKey) {
    // Left and right pass the same cacheKey to both parts before subtracting.
    int result = minuend.getLeft(density, cacheKey) - subtrahend.getLeft(density, cacheKey);
    return result < 0 ? 0 : result;
  }

  @Override
  public final int getRight(Density2 density, CacheKey cacheKey) {
    int result = minuend.getRight(density, cacheKey) - subtrahend.getRight(density, cacheKey);
    return result < 0 ? 0 : result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SubtractingMeasure)) {
      return false;
    }

    SubtractingMeasure difference = (SubtractingMeasure) other;
    return Objects2.areEqual(difference.minuend, minuend)
        && Objects2.areEqual(difference.subtrahend, subtrahend);
  }

  @Override
  public final int hashCode() {
    // Order matters: a minus b and b minus a are unequal, and the multiplier normally gives them
    // different hashes.
    return (minuend.hashCode() * 31) + subtrahend.hashCode();
  }

  @Override
  public final String toString() {
    // Renders as (minuend - subtrahend) using each part's own toString.
    return "(" + minuend + " - " + subtrahend + ")";
  }
}
