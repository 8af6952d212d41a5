@file:JvmName("GroupMappers")

package unnamed

import app.valtalio.knit.mesh.protocol.GroupInfo

/**
 * The group frame for a stored group: the roster columns hold JSON lists of node ids (JsonListCodec); a group
 * that never changed its photo (time 0) carries no photo time.
 */
fun GroupRecord.toGroupInfo(): GroupInfo = GroupInfo(
    groupId,
    name,
    JsonListCodec.parse(members) as List<String>,
    createdBy,
    departed?.let { JsonListCodec.parse(it) as List<String> },
    photoHash,
    photoUpdatedAt.takeIf { it != 0L },
)
