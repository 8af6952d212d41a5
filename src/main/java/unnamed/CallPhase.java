/*
 * Two call phases, PREWARM at ordinal 0 and ANSWER at 1.
 */
package unnamed;

public enum CallPhase {
    PREWARM,
    ANSWER
}
