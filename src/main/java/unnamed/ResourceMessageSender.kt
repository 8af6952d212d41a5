/*
 * Maps a resource id received through invoke to one of three stored messages and shows it on the
 * MessageDisplay. The absoluteValue byte picks which resource pair is recognized: 0 matches the
 * crash resources, any other value the diagnostics ones, and an unmatched id shows the error
 * message.
 */
package unnamed

import app.valtalio.knit.R

public class ResourceMessageSender(
    @JvmField public val contextThread: MessageDisplay,
    @JvmField public val copied: String,
    @JvmField public val success: String,
    @JvmField public val error: String,
    @JvmField public val absoluteValue: Byte,
) : ContinuationFunction {

    // Shows the message that belongs to the given string resource, or the fallback message.
    public suspend fun emitForResId(resourceId: Int) {
        val message = when (absoluteValue.toInt()) {
            0 -> {
                when (resourceId) {
                    R.string.crash_copied -> copied
                    R.string.crash_deleted -> success
                    else -> error
                }
            }
            else -> {
                when (resourceId) {
                    R.string.diagnostics_mesh_restarted -> copied
                    R.string.diagnostics_moderation_reset_done -> success
                    else -> error
                }
            }
        }
        contextThread.show(message)
    }

    override suspend fun invoke(value: Any?) {
        // The incoming value must be a Number, or the cast throws ClassCastException.
        val resId = (value as Number).toInt()
        emitForResId(resId)
    }
}
