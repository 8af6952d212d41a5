package unnamed

/**
 * The mesh counters that changed since the last refresh, written under "counters", one field a counter
 * (the growth of a counter, the new value of a peak).
 */
class ChangeEvent(val changes: Map<String, Long>) : StreamWritable {
    override fun getName(): String = "counters"

    override fun writeTo(output: JsonWriter) {
        for ((key, value) in changes) {
            output.appendJsonLong(value, key)
        }
    }
}
