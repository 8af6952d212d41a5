package unnamed;

/**
 * What a badge's signed body says, read without checking it (BadgeVerifier.parseBadgeInfo): its tag and the
 * seconds it is valid from and until. Declared nowhere; written from that call.
 */
public final class BadgeInfo {
    public final String tag;
    public final long issuedAt;
    public final long expiresAt;

    public BadgeInfo(String tag, long issuedAt, long expiresAt) {
        this.tag = tag;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }
}
