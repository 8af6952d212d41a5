/*
 * Takes a scalar, packs it as an offset with zero first and the value second, runs it through the
 * scroll step in the host's config, and returns the result's second float, negated going in and
 * out when the range is reversed.
 */
package unnamed

class GainAdjuster(private val host: GainHost) : suspend (Float) -> Float {
    override suspend fun invoke(value: Float): Float {
        val step = host.node.config.props.get(Event2.scrollAction) as (suspend (PackedOffset) -> PackedOffset)?
            ?: throw ErrorFactory.error("Required value was null.")
        val inv = (host.node.config.getValue(MessageConstants.scrollRange) as AnimatedValue).reverse
        val delta = if (inv) -value else value
        // Packs (0, delta): the first float in the high 32 bits, the second in the low 32 bits.
        val request = PackedOffset((0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL))
        val result = step(request)
        // Only the low 32 bits are read, so the result's first float is dropped.
        return if (inv) -Float.fromBits(result.packed.toInt()) else Float.fromBits(result.packed.toInt())
    }
}
