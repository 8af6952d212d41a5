package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The relay screens' local overrides of the remote relay settings (FontCatalog.options; DispatchTask3 registers it
 * through BindingFactory 19). Declared nowhere; only the member the catalog reads: the overrides, keyed as the remote
 * maps are, empty until one is set.
 */
class FontConfig {
    @JvmField val overrides = MutableStateFlow<Map<Any, Any>>(emptyMap())
}
