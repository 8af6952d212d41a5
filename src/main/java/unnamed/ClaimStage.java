/*
 * Four claim stages, ordinals 0 through 3 from Clear to Hint.
 */
package unnamed;

public enum ClaimStage {
    Clear,
    Key,
    Claim,
    Hint,
}
