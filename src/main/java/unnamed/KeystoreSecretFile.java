package unnamed;

import android.content.Context;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import javax.crypto.AEADBadTagException;

/**
 * A secret kept in a file under the app's files directory, sealed by the keystore key of alias. The
 * caller passes the alias, the file name and the wrapper; the fourth argument and the trailing
 * mask are the unset defaults of the constructor and are not used.
 */
public final class KeystoreSecretFile {
    /**
     * The waits, in milliseconds, before each reread when bytes that opened do not parse: a
     * Keystore may hand back other bytes for a moment.
     */
    public static final List DEFAULT_REREADS = Arrays.asList(100L, 400L);

    /** The class's companion object; it holds no members. */
    public static final Object Companion = new Object();

    public final String alias;
    public final File file;
    public final KeyWrapper wrapper;

    public KeystoreSecretFile(Context context, String alias, String fileName, Object unused, KeyWrapper wrapper, int defaultsMask) {
        this.alias = alias;
        this.file = new File(context.getFilesDir(), fileName);
        this.wrapper = wrapper;
    }

    /**
     * KeyMissing when no file was written; KeyLost when the keystore key is gone or the file fails
     * its authentication, as neither will open again; KeyReadError for any other failure.
     */
    public final KeyReadResult read() {
        if (!file.exists()) {
            return KeyMissing.INSTANCE;
        }
        try {
            return new KeyPresent(wrapper.unwrap(alias, Files.readAllBytes(file.toPath())));
        } catch (KeyPermanentlyInvalidatedException gone) {
            return new KeyLost(KeyLossReason.KEY_INVALIDATED, gone);
        } catch (AEADBadTagException corrupt) {
            return new KeyLost(KeyLossReason.DATA_CORRUPT, corrupt);
        } catch (Exception failure) {
            return new KeyReadError(failure);
        }
    }

    /**
     * Seals secret and replaces the file in one rename, so a reader sees the old file or the new.
     * resetKey drops the alias's keystore key first, so the secret is sealed under a fresh one.
     */
    public final void write(byte[] secret, boolean resetKey) throws Exception {
        if (resetKey) {
            wrapper.deleteKey(alias);
        }
        File temp = new File(file.getPath() + ".tmp");
        Files.write(temp.toPath(), wrapper.wrap(alias, secret));
        Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    public final boolean delete() {
        return file.delete();
    }
}
