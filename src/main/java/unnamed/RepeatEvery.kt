package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The periodic runner the container starts the link-demand round with (SingletonFactory kind 8), under the
 * facade name the code calls it by, the skeletons' alpha and the media action row's card; CoroutineSupport.kt
 * holds the facade's other merged functions.
 */
object CoroutineSupport {
    /**
     * The element the mesh module's app scope (SingletonFactory 26) is made with: what a failed child throws is
     * logged, and the scope's other work goes on (a guess: an exception handler, as the scope is a supervisor's).
     */
    @JvmField
    val contextElement: CoroutineContext.Element = CoroutineExceptionHandler { _, error ->
        Log.w("KnitScope", "background work failed", error)
    }

    /**
     * Runs [block] on [scope] at once and then every [periodMs] ms until the scope ends. A round that throws hands
     * its exception to [onError], and the next round still runs.
     */
    @JvmStatic
    fun repeatEvery(scope: CoroutineScope, periodMs: Long, onError: (Exception) -> Unit, block: suspend () -> Unit) {
        scope.launch {
            while (isActive) {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
                delay(periodMs)
            }
        }
    }

    /**
     * The skeleton rows' pulsing alpha (the chat list's and the contacts' skeletons), an infinite transition
     * labelled [label]: alpha swings 0.3 to 0.9 in 700 ms, then back, a 1400 ms cycle. The Compose stand-in's
     * infinite transition (AnimationUtils.pulse) gives its value.
     */
    @JvmStatic
    fun getAnimatedAlpha(label: String, composer: Composer): Float = AnimationUtils.pulse(label, composer)

    /**
     * A card that [onClick] answers (material3's Card with onClick), in [shape], showing [content]: the chat's
     * media action row (ChatComposablesKt.ActionRow). The Compose stand-in records it with its click.
     */
    @JvmStatic
    fun showDialog(onClick: Clock, shape: SpacingSpec, content: Any?, composer: Composer, changed: Int) {
        ComposeStandIn.call<Any?>(null, "Card", onClick, shape, content, composer, changed)
    }
}
