package unnamed

/**
 * The chat list's flag setters (ChatUiUtilsKt): kinds 0, 6 and 7 open what [state] shows (the row menu on a long
 * press, the clear dialog, the confirm dialog); kinds 1, 2, 8 and 9 close it again (menu, delete dialog, confirm
 * dialog, clear dialog). The chat's notices (ChatRelayContent) close theirs through kinds 5 and 13 to 19: the states
 * of kinds 5, 13, 14, 15 and 16 hold the notice itself (the timeout's attachment kind, the error notice, the video
 * row, the image, the room alert), which the chat casts when it is set, so those kinds clear it to null. Kind 18 turns
 * the flag over: the settings screen opens its start-over dialog with it (17 closes it), and the chat closes its
 * shown microphone notice with it (guess: one body that serves both calls).
 */
class StateLambda(private val state: MutableState, private val kind: Byte) : fe4 {
    override fun invoke(): Any? {
        // 3: the chat field's mentions, which its span-range keeper (SpanRangeModifier) reads
        if (kind.toInt() == 3) return state.read<Any?>()
        val open = when (kind.toInt()) {
            0, 6, 7 -> true
            5, 13, 14, 15, 16 -> null
            18 -> state.read<Any?>() != true
            else -> false
        }
        state.setValue<Any?>(open)
        return Unit
    }
}

/** The chat list's do-nothing callbacks: the progress dialog cannot be dismissed (26), and defaulted callbacks (27, 28). */
class EmptyLambda(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
