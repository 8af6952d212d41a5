package unnamed

/**
 * The field log as it stands right after a write (EncryptedEventStore.persistAndStoreInLock): the lines of the last
 * three days, oldest first, and the store's elapsed-realtime stamp of that write.
 */
class StoredEncryptedEvents(@JvmField val lines: List<String>, @JvmField val storedAt: Long)
