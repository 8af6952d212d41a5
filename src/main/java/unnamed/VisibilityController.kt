package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Writes a FlagProvider2Request carrying isPublic into owner.settings.store; tag picks the request
 * kind.
 */
class VisibilityController(
    private val owner: Notifier2,
    private val isPublic: Boolean,
    completion: Continuation<*>?,
    private val tag: Byte,
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope2, Continuation<Unit>, Any?> {
    var resumed = false

    override fun invoke(
        coroutineScope2: CoroutineScope2,
        continuation: Continuation<Unit>?,
    ): Any? {
        return (create(continuation, coroutineScope2) as VisibilityController).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<*>?,
        value: Any?
    ): Continuation<*> = when (tag) {
        // Tags 0 and 1 are kept; any other tag becomes 2.
        0.toByte() -> VisibilityController(owner, isPublic, completion as Continuation<Any?>?, 0)
        1.toByte() -> VisibilityController(owner, isPublic, completion as Continuation<Any?>?, 1)
        else -> VisibilityController(owner, isPublic, completion as Continuation<Any?>?, 2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val self = this
        when (self.tag) {
            // Tags 0 and 1 share one path that only edits the store and touches no topics.
            0.toByte(), 1.toByte() -> {
                if (self.resumed) {
                    return if (self.resumed) {
                        ResultChecks.throwOnFailure(result)
                        kotlin.Unit
                    } else {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

                ResultChecks.throwOnFailure(result)

                val settings = owner.settings
                // Set before edit, so a resume after suspension returns Unit without editing
                // again.
                self.resumed = true
                // tag 0 writes request kind 17, tag 1 kind 16
                val keyword = if (self.tag == (0.toByte())) {
                    17.toByte()
                } else {
                    16.toByte()
                }
                val editState = StoreOps.edit(
                    settings.store,
                    FlagProvider2Request(self.isPublic, null, keyword),
                    self
                )
                return if (editState === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    kotlin.Unit
                }
            }
            else -> {
                // Tag 2, kind 18: whether the edit completed directly or through a resume,
                // execution continues to the topic step.
                if (self.resumed) {
                    if (!self.resumed) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    val settings = owner.settings
                    // Set before edit so the resume path skips the edit and goes straight to the
                    // unsubscribe check.
                    self.resumed = true
                    val editState = StoreOps.edit(
                        settings.store,
                        FlagProvider2Request(self.isPublic, null, 18.toByte()),
                        self
                    )
                    if (editState === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Runs only after the edit has finished; when not public the "m-public" topic is
                // also dropped.
                if (!self.isPublic) {
                    owner.topics.unsubscribe("m-public")
                }

                return kotlin.Unit
            }
        }
    }
}
