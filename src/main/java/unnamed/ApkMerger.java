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

/**
 * Merges split APKs into one and signs the result with a key held in the Android keystore.
 */
public abstract class ApkMerger {
    /**
     * Name prefixes from the platform store and stamping, listed for exclusion.
     */
    public static final List excludedPrefixes;

    static {
        excludedPrefixes = ListFactory.of(new String[]{"com.android.vending.", "com.android.stamp."});
    }

    /**
     * The cache staging directory is wiped before and after use, so a leftover from an earlier run
     * is never merged in; checked failures are rethrown unchecked.
     */
    public static final void mergeApks(Context context, ArrayList list, File file) {
        try {
            File mergeSourceDir = new File(context.getCacheDir(), "apk/merge-src");
            FileUtils.deleteRecursively(mergeSourceDir);
            mergeSourceDir.mkdirs();
            try {
                // Inputs are copied under an index prefix so equal file names do not collide
                int size = list.size();
                int index = 0;
                for (int position = 0; position < size; position++) {
                    File file2 = (File) list.get(position);
                    // Guards against the copy counter wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    File file3 = new File(mergeSourceDir, (index + "_" + file2.getName()));
                    FileUtils.copy(file2, file3);
                    index++;
                }
                ApkBuilder apkBuilder = new ApkBuilder();
                try {
                    apkBuilder.add(mergeSourceDir);
                    ContextRoot contextRoot = apkBuilder.build();
                    try {
                        // Split markers must be removed before mode is set and the module is
                        // prepared, or the merged output would still declare itself a split.
                        stripSplitAttributes(contextRoot);
                        contextRoot.mode = 2;
                        contextRoot.prepare();
                        contextRoot.finish();
                        contextRoot.write(file);
                    } catch (Throwable th2) {
                        BaseNode.addSuppressed(contextRoot, th2);
                        throw th2;
                    }
                    contextRoot.close();
                } catch (Throwable th4) {
                    BaseNode.addSuppressed(apkBuilder, th4);
                    throw th4;
                }
                apkBuilder.close();
            } finally {
                FileUtils.deleteRecursively(mergeSourceDir);
            }
        } catch (Throwable th6) {
            throw sneakyThrow(th6);
        }
    }

    /**
     * Strips split-related attributes from the base manifest and the split manifest, matching each
     * attribute both by resource id and by name. A module or manifest that is absent is skipped.
     */
    public static final void stripSplitAttributes(ContextRoot contextRoot) {
        ModuleNode module = contextRoot.getModule();
        if (module == null) {
            return;
        }
        QueryResult manifest = module.find("manifest");
        if (manifest != null) {
            AttrMatcher lm = new AttrMatcher(android.R.attr.requiredSplitTypes);
            manifest.getRoot().children.removeIf(lm);
            lm = new AttrMatcher(android.R.attr.splitTypes);
            manifest.getRoot().children.removeIf(lm);
            lm = new AttrMatcher(android.R.attr.isFeatureSplit);
            manifest.getRoot().children.removeIf(lm);
            NamedMatcher jm = new NamedMatcher("requiredSplitTypes", (byte) 1);
            manifest.getRoot().children.removeIf(jm);
            jm = new NamedMatcher("splitTypes", (byte) 1);
            manifest.getRoot().children.removeIf(jm);
            jm = new NamedMatcher("split", (byte) 1);
            manifest.getRoot().children.removeIf(jm);
        }
        QueryResult splitManifest = module.getSplitManifest();
        if (splitManifest != null) {
            AttrMatcher lm2 = new AttrMatcher(android.R.attr.isSplitRequired);
            splitManifest.getRoot().children.removeIf(lm2);
            NamedMatcher jm2 = new NamedMatcher("isSplitRequired", (byte) 1);
            splitManifest.getRoot().children.removeIf(jm2);
            // Also drops child elements of the split manifest that match this filter.
            ElementFilter up1 = new ElementFilter((byte) 0);
            FilterPredicate gu = new FilterPredicate(up1, (byte) 2);
            splitManifest.getChildrenList().removeIf(gu);
        }
    }

    /**
     * Signs file into file2. The key is created at most once per alias, and the lock keeps
     * concurrent callers from racing on that creation.
     */
    public static final void signApk(File file, File file2) {
        try {
            SignerConfigs signerConfigsEntry;
            synchronized (KeyHelper.LOCK) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (!keyStore.containsAlias("knit_apk_sign_key")) {
                    // Prefer a StrongBox-backed key and fall back when StrongBox is unavailable
                    Object object;
                    try {
                        // Any failure except StrongBoxUnavailableException is rethrown, so only
                        // missing StrongBox triggers the software-key retry.
                        KeyHelper.createKey(true);
                        object = Unit.INSTANCE;
                    } catch (Throwable th) {
                        object = new Failure(th);
                    }
                    Throwable exceptionOrNull = Results.exceptionOrNull(object);
                    if (exceptionOrNull != null) {
                        if (exceptionOrNull instanceof StrongBoxUnavailableException) {
                            KeyHelper.createKey(false);
                        } else {
                            throw exceptionOrNull;
                        }
                    }
                }
                Key key = keyStore.getKey("knit_apk_sign_key", null);
                // getClass calls act as null checks that fail fast if the keystore returned
                // nothing.
                key.getClass();
                PrivateKey privateKey = (PrivateKey) key;
                Certificate certificate = keyStore.getCertificate("knit_apk_sign_key");
                certificate.getClass();
                SignerConfig signerConfig = new SignerConfig(new ObjectWrapper(privateKey, (byte) 12), ListFactory.listOf((X509Certificate) certificate), (byte) 0);
                signerConfigsEntry = new SignerConfigs(signerConfig);
            }
            List signerConfigs = ListFactory.listOf(signerConfigsEntry);
            if (signerConfigs.isEmpty()) {
                ProtoSerialization.throwIllegalArgumentMessage("At least one signer config must be provided");
                return;
            }
            ArrayList signerList = new ArrayList<>(signerConfigs.size());
            signerList.addAll(signerConfigs);
            ApkSigner apkSigner = new ApkSigner();
            apkSigner.signers = signerList;
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                FileChannel channel = randomAccessFile.getChannel();
                channel.getClass();
                ChannelSource channelSource = new ChannelSource(channel);
                RandomAccessFile outputFile = new RandomAccessFile(file2, "rw");
                try {
                    // Truncates the output so that bytes left from a longer earlier file cannot
                    // trail the signed APK.
                    outputFile.setLength(0L);
                    FileStreamSource streamSource = new FileStreamSource(outputFile);
                    FileChannel channel2 = outputFile.getChannel();
                    channel2.getClass();
                    // The output channel is handed over both as the write target and as a readable
                    // source for the signer.
                    apkSigner.sign(channelSource, streamSource, new ChannelSource(channel2));
                } catch (Throwable th2) {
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
