package unnamed

/** A "link_end" diagnostics event: a direct link ended, why, after how long, the bytes it carried and its path. */
class LinkEndEvent(
    val peer: String,
    val outbound: Boolean,
    val reason: CloseReason,
    val durationMs: Long,
    val bytesIn: Long,
    val bytesOut: Long,
    val path: LinkPath,
) : StreamWritable {
    override fun getName(): String = "link_end"

    override fun writeTo(output: JsonWriter) {
        output.appendPeer(peer)
        output.appendJsonKey("out").append(outbound)
        output.appendEnumField("reason", reason)
        output.appendJsonLong(durationMs, "ms")
        output.appendJsonLong(bytesIn, "rx")
        output.appendJsonLong(bytesOut, "tx")
        output.appendEnumField("path", path)
    }
}
