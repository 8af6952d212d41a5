package unnamed

internal class ConditionalStateUpdate(
    val newValue: Any?,
    val current: Any?,
    val expected: Any?,
    delayMillis: Long,
    val state: mg7,
    completion: Continuation<Any?>?
) : ona(2, completion), ve4 {
    var applied = false

    // Only the low 16 bits of the delay are kept.
    val delayMillis: Char = delayMillis.toInt().toChar()

    override fun m(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (r(p2 as Continuation<Any?>, scope) as ConditionalStateUpdate).t(Unit)
    }

    override fun r(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ConditionalStateUpdate(newValue, current, expected, delayMillis.code.toLong(), state, completion)

    // Waits first only while the new value and the state still match what was expected.
    override fun t(result: Any?): Any? {
        q79.j(result)
        if (!applied && newValue == current && state.value == expected) {
            // Set before suspending so that, when the delay resumes t, the wait is not repeated.
            applied = true
            if (lu0.p(delayMillis.code.toLong(), this) === ym2.COROUTINE_SUSPENDED) {
                return ym2.COROUTINE_SUSPENDED
            }
        }
        // Reached at once when the condition fails, so newValue is always written, with or without
        // waiting.
        state.value = newValue
        return Unit
    }
}
