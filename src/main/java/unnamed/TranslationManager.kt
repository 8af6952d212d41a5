/*
 * Exposes translation state and actions built from a translator, a model installer, settings and a
 * language resolver. The constructor joins every model's download state into one map flow, shared
 * eagerly in the given scope, and maps the language setting into languageFlow. resolveLanguageCode
 * picks a language code from settings or the device language lists. startDownload either reports
 * missing connectivity or launches a download job for the direction on the IO dispatcher.
 */
package unnamed

import android.net.Network
import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.LanguageRegistry
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class TranslationManager(translator: Translator, scope: CoroutineScope, settings: SettingsStore, installer: TranslationInstaller, resolver: TranslationLanguages) {
    val translator: Translator
    val settings: SettingsStore
    val installer: TranslationInstaller
    val resolver: TranslationLanguages
    val translatorState: StateFlow<Map<String, Any?>>
    val downloadStates: StateFlow<Map<Any?, Any?>>
    val languageFlow: MappedFlow
    init {
        this.translator = translator
        this.settings = settings
        this.installer = installer
        this.resolver = resolver
        translatorState = translator.state
        val models = TranslationModels.allModels
        val flows = ArrayList<Any?>(CollectionSizes.sizeOrDefault(models, 10))
        val iterator = models.iterator()
        // Each model's state becomes a read-only flow wrapped in SuspendDispatch together with its
        // direction. Each is then cast to a Pair flow, and combine takes the latest pair from each
        // to build one map, so later pairs win on equal keys.
        while (iterator.hasNext()) {
            val direction = iterator.next() as TranslationDirection
            val modelState = installer.stateOf(direction)
            val stateFlow = Delay2.asReadOnly(modelState.state)
            val source = SuspendDispatch(stateFlow, direction, 13.toByte())
            flows.add(source)
        }
        val sources = (CollectionUtils.toList(flows) as List<Flow<Pair<Any?, Any?>>>).toTypedArray()
        val combinedFlow = combine(*sources) { states -> states.toMap() }
        // combine emits only after every source has emitted, so downloadStates holds the empty map
        // until then. Eagerly starts collecting at once, without waiting for subscribers.
        val initial = EmptyMap.INSTANCE
        val started = SharingStarted.Eagerly
        this.downloadStates = Delay2.share(combinedFlow, scope, started, initial)
        val languageState = settings.language
        this.languageFlow = StateFlowHelper.mapLatest(languageState, LanguageSelection(resolver, null, 25.toByte()))
    }

    suspend fun resolveLanguageCode(): String? {
        val languages = resolver
        val stored = settings.language.first()
        val s = stored as String?
        val list = languages.appLanguages.get() as List<String>
        val list2 = languages.systemLanguages.get() as List<String>
        // Falls through three sources in order: the stored setting, the first app language, then
        // the first system language. A name the registry cannot map moves on to the next source,
        // and null comes back only when none of them maps.
        if (s != null) {
            val storedCode = LanguageRegistry.INSTANCE.codeOf(s)
            if (storedCode != null) return storedCode
        }
        val firstApp = CollectionUtils.firstOrNull(list) as String?
        val appCode = if (firstApp == null)
            null
        else
            LanguageRegistry.INSTANCE.codeOf(firstApp)
        if (appCode == null) {
            val firstSystem = CollectionUtils.firstOrNull(list2) as String?
            return if (firstSystem == null)
                null
            else
                LanguageRegistry.INSTANCE.codeOf(firstSystem)
        }
        return appCode
    }

    fun startDownload(direction: TranslationDirection) {
        val installer = this.installer
        val network: Network? = installer.connectivity.activeNetwork
        // Without an active network, the direction's state shows the no-internet message and
        // nothing is launched.
        if (network == null) {
            val state = installer.stateOf(direction).state
            val context = installer.context
            state.value = (DownloadMessage(
                Objects.requireNonNull(context.getString(R.string.translate_no_internet))))
        } else {
            val workItem = TranslationWorkItem(installer, network, direction, 18.toByte())
            installer.refresh()
            val modelState = installer.stateOf(direction)
            // Under the installer lock, a still-active job for the same direction makes the call
            // return before touching state, so repeated calls don't start a second download.
            // Otherwise progress resets to 0 of the direction's total size before the job is
            // launched and stored.
            synchronized(installer.lock) {
                val job = modelState.job
                if (job != null && job.isActive) return
                modelState.state.value = DownloadProgress(0L, direction.totalSize())
                val scope = installer.scope
                val dispatcher = kotlinx.coroutines.Dispatchers.Default
                val ioDispatcher = IoDispatcher.INSTANCE
                modelState.job = CoroutineIntrinsics.launch(scope, ioDispatcher, null, SuspendWorkLambda(installer, direction, modelState, workItem, null, 29.toByte()), 2)
            }
        }
    }
}
