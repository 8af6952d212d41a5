package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** Configuration payload of a scope; [groupId] is optional and defaults to null. */
@Serializable
internal data class ScopeConfigPayload(
    val groupId: String? = null,
    val spools: List<String>,
    val maxFrames: Int,
    val ttlMs: Long,
    val maxBlob: Int,
    val version: Int,
)
