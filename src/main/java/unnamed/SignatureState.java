package unnamed;

/**
 * How a mesh post's board signature checked out, in the order of MeshManager's verification codes:
 * 0 unsigned, 1 signed with no board key to check against, 2 verified, 3 mismatch.
 */
public enum SignatureState {
    UNSIGNED,
    UNVERIFIED,
    VERIFIED,
    MISMATCH
}
