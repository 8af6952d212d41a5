package unnamed;

/** HashedBytes' companion object; the code reaches no member of it. */
public final class HashedBytesCompanion {
}
