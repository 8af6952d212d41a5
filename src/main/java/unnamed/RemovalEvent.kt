package unnamed

/** A radio record's removal as the event store logs it (ActionHandler3's default kind), under "radio_gone". */
class RemovalEvent(val id: Enum<*>) : StreamWritable {
    override fun getName(): String = "radio_gone"

    override fun writeTo(output: JsonWriter) {
        output.appendEnumField("radio", id)
    }
}
