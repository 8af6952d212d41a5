package unnamed

import app.valtalio.knit.mesh.protocol.CallPayload

/**
 * A call signal that came over the mesh: the sending node, the signal and when it was sent. MeshManager puts each one
 * addressed to this device on its call-signal flow; the call engine collects it through MeshRelay2.inbound
 * (RelayJob, ActionDispatcher3 kind 2). Written from those callers (guess: the fields SignalDispatchContinuation's
 * dispatch takes).
 */
class ForwardRequest(val peerId: String, val payload: CallPayload, val sentAt: Long)
