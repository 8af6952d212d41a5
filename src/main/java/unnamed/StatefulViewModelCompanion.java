package unnamed;

/** The companion object of {@link StatefulViewModel}; it holds nothing. */
public final class StatefulViewModelCompanion {
}
