package unnamed

import android.app.KeyguardManager
import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import app.valtalio.knit.ui.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Two of the call screen's coroutines (declared nowhere, written from their constructions; the other kinds come
 * with their callers):
 * - kind 11 (CallActivityHandler kind 1): routes the call's audio to the route the screen picked, through the
 *   system call (TelecomCallSync, the activity's lazy F0).
 * - kind 12 (the call screen's effect): keeps the locked state in step with the keyguard while the screen shows.
 *   Guess: the keyguard is read once a second (the listener API needs Android 13, the app starts at 10).
 * - kinds 28 and 29 (ActionDispatcher4 kinds 23 and 25, the chat settings): store the Bluetooth download limit and
 *   the translate-into language (null clears it).
 * - kind 8 (ComponentFactory kind 8, the notifications' channel resolver): a commons channel's name by its id, from
 *   the container's commons table (as ChannelFetcher reads it).
 * The kinds are lambdas of two shapes, as R8 merged them: each takes one argument (kind 8 the channel id; the
 * others the coroutine scope they ignore).
 */
class SuspendTaskLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(argument: Any?): Any? {
        when (kind.toInt()) {
            8 -> return (first as org.koin.core.scope.Scope).get<CommonsDao>(CommonsDao::class, null, null).findById(argument as String)?.name
            11 -> ((first as CallActivity).F0.value as TelecomCallSync).routeAudio(second as RouteOption)
            28 -> (first as RelayHost).settings.setBluetoothDownloadLimit(second as BluetoothDownloadLimit)
            29 -> (first as RelayHost).settings.setTranslateTarget(second as String?)
            else -> {
                val keyguard = first as KeyguardManager?
                @Suppress("UNCHECKED_CAST")
                val locked = second as MutableState2
                while (true) {
                    locked.setValue<Any?>(keyguard != null && keyguard.isKeyguardLocked)
                    delay(1_000)
                }
            }
        }
        return Unit
    }
}
