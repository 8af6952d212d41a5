package unnamed

// Variants of SuspendDispatch (flow steps R8 merged under one name) that no file of this version creates: 0 to 8,
// 10 to 12 and the default. Variants 9 (ServiceFactory 21, the field log's network source) and 13 (TranslationManager's
// model download states) stand in SuspendDispatch.kt.

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Which flow is collected depends on variant; upstream and argument must have the types cast for
 * that variant, or collect throws ClassCastException.
 */
class SuspendDispatch(
    val upstream: Any?,
    val argument: Any?,
    val variant: Byte,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any variant above 13, or a negative one, falls to the last branch.
        when (variant.toInt()) {
            0 -> (upstream as Flow<Any?>).collect(SheetHandlerCompanion(collector, argument as ChatPrefsCompanion, 0))
            1 -> (upstream as CallManager).collect(ChatViewLambda(collector, argument as ChatViewModel, 0))
            2 -> (upstream as Flow<Any?>).collect(ChatViewLambda(collector, argument as ChatViewModel, 1))
            3 -> (upstream as CdaRegistry).collect(SheetHandlerCompanion(collector, argument as String, 6))
            4 -> {
                // Kept in a local because the abort check below compares against this exact
                // instance.
                val whileCollector = SheetHandlerCompanion(9, collector, argument as PeerQuery)
                try {
                    (upstream as selectMemberName).collect(whileCollector)
                } catch (e: FlowAbortException) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                    // After a caught abort, this still throws if the coroutine was cancelled
                    // meanwhile.
                    coroutineContext.ensureActive()
                }
            }
            // Variants 5 to 7 pass the whole upstream array of flows to combineAll, differing only
            // in argument type and the tag given to SuspendRunnerCompanion.
            5 -> HistoryTransaction.combineAll(collector, ArrayFactories.DEFAULT, SuspendRunnerCompanion(null, argument as Function4<Any?, Any?, Any?, Any?, Any?>, 1), upstream as Array<Flow<Any?>>)
            6 -> HistoryTransaction.combineAll(collector, ArrayFactories.DEFAULT, SuspendRunnerCompanion(null, argument as Function5Lambda, 2), upstream as Array<Flow<Any?>>)
            7 -> HistoryTransaction.combineAll(collector, ArrayFactories.DEFAULT, SuspendRunnerCompanion(null, argument as SetUpdateFunction, 3), upstream as Array<Flow<Any?>>)
            8 -> (upstream as CdaRegistry).collect(LinkManagerCompanion(2, collector, argument as ConversationRepository))
            9 -> (upstream as selectSenderNameVersion).collect(SheetHandlerCompanion(collector, argument as SenderNameFilter, 17))
            10 -> (upstream as Flow<Any?>).collect(SheetHandlerCompanion(collector, argument as PeerSyncStore, 19))
            11 -> (upstream as CdaRegistry).collect(LinkManagerCompanion(16, collector, argument as ScopeConfigRepository))
            12 -> (upstream as Flow<Any?>).collect(SheetHandlerCompanion(collector, argument as Map<*, *>, 22))
            13 -> (upstream as emitPreviewFileSuspend).collect(SheetHandlerCompanion(collector, argument as LanguageSelection, 23))
            else -> (upstream as emitPreviewFileSuspend).collect(SpoolPreferenceFlow(collector, argument as WalkieSession))
        }
    }
}
