package unnamed;

/** The companion object of {@link ItemRepository}; it holds nothing. */
public final class ItemRepositoryCompanion {
}
