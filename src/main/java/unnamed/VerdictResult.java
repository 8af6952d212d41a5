package unnamed;

/** What a relay answered when asked about a key (NoVerdict where its answer could not be read). */
public interface VerdictResult {
}
