package unnamed;

/**
 * The value type of TypedLruCache kind 24; no file of this version makes a cache of that kind or names the type
 * elsewhere, so it holds nothing.
 */
public final class PendingRequest2 {
}
