package unnamed;

/** What one link fetch ends in: the fetched content, or why there is none. */
public interface FetchResult {
}
