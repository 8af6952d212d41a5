package unnamed

import android.content.Context

/**
 * The singleton that ServiceInitializer kind 1 builds over the field log, the message DAO and the
 * key cache (DispatchTask3 registers it). No file of this version calls a member of it, so it holds
 * only what it is built from.
 */
class DeviceSessionFactory(
    @JvmField val context: Context,
    @JvmField val fieldLog: EncryptedEventStore,
    @JvmField val messages: MessageDao,
    @JvmField val keyCache: KeyCache,
) {
    companion object
}
