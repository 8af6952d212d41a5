/*
 * Wraps a suspendable device-info load; every variant returns the result of source.load().
 */
package unnamed

class ScopedCollectBlock(
    val source: DeviceInfo,
    val variant: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (variant.toInt()) {
            0 -> source.load()
            else -> source.load()
        }
}
