/*
 * Two constants, RETRY and ABSENT, with no fields or methods of their own.
 */
package unnamed;

public enum RetryState {
    RETRY,ABSENT
}
