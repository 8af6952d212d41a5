/*
 * Starts a coroutine that feeds every event from owner.translator into a ContactActionHandler
 * built from the callback, action state, context, clipboard and eleven text values. invokeBinary
 * copies the instance through create and runs the copy's body. invokeBody builds the handler on
 * the first run and afterwards only rethrows a failed resume.
 */
package unnamed

import android.content.Context

// Collects the translator's events with a ContactActionHandler; the collection never completes normally.
class SessionStartCoroutine(
    val owner: TranslatorOwner,
    val callback: ActionCallback?,
    val actionState: ActionState?,
    val firstText: String?,
    val secondText: String?,
    val thirdText: String?,
    val fourthText: String?,
    val fifthText: String?,
    val sixthText: String?,
    val context: Context?,
    val seventhText: String?,
    val eighthText: String?,
    val clipboard: ClipboardHolder?,
    val ninthText: String?,
    val tenthText: String?,
    val eleventhText: String?,
    completion: CoroutineFrame?
) : BaseSuspendBlock(2, completion), BinaryCall {
    var invoked: Boolean = false

    /**
     * The first argument is the scope and the second the completion; the caller always gets the
     * suspended marker back, whatever invokeBody returned.
     */
    override fun invokeBinary(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope?
        (create(second as CoroutineFrame?, scope) as SessionStartCoroutine).invokeBody(UnitValue.INSTANCE)
        return CoroutineMarker.COROUTINE_SUSPENDED
    }

    /**
     * Returns a new instance carrying the same captured values and the given completion; value is
     * not used.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        val tenthText = this.tenthText
        val eleventhText = this.eleventhText
        val coroutine: SessionStartCoroutine
        coroutine = SessionStartCoroutine(
            owner, callback, actionState, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
            context, seventhText, eighthText, clipboard, ninthText, tenthText, eleventhText, completion
        )
        return coroutine
    }

    override fun invokeBody(result: Any?): Any? {
        val started = invoked
        if (started) {
            if (!started) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the result is the outcome of the suspended collection, and a failure there
            // is rethrown.
            RuntimeSupport.throwOnFailure(result)
        } else {
            RuntimeSupport.throwOnFailure(result)
            val translator = owner.translator
            val tenthText = this.tenthText
            val eleventhText = this.eleventhText
            val callback = this.callback
            val actionState = this.actionState
            val firstText = this.firstText
            val secondText = this.secondText
            val thirdText = this.thirdText
            val fourthText = this.fourthText
            val fifthText = this.fifthText
            val sixthText = this.sixthText
            val context = this.context
            val seventhText = this.seventhText
            val eighthText = this.eighthText
            val clipboard = this.clipboard
            val ninthText = this.ninthText
            val contactActionHandler = ContactActionHandler(
                callback, actionState, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                context, seventhText, eighthText, clipboard, ninthText, tenthText, eleventhText
            )
            // Set before collecting so that a resume after the collection suspends skips the
            // handler setup and goes straight to the failure check.
            invoked = true
            val outcome = translator.events.collectWith(contactActionHandler, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Reached when collectWith returns without suspending, or on a resume whose result is not
        // a failure.
        Failures.throwNothing()
        return null
    }
}
