/*
 * Four redirect states; None has ordinal 0 and the others follow in declaration order.
 */
package unnamed;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
