package unnamed;

/** Fetches the target of a link for its preview. */
public interface LinkFetcher {
}
