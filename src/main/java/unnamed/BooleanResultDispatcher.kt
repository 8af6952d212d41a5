package unnamed

// Launches work before and after p1.e() and hands its Boolean result on.
class BooleanResultDispatcher(
    private val scope: CoroutineScope,
    private val state: BooleanState,
    private val sink: PressSink,
) : suspend (rh8, fs7) -> Unit {

    override suspend fun invoke(p1: rh8, p2: fs7) {
        mb7.x(scope, null, null, RemoteCallCoroutine2(state, p2.a, sink, null), 3)
        // The first job is started before p1.e() is awaited. Only the second job receives its
        // Boolean result.
        val result = p1.e()
        mb7.x(scope, null, null, HistoryUpdate(state, result, sink, null), 3)
    }
}
