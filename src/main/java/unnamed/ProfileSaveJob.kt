/*
 * Wraps one saveProfile call on a MeshManager2 as a suspend function object; invoking it ignores
 * the scope and returns saveProfile's result.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.ProfileContent

class ProfileSaveJob(
    private val group: MeshManager2,
    private val peerId: String,
    private val profile: ProfileContent,
    private val durationMs: Long,
    private val force: Boolean,
) : suspend (ProfileSaveScope) -> Any? {

    override suspend fun invoke(scope: ProfileSaveScope): Any? =
        group.saveProfile(peerId, profile, durationMs, force)
}
