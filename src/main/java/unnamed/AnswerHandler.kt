package unnamed

/** What the system calls when the user answers the call in its own UI: the call is answered here too. */
class AnswerHandler(private val manager: TelecomCallSync, private val call: TelecomCall) : suspend (Int) -> Unit {
    override suspend fun invoke(callType: Int) {
        manager.answerCall(call)
    }
}
