// The members of CryptoFactory that no file of this version calls, with the two interfaces only they serve (the
// semantics hit-test source, TransmitQueue, and KeyedAccess, declared nowhere): the back stack entry factory, a
// typeface builder (MixedHelper holds the one its callers use), the ALPN protocol list encoder, the data migrations
// runner (DataStore's init step; the store class that would call it, Decoder, is declared nowhere), the hit-test
// members and the hardware-key mapping of a text field. The class is created as a lock (NamedStore, kind 10) and
// handed to that store (ProviderFactory4 20, kind 22). A piece: not compiled; a member joins
// CryptoFactory.kt when a file of this version calls it.
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import java.io.EOFException
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import okhttp3.Protocol

class CryptoFactory(val kind: Byte) : TransmitQueue, CoroutineContext.Key<CoroutineContext.Element>, StartupGate, KeyedAccess {
    companion object {
        fun createTypeface(familyName: String?, baseWeight: FontStyle, styleVariant: Int): Typeface {
            // With no family and no variant, the shared default typefaces are returned and nothing
            // new is created. An empty family name counts the same as null here.
            return if (styleVariant == 0 && baseWeight == FontStyle.NORMAL && (familyName == null || familyName.isEmpty())) {
                Typeface.DEFAULT
            } else if (styleVariant == 0 && baseWeight == FontStyle.BOLD && (familyName == null || familyName.isEmpty())) {
                Typeface.DEFAULT_BOLD
            } else {
                // An empty but non-null family name reaches this branch only when the weight or
                // variant is not default, and it is then passed to Typeface.create as it stands.
                val typeface = if (familyName == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(familyName, Typeface.NORMAL)
                }
                // A styleVariant of 1 means italic, and any other value means upright.
                Typeface.create(typeface, baseWeight.weight, styleVariant == 1)
            }
        }

        /**
         * Each name is written with a one-byte length prefix followed by its UTF-8 bytes, which is
         * the ALPN wire layout. For example, "h2" becomes 0x02 'h' '2'.
         */
        @Throws(EOFException::class)
        fun encodeProtocolList(list: List<Protocol>): ByteArray {
            val buffer = Buffer4()
            for(protocol in protocolNames(list)) {
                // The prefix is the character count, which equals the UTF-8 byte count only for
                // ASCII names.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray()
        }

        fun protocolNames(list: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is always dropped, and the rest keep their input order.
            return ArrayList(list.filter { it != Protocol.HTTP_1_0 }.map { it.toString() })
        }

        fun createEntry(
            context: NavigationContext?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: LifecycleState,
            storeProvider: EntryStoreProvider?,
        ): BackStackEntry {
            // Each entry gets a fresh random UUID string as its id, so two entries built from the
            // same destination and arguments still stay distinct.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, hostLifecycleState, storeProvider, id, null)
        }

    }

    override fun matches(node: LayoutNode2): Boolean = false

    override fun getPriority(): Int = 8

    override fun accepts(node: LayoutNode2): Boolean =
        Placeholder.isImportant(SemanticsNodes.of(BaseNode.layoutNodeOf(node), false))

    override fun enqueue(target: DrawContext, node: Long, results: ReadOnlyItemList, depth: Int, pv: Boolean) {
        val layoutNode = target.nodeChain
        // Semantics hit tests always use pointer type 1.
        layoutNode.outerLayer.hitTest(BaseMeasurable.SEMANTICS_SOURCE, layoutNode.outerLayer.fromParentPosition(node), results, 1, pv)
    }

    override fun canCombine(results: ReadOnlyItemList, target: DrawContext): Boolean = false

    /**
     * Pending unless the collapsed semantics exist and are flagged, so a null result counts as
     * pending.
     */
    override fun hasPending(target: DrawContext): Boolean = target.collapsedSemantics()?.flagged != true

    override fun handle(command: Int, payload: Any?) {}

    fun mapKeyEvent(keyEvent: KeyEvent): ClipboardAction? {
        val type = TableInfoReader.metaStateOf(keyEvent)
        var result: ClipboardAction? = null
        // Modifier set 9 is checked before set 1, so the selecting actions win when both apply.
        if (KeyEncoder.hasModifiers(type, 9)) {
            val keyCode = CursorColumns.keyOf(keyEvent.keyCode)
            result = when {
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_LEFT) -> ClipboardAction.SELECT_LINE_LEFT
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_RIGHT) -> ClipboardAction.SELECT_LINE_RIGHT
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_HOME) -> ClipboardAction.SELECT_HOME
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_END) -> ClipboardAction.SELECT_END
                else -> null
            }
        } else if (KeyEncoder.hasModifiers(type, 1)) {
            val keyCode = CursorColumns.keyOf(keyEvent.keyCode)
            result = when {
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_LEFT) -> ClipboardAction.LINE_LEFT
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_RIGHT) -> ClipboardAction.LINE_RIGHT
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_HOME) -> ClipboardAction.HOME
                KeyCodeSet.isSame(keyCode, KeyCodeSet.CURSOR_END) -> ClipboardAction.END
                KeyCodeSet.isSame(keyCode, KeyCodeSet.BACKSPACE) -> ClipboardAction.DELETE_FROM_LINE_START
                else -> null
            }
        }
        // Keys with no match here, or without these modifiers, fall through to the default
        // mapping.
        return result ?: DialogComposable.defaultMapping.map(keyEvent)
    }

    /**
     * The updater fills workers through the CoroutineBody, and they run only after updateData
     * returns.
     */
    suspend fun runAllSuspending(requests: List<Any>, updater: DataUpdater) {
        val workers = ArrayList<suspend () -> Unit>()
        val coroutineBody = CoroutineBody(requests, workers, null, 1.toByte())
        updater.updateData(coroutineBody)
        // Every worker runs; the first failure is rethrown with later ones suppressed.
        var failure: Throwable? = null
        for (worker in workers) {
            try {
                worker()
            } catch (th: Throwable) {
                failure?.addSuppressed(th) ?: run { failure = th }
            }
        }
        failure?.let { throw it }
    }
}
