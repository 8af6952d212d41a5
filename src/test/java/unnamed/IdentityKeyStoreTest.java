package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import app.valtalio.knit.data.crypto.IdentityKeyStore;
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec;

import java.io.File;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device's identity keys, set up as the app's DI does: alias knit_identity_key, file identity.key. */
@RunWith(RobolectricTestRunner.class)
public class IdentityKeyStoreTest {
    private static IdentityKeyStore store(Context context) {
        return new IdentityKeyStore(new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, new KeyWrapper(context), 232));
    }

    @Test
    public void anIdentityIsMintedOnceAndEveryStartReadsItsNodeIdBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ChatKey minted = store(context).loadIdentity().keys.publicKey;
        // The bundle carries the two public keys it was built from.
        ChatKey decoded = PublicKeyBundleCodec.decodeBundle(minted.encodedKey);
        assertArrayEquals(minted.primaryKey, decoded.primaryKey);
        assertArrayEquals(minted.secondaryKey(), decoded.secondaryKey());
        // A later start reads the sealed file instead of minting over it, so the node id stays.
        KeyCache later = new KeyCache(store(context), new SettingsStore(PreferenceDataStoreFactory.INSTANCE.create(null, kotlin.collections.CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), () -> new File(context.getFilesDir(), "datastore/settings.preferences_pb"))));
        assertEquals(minted.encodedKey, later.loadDeviceId());
        assertEquals(NodeIdCodec.nodeIdFor(minted.encodedKey), later.getCachedKey());
    }

    @Test
    public void theMeshSignerSignsRawWithTheIdentitysSigningKey() throws Exception {
        // The signer as the mesh module builds it from the identity (SingletonFactory 17) gives raw Ed25519 signatures that a
        // peer checks against the signing key of the identity's bundle; other bytes fail the check.
        IdentityKeys keys = store(RuntimeEnvironment.getApplication()).loadIdentity().keys;
        CipherPair signer = new CipherPair(keys.signingKeyset, keys.signingKeyset);
        ChatKey bundle = keys.publicKey;
        byte[] data = "link proof".getBytes();
        byte[] signature = signer.transform(data);
        assertTrue(SignatureVerifier.verify(bundle, signature, data));
        assertFalse(SignatureVerifier.verify(bundle, signature, "link proof!".getBytes()));
    }
}
