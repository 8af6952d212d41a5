/*
 * Enum with three constants, in ordinal order WEEKLY, CLOCK and MARK.
 */
package unnamed;

public enum ClockStyle {
    WEEKLY,
    CLOCK,
    MARK;
}
