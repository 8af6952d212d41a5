package unnamed;

/**
 * Three values that kind tells apart (R8 gave this name to several merged holders). Kind 12 is a link's session
 * keys as SessionKeyDeriver derives them: the key this side seals with, the key it opens the peer's frames with,
 * and the two ephemeral public keys (SealKey) both are bound to; the sealed link reads them as its key bytes, IV
 * bytes and cipher spec (CipherInputStreamWrapper).
 */
public final class KeysetPrimitive {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public KeysetPrimitive(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
