package unnamed

/**
 * The profile screen's switches of a remembered flag (ProfileDetailsScreens.ProfileDetailsScreen): kind 18 dismisses
 * the block confirmation, 19 asks for it, 20 closes the photo viewer. The first commit's suspend body of this name,
 * which no file of this version creates, waits in the piece ToggleLambda.2.kt.
 */
class ToggleLambda(private val state: Any, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        (state as MutableValue).setValue<Any?>(kind == 19.toByte())
        return Unit
    }
}
