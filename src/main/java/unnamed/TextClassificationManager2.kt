/*
 * Classifies text ranges with the platform TextClassifier and keeps the latest result, with one
 * icon slot per action, in a state guarded by a coroutine mutex. suggestSelection and
 * generateLinks wrap a coroutine in a TaskCoroutine run in the given scope. classifyText reads and
 * writes the stored result only under the mutex but calls the classifier outside it.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.ArrayList

class TextClassificationManager2(
    val scope: CoroutineContext2,
    val context: Context,
    val config: TextKind,
    val localeHolder: TextLocaleList?
) {
    val lock = Any()
    val resultState = RuntimeHelpers.stateOf(null as ClassificationResult?)
    var textClassifier: TextClassifier? = null
    val mutex = CoroutineLock()

    suspend fun suggestSelection(text: CharSequence, q: Long): Any? {
        // Empty text or a collapsed range gives Unit here but null from generateLinks, so callers
        // of each must expect a different empty value.
        if (text.isEmpty() || EntryTtl.isCollapsed(q)) return Unit
        val coroutine = TextClassifierCoroutine(q, null, this, text)
        val task = TaskCoroutine(this, coroutine, null, 8)
        return CoroutineBuilders.runWithContext(scope, task)
    }

    suspend fun generateLinks(text: CharSequence, q: Long): Any? {
        if (text.isEmpty() || EntryTtl.isCollapsed(q)) return null
        val coroutine = SelectionCoroutine(q, null, this, text)
        val task = TaskCoroutine(this, coroutine, null, 8)
        return CoroutineBuilders.runWithContext(scope, task)
    }

    suspend fun classifyText(text: CharSequence, q: Long, classifier: TextClassifier) {
        var cached: ClassificationResult? = null
        mutex.lock()
        try {
            val existing = resultState.value
            // A hit needs both the same range and equal text, so a change to either runs a new
            // classification.
            if (existing != null && EntryTtl.sameRange(q, existing.range) && text == existing.text) {
                cached = existing
            }
        } finally {
            mutex.unlock(null)
        }
        // the stored result already covers this text and range
        if (cached != null) return

        val requestBuilder = TextClassification.Request.Builder(
            text,
            EntryTtl.rangeStart(q),
            EntryTtl.rangeEnd(q)
        ).setDefaultLocales(getLocales())
        // The classifier runs outside the mutex, so two calls can classify at once and the last to
        // store its result wins.
        val classification = classifier.classifyText(requestBuilder.build())
        val newResult = buildResult(text, q, classification)
        mutex.lock()
        try {
            resultState.value = newResult
        } finally {
            mutex.unlock(null)
        }
    }

    fun buildResult(text: CharSequence, q: Long, classification: TextClassification): ClassificationResult {
        val actions = classification.actions
        // icons stays index-aligned with actions and holds null where an action is skipped or has
        // no icon. For example, three actions where only the first shows one give [icon, null,
        // null].
        val icons = ArrayList<Drawable?>(actions.size)
        var index = 0
        val total = actions.size
        while (index < total) {
            val remoteAction = actions[index]
            // the first action always gets its icon, the others only when they ask for it
            val action = if (index == 0 || remoteAction.shouldShowIcon()) remoteAction else null
            val drawable: Drawable? = action?.icon?.loadDrawable(context)
            icons.add(drawable)
            index++
        }
        return ClassificationResult(text, q, classification, icons)
    }

    fun getLocales(): LocaleList {
        // Without a holder, only the first locale of the provider's current list is used.
        return localeHolder?.let { BaseState.toLocaleList(it) } ?: LocaleList((LocaleProvider.instance.current().locales[0] as TextLocale).platformLocale)
    }
}
