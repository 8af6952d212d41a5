package unnamed

/**
 * Delivers the offset source's current offset, packed, to the callback along with the delegate.
 */
class DelayedInvokeCoroutine(
    val callback: Callback,
    val delegate: DensityDelegate,
    val offsetSource: OffsetSource,
    val variant: Byte
) {
    suspend fun run() {
        callback.deliver(delegate, PackedOffset(offsetSource.offset))
    }
}
