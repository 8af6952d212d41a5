package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * The direct-link invite a call signal may carry ([CallPayload.dw]); a call session holds the one it
 * received. No file of this version reads what an invite holds, so it carries no fields here.
 */
@Serializable
class DirectInvite
