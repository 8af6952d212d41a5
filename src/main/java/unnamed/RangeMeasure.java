/*
 * Declares float start and end positions, for each CacheKey element and overall.
 */
package unnamed;

public interface RangeMeasure {

    float startFor(CacheKey elem);

    float endFor(CacheKey elem);

    float getStart();

    float getEnd();
}
