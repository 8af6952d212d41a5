/*
 * Gives each instance its own TypedLruCache with fixed construction arguments.
 */
package unnamed;

public final class CacheHolder {
    private static final CacheCompanion Companion = new CacheCompanion();
    public final TypedLruCache cache = new TypedLruCache(16, 0.75F, true, (byte) 25);

}
