package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** Payload of a "receipt" frame: the id of the message acknowledged; a receipt without one is dropped. */
@Serializable
data class ReceiptContent(
    val ackId: String? = null,
)
