package unnamed

/**
 * The LoRa link's active period ended (EventTracker), written under "lora_down": why, how long it was up, and the
 * status code when there is one. The event store times the next [ResultEvent] from it.
 */
class MarkEvent(val kind: EventKind, val upMs: Long, val code: Int?) : StreamWritable {
    override fun getName(): String = "lora_down"

    override fun writeTo(output: JsonWriter) {
        output.appendEnumField("kind", kind)
        output.appendJsonLong(upMs, "up")
        if (code != null) {
            output.appendJsonLong(code.toLong(), "code")
        }
    }
}
