/*
 * Runs one of three suspend blocks as a resumable state machine chosen by caseId: 7 places a chat
 * call after permission and target checks, 12 removes a URL from both stored spool URL lists, and
 * 15 loads a name and picks the first onboarding step. invoke builds a fresh instance through
 * create and resumes it with Unit. resume re-enters at resumeLabel, and every suspending call sets
 * the next label before it starts, so the callee's later resume of this object lands at the right
 * step. Any other caseId throws IllegalStateException in both create and resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.valtalio.knit.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Several two-argument suspend blocks share this one resumable state machine;
 * [caseId] picks the block and [resumeLabel] the point to resume at. Kind 15 is OnboardingViewModel's start, kind 12
 * the relay detail's removal, kind 7 the chat's call buttons; kinds 3 and 16, and another version's 12, which only listed files of another
 * version create, wait in the piece SuspendTask4.2.kt.
 */
class SuspendTask4 : TypedContinuation, BinaryFunction {
    /**
     * Next re-entry point: 0 starts the block, and a value past the case's last label falls into
     * the illegalState branch.
     */
    @JvmField
    var resumeLabel: Byte = 0

    /**
     * Fixed at construction; both create and resume switch on it.
     */
    @JvmField
    val caseId: Byte

    /**
     * Per case, the CallController for 7, the relay URL String for 12, or the OnboardingViewModel
     * for 15.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Case 7 keeps its ChatViewModel here; case 15 stores the step flow here before suspending so
     * label 2 can read it back.
     */
    @JvmField
    var tempValue: Any? = null

    /**
     * Used by cases 12 and 15; the 2 passed to super is the block's arity, matching the
     * two-argument invoke.
     */
    constructor(argument: Any?, receiver: Any?, completion: CoroutineFrame?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.receiver = receiver
    }

