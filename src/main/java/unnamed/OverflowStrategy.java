/*
 * Enum of three constants, whose ordinals run 0 to 2 in declaration order.
 */
package unnamed;

public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

}
