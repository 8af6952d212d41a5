package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The relay screens' local overrides of the remote relay settings (FontCatalog.options; DispatchTask3 registers it
 * through BindingFactory 19). Declared nowhere; only the member the catalog reads: the overrides, keyed as the remote
 * maps are, empty until one is set; the relay detail's switch (ActionHandler4's last kind, BadgeKeyWatcher) sets one
 * host's flag.
 */
class FontConfig {
    @JvmField val overrides = MutableStateFlow<Map<Any, Any>>(emptyMap())

    fun setFlag(key: String, value: Boolean) {
        overrides.value = overrides.value + (key to value)
    }
}
