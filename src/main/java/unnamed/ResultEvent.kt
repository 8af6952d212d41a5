package unnamed

/**
 * The LoRa link became ready (EventTracker), written under "lora_up". Null fields are left out; [downMs] is the
 * time since the last [MarkEvent], which the event store fills in.
 */
class ResultEvent(
    val sessionId: Long?,
    val attempts: Int,
    val peerCount: Int,
    val mode: Enum<*>?,
    val reason: Enum<*>?,
    val succeeded: Boolean?,
    val errorCode: Int?,
    val cached: Boolean,
    val downMs: Long?,
) : StreamWritable {
    override fun getName(): String = "lora_up"

    override fun writeTo(output: JsonWriter) {
        sessionId?.let { output.appendJsonLong(it, "recovered") }
        output.appendJsonLong(attempts.toLong(), "fails")
        output.appendJsonLong(peerCount.toLong(), "mtu")
        mode?.let { output.appendEnumField("signal", it) }
        reason?.let { output.appendEnumField("power", it) }
        succeeded?.let { output.appendBoolean("enabled", it) }
        errorCode?.let { output.appendJsonLong(it.toLong(), "retries") }
        output.appendBoolean("connected", cached)
        downMs?.let { output.appendJsonLong(it, "down") }
    }
}
