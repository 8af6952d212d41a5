package unnamed;

/** A session resolved for a key, as MixedKeyLruMap caches it and ResourcePair pairs it. */
public final class ResolvedSession {
}
