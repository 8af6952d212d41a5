package unnamed;

/** CacheHolder3's companion object; no file calls a member of it. */
public final class CacheHolder3Companion {
}
