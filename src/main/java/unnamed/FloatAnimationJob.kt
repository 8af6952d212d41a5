package unnamed

/**
 * Snaps the host's animatable to the mapped value of [state].
 */
class FloatAnimationJob(
    private val host: AnimationHost,
    private val state: FloatState,
    private val caseIndex: Byte,
) {
    /**
     * Both cases take the same action, so caseIndex does not change the result.
     */
    suspend fun invokeSuspend() {
        when (caseIndex.toInt()) {
            0 -> host.animatable.snapTo(FloatMath.normalize(state.value))
            else -> host.animatable.snapTo(FloatMath.normalize(state.value))
        }
    }
}
