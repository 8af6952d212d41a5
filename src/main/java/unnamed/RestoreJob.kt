package unnamed

import app.valtalio.knit.KnitApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinApplication

/**
 * The first startup task KnitApplication launches on the graph's scope: the notification channel
 * groups and channels are created (and the legacy ones removed) before anything can post.
 */
class RestoreJob(
    val appGraph: KoinApplication,
    val app: KnitApplication,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ComposeUtilsKt.createNotificationChannels(app)
    }
}
