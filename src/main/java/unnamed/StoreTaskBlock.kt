package unnamed

/**
 * A field-log store task, handed to withContext on the store's dispatcher as a suspend block
 * (scope, continuation); SuspendBlock kind 16 runs kind 18, the only kind created: it clears the log.
 * The work is blocking file I/O and never suspends.
 */
class StoreTaskBlock(
    private val store: EncryptedEventStore,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        store.clear()
        return UnitValue.INSTANCE
    }
}