    constructor(receiver: Any?, completion: CoroutineFrame?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * Used by case 7: ChatViewModel in tempValue, TalkMode in argument, CallController in
     * receiver.
     */
    constructor(tempValue: Any?, argument: Any?, receiver: Any?, completion: CoroutineFrame?, caseId: Byte) :
        super(2, completion) {
        this.caseId = caseId
        this.tempValue = tempValue
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * The fresh copy starts at label 0; resuming with Unit gives label 0's throwOnFailure nothing
     * to rethrow.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = input as TaskScope
        return (create(completion as CoroutineFrame, scope) as SuspendTask4).resume(unit)
    }

    /**
     * Each case copies its own captured values into a new instance; value is not stored.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        val receiver = this.receiver
        when (caseId.toInt()) {
            // Only case 7 captures three values, so only it needs the five-argument constructor.
            7 -> return SuspendTask4(tempValue as ChatViewModel, argument as TalkMode, receiver as CallController,
                completion, 7)
            12 -> return SuspendTask4(argument as FontCatalog, receiver as String, completion, 12)
            15 -> return SuspendTask4(argument as NameSource, receiver as OnboardingViewModel, completion, 15)
            else -> throw IllegalStateException("SuspendTask4 kind $caseId: no file of this version starts it")
        }
    }

    /**
     * result is Unit on the first entry or the value a suspended callee resumed with; each label
     * rethrows a failed result before using it.
     */
    override fun resume(result: Any?): Any? {
        when (caseId.toInt()) {
            7 -> {
                // The chat's call and walkie buttons (ChatActionTask 18 and 19).
                val target = argument as TalkMode
                val composer = tempValue as ChatViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                var permissionResult: Any? = null
                var targetResult: Any? = null
                var callResult: Any? = null
                // Each label only stores the result it was waiting for; the label <= checks below
                // then skip the steps already done, e.g. resuming at 2 with null skips the
                // permission step and goes straight to startCall.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        resumeLabel = 1
                        permissionResult = composer.checkCallPermission(target)
                        if (permissionResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        permissionResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        targetResult = result
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        callResult = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var messageId: Int? = null
                // A one-pass loop: the first non-null message id breaks out, so later checks and
                // the call itself never run.
                resolve@ do {
                    if (label <= 1) {
                        messageId = permissionResult as Int?
                        if (messageId != null) {
                            break@resolve
                        }
                        // Set before the call so a suspended checkCallTarget re-enters at label 2
                        // with its result.
                        resumeLabel = 2
                        targetResult =
                            (suspend { composer.checkCallTarget(target) }).startCoroutineUninterceptedOrReturn(this)
                        if (targetResult === suspended) {
                            return suspended
                        }
                    }
                    if (label <= 2) {
                        messageId = targetResult as Int?
                        if (messageId != null) {
                            break@resolve
                        }
                        val calls = receiver as CallController
                        val chatId = composer.chatId
                        // Set before startCall so a suspension re-enters at label 3.
                        resumeLabel = 3
                        callResult =
                            (suspend { calls.startCall(chatId, target) }).startCoroutineUninterceptedOrReturn(this)
                        if (callResult === suspended) {
                            return suspended
                        }
                    }
                    // A null failure means the call went ahead and no toast is shown; each failure
                    // kind maps to its own string resource.
                    messageId = when (callResult as CallFailure?) {
                        null -> null
                        CallFailure.BUSY -> R.string.chat_call_busy
                        CallFailure.NEEDS_DM -> R.string.chat_call_needs_dm
                        CallFailure.TOO_OLD -> R.string.chat_mesh_call_peer_too_old
                        CallFailure.NO_RELAY -> R.string.chat_call_no_relay
                        else -> {
                            // Reached only for a CallFailure value with no mapping here.
                            Errors.noBranchMatched()
                            return null
                        }
                    }
                } while (false)
                // Only a non-null id is emitted; a clean call returns Unit with nothing sent.
                val message = messageId
                if (message != null) {
                    composer.toastChannel.tryEmit(message)
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                // The relay detail's Remove relay dialog (CoroutineActionRunner 0): the relay's URL leaves both lists.
                val catalog = argument as FontCatalog
                val url = receiver as String
                if (resumeLabel.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    resumeLabel = 1
                    val settings = catalog.scope
                    val done = (suspend {
                        // Reads each list's current value with first(), then writes both back with
                        // url removed, so the relay is gone from the enabled and the disabled list
                        // in one write.
                        settings.writeSpoolUrls(settings.spoolUrls.first() - url, settings.spoolUrlsDisabled.first() - url)
                    }).startCoroutineUninterceptedOrReturn(this)
                    if (done === SuspendState.COROUTINE_SUSPENDED) {
                        return done
                    }
                } else if (resumeLabel.toInt() == 1) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val model = receiver as OnboardingViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val name: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val step = tempValue as MutableStateFlow<LoginStep?>
                            ResultChecks.throwOnFailure(result)
                            // true maps to PERMISSIONS, false to WELCOME, the same mapping as the
                            // inline path below.
                            val next = if ((result as Boolean)) LoginStep.PERMISSIONS else LoginStep.WELCOME
                            step.value = next
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    name = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = argument as NameSource
                    resumeLabel = 1
                    name = (suspend { source.currentName() }).startCoroutineUninterceptedOrReturn(this)
                    if (name === suspended) {
                        return suspended
                    }
                }
                // The name and its initials are published before the step is chosen, whether the
                // name arrived inline or by resuming at label 1.
                val text = name as String
                model.nameFlow.value = text
                model.initials.value = Delay2.initials(text)
                val step = model.stepFlow
                val setupComplete = model.store.setupComplete
                // The step flow rides in tempValue across the suspension; label 2 writes the
                // chosen step into it.
                tempValue = step
                resumeLabel = 2
                // If first returns without suspending, the step is set here and the block ends
                // without re-entering.
                val done = FlowReads.first(setupComplete, this)
                if (done !== suspended) {
                    val next = if ((done as Boolean)) LoginStep.PERMISSIONS else LoginStep.WELCOME
                    step.value = next
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            else -> throw IllegalStateException("SuspendTask4 kind $caseId: no file of this version starts it")
        }
    }
}
