package unnamed;

/** The companion object of {@link MetPeersViewModel}; it holds nothing. */
public final class ViewModelCompanion {
}
