/*
 * Declares one measure step over a scope, a measurable and packed constraints.
 */
package unnamed;

public interface LayoutMeasurer extends MeasureBase {
   si6 measure(MeasureContext scope, mi6 measurable, long constraints);
}
