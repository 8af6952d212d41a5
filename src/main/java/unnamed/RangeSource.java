/*
 * Float range with bounds, plus observers for the range and the current value.
 */
package unnamed;

public interface RangeSource {
  float getMaxValue();
  float getMinValue();
  ez2 observeRange(EntityQueries queries);
  ez2 observeValue(EntityQueries queries);
}
