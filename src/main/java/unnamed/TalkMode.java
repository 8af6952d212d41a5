/*
 * Three talk modes, AUTO, LIVE and WALKIE, in that ordinal order.
 */
package unnamed;

public enum TalkMode {
    AUTO,
    LIVE,
    WALKIE
}
