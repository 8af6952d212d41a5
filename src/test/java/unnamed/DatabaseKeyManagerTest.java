package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database passphrase's key file, set up as the app's DI does: alias knit_db_key, file db.key. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseKeyManagerTest {
    private static DatabaseKeyManager keyManager(Context context) {
        return new DatabaseKeyManager(context, new KeystoreSecretFile(context, "knit_db_key", "db.key", null, new KeyWrapper(context), 232));
    }

    @Test
    public void aPassphraseIsReadBackAcrossStartsAndNeverStoredInTheClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(KeyMissing.INSTANCE, keyManager(context).keyFile.read());
        byte[] passphrase = keyManager(context).createPassphrase(false);
        assertEquals(32, passphrase.length);
        byte[] onDisk = Files.readAllBytes(keyManager(context).keyFile.file.toPath());
        assertFalse(new String(onDisk, "ISO-8859-1").contains(new String(passphrase, "ISO-8859-1")));
        assertArrayEquals(passphrase, ((KeyPresent) keyManager(context).keyFile.read()).bytes);
    }

    @Test
    public void aPassphraseWhoseKeystoreKeyIsGoneIsLostAndACorruptFileToo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseKeyManager keys = keyManager(context);
        keys.createPassphrase(false);
        // The sealed bytes changed on disk: the file no longer authenticates.
        byte[] sealed = Files.readAllBytes(keys.keyFile.file.toPath());
        sealed[sealed.length - 1] ^= 1;
        Files.write(keys.keyFile.file.toPath(), sealed);
        assertEquals(KeyLossReason.DATA_CORRUPT, ((KeyLost) keys.keyFile.read()).getReason());
        // The keystore dropped its key: what it sealed is lost for good.
        keys.keyFile.wrapper.deleteKey("knit_db_key");
        assertEquals(KeyLossReason.KEY_INVALIDATED, ((KeyLost) keys.keyFile.read()).getReason());
        // A new passphrase is sealed under a fresh key and reads back.
        byte[] fresh = keys.createPassphrase(true);
        assertArrayEquals(fresh, ((KeyPresent) keys.keyFile.read()).bytes);
    }
}
