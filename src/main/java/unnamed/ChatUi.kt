package unnamed

import app.valtalio.knit.R

/**
 * A message's delivery status as the chat list and the chat show it: the tick icon and the spoken label. Each
 * status has its own icon; placeholder art (the app's own icons are missing): one solid shape each in the 24
 * viewport, a diamond while pending, a square once sent, a triangle once a radio took it, a wide bar once
 * delivered.
 */
object ChatUi {
    private val icons = HashMap<DeliveryStatus2, ImageVector>()

    @JvmStatic
    fun icon(status: DeliveryStatus2): ImageVector {
        icons[status]?.let { return it }
        val points = when (status) {
            DeliveryStatus2.Pending -> floatArrayOf(12f, 4f, 20f, 12f, 12f, 20f, 4f, 12f)
            DeliveryStatus2.Sent -> floatArrayOf(6f, 6f, 18f, 6f, 18f, 18f, 6f, 18f)
            DeliveryStatus2.RadioReached -> floatArrayOf(12f, 4f, 20f, 20f, 4f, 20f)
            DeliveryStatus2.Delivered -> floatArrayOf(2f, 8f, 22f, 8f, 22f, 16f, 2f, 16f)
        }
        val builder = ImageVectorBuilder2("Filled.Delivery" + status.name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val path = PathBuilder()
        path.moveTo(points[0], points[1])
        for (i in 2 until points.size step 2) {
            path.lineTo(points[i], points[i + 1])
        }
        path.closePath()
        ImageVectorBuilder2.addPath(builder, path.commands, SolidBrush(PaintDefaults.BLACK))
        val built: ImageVector = builder.build()
        icons[status] = built
        return built
    }

    /**
     * The label's string resource: an outgoing message tells how far it got, an incoming one that it arrived.
     * The path and the arrival details do not change the words.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun deliveryStatus(status: DeliveryStatus2, path: DeliveryPath?, outgoing: Boolean, arrivedAt: Any?, viaReplica: Any?): Int =
        if (!outgoing) {
            R.string.chat_delivery_received
        } else {
            when (status) {
                DeliveryStatus2.Pending -> R.string.chat_delivery_pending
                DeliveryStatus2.Sent -> R.string.chat_delivery_sent
                DeliveryStatus2.RadioReached -> R.string.chat_delivery_radio_reached
                DeliveryStatus2.Delivered -> R.string.chat_delivery_delivered
            }
        }

    @JvmStatic
    fun deliveryLabel(labelResource: Int, composer: Any?): String = StringResources.get<String>(labelResource, composer)
}
