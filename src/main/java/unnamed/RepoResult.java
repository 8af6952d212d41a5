package unnamed;

/** What storing an attachment gives: the stored resource or a failure (Failed2). */
public interface RepoResult {
}
