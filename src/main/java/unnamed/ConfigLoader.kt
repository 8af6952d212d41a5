package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The emoji names and keywords in the device's language, which the chat screen loads as it opens (its
 * ConfigLoadEffect): the language's annotation file ([fileNames]), read from the app's assets through [scopeFactory]
 * by SuspendTask3 kind 15 on the IO dispatcher, one "emoji, name, keywords" line each (EventMapper 14). Each
 * language is read once under [lock] and kept in [cache]; a language without a file has no names.
 * Guesses: the files sit in the assets' emoji folder, named by language tag; none ships, as no file of this version
 * names one and nothing reads [names] yet.
 */
class ConfigLoader(
    @JvmField val scopeFactory: EmojiAssets,
    @JvmField val cache: MutableMap<String, Map<*, *>>,
    @JvmField val contextFactory: ContextFactory,
    @JvmField val fileNames: LazyContextProvider,
) {
    @JvmField val lock = Mutex()

    /** The current language's names, by emoji. */
    @JvmField var names: Map<*, *> = emptyMap<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    suspend fun loadConfig() {
        lock.withLock {
            val context = contextFactory.invoke(null, null) as Context
            val tag = context.resources.configuration.locales[0].toLanguageTag()
            names = cache.getOrPut(tag) {
                val fileName = fileNames.fileFor(tag) ?: return@getOrPut emptyMap<Any, Any>()
                withContext(Dispatchers.IO, SuspendTask3(this, fileName, null, 15) as suspend CoroutineScope.() -> Map<*, *>?)
                    ?: emptyMap<Any, Any>()
            }
        }
    }
}
