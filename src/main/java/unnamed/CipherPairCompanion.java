package unnamed;

/** CipherPair's companion object; nothing reads a member of it. */
public final class CipherPairCompanion {
}
