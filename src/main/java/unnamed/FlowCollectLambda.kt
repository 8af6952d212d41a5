/*
 * Maps the variant to a single editor action: reload, reapply the current enabled value, or save
 * with false. Any other variant does nothing.
 */
package unnamed

internal class FlowCollectLambda(private val variant: Byte, private val editor: EditorHost) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                editor.reload()
            }
            1 -> {
                editor.applyEnabled(editor.enabled.value as Boolean)
            }
            2 -> {
                editor.save(false)
            }
        }
    }
}
