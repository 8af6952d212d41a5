package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The relay topics this node listens on. MeshManager subscribes a group's topic once its info
 * is applied; the LoRa screen drops the "m-public" topic when rooms over LoRa go off (VisibilityController); the
 * relay session reads [topics]. Written from those calls.
 */
class RelayClient {
    private val subscribed = MutableStateFlow<Set<String>>(emptySet())

    val topics: StateFlow<Set<String>> get() = subscribed

    fun subscribe(topic: String) {
        subscribed.update { it + topic }
    }

    fun unsubscribe(topic: String) {
        subscribed.update { it - topic }
    }
}
