package unnamed;

/**
 * Verification outcomes. ordinal() follows the declaration order.
 */
public enum VerificationResult {
    VERIFIED, MISMATCH, SELF, INVALID
}
