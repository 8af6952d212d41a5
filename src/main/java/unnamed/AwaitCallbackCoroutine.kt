package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun awaitCallback(
    register: (SessionSdpObserver) -> Unit,
    logger: Logger3,
    variant: Byte,
): Any? =
    // The observer resumes a cancellable continuation (th1, resume mode 1) when WebRTC calls back.
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = th1(1, uCont.intercepted())
        cont.t()
        register(SessionSdpObserver(cont, logger, variant))
        cont.r()
    }
