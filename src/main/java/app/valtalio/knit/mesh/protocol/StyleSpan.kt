package app.valtalio.knit.mesh.protocol

/** A [BodyStyle] applied to the UTF-16 code-unit range [start, end). */
data class StyleSpan(val start: Int, val end: Int, val style: BodyStyle)
