package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** Payload of a "keyreq" frame: the node ids whose key bundles are asked for. */
@Serializable
data class KeyReqContent(
    val nodeIds: List<String>? = null,
)
