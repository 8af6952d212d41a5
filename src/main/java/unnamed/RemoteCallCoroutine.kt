package unnamed

// Suspend lambdas that call the service, either directly or after switching onto po7.X.
class RemoteCallCoroutine(
    private val service: FontConfig,
    private val request: RemoteRequest,
    private val flag: Boolean,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Modes other than DIRECT_CALL rebuild this lambda as DIRECT_CALL and pass it to mb7.J with
     * po7.X, so update runs from there.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            DIRECT_CALL -> service.api.update(request.id, flag)

            else -> mb7.J(po7.X, RemoteCallCoroutine(service, request, flag, DIRECT_CALL))
        }
    }

    companion object {
        const val DIRECT_CALL: Byte = 0
    }
}
