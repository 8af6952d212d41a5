/*
 * Enum of three usage states, with ordinals 0, 1 and 2 in declared order.
 */
package unnamed;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
