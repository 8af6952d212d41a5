package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The call alert's caller loader (declared nowhere, written from AlertComponents.AlertSection's construction, run as
 * a LaunchedEffect keyed on the call's id): the title is the peer's name as the directory holds it (PeerDatabase, as
 * the call screen's loader reads it), the subtitle its picture (the avatar hash). Guess: a peer with no name is
 * titled by its id, as the call screen names it.
 */
class LoadCallerInfo(
    private val injector: Injector,
    private val call: CallSnapshot,
    private val title: MutableValue,
    private val subtitle: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val peers = injector.registry.rootScope.getOrNull<PeerDatabase>(PeerDatabase::class)
        val peer = peers?.fetchByKey(call.peerId)
        title.setValue<Any?>(peer?.name?.takeIf { it.isNotEmpty() } ?: call.peerId)
        subtitle.setValue<Any?>(peer?.avatarHash)
    }
}

/** The call alert's clock (CallScreenKt.callLabel): the time now, again each second, so a call's time counts up. */
@JvmField
val callClock: Flow<Long> = flow {
    while (true) {
        emit(System.currentTimeMillis())
        delay(1_000L)
    }
}
