package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * A typed key of the settings DataStore whose value is kept as text under [name], in the JSON form
 * that [serializer] writes (BadgeStore reads and writes its badge values through these).
 */
class StoreKey<T>(val name: String, val serializer: KSerializer<T>)

inline fun <reified T> StoreKey(name: String): StoreKey<T> = StoreKey(name, serializer<T>())
