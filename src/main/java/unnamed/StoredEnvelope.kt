package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope

/** An envelope held in custody: the decoded envelope, its signature (the row's sig) and its signed bytes. */
class StoredEnvelope(val envelope: RelayEnvelope, val digest: ByteArray, val bytes: ByteArray)
