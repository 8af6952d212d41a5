package unnamed

/**
 * StateHolder4's three flags as the event store logs them (ActionHandler3 kind 2), written under "state" with each
 * flag under its own name.
 */
class InitialStateEvent(val key: Boolean, val value: Boolean, val version: Boolean) : StreamWritable {
    override fun getName(): String = "state"

    override fun writeTo(output: JsonWriter) {
        output.appendBoolean("key", key)
        output.appendBoolean("value", value)
        output.appendBoolean("version", version)
    }
}
