package unnamed;

/** The test BoundedEntryCache.removeMatching applies to each held bundle; a Boolean result. */
public interface EntryPredicate {
    Object test(Object bundle);
}
