package unnamed

/**
 * What the chat input's keyboard effect (BackgroundWorkContinuation kind 5) observes: kind 2 reads the input
 * field's current text, so observeAsFlow emits it again after each edit.
 */
class EditorReader(@JvmField val editor: ConversationStore, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = editor.currentValue().text
}
