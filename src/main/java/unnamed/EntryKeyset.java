package unnamed;

/** The keyset a CacheEntry2 was sealed with. */
public interface EntryKeyset {
}
