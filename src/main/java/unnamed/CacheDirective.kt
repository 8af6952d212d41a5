package unnamed

/**
 * What a relay's cache-control answer does to a held ticket (declared nowhere; written from
 * TextUtils2.parseCacheDirective, which makes them, and TokenRepository.authorize, which acts on them): "expired"
 * clears the stored value, anything else (none, a value, the alternating early retry) is stored as the update's value.
 */
sealed interface CacheDirective

object ClearDirective : CacheDirective

class UpdateDirective(val value: String?) : CacheDirective
