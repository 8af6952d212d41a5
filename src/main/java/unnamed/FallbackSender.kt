package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The relay screens' optional feed of candidates (FontCatalog looks it up with getOrNull; no module of this version
 * registers one, so the catalog takes an empty list in its place).
 */
interface FallbackSender {
    fun entries(): Flow<List<RepositoryEntry>>

    /** Joins the commons of [relay] with the invite's 32-byte [key] (SuspendTask 23, the relay detail's invite). */
    suspend fun join(relay: String, key: ByteArray)
}
