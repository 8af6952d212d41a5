/*
 * Runs one suspend call on the captured HttpRequestConfig, chosen by caseId: 0 calls refresh and
 * any other value calls sync. invoke builds a fresh instance through create with the given
 * continuation and starts it with Unit. The first invokeSuspend sets flag and makes the call,
 * passing back the suspension marker if the callee suspends. A later resume, with flag already
 * set, only rethrows a failed result and then returns Unit.
 */
package unnamed

class FlagGateCoroutine : SuspendLambda, Function2 {
    /**
     * Stays false until the call has been made, so it tells a first entry apart from a resumption.
     */
    var flag: Boolean = false
    val caseId: Byte
    val config: HttpRequestConfig

    constructor(config: HttpRequestConfig, completion: Continuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.config = config
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation?, p1) as FlagGateCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Any caseId other than 0 becomes 1; for example, 7 becomes 1, which still runs the sync
        // branch.
        return when (caseId.toInt()) {
            0 -> FlagGateCoroutine(config, completion, 0)
            else -> FlagGateCoroutine(config, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                if (flag) {
                    if (flag) {
                        ResultHelpers.throwOnFailure(result)
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    flag = true
                    // Identity check against the marker: any other return value means refresh
                    // finished without suspending, so Unit is returned.
                    if (config.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (flag) {
                    if (flag) {
                        ResultHelpers.throwOnFailure(result)
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelpers.throwOnFailure(result)
                    flag = true
                    if (config.sync(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
