package unnamed;

/** CacheHolder4's companion object, which holds nothing. */
public final class CacheHolder4Companion {
}
