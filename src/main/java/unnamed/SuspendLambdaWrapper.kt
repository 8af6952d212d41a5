/*
 * SwrUtils is a ContinuationFunction whose invoke behaviour is picked by the absoluteValue byte,
 * and each mode casts the three Any? fields to its own types. Mode 0 cancels and joins the
 * previous job in a ResultHolder before starting a new one undispatched. Mode 1 counts values and
 * aborts the flow at the limit. Mode 2 folds each value into an accumulator and passes the result
 * downstream. Mode 3 turns each snapshot into a settings entry. Any other mode runs the value
 * undispatched in the stored context.
 */
package unnamed

public class SwrUtils : ContinuationFunction {
    @JvmField public val absoluteValue: Byte
    @JvmField public val contextThread: Any?
    @JvmField public val json: Any?
    @JvmField public val seedProvider: Any?

    public constructor(contextThread: Any?, json: Any?, seedProvider: Any?, absoluteValue: Byte) {
        this.absoluteValue = absoluteValue
        this.contextThread = contextThread
        this.json = json
        this.seedProvider = seedProvider
    }

    // Forwards values to the downstream collector inside the given context.
    public constructor(downstream: ContinuationFunction, context: FileErrors) {
        // Mode 4 has no branch of its own in invoke, so values reach the else branch, which reads
        // these three fields in this order.
        absoluteValue = 4
        contextThread = context
        json = CoroutineSupport.countElements(context)
        seedProvider = CollectorLambda(downstream, null, 15)
    }

    override suspend fun invoke(value: Any?) {
        when (absoluteValue.toInt()) {
            0 -> {
                // Cancels the previous job and waits for it before starting the next one.
                val jobRef = contextThread as ResultHolder
                val previous = jobRef.value as EventFlow?
                if (previous != null) {
                    previous.cancel(ReservedCategory())
                    previous.join()
                }
                val scope = json as TaskScope
                jobRef.value = CoroutineUtils.start(
                    scope,
                    start = StartMode.UNDISPATCHED,
                    block = TaskLambda(seedProvider, value, scope, null, 3),
                )
            }
            1 -> {
                val counter = contextThread as Cursor2
                val downstream = json as ContinuationFunction
                // The increment comes before the comparison, so a counter starting at 0 becomes 1
                // on the first value, which already meets the limit.
                if (++counter.value >= 1) {
                    CoroutineUtils.abortFlow(downstream, value, seedProvider)
                    return
                }
                downstream.invoke(value)
            }
            2 -> {
                val accumulator = contextThread as ResultHolder
                val operation = json as UrlUtils
                accumulator.value = operation.playerLifecycleManager(accumulator.value, value)
                (seedProvider as ContinuationFunction).invoke(accumulator.value)
            }
            3 -> {
                val downstream = contextThread as ContinuationFunction
                val repository = json as SettingsStore
                val key = seedProvider as String?
                downstream.invoke(repository.buildEntry(value as SettingsSnapshot?, key))
            }
            else -> CommonUtils.runUndispatched(contextThread as FileErrors, value, json, seedProvider as CollectorLambda)
        }
    }
}
