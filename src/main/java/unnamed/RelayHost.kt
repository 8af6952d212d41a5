package unnamed

import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The chat settings' view model (ChatSettingsUi.chatSettingsRoute): [c]..[h] are the stored typing-indicator,
 * link-preview, content-filtering, Bluetooth download limit, translation and translate-into settings, and each
 * setter writes one of them through [settings] (ActionDispatcher4 kinds 20-25 call them).
 * Guess: the translate-into form offers no languages of its own here (no file names the installed ones); it
 * carries the stored target and the device's language as the automatic choice.
 */
class RelayHost(@JvmField val settings: SettingsStore) : ViewModel() {
    @JvmField val c: StateFlow<Boolean> = settings.typingIndicatorsEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val d: StateFlow<Boolean> = settings.linkPreviewsEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val e: StateFlow<Boolean> = settings.contentFilteringEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val f: StateFlow<BluetoothDownloadLimit> =
        settings.bluetoothDownloadLimit.stateIn(viewModelScope, SharingStarted.Eagerly, BluetoothDownloadLimit.NEVER)

    @JvmField val g: StateFlow<Boolean?> = settings.translationEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val h: StateFlow<TranslationForm?> = settings.translateTarget
        .map { target -> TranslationForm(target.ifEmpty { null }, LanguageCode.parse(Locale.getDefault().toLanguageTag()), emptyList<LanguageCode>()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setTypingIndicatorsEnabled(enabled: Boolean) {
        viewModelScope.launch { settings.setTypingIndicatorsEnabled(enabled) }
    }

    fun setLinkPreviewsEnabled(enabled: Boolean) {
        viewModelScope.launch { settings.setLinkPreviewsEnabled(enabled) }
    }

    fun setContentFilteringEnabled(enabled: Boolean) {
        viewModelScope.launch { settings.setContentFilteringEnabled(enabled) }
    }

    fun setBluetoothDownloadLimit(limit: BluetoothDownloadLimit) {
        viewModelScope.launch { settings.setBluetoothDownloadLimit(limit) }
    }

    fun setTranslationEnabled(enabled: Boolean) {
        viewModelScope.launch { settings.setTranslationEnabled(enabled) }
    }

    /** A null language (the "none" choice) clears the target. */
    fun setTranslateInto(language: String?) {
        viewModelScope.launch { settings.setTranslateTarget(language) }
    }
}
