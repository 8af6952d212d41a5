@file:UseSerializers(GroupSeedSerializer::class)

package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Group key control content: the seeds of [groupId] ([keys]), the key [version] asked for or
 * sent, and the epoch a key ack confirms ([ackEpoch]).
 */
@Serializable
data class GroupKeyPayload(
    val groupId: String,
    val version: Int? = null,
    val keys: List<GroupSeed> = emptyList(),
    val ackEpoch: Long? = null,
)
