/*
 * Sends one RelayEnvelope through MeshManager2 within a channel scope and stores the send's result
 * in resultHolder.element. invoke builds a fresh instance through create, which copies the
 * constructor values and keeps the scope argument. If the send suspends, the holder is kept in
 * pendingHolder so that the resumed call writes the delivered result there.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

class SendEnvelopeSuspendLambda(
    val resultHolder: ObjectHolder,
    val manager: MeshManager2,
    val envelope: RelayEnvelope,
    val content: MessageContent,
    val textValue: String,
    val longValue: Long,
    val deliveryPath: DeliveryPath,
    continuation: Resumable?
) : BaseSuspendLambda(2, continuation), BinaryFunction {
    var pendingHolder: ObjectHolder? = null
    var resumed = false
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val channelScope = p1 as ChannelScope
        return (create(p2 as Resumable, channelScope) as SendEnvelopeSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable, value: Any?): Resumable {
        val lambda = SendEnvelopeSuspendLambda(
            resultHolder,
            manager,
            envelope,
            content,
            textValue,
            longValue,
            deliveryPath,
            continuation
        )
        lambda.scope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val channelScope = scope as ChannelScope?
        val holder: ObjectHolder
        var sentValue = result
        if (resumed) {
            holder = pendingHolder!!
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // scope is cleared once it has been read into channelScope, so the instance no longer
            // holds it while suspended.
            scope = null
            holder = resultHolder
            pendingHolder = holder
            resumed = true
            val sent = manager.sendEnvelope(envelope, content, textValue, longValue, deliveryPath, channelScope, this)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (sent === suspended) {
                return suspended
            }
            sentValue = sent
        }
        // This is reached both when sendEnvelope returns directly and on resume; either way the
        // caller receives Unit, not the sent value.
        holder.element = sentValue
        return UnitValue.INSTANCE
    }
}
