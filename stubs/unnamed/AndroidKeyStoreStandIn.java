package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;

import com.android.internal.org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Android Keystore's JCA provider ("AndroidKeyStore"), a device service that Robolectric lacks, as the
 * APK signer uses it: KeyPairGenerator "EC" takes a KeyGenParameterSpec, makes the pair and a self-signed certificate
 * with the spec's subject, serial and validity, and keeps both under the spec's alias; KeyStore lists, hands out and
 * deletes them. As the device keeps its keys across the app's starts, apart from the app's data, the entries are kept
 * in a PKCS#12 file in the app's no-backup directory, read when the provider is installed and written at each change.
 * This device has no StrongBox: a spec that asks for it throws StrongBoxUnavailableException, as the Keystore does.
 * The start installs it as Android installs its provider when the process starts.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();
    /** The file's own password: the file stands for the device's keystore, which only this provider reads. */
    static final char[] PASSWORD = "AndroidKeyStore".toCharArray();
    static File file;

    /** dir: the app's no-backup directory, where the entries of the app's earlier starts are kept. */
    public AndroidKeyStoreStandIn(File dir) {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.EC", Generator.class.getName());
        file = new File(dir, "android-keystore.p12");
        ENTRIES.clear();
        try {
            KeyStore kept = KeyStore.getInstance("PKCS12");
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    kept.load(in, PASSWORD);
                }
            } else {
                kept.load(null, null);
            }
            for (String alias : Collections.list(kept.aliases())) {
                ENTRIES.put(alias, new Object[] {kept.getKey(alias, PASSWORD), kept.getCertificate(alias)});
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the entries to the file. */
    static synchronized void keep() {
        try {
            KeyStore kept = KeyStore.getInstance("PKCS12");
            kept.load(null, null);
            for (Map.Entry<String, Object[]> entry : ENTRIES.entrySet()) {
                kept.setKeyEntry(entry.getKey(), (Key) entry.getValue()[0], PASSWORD, new Certificate[] {(Certificate) entry.getValue()[1]});
            }
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                kept.store(out, PASSWORD);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("a KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                if (spec.isStrongBoxBacked()) {
                    throw new StrongBoxUnavailableException("no StrongBox on this device");
                }
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(spec.getAlgorithmParameterSpec());
                KeyPair pair = generator.generateKeyPair();
                X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
                cert.setSerialNumber(spec.getCertificateSerialNumber());
                cert.setSubjectDN(spec.getCertificateSubject());
                cert.setIssuerDN(spec.getCertificateSubject());
                cert.setNotBefore(spec.getCertificateNotBefore());
                cert.setNotAfter(spec.getCertificateNotAfter());
                cert.setPublicKey(pair.getPublic());
                cert.setSignatureAlgorithm("SHA256withECDSA");
                ENTRIES.put(spec.getKeystoreAlias(), new Object[] {pair.getPrivate(), cert.generate(pair.getPrivate())});
                keep();
                return pair;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : new Certificate[] {(Certificate) entry[1]};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object[] entry = ENTRIES.get(alias);
            return entry == null ? null : (Certificate) entry[1];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("keys are made by KeyPairGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("keys are made by KeyPairGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("keys are made by KeyPairGenerator");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            if (ENTRIES.remove(alias) != null) keep();
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object[]> entry : ENTRIES.entrySet()) {
                if (entry.getValue()[1].equals(cert)) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
