/*
 * On its first run, builds a P2pConfigHolder from manager, channel and config, plus a flag derived
 * from variant. It then hands this continuation to Delay.run, together with a WifiP2pConnector
 * built from controller, the same flag as a boolean, the holder, manager, channel and the
 * request's networkName. Whatever Delay.run returns, the suspended marker included, becomes this
 * task's result. A later resume rethrows a failure or returns the resumed value unchanged.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WifiP2pConnect(val controller: P2pController,
                     val manager: WifiP2pManager,
                     val channel: WifiP2pManager.Channel,
                     val request: GroupCredentials,
                     val config: WifiP2pConfig,
                     completion: Continuation<Any?>?,
                     val variant: Byte) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    var invoked: Boolean = false

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as WifiP2pConnect).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // create keeps variant 0 and turns every other value into 1, matching how invokeSuspend
        // reads it.
        return when (variant) {
            0.toByte() -> {
            WifiP2pConnect(
                controller,
                manager,
                channel,
                request,
                config,
                completion as Continuation<Any?>?,
                0)
            }
            else -> {
                WifiP2pConnect(
                    controller,
                    manager,
                    channel,
                    request,
                    config,
                    completion as Continuation<Any?>?,
                    1)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pc = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = result

        when (invoked) {
            true -> {
                ResultKt.throwOnFailure(a)
                return a
            }
            false -> {
                ResultKt.throwOnFailure(a)
                val networkName = request.networkName
                // The holder's byte flag is 0 exactly when variant is 0 and 1 otherwise; the
                // connector gets the same choice as variant == 0, so variant 5 gives flag 1 and
                // false.
                val vf1 = P2pConfigHolder(manager, channel, config,
                    if (variant == 0.toByte()) 0.toByte() else 1.toByte())

                // Set before Delay.run so a resume after suspension takes the branch that only
                // checks and returns the result.
                invoked = true

                val o1 = controller.let {
                    Delay.run(
                        this as Continuation<Any?>,
                        WifiP2pConnector(
                            controller,
                            variant == 0.toByte(),
                            vf1,
                            manager,
                            channel,
                            networkName,
                            null))
                }

                return when (o1) { pc -> pc; else -> o1 }
            }
            else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
        }
    }
}
