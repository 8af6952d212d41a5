package unnamed

import android.content.ClipData
import android.os.Build
import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body shared by several suspend lambdas; [stateIndex] selects which one runs.
 */
class ActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var resumed = false
    val stateIndex: Byte
    var firstArg: Any? = null
    var secondArg: Any? = null
    val thirdArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as ActionCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (stateIndex.toInt()) {
            15 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 15)
            19 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 19)
            else -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 27)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (stateIndex.toInt()) {
            15 -> {
                if (!resumed) {
                    val clipboard = firstArg as PlatformClipboard
                    val data = ClipData.newPlainText("message", secondArg as String)
                    resumed = true
                    clipboard.manager.systemClipboard().setPrimaryClip(data)
                }
                // Android 13 and later show their own confirmation after copying.
                if (Build.VERSION.SDK_INT < 33) {
                    (thirdArg as ChatViewModel).toaster.show(R.string.chat_message_copied)
                }
                return Unit
            }
            19 -> {
                if (!resumed) {
                    val clipboard = firstArg as PlatformClipboard
                    val data = ClipData.newPlainText("crash log", secondArg as String)
                    resumed = true
                    clipboard.manager.systemClipboard().setPrimaryClip(data)
                }
                // Android 13 and later show their own confirmation after copying.
                if (Build.VERSION.SDK_INT < 33) {
                    (thirdArg as CrashViewModel).toaster.show(R.string.crash_copied)
                }
                return Unit
            }
            else -> {
                if (!resumed) {
                    val listState = firstArg as ListState
                    val positions = secondArg as Map<*, *>
                    val index = (MapSupport.require(thirdArg as ItemKey, positions) as Number).toInt()
                    resumed = true
                    if (ListState.scrollTo(listState, index, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
