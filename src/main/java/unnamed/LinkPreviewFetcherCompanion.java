package unnamed;

/** LinkPreviewFetcher's companion; it holds no members of its own. */
public final class LinkPreviewFetcherCompanion {
}
