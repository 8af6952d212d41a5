package unnamed;

/** The empty companion object of BoundedEntryCache and CacheHolder: neither declares a static member. */
public final class CacheCompanion {
}
