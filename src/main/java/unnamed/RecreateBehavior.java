/*
 * Two constants, None and Recreate, declared in that order.
 */
package unnamed;

public enum RecreateBehavior {
    None,
    Recreate;
}
