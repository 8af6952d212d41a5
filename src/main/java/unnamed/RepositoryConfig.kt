package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The relays' live state source (FontCatalog's entries; DispatchTask3 registers it as a singleton through
 * BindingFactory 17). Declared nowhere; written from its readers: the relay screens' view model reads the current
 * entries (findByName takes the first emission). The mesh's relay coordinator sets them: one FontEntry a relay session,
 * by its URL, enabled while the session is ready, its policy the session (BindingFactory, after each refresh and at
 * each relay's hello); they start empty.
 */
class RepositoryConfig {
    @JvmField val entriesFlow = MutableStateFlow<List<FontEntry>>(emptyList())
}
