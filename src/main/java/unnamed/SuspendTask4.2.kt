// Kinds 3, 12 and 16 of SuspendTask4 (a guarded runner, a contact clean-up, a call after opening the conversation),
// which only listed files create (DispatchingFunction, CoroutineActionRunner, BoundAction); they stand over names no
// file of this version declares. Kinds 7 (the chat's call buttons) and 15 stand in SuspendTask4.kt.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.valtalio.knit.R

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Several two-argument suspend blocks share this one resumable state machine;
 * [caseId] picks the block and [resumeLabel] the point to resume at.
 */
class SuspendTask4 : TypedContinuation, BinaryFunction {
    @JvmField
    var resumeLabel: Byte = 0

    @JvmField
    val caseId: Byte

    @JvmField
    val receiver: Any?

    @JvmField
    var argument: Any? = null

    @JvmField
    var tempValue: Any? = null

    constructor(argument: Any?, receiver: Any?, completion: CoroutineFrame?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.receiver = receiver
    }

    constructor(receiver: Any?, completion: CoroutineFrame?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    constructor(tempValue: Any?, argument: Any?, receiver: Any?, completion: CoroutineFrame?, caseId: Byte) :
        super(2, completion) {
        this.caseId = caseId
        this.tempValue = tempValue
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Opens the conversation, then starts the call. Each known CallFailure shows its message; a
     * null result shows nothing.
     */
    private fun showCallFailure(result: Any?): Any? {
        val conversation = tempValue as ConversationState
        val chatId = conversation.chatId
        val messages = conversation.messages
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var callResult: Any? = result
        if (label != 2) {
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val store = conversation.store
                resumeLabel = 1
                if (store.openConversation(chatId, this) === suspended) {
                    return suspended
                }
            }
            val calls = argument as CallManager
            val target = receiver as CallTarget
            resumeLabel = 2
            callResult = calls.startCall(chatId, target, this)
            if (callResult === suspended) {
                return suspended
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        when (callResult as CallFailure?) {
            null -> {}
            CallFailure.BUSY -> UiMessages.show(R.string.chat_call_busy, messages)
            CallFailure.NEEDS_DM -> UiMessages.show(R.string.chat_call_needs_dm, messages)
            CallFailure.TOO_OLD -> UiMessages.show(R.string.chat_mesh_call_peer_too_old, messages)
            CallFailure.NO_RELAY -> UiMessages.show(R.string.chat_call_no_relay, messages)
            else -> {
                Errors.noBranchMatched()
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Builds a fresh instance per call through create, so the captured values are copied and no
     * resume state is shared between calls.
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
            3 -> return SuspendTask4(receiver as GuardedRunner, completion, 3)
            12 -> return SuspendTask4(argument as ContactCleanup, receiver as String, completion, 12)
            15 -> return SuspendTask4(argument as NameSource, receiver as OnboardingViewModel, completion, 15)
            16 -> return SuspendTask4(tempValue as ConversationState, argument as CallManager, receiver as CallTarget,
                completion, 16)
            else -> throw IllegalStateException("SuspendTask4 kind $caseId: no file of this version starts it")
        }
    }

    /**
     * Dispatches on caseId. In every block, a label the block does not know raises the "resume
     * before invoke" error.
     */
    override fun resume(result: Any?): Any? {
        when (caseId.toInt()) {
            3 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val runner: GuardedRunner
                val lock: TaskLock
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val held = tempValue as TaskLock
                            try {
                                ResultChecks.throwOnFailure(result)
                            } catch (e: Throwable) {
                                held.unlock(null)
                                throw e
                            }
                            held.unlock(null)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    runner = argument as GuardedRunner
                    lock = tempValue as TaskLock
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    runner = receiver as GuardedRunner
                    lock = runner.lock
                    tempValue = lock
                    argument = runner
                    resumeLabel = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                val ran: Any?
                try {
                    val action = runner.action
                    tempValue = lock
                    argument = null
                    resumeLabel = 2
                    val outcome = action.run(this)
                    ran = if (outcome !== suspended) unit else outcome
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                if (ran === suspended) {
                    return suspended
                }
                lock.unlock(null)
                return unit
            }
            12 -> {
                val unit = UnitValue.INSTANCE
                val contactId = receiver as String
                val cleanup = argument as ContactCleanup
                val store = cleanup.store
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                var key: String? = null
                var knownIds: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        resumeLabel = 1
                        // The contact is deleted on the store's dispatcher before its key is
                        // checked, so the id list read below no longer includes it.
                        if (ContextSwitch.switchTo(store.dispatcher, DeleteContactTask(contactId, null, 0), this) ===
                            suspended) {
                            return suspended
                        }
                    }
                    1, 3, 4 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        key = tempValue as String
                        ResultChecks.throwOnFailure(result)
                        knownIds = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The key is revoked only when no other remaining contact still maps to it.
                if (label <= 2) run revoke@{
                    if (label <= 1) {
                        // A contact without a key skips revocation but still goes through sync and
                        // mesh refresh.
                        key = KeyIds.keyOf(contactId)
                        if (key == null) {
                            return@revoke
                        }
                        val contactIds = store.contactIds
                        tempValue = key
                        resumeLabel = 2
                        knownIds = FlowReads.first(contactIds, this)
                        if (knownIds === suspended) {
                            return suspended
                        }
                    }
                    val ids = knownIds as Iterable<*>
                    // An empty collection skips the scan, so the key is revoked.
                    if (ids !is Collection<*> || !ids.isEmpty()) {
                        for (id in ids) {
                            if (Equality.isEqual(KeyIds.keyOf(id as String), key)) {
                                return@revoke
                            }
                        }
                    }
                    val revoker = cleanup.keyRevoker
                    // Without a key revoker, the key is left as is and the flow goes on to sync.
                    if (revoker != null) {
                        tempValue = null
                        resumeLabel = 3
                        if (revoker.revoke(key as String, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (label <= 3) {
                    val sync = cleanup.sync
                    // Sync runs only when configured. The mesh refresh below runs whether or not
                    // sync ran.
                    if (sync != null) {
                        tempValue = null
                        resumeLabel = 4
                        val synced = SyncScopes.runIn(sync.context, ContactSyncTask(sync, contactId, null, 9), this)
                        if (synced === suspended) {
                            return suspended
                        }
                    }
                }
                val mesh = cleanup.mesh
                if (mesh != null) {
                    (mesh as MeshControllerImpl).refreshContacts()
                }
                return unit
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
                            // When setup is complete the next step is PERMISSIONS; otherwise it is
                            // WELCOME.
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
                val text = name as String
                model.nameFlow.value = text
                model.initials.value = Delay2.initials(text)
                val step = model.stepFlow
                val setupComplete = model.store.setupComplete
                tempValue = step
                resumeLabel = 2
                val done = FlowReads.first(setupComplete, this)
                if (done !== suspended) {
                    // The same rule as at label 2, for the path where the read did not suspend.
                    val next = if ((done as Boolean)) LoginStep.PERMISSIONS else LoginStep.WELCOME
                    step.value = next
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            16 -> return showCallFailure(result)
            else -> throw IllegalStateException("SuspendTask4 kind $caseId: no file of this version starts it")
        }
    }
}
