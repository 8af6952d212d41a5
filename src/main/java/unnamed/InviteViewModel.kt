package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The add-contact screen's view model (DialogComposable.AddContactScreen; the UI module builds it with LambdaFactory
 * 21). [h] is the typed or pasted text, [j] what it shows once looked up, [n] the user's own contact link (the
 * identity's signed card under the profile's name and relays) to share or copy, [p] a relay invite under review.
 * What the screen shows once (a snackbar, the share sheet, the clipboard, the added contact) goes out on [events].
 */
class InviteViewModel(
    private val identity: ChatKey,
    private val signer: CipherPair,
    private val settings: SettingsStore,
    private val peers: PeerDatabase,
    /** The contact link a tapped link or a share left pending (MainActivity), which this screen takes on. */
    pendingLinks: CacheHolder4? = null,
) : ViewModel() {
    @JvmField val h = MutableStateFlow("")

    @JvmField val j = MutableStateFlow<ContactState>(ContactState.Idle)

    @JvmField val n = MutableStateFlow("")

    @JvmField val p = MutableStateFlow<RelayInvite?>(null)

    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    @JvmField val events = eventChannel.receiveAsFlow()

    /** What the screen acts on once. */
    sealed class Event {
        /** The card is the user's own. */
        object Self : Event()

        /** The card names one key and is signed with another; scanned says it came from the camera. */
        class Mismatch(@JvmField val scanned: Boolean) : Event()

        /** The text is no contact card; scanned says it came from the camera. */
        class Invalid(@JvmField val scanned: Boolean) : Event()

        /** The contact was added (verified when its card was scanned in person). */
        class Added(@JvmField val nodeId: String, @JvmField val verified: Boolean) : Event()

        class Share(@JvmField val link: String) : Event()

        class Copy(@JvmField val link: String) : Event()

        class RelayApplied(@JvmField val url: String) : Event()

        class RelayRefused(@JvmField val url: String) : Event()
    }

    init {
        // A pending contact link (a tapped or shared link, MainActivity) opened this screen: it is looked up as if
        // pasted, and taken off the pending state.
        val pending = pendingLinks?.state?.value as String?
        if (pending != null) {
            pendingLinks!!.state.value = null
            setInput(pending)
            lookup()
        }
        viewModelScope.launch {
            val name = settings.displayName.first()
            val relays = settings.spoolUrls.first().toList()
            n.value = WindowBounds.toHttpsLink(
                WindowBounds.encodeCard(identity, name, relays, System.currentTimeMillis(), object : ClickAction {
                    override fun invoke(data: Any?): Any? = signer.transform(data as ByteArray)
                })
            )
        }
    }

    fun setInput(text: String) {
        h.value = text
        j.value = ContactState.Idle
    }

    /** The card the text holds, or null once the event that says why not is sent. */
    private fun readCard(text: String, scanned: Boolean): ValidAddress? {
        val card = WindowBounds.parseCard(text)
        if (card !is ValidAddress) {
            val mismatch = (card as? ErrorAddress)?.error == CardError.BAD_SIGNATURE
            eventChannel.trySend(if (mismatch) Event.Mismatch(scanned) else Event.Invalid(scanned))
            return null
        }
        if (card.nodeId == NodeIdCodec.nodeIdFor(identity.encodedKey)) {
            eventChannel.trySend(Event.Self)
            return null
        }
        return card
    }

    /** Reads the input as a contact card: a valid one shows its preview, anything else says why not. */
    fun lookup() = lookup(false)

    private fun lookup(scanned: Boolean) {
        val card = readCard(h.value, scanned) ?: return
        viewModelScope.launch {
            val known = peers.fetchByKey(card.nodeId)
            val blocked = card.nodeId in settings.blockedNodeIds.first()
            val relaysOff = card.relays.isNotEmpty() && settings.dataStore.data.first()[SettingsStore.spoolEnabledKey] != true
            j.value = Preview(ContactCardPreview(card, MeshSupport.primaryAlias(card.bundle), known != null, blocked, relaysOff))
        }
    }

    /** A scanned card is added at once, verified, since it was read from the other phone in person. */
    fun scanned(text: String) {
        h.value = text
        lookup(true)
        val card = WindowBounds.parseCard(text) as? ValidAddress ?: return
        if (card.nodeId != NodeIdCodec.nodeIdFor(identity.encodedKey)) add(card, true)
    }

    /** Adds the previewed contact. */
    fun confirm(preview: ContactCardPreview) = add(preview.card, false)

    @Suppress("UNCHECKED_CAST")
    private fun add(card: ValidAddress, verified: Boolean) {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            // A contact already stored with its key keeps what its profile brought (name, status, photo, and the prekey
            // that seals a first line to it): the card adds one not known yet, and a scanned card marks a known one verified.
            if (peers.fetchByKey(card.nodeId)?.pubKey == null) {
                peers.upsert(card.nodeId, card.name ?: "", "", null, card.bundle, verified, null, null, null, now, null, null,
                    null, null, false, null, null, now, null, false)
            } else if (verified) {
                peers.setVerified(card.nodeId, true)
            }
            if (card.nodeId in settings.blockedNodeIds.first()) {
                settings.dataStore.edit(SqliteDaoLambda(card.nodeId, null, null, 10.toByte()) as suspend (MutablePreferences) -> Unit)
            }
            // A contact is no request: the chat with them is accepted, as the requests screen's Accept does (DatabaseQuery2 27).
            settings.dataStore.edit(DatabaseQuery2(card.nodeId, null, 27.toByte()) as suspend (MutablePreferences) -> Unit)
            h.value = ""
            j.value = ContactState.Idle
            eventChannel.trySend(Event.Added(card.nodeId, verified))
        }
    }

    fun shareLink() {
        eventChannel.trySend(Event.Share(n.value))
    }

    fun copyLink() {
        eventChannel.trySend(Event.Copy(n.value))
    }

    /** A relay the previewed card names, offered to add. */
    fun previewRelay(url: String) {
        p.value = RelayInvite(url)
    }

    fun confirmRelay() {
        val invite = p.value ?: return
        p.value = null
        if (!UrlValidator.isValidHttpUrl(invite.url)) {
            eventChannel.trySend(Event.RelayRefused(invite.url))
            return
        }
        viewModelScope.launch {
            settings.writeSpoolUrls(settings.spoolUrls.first() + invite.url, settings.spoolUrlsDisabled.first() - invite.url)
            eventChannel.trySend(Event.RelayApplied(invite.url))
        }
    }

    fun dismissRelay() {
        p.value = null
    }
}
