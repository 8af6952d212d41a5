/*
 * Reads a report file and removes names known to this device. collectKnownNames gathers peer
 * names, their aliases and the device's own name. readRedacted redacts the text with them and
 * appends a footer saying whether names or only structure were removed.
 */
package unnamed

import android.content.Context
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.cancellation.CancellationException

class ReportRedactor(
    val context: Context,
    val reportSource: ReportSource,
    val nameProvider: IdSource,
    val dataStore: Analytics,
    val dispatcher: SettingsStore,
) {
    /**
     * Any failure except cancellation yields null, which readRedacted treats as names being
     * unavailable; rethrowing CancellationException lets coroutine cancellation through.
     */
    suspend fun collectKnownNames(): KnownSecrets? = try {
        val names = LinkedHashSet<String>()

        (dataStore.store.database.observeQuery(
            "peers",
            {
                mapRows { PeerName(it.getString(4), it.getString(2)) }
            },
        )).collectFirst().forEach { peer ->
            names.add(peer.name)
            names.add(PolicyKind.DEFAULT.aliasFor(peer.id))
        }
        names.add(dispatcher.ownName.collectFirst())
        names.add(PolicyKind.DEFAULT.aliasFor(nameProvider.load()))
        // Blank entries are dropped, and the set removes duplicates.
        KnownSecrets(names.filter { it.isNotBlank() }.toSet())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        null
    }

    suspend fun readRedacted(report: ReportFile): String? {
        val knownNames = collectKnownNames()
        // EMPTY still lets the redaction run, so a missing name list only changes the footer
        // instead of failing the read.
        val secrets = knownNames ?: KnownSecrets.EMPTY
        val redacted = try {
            val text = InputStreamReader(FileInputStream(report.file()), Charsets.UTF_8).use { reader ->
                reader.readText()
            }
            Redaction.redact(text, secrets)
        } catch (e: Throwable) {
            // An unreadable file or a failing redaction makes the whole method return null.
            null
        } ?: return null

        return redacted.trim().toString() +
            "\n" +
            if (knownNames != null)
                "redaction: names known to this device were removed when this report was read.\n"
            else
                "redaction: structural only - the contact-name list could not be read for this report.\n"
    }
}
