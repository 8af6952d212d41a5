package unnamed;

/** Compose stand-in: Compose's InvalidationResult, what asking a restart scope to compose again achieved. */
public enum DispatchResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
