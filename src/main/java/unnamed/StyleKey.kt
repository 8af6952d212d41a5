package unnamed

import app.valtalio.knit.mesh.protocol.BodyStyle

/** The key of a formatting menu entry (ProxyCallback kind 11): the style it toggles, compared by value. */
data class StyleKey(@JvmField val style: BodyStyle)
