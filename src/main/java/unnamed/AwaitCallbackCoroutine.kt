package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun awaitCallback(
    register: (SessionSdpObserver) -> Unit,
    logger: Logger4,
    variant: Byte,
): Any? =
    suspendCancellableCoroutine { cont ->
        register(SessionSdpObserver(cont, logger, variant))
    }
