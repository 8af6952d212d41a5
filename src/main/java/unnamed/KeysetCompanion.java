package unnamed;

/** KeysetDecryptor's companion object; it holds no members. */
public final class KeysetCompanion {
}
