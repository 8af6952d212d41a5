package unnamed

/**
 * The text moderation pair (ServiceInitializer 7 builds it): [strict] asks the slur list, the profanity list and the
 * text model in turn; [lenient] leaves the profanity list out. PreviewSafetyChecker asks it for link previews.
 */
class FlowControl(private val strict: StringSuspendLoader, private val lenient: StringSuspendLoader) {
    suspend fun moderate(text: String, strict: Boolean): TextVerdict =
        (if (strict) this.strict else lenient).load(text)
}
