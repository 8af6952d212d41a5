/*
 * Merges a set of APK files into one standalone APK and signs APKs with a key held in the Android
 * keystore. mergeApks copies the inputs into a scratch folder in the cache, loads them as one
 * bundle and merges the modules. It then calls stripSplitAttributes to remove split markers from
 * the manifest, refreshes the table and manifest, and writes the result. The scratch folder is
 * removed whether or not the merge succeeds. signApk creates the signing key on first use under a
 * shared lock, then signs an input file into an output file through apksig. Both public methods
 * rethrow any failure unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import com.android.apksig.ApkSigner;
import com.android.apksig.util.DataSources;
import com.android.apksig.util.DataSinks;
import com.reandroid.apk.ApkBundle;
import com.reandroid.apk.ApkModule;
import com.reandroid.arsc.chunk.xml.AndroidManifestBlock;
import com.reandroid.arsc.chunk.xml.ResXmlElement;

public abstract class ApkMerger {
    /**
     * Meta-data name prefixes dropped from the merged manifest. A name matches when it starts with
     * any entry, so any name beginning with com.android.stamp. is removed.
     */
    public static final List excludedPrefixes;

    static {
        excludedPrefixes = ListFactory.listOf(new String[]{"com.android.vending.", "com.android.stamp."});
    }

    /**
     * The list holds the input File objects and file is the merged output. Checked exceptions
     * still escape, because they are rethrown through sneakyThrow rather than wrapped.
     */
    public static final void mergeApks(Context context, ArrayList list, File file) {
        try {
            File mergeSourceDir = new File(context.getCacheDir(), "apk/merge-src");
            // Deletes and recreates the folder first, so loadApkDirectory sees only this call's
            // copies and no files left from an earlier run.
            FileUtils.deleteRecursively(mergeSourceDir);
            mergeSourceDir.mkdirs();
            try {
                // Inputs are copied under an index prefix so equal file names do not collide
                int size = list.size();
                int index = 0;
                for (int position = 0; position < size; position++) {
                    File file2 = (File) list.get(position);
                    // Guards against the counter wrapping past Integer.MAX_VALUE and going
                    // negative.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    // For example, inputs base.apk and config.arm64.apk become 0_base.apk and
                    // 1_config.arm64.apk, and two inputs both named base.apk become 0_base.apk and
                    // 1_base.apk.
                    File file3 = new File(mergeSourceDir, (index + "_" + file2.getName()));
                    FileUtils.copy(file2, file3);
                    index++;
                }
                ApkBundle apkBuilder = new ApkBundle();
                try {
                    // Every file in the scratch folder is loaded, and mergeModules combines them
                    // into a single module that is closed separately from the bundle.
                    apkBuilder.loadApkDirectory(mergeSourceDir);
                    ApkModule contextRoot = apkBuilder.mergeModules();
                    try {
                        // Split markers must be removed before the table and manifest are
                        // refreshed, or the merged output would still declare itself a split.
                        stripSplitAttributes(contextRoot);
                        contextRoot.setExtractNativeLibs(null);
                        // The table and manifest are refreshed only after every edit above, so
                        // that the written APK reflects those edits.
                        contextRoot.refreshTable();
                        contextRoot.refreshManifest();
                        contextRoot.writeApk(file);
                    } catch (Throwable th2) {
                        contextRoot.close();
                        throw th2;
                    }
                    contextRoot.close();
                } catch (Throwable th4) {
                    apkBuilder.close();
                    throw th4;
                }
                apkBuilder.close();
            } finally {
                // Runs after success or failure alike, so the copied inputs never outlive the
                // call.
                FileUtils.deleteRecursively(mergeSourceDir);
            }
        } catch (Throwable th6) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(th6);
        }
    }

    /**
     * Does nothing when the module has no manifest. Each split attribute is removed both by its
     * android resource id and by its plain name, so it goes whichever way it is stored.
     */
    public static final void stripSplitAttributes(ApkModule contextRoot) {
        AndroidManifestBlock module = contextRoot.getAndroidManifest();
        if (module == null) {
            return;
        }
        ResXmlElement manifest = module.getManifestElement();
        if (manifest != null) {
            manifest.removeAttributesWithId(android.R.attr.requiredSplitTypes);
            manifest.removeAttributesWithId(android.R.attr.splitTypes);
            manifest.removeAttributesWithId(android.R.attr.isFeatureSplit);
            manifest.removeAttributesWithName("requiredSplitTypes");
            manifest.removeAttributesWithName("splitTypes");
            manifest.removeAttributesWithName("split");
        }
        // The application element carries the isSplitRequired flag and the meta-data entries that
        // isExcludedMetaData tests.
        ResXmlElement splitManifest = module.getApplicationElement();
        if (splitManifest != null) {
            splitManifest.removeAttributesWithId(android.R.attr.isSplitRequired);
            splitManifest.removeAttributesWithName("isSplitRequired");
            // Also drops the application's meta-data whose name starts with an excluded prefix
            // (the store's and the stamp's markers of the splits).
            splitManifest.removeElementsIf(ApkMerger::isExcludedMetaData);
        }
    }

    /**
     * file is the APK to sign and file2 receives the signed copy. Key lookup and creation run
     * under KeyHelper.LOCK, so concurrent callers cannot both try to create the same alias.
     */
    public static final void signApk(File file, File file2) {
        try {
            ApkSigner.SignerConfig signerConfigsEntry;
            synchronized (KeyHelper.LOCK) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android keystore has to be loaded with a null parameter before its aliases
                // can be queried.
                keyStore.load(null);
                if (!keyStore.containsAlias("knit_apk_sign_key")) {
                    // Prefer a StrongBox-backed key and fall back when StrongBox is unavailable
                    Object object;
                    try {
                        // The outcome is held as Unit on success or as a Failure wrapping the
                        // throwable, and exceptionOrNull pulls out the throwable. Any error other
                        // than StrongBoxUnavailableException is rethrown.
                        KeyHelper.createKey(true);
                        object = Unit.INSTANCE;
                    } catch (Throwable th) {
                        object = new Failure(th);
                    }
                    Throwable exceptionOrNull = Results.exceptionOrNull(object);
                    if (exceptionOrNull != null) {
                        if (exceptionOrNull instanceof StrongBoxUnavailableException) {
                            // If this second attempt fails, its exception propagates with no
                            // further fallback.
                            KeyHelper.createKey(false);
                        } else {
                            throw exceptionOrNull;
                        }
                    }
                }
                Key key = keyStore.getKey("knit_apk_sign_key", null);
                // getClass serves as a null check: a missing key or certificate under the alias
                // fails here with a NullPointerException, before the cast.
                key.getClass();
                PrivateKey privateKey = (PrivateKey) key;
                Certificate certificate = keyStore.getCertificate("knit_apk_sign_key");
                certificate.getClass();
                // The signer uses a certificate chain of just the keystore's single certificate
                // for this alias.
                signerConfigsEntry = new ApkSigner.SignerConfig.Builder("knit", privateKey, ListFactory.listOf((X509Certificate) certificate)).build();
            }
            List signerConfigs = ListFactory.listOf(signerConfigsEntry);
            // An empty signer list is rejected with an IllegalArgumentException message before any
            // file is opened.
            if (signerConfigs.isEmpty()) {
                ProtoSerialization.throwIllegalArgumentMessage("At least one signer config must be provided");
                return;
            }
            ArrayList signerList = new ArrayList<>(signerConfigs.size());
            signerList.addAll(signerConfigs);
            ApkSigner.Builder apkSigner = new ApkSigner.Builder(signerList);
            // The input is opened read-only and read through its channel as an apksig data source.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                FileChannel channel = randomAccessFile.getChannel();
                channel.getClass();
                com.android.apksig.util.DataSource channelSource = DataSources.asDataSource(channel);
                RandomAccessFile outputFile = new RandomAccessFile(file2, "rw");
                try {
                    // Truncating first removes any older, longer content in the output file, so no
                    // stale bytes remain past the end of the signed APK.
                    outputFile.setLength(0L);
                    com.android.apksig.util.DataSink streamSource = DataSinks.asDataSink(outputFile);
                    FileChannel channel2 = outputFile.getChannel();
                    channel2.getClass();
                    // The output file is passed both as a sink for writing and as a readable
                    // source over the same channel, so the signer can read back bytes it has
                    // already written.
                    apkSigner.setInputApk(channelSource).setOutputApk(streamSource, DataSources.asDataSource(channel2)).build().sign();
                } catch (Throwable th2) {
                    // Output and input files are each closed once, on the failure path before
                    // rethrowing or after signing completes.
                    outputFile.close();
                    throw th2;
                }
                outputFile.close();
            } catch (Throwable th3) {
                randomAccessFile.close();
                throw th3;
            }
            randomAccessFile.close();
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    /** An application meta-data element whose android:name starts with one of excludedPrefixes. */
    private static boolean isExcludedMetaData(Object element) {
        // Returns false for any element other than meta-data and for meta-data without an
        // android:name value. The name is found by the android:name resource id, not by attribute
        // text, and the first matching prefix returns true.
        ResXmlElement child = (ResXmlElement) element;
        if (!"meta-data".equals(child.getName())) {
            return false;
        }
        com.reandroid.arsc.chunk.xml.ResXmlAttribute attribute = child.searchAttributeByResourceId(android.R.attr.name);
        String name = attribute != null ? attribute.getValueString() : null;
        if (name == null) {
            return false;
        }
        for (Object prefix : excludedPrefixes) {
            if (name.startsWith((String) prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) as a statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
