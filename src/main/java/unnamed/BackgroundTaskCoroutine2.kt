/*
 * Runs one of four unrelated suspend tasks as a hand-written state machine, chosen by `variant`.
 * Variant 0 awaits a list of tasks and then, when `flag` is set, a Waitable. Variant 1 queries a
 * media duration on the IO dispatcher and then either posts a prompt or imports. Variant 2 applies
 * up to three preference edits in sequence. Any other variant calls one controller method chosen
 * by the ActionType ordinal. `invoke` builds a fresh copy through `create` and starts it with
 * Unit; `resume` switches on `variant` and then on `label`, which is stored before each suspending
 * call so that the next resume re-enters after that call.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BackgroundTaskCoroutine2 : BaseSuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Next step to run: 0 means not started, and each branch sets it just before a call that may
     * suspend; a label the branch does not know reaches the illegal-state error.
     */
    var label: Byte = 0
    /**
     * Selects both the body `resume` runs and the casts `create` applies; any value other than 0,
     * 1 or 2 is handled as the ActionType branch.
     */
    val variant: Byte
    /**
     * Payload whose type depends on `variant`: 0 holds the task list and the Waitable, 1 holds the
     * MediaImporter and the Uri, 2 holds the SettingsStore and the String, and others hold the
     * ActionType and the ActionViewModel.
     */
    val first: Any?
    val second: Any?
    val flag: Boolean

    /**
     * General constructor, used by `create` for variants 1 and 3, where the caller supplies the
     * variant byte.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, continuation: Resumable?, variant: Byte) : super(2, continuation) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Fixes variant 2. The repository becomes `first` and the string becomes `second`, although
     * the argument order differs from the field order.
     */
    constructor(flag: Boolean, repository: SettingsStore, value: String, continuation: Resumable?) : super(2, continuation) {
        this.variant = 2
        this.flag = flag
        this.first = repository
        this.second = value
    }

    /**
     * Fixes variant 0, with the task list in `first` and the Waitable in `second`.
     */
    constructor(tasks: List<*>, continuation: Resumable?, flag: Boolean, waitable: Waitable) : super(2, continuation) {
        this.variant = 0
        this.first = tasks
        this.flag = flag
        this.second = waitable
    }

    /**
     * All branches do the same thing: copy the block for the caller's continuation and run the
     * copy from label 0, leaving this instance unchanged. The scope is passed to `create`, which
     * does not use it.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as Scope
        val resumable = continuation as Resumable
        when (variant.toInt()) {
            0 -> return (create(resumable, coroutineScope) as BackgroundTaskCoroutine2).resume(unit)
            1 -> return (create(resumable, coroutineScope) as BackgroundTaskCoroutine2).resume(unit)
            2 -> return (create(resumable, coroutineScope) as BackgroundTaskCoroutine2).resume(unit)
            else -> return (create(resumable, coroutineScope) as BackgroundTaskCoroutine2).resume(unit)
        }
    }

    /**
     * Rebuilds through the constructor that matches the variant, so the copy keeps the same
     * variant and payload and starts with label 0. A payload of the wrong type fails here with a
     * cast exception.
     */
    override fun create(continuation: Resumable, value: Any?): Resumable {
        val variant = this.variant
        val flag = this.flag
        val second = this.second
        val first = this.first
        when (variant.toInt()) {
            0 -> return BackgroundTaskCoroutine2(first as List<*>, continuation, flag, second as Waitable)
            1 -> return BackgroundTaskCoroutine2(first as MediaImporter, second as Uri, this.flag, continuation, 1.toByte())
            2 -> return BackgroundTaskCoroutine2(flag, first as SettingsStore, second as String, continuation)
            else -> return BackgroundTaskCoroutine2(first as ActionType, second as ActionViewModel, this.flag, continuation, 3.toByte())
        }
    }

    /**
     * `result` is Unit on the first run, or the outcome of the call that suspended.
     * `throwOnFailure` rethrows a failed outcome before any further step runs.
     */
    override fun resume(result: Any?): Any? {
        val variant = this.variant
        val flag = this.flag
        val first = this.first
        val suspended = COROUTINE_SUSPENDED
        val second = this.second
        val unit = Unit
        when (variant.toInt()) {
            // Label 0 awaits all tasks and falls through if they finish without suspending. Label
            // 1 resumes after that await. Label 2 resumes after the optional wait and ends the
            // task.
            0 -> {
                val label = this.label
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwOnFailure(result)
                            Logging.log(3, "CXCP")
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    Logging.log(3, "CXCP")
                    val tasks = first as List<*>
                    // Set before the call, so that a later resume skips straight past the await
                    // instead of starting it again.
                    this.label = 1
                    if (TaskAwaiter.awaitAll(tasks, this) === suspended) {
                        return suspended
                    }
                }
                Logging.log(3, "CXCP")
                if (flag) {
                    Logging.log(3, "CXCP")
                    val waitable = second as Waitable
                    this.label = 2
                    // Reached only when `flag` is true. The limit 1000000000L is passed as it
                    // stands.
                    if (waitable.awaitWithin(1000000000L, this) === suspended) {
                        return suspended
                    }
                    Logging.log(3, "CXCP")
                }
                return unit
            }
            1 -> {
                val uri = second as Uri
                val importer = first as MediaImporter
                val label = this.label
                val duration: Any?
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On label 1 the resumed value is the duration returned by the IO query.
                    duration = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = importer.source
                    this.label = 1
                    // Either returns the suspension marker or returns the duration at once, in
                    // which case execution continues on the same call.
                    duration = Coroutines.withDispatcher(IoDispatcher.INSTANCE, MediaQueryBlock(source, uri, null, 2.toByte()), this)
                    if (duration === suspended) {
                        return suspended
                    }
                }
                // A null duration counts as short and goes to direct import. For example, 90000
                // leads to the prompt and 30000 leads to `importMedia`.
                val length = duration as Long?
                // Media longer than 61 seconds is offered as a prompt instead of being imported directly.
                if (length != null && length > 61000L) {
                    val prompt = importer.pendingPrompt
                    val value = LongMediaPrompt(uri, length, flag)
                    // This path does not suspend, so the label stays at 1 and the task ends here.
                    prompt.set(null, value)
                } else {
                    this.label = 2
                    if (importer.importMedia(uri, flag, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val repository = first as SettingsStore
                val label = this.label
                // Label 2 leaves this block through `return@clearing`, skipping both earlier edits
                // and continuing at the option step.
                run clearing@{
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            if (label.toInt() != 2) {
                                if (label.toInt() == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return@clearing
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The string edit runs only when `flag` is set; otherwise the block goes
                        // straight to the int edit, so that edit runs on every start.
                        if (flag) {
                            val store = repository.store
                            val value = second as String
                            this.label = 1
                            if (PreferenceEdits.edit(store.dataStore, StringEditBlock(value, null, 1.toByte()), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val store = repository.store
                    this.label = 2
                    // The int edit; its completion resumes with label 2.
                    if (PreferenceEdits.edit(store.dataStore, IntEditBlock(2, null, 3.toByte()), this) === suspended) {
                        return suspended
                    }
                }
                // Only the first catalog option is written. An empty catalog skips the third edit
                // and the task returns Unit.
                val option = OptionCatalog.all.firstOrNull() as Option?
                if (option != null) {
                    val store = repository.store
                    val key = option.key
                    this.label = 3
                    if (PreferenceEdits.edit(store.dataStore, KeyEditBlock(key, null, 28.toByte()), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val viewModel = second as ActionViewModel
                val label = this.label
                if (label.toInt() != 0) {
                    // Labels 1 to 3 each mark a single controller call that ends the task, so all
                    // three finish the same way.
                    if (label.toInt() != 1 && label.toInt() != 2 && label.toInt() != 3) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Ordinal 17 calls `stop(false)`, 18 calls `update(flag)` under label 3, and
                    // 19 calls `reset` under label 2. Any other ordinal does nothing and returns
                    // Unit.
                    when ((first as ActionType).ordinal) {
                        17 -> {
                            val controller = viewModel.controller
                            this.label = 1
                            if (controller.stop(false, this) === suspended) {
                                return suspended
                            }
                        }
                        18 -> {
                            val controller = viewModel.controller
                            this.label = 3
                            if (controller.update(flag, this) === suspended) {
                                return suspended
                            }
                        }
                        19 -> {
                            val controller = viewModel.controller
                            this.label = 2
                            if (controller.reset(this) === suspended) {
                                return suspended
                            }
                        }
                        else -> {
                        }
                    }
                }
                return unit
            }
        }
    }
}
