/*
 * Emits the slide target to the owner's events, bare or wrapped as Started or Stopped; skipped
 * when events is null.
 */
package unnamed

internal class EventEmitter(
    private val owner: EventOwner,
    private val event: Progress.SlideTarget,
) {
    suspend fun emitStarted() {
        owner.events?.emit(Progress.Started(event))
    }

    suspend fun emitSlide() {
        owner.events?.emit(event)
    }

    suspend fun emitStopped() {
        owner.events?.emit(Progress.Stopped(event))
    }
}
