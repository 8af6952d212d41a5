package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What calls read besides their servers: the local network of a direct link while one is up, else null. */
class CallSettings {
    val localNetwork = MutableStateFlow<LocalNetwork?>(null)
}
