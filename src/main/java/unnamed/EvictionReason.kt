package unnamed

/**
 * Why ExpiringCache dropped a payload still missing parts: it outlived the time limit, or the
 * cache was full. Its listeners count them as fragment drops (KeyManager FRAG_TIMEOUT,
 * FRAG_OVERFLOW).
 */
enum class EvictionReason {
    TIMEOUT,
    OVERFLOW,
}
