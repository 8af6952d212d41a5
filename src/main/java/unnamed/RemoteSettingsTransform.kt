package unnamed

/**
 * FontCatalog's four-way combine of the remote relay settings. Guess (its body is missing; EntriesTransform takes the
 * result and does not read it): with the remote-settings switch on, the two remote maps merged with the local
 * overrides winning; off, the overrides alone.
 */
class RemoteSettingsTransform private constructor() : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(remote: Any?, primary: Any?, secondary: Any?, overrides: Any?): Any? {
        val local = overrides as Map<*, *>
        if (remote != true) {
            return local
        }
        return (secondary as Map<*, *>) + (primary as Map<*, *>) + local
    }

    companion object {
        @JvmField val INSTANCE = RemoteSettingsTransform()
    }
}
