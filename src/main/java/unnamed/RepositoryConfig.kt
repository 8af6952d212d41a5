package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The relays' live state source (FontCatalog's entries; DispatchTask3 registers it as a singleton through
 * BindingFactory 17). Declared nowhere; written from its readers: the relay screens' view model reads the current
 * entries (findByName takes the first emission). Guess: no source in this version reports a relay's live state, so
 * the entries start empty and change only when a holder sets them.
 */
class RepositoryConfig {
    @JvmField val entriesFlow = MutableStateFlow<List<FontEntry>>(emptyList())
}
