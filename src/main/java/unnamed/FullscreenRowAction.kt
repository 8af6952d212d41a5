package unnamed

/**
 * The fullscreen action of a saturated media row (ChatRelayContent, kind 2): it hands the row's attachment id,
 * the row and the argument it is called with (what the fullscreen player reports) on to the row's title action.
 * The action is the chat's SuspendFunction3, as its creator types it. The first commit's CoroutineTask2.kt, another version's label runner of the same name, stays left out.
 */
class CoroutineTask2(
    @JvmField val action: Any?,
    @JvmField val attachmentId: Any?,
    @JvmField val row: Any?,
    continuation: Any?,
    @JvmField val kind: Byte,
) : ClickAction {
    override fun invoke(p1: Any?): Any? {
        (action as Function3<Any?, Any?, Any?, Any?>).invoke(attachmentId, row, p1)
        return Unit
    }
}
