/*
 * Bundles several unrelated operations in one class, and the constructor's byte tag picks the
 * branch for copying, scaling and engine lookup. Scale factors travel as one Long holding two
 * packed floats: the high 32 bits carry the first component and the low 32 bits the second. Cipher
 * suites are cached in the shared CipherSuite.INSTANCES map. Both forJavaName and register lock on
 * the companion object before touching it, so lookups and registrations never interleave.
 */
package unnamed

import android.view.KeyEvent
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import kotlin.math.max

class TaggedOperations(val tag: Byte) : ByteArrayCopier, ScaleFactorComputer, KeyMapping, EngineFactory {

    /**
     * Both tag branches copy the same way: size bytes starting at offset. System.arraycopy throws
     * if offset plus size runs past the end of bytes.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        when (tag.toInt()) {
            0 -> {
                val copy = ByteArray(size)
                System.arraycopy(bytes, offset, copy, 0, size)
                return copy
            }
            else -> {
                val copy = ByteArray(size)
                System.arraycopy(bytes, offset, copy, 0, size)
                return copy
            }
        }
    }

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        when (tag.toInt()) {
            7 -> {
                // Takes the larger of the width and height ratios and uses it for both halves. For
                // example, a 100x50 source and a 200x200 destination give ratios 2 and 4, so the
                // factor is 4 in both directions.
                val scale = max(
                    Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                    Float.fromBits((dstSize and 0xffffffffL).toInt()) /
                        Float.fromBits((srcSize and 0xffffffffL).toInt()),
                )
                return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
            8 -> {
                // The single float from computeFillMinDimension is written into both halves of the
                // packed result.
                val scale = computeFillMinDimension(srcSize, dstSize)
                return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
            else -> {
                val result: Long
                // The factor stays at unity when the source already fits inside the destination in
                // both dimensions. For example, a 50x40 source fits a 100x100 destination
                // unchanged. If either dimension is larger, computeFillMinDimension supplies the
                // factor.
                if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
                    Float.fromBits((srcSize and 0xffffffffL).toInt()) <=
                    Float.fromBits((dstSize and 0xffffffffL).toInt())
                ) {
                    // Packed scale factor of (1f, 1f).
                    result = 4575657222473777152L
                } else {
                    val scale = computeFillMinDimension(srcSize, dstSize)
                    result = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
                }
                return result
            }
        }
    }

    /**
     * On a miss, the other prefix is tried. Whatever is found, or a fresh suite if nothing is,
     * gets cached under javaName. So if "TLS_X" is missing but "SSL_X" exists, the SSL_X suite is
     * also stored as TLS_X, and the next lookup hits directly.
     */
    fun forJavaName(javaName: String): CipherSuite {
        synchronized(TaggedOperations) {
        val instances = CipherSuite.INSTANCES
        var suite = instances[javaName]
        if (suite == null) {
            // A suite may be registered under either the TLS_ or the SSL_ prefix.
            suite = instances[
                if (javaName.startsWith("TLS_")) {
                    "SSL_" + javaName.substring(4)
                } else if (javaName.startsWith("SSL_")) {
                    "TLS_" + javaName.substring(4)
                } else {
                    javaName
                },
            ]
            if (suite == null) {
                suite = CipherSuite(javaName)
            }
            instances[javaName] = suite
        }
        return suite
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getInstance(algorithm: String, provider: Provider?): Any =
        when (tag.toInt()) {
            // Tags 14 to 19 pick a specific engine class, and every other tag falls through to
            // Signature. A null provider uses the default provider search.
            14 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
            15 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            16 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
            17 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            18 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
            19 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }

    fun map(event: KeyEvent): KeyCommand? {
        val modifiers = modifierFlags(event)
        var command: KeyCommand? = null
        // The modifier set 9 is tested before set 1, and only one of the two blocks ever runs.
        if (hasModifiers(modifiers, 9)) {
            val key = Key(event.keyCode)
            if (key == MappedKeys.DirectionLeft) {
                command = KeyCommand.SELECT_LINE_LEFT
            } else if (key == MappedKeys.DirectionRight) {
                command = KeyCommand.SELECT_LINE_RIGHT
            } else if (key == MappedKeys.MoveHome) {
                command = KeyCommand.SELECT_HOME
            } else if (key == MappedKeys.MoveEnd) {
                command = KeyCommand.SELECT_END
            }
        } else if (hasModifiers(modifiers, 1)) {
            val key = Key(event.keyCode)
            if (key == MappedKeys.DirectionLeft) {
                command = KeyCommand.LINE_LEFT
            } else if (key == MappedKeys.DirectionRight) {
                command = KeyCommand.LINE_RIGHT
            } else if (key == MappedKeys.MoveHome) {
                command = KeyCommand.HOME
            } else if (key == MappedKeys.MoveEnd) {
                command = KeyCommand.END
            } else if (key == MappedKeys.Backspace) {
                command = KeyCommand.DELETE_FROM_LINE_START
            }
        }
        // Any key or modifier combination left unmapped here is passed to KeyMappings.fallback.
        if (command == null) {
            return KeyMappings.fallback.map(event)
        }
        return command
    }

    /**
     * The list is copied on write: an immutable list stored at offset is replaced inside target by
     * a mutable copy. Later calls then get that same mutable list back. A list of size 4, for
     * example, gets capacity 8.
     */
    fun mutableListAt(offset: Long, target: Any): ProtobufList {
        var list = UnsafeUtil.getObject(target, offset) as ProtobufList
        if (!(list as BaseProtobufList).isMutable) {
            val current = list as BaseProtobufList
            val size = current.size
            // Grow by doubling, starting at 10 for an empty list.
            list = current.mutableCopyWithCapacity(if (size == 0) 10 else size shl 1)
            UnsafeUtil.putObject(target, offset, list)
        }
        return list
    }

    /** Applies the migrations through [api], then runs every collected clean-up, rethrowing the first failure. */
    suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // Migrations run in order, and each one sees the previous migration's output. A clean-up
        // is queued only for migrations that applied, and clean-ups run only after updateData has
        // returned.
        api.updateData { startingData ->
            var data = startingData
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        var cleanUpFailure: Throwable? = null
        // Every clean-up is attempted even if an earlier one failed. The first exception is
        // rethrown, with any later ones attached as suppressed.
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (exception: Throwable) {
                val current = cleanUpFailure
                if (current == null) {
                    cleanUpFailure = exception
                } else {
                    current.addSuppressed(exception)
                }
            }
        }
        val failure = cleanUpFailure
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Only tags 5 and 6 produce fixed names.
     */
    override fun toString(): String =
        when (tag.toInt()) {
            5 -> "Empty"
            6 -> "CompositionErrorContext"
            else -> super.toString()
        }

    companion object {
        @JvmStatic
        fun register(javaName: String): CipherSuite {
            val suite = CipherSuite(javaName)
            // Unlike forJavaName, register always overwrites any suite already stored under
            // javaName.
            synchronized(TaggedOperations) { CipherSuite.INSTANCES.put(javaName, suite) }
            return suite
        }
    }
}
