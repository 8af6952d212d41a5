package unnamed

import kotlinx.coroutines.CoroutineScope

fun offsetUpdate(
    trackView: TrackView,
    offsetX: Float,
    offsetY: Float,
): suspend CoroutineScope.() -> Unit = {
    // Both coordinates packed into one Long: x in the high 32 bits, y in the low 32 bits
    val packed = ((offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL))
    applyOffset(trackView.offsetTarget, packed)
}
