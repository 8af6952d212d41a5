package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether relays can be used at all (FontCatalog's second combine input; optional, looked up with getOrNull and
 * registered by no module of this version, so the catalog takes true in its place). The catalog casts it to the
 * implementation name, which stands for this one type.
 */
interface AvailabilitySource {
    val enabled: StateFlow<Boolean>
}

typealias AvailabilitySourceImpl = AvailabilitySource
