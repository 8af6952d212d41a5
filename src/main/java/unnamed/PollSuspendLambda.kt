/*
 * Waits on one of a LoraMeshRelay's two signals as a two-pass coroutine step. invoke makes a fresh
 * copy through create and runs it. The first pass sets resumed and awaits. If the await suspends,
 * the resume re-enters invokeSuspend, rethrows any failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PollSuspendLambda(
   private val relay: LoraMeshRelay,
   completion: Continuation<*>?,
   private val tag: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
   var resumed = false

   override fun invoke(coroutineScope2: CoroutineScope, continuation: Continuation<Unit>?): Any? {
      return (create(continuation, coroutineScope2) as PollSuspendLambda).invokeSuspend(Unit)
   }

   /**
    * Tag 0 stays 0 and any other tag becomes 1, which still selects the secondary signal.
    */
   override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = when(tag) {
       0.toByte() -> PollSuspendLambda(relay, completion as Continuation<Any?>?, 0)
       else -> PollSuspendLambda(relay, completion as Continuation<Any?>?, 1)
   }

   override fun invokeSuspend(result: Any?): Any? {
      if (this.resumed) {
         if (!this.resumed) {
            Logger3.warn("call to 'resume' before 'invoke' with coroutine")
            return null
         }

         ResultChecks.throwOnFailure(result)
         return Unit
      }

      ResultChecks.throwOnFailure(result)
      // tag 0 awaits the relay's primary signal, any other tag its secondary one
      val signal = if (tag == 0.toByte()) this.relay.primarySignal else this.relay.secondarySignal
      // Flagged before await so that re-entry through resume finishes instead of awaiting again.
      this.resumed = true
      val state = signal.await(this)
      return if (state === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
   }
}
