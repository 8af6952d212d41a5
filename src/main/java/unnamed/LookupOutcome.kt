package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * What the receipt relay's batch lookup found for a destination's receipt ids: [delivered] when they
 * are already delivered, else the [envelope] that carries the whole batch to the destination.
 */
class LookupOutcome(val delivered: Boolean, val envelope: WireEnvelope)
