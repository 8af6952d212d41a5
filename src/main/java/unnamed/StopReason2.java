/*
 * Two stop outcomes: BoundReached and Finished.
 */
package unnamed;

public enum StopReason2 {
    BoundReached,
    Finished
}
