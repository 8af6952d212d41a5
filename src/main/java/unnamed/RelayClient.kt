package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The relay topics this node listens on. MeshManager subscribes a group's topic once its info
 * is applied; the relay session reads [topics]. Written from MeshManager's call (guess: a
 * subscription is kept, never dropped here, as MeshManager's inFlight map is).
 */
class RelayClient {
    private val subscribed = MutableStateFlow<Set<String>>(emptySet())

    val topics: StateFlow<Set<String>> get() = subscribed

    fun subscribe(topic: String) {
        subscribed.update { it + topic }
    }
}
