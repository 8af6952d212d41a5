package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.room.useWriterConnection
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.data.backup.`BackupHeader$$serializer`
import app.valtalio.knit.data.backup.`BackupManifest$$serializer`
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.text.DateFormat
import java.util.Date
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import org.koin.core.context.GlobalContext

/**
 * The backup screen's transfers (StatefulViewModel): [kind] 1 writes a backup of this phone to [uri] under the
 * 30-digit [key], 0 reads the backup at [uri] with [key] into the no-backup directory's "restore-staging", where
 * KnitApplication applies it on the next start (READY, MANIFEST and the four files it moves).
 *
 * A backup file is [BackupFormat.PREFIX], then a BackupHeader (when it was made; its payload a salt, an IV and the
 * AES-GCM sealed BackupManifest of the files, the key derived from the digits with HKDF over the salt).
 */
class BackupTransferTask(
    val viewModel: StatefulViewModel,
    val uri: Uri,
    val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            if (kind.toInt() == 0) restore() else { checkpoint(); export() }
        }
    }

    /**
     * Moves what the database's write-ahead log holds into knit.db, so that the file read holds every committed row:
     * the restore brings back knit.db alone (KnitApplication deletes a log beside it). Guess: the backup did this.
     */
    private suspend fun checkpoint() {
        val database = GlobalContext.getOrNull()?.getOrNull<KnitDatabase>() ?: return
        database.useWriterConnection { it.usePrepared("PRAGMA wal_checkpoint(FULL)") { statement -> statement.step() } }
    }

    /** The files a backup carries, by the names KnitApplication's restore gives them. */
    private fun sources(context: Context): List<Pair<String, File>> = listOf(
        "knit.db" to context.getDatabasePath("knit.db"),
        "identity.key" to File(context.filesDir, "identity.key"),
        "db.key" to File(context.filesDir, "db.key"),
        "knit_settings.preferences_pb" to File(context.filesDir, "datastore/knit_settings.preferences_pb"),
    )

    private fun export() {
        val context = viewModel.context
        val files = sources(context).filter { it.second.exists() }
        val total = files.sumOf { it.second.length() }
        var done = 0L
        try {
            val entries = files.map { (name, file) ->
                // A key file is carried open (the backup seals it under its own key): this phone's keystore key stays here.
                val bytes = keystoreAliases[name]?.let { alias ->
                    try {
                        KeyWrapper(context).unwrap(alias, file.readBytes())
                    } catch (e: GeneralSecurityException) {
                        throw IOException("$name does not open", e)
                    }
                } ?: file.readBytes()
                done += bytes.size
                viewModel.stateFlow.value = WriteProgress(key, done, total)
                BackupEntry(name, bytes.size.toLong(), bytes)
            }
            val manifest = ProtoBuf.encodeToByteArray(manifestSerializer, BackupManifest(BackupFormat.SCHEMA, entries))
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(salt), GCMParameterSpec(128, iv))
            val header = BackupHeader(System.currentTimeMillis(), salt + iv + cipher.doFinal(manifest))
            val out = context.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("could not open $uri")
            out.use {
                it.write(BackupFormat.PREFIX)
                it.write(ProtoBuf.encodeToByteArray(headerSerializer, header))
            }
            // The key stays shown once the file is written, so it can still be copied.
            viewModel.stateFlow.value = ShownKey(key)
        } catch (e: IOException) {
            viewModel.stateFlow.value = BackupFailed(key, problemOf(e))
        }
    }

    private fun restore() {
        val context = viewModel.context
        val state = viewModel.uiFlow
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("could not open $uri")
            val bytes = input.use { it.readBytes() }
            state.value = RestoreProgress(bytes.size.toLong(), bytes.size.toLong())
            val prefix = BackupFormat.PREFIX
            if (bytes.size < prefix.size || !bytes.copyOfRange(0, prefix.size).contentEquals(prefix)) {
                throw StorageException(BackupProblem.NOT_A_BACKUP, "no backup prefix", null)
            }
            val header = try {
                ProtoBuf.decodeFromByteArray(headerSerializer, bytes.copyOfRange(prefix.size, bytes.size))
            } catch (e: SerializationException) {
                throw StorageException(BackupProblem.DAMAGED, "unreadable header", e)
            }
            val sealed = header.payload
            if (sealed.size < 28 + 16) throw StorageException(BackupProblem.DAMAGED, "short payload", null)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey(sealed.copyOfRange(0, 16)),
                GCMParameterSpec(128, sealed.copyOfRange(16, 28)))
            val plain = try {
                cipher.doFinal(sealed, 28, sealed.size - 28)
            } catch (e: AEADBadTagException) {
                throw StorageException(BackupProblem.WRONG_KEY, "wrong key", e)
            }
            val manifest = try {
                ProtoBuf.decodeFromByteArray(manifestSerializer, plain)
            } catch (e: SerializationException) {
                throw StorageException(BackupProblem.DAMAGED, "unreadable manifest", e)
            }
            if (manifest.schemaVersion > BackupFormat.SCHEMA) {
                throw StorageException(BackupProblem.NEWER_APP,
                    "backup at schema ${manifest.schemaVersion}, this build reads ${BackupFormat.SCHEMA}", null)
            }
            @Suppress("UNCHECKED_CAST")
            val entries = manifest.entries as List<BackupEntry>
            val names = sources(context).map { it.first }
            val unknown = entries.firstOrNull { it.fileName !in names }
            if (unknown != null || entries.none { it.fileName == "knit.db" }) {
                throw StorageException(BackupProblem.NOT_A_BACKUP, "unexpected entries", null)
            }
            val staging = File(viewModel.preferences.context.noBackupFilesDir, "restore-staging")
            staging.deleteRecursively()
            staging.mkdirs()
            // The keys are sealed under this phone's keystore, as the key files are kept.
            for (entry in entries) {
                File(staging, entry.fileName).writeBytes(keystoreAliases[entry.fileName]?.let { KeyWrapper(context).wrap(it, entry.payload) } ?: entry.payload)
            }
            File(staging, "MANIFEST").writeText(manifest.schemaVersion.toString())
            // READY last: KnitApplication applies only a complete staging directory.
            File(staging, "READY").writeText("")
            state.value = RestoreStaged(
                DateFormat.getDateTimeInstance().format(Date(header.timestamp)),
                entries.sumOf { it.payload.size.toLong() },
                displayName(context),
            )
        } catch (e: IOException) {
            state.value = RestoreFailed(problemOf(e), uri)
        }
    }

    private fun secretKey(salt: ByteArray) =
        SecretKeySpec(Equality.hmac(32, "HMACSHA256", key.toByteArray(), salt, BackupFormat.KEY_LABEL), "AES")

    private fun displayName(context: Context): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        return uri.lastPathSegment ?: uri.toString()
    }

    /** A StorageException carries its problem; a full disk reads as NO_SPACE; any other I/O failure has none. */
    private fun problemOf(e: IOException): BackupProblem? = when {
        e is StorageException -> e.reason
        e.message?.contains("ENOSPC") == true -> BackupProblem.NO_SPACE
        else -> null
    }

    private companion object {
        /** The key files and the keystore aliases that seal them (KeystoreSecretFile's, as the container makes them). */
        val keystoreAliases = mapOf("identity.key" to "knit_identity_key", "db.key" to "knit_db_key")
        @Suppress("UNCHECKED_CAST")
        val manifestSerializer = `BackupManifest$$serializer`.INSTANCE as KSerializer<BackupManifest>
        @Suppress("UNCHECKED_CAST")
        val headerSerializer = `BackupHeader$$serializer`.INSTANCE as KSerializer<BackupHeader>
    }
}
