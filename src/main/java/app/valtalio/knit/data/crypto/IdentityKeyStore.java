/*
 * Keeps this device's long-term identity keys and a small set of signed prekeys in one CBOR record
 * inside a KeystoreSecretFile, and caches the parsed record in memory. loadIdentity is the path
 * every other method takes to the record: it returns the cache, parses stored bytes through
 * recoverIdentity, or mints and writes new keysets when the record is missing or lost. Prekey
 * methods find the newest prekey by highest id. addPrekey adds one with the next id by rewriting
 * the whole record and replacing the cache, and toBundle signs a prekey's public half.
 * loadIdentity, currentPrekeyBundle, prekeyPrivate and rotatePrekeyIfDue synchronize on the
 * instance, so their reads and rewrites of the record do not interleave.
 */
package app.valtalio.knit.data.crypto;

import kotlinx.serialization.KSerializer;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec;
import unnamed.ArrayUtils;
import unnamed.Base64Codec;
import unnamed.BuilderSetting;
import unnamed.ByteArrays;
import unnamed.ByteTransform;
import unnamed.CollectionUtils;
import unnamed.Coroutines;
import unnamed.CryptoRegistration;
import unnamed.DefaultReadHooks;
import unnamed.DescriptorIterable;
import unnamed.DhKeys;
import unnamed.DoubleRatchetKdf;
import unnamed.EmptyList;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import unnamed.IdRequirement;
import unnamed.IdentityKeys;
import unnamed.IndexedBytesFormatter;
import com.google.crypto.tink.Key;
import unnamed.KeyParams;
import unnamed.KeyTemplateRegistry;
import unnamed.KeysetBuilder;
import unnamed.KeysetBuilderDefaults;
import unnamed.KeysetEntry;
import unnamed.KeysetHandle;
import unnamed.KeysetSerialization;
import unnamed.KeystoreSecretFile;
import unnamed.Logger3;
import unnamed.KeyLossReason;
import unnamed.MutableCollectionUtils;
import unnamed.PrekeyBundle;
import unnamed.ChatKey;
import unnamed.ReadHook;
import unnamed.KeyLost;
import unnamed.KeyMissing;
import unnamed.KeyPresent;
import unnamed.KeyReadError;
import unnamed.KeyReadResult;
import unnamed.TraceText;
import unnamed.Results;
import unnamed.SecretUnavailableException;
import unnamed.Strings;
import unnamed.UnitMarker;
import unnamed.UnmatchedBranchException;
import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.IndexedValue;

public final class IdentityKeyStore {
    public static final DigestWireCompanion Companion = new DigestWireCompanion();
    // Element names of the stored identity and prekey formats, used when describing unparsable bytes.
    public static final Set stateDescriptors;
    // How the read steps' bytes are shown in hex (CharRuleValidator): Kotlin's default format.
    public static final kotlin.text.HexFormat HEX_FORMAT = kotlin.text.HexFormat.Companion.getDefault();
    /**
     * Set by loadIdentity after a successful load or mint and by addPrekey after a successful
     * write. While it is null, the next loadIdentity call goes to storage.
     */
    public volatile FileHeaderCoreCompanion cachedIdentity;
    public final KeystoreSecretFile keyStore;
    /**
     * Holds one entry per extra read that recoverIdentity may make after a parse failure, so its
     * size is the number of rereads. Each entry is handed to readObserver just before its reread.
     */
    public final List readOrder;
    public final ReadHook readObserver;

    static {
        // Names from both stored formats are merged into one set, so a name shared by the two
        // formats appears once; recoverIdentity passes the set along when it describes bytes that
        // fail to parse.
        SerialDescriptor storedDescriptor = IdentityKeyStore$Stored.Companion.serializer().getDescriptor();
        DescriptorIterable storedNames = new DescriptorIterable(storedDescriptor, (byte) 3);
        SerialDescriptor prekeyDescriptor = IdentityKeyStore$StoredPrekey.Companion.serializer().getDescriptor();
        DescriptorIterable prekeyNames = new DescriptorIterable(prekeyDescriptor, (byte) 3);
        ArrayList names;
        // Both branches produce the same names. The Collection case joins the two sources
        // directly, and the other copies both into a fresh list.
        if ((Object) storedNames instanceof Collection) {
            names = CollectionUtils.plusAll((Collection) (Object) storedNames, prekeyNames);
        } else {
            names = new ArrayList<>();
            MutableCollectionUtils.addAll(names, storedNames);
            MutableCollectionUtils.addAll(names, prekeyNames);
        }
        stateDescriptors = CollectionUtils.toSet(names);
    }

    public IdentityKeyStore(KeystoreSecretFile keyStore) {
        List rereads = KeystoreSecretFile.DEFAULT_REREADS;
        ReadHook hook = DefaultReadHooks.DEFAULT;
        this.keyStore = keyStore;
        this.readOrder = rereads;
        this.readObserver = hook;
        // Registration runs in the constructor, so it has happened before any method here builds,
        // parses or signs with keysets.
        CryptoRegistration.INSTANCE.register();
    }

    /**
     * Decodes the CBOR record, then both private keysets, and derives the public identity from
     * them. Any failing step throws, and recoverIdentity counts that as a parse failure. It reads
     * no instance state.
     */
    public static FileHeaderCoreCompanion parseStored(byte[] bytes) {
        Cbor codec = Base64Codec.primaryCodec;
        IdentityKeyStore$Stored stored = (IdentityKeyStore$Stored) codec.decodeFromByteArray(
                (KSerializer) IdentityKeyStore$Stored.Companion.serializer(), bytes);
        KeysetHandle hybrid = KeysetSerialization.fromBytes(stored.getHybridPriv());
        KeysetHandle sig = KeysetSerialization.fromBytes(stored.getSigPriv());
        ChatKey publicIdentity = PublicKeyBundleCodec.bundleBetween(hybrid, sig);
        IdentityKeys keys = new IdentityKeys(hybrid, sig, publicIdentity);
        return new FileHeaderCoreCompanion(keys, stored);
    }

    // Bundle for the prekey with the highest id, creating a first prekey when there is none.
    public final synchronized PrekeyBundle currentPrekeyBundle(long now) {
        FileHeaderCoreCompanion identity = loadIdentity();
        Iterable prekeys = identity.stored.getPrekeys();
        IdentityKeyStore$StoredPrekey newest = null;
        if (prekeys != null) {
            Iterator iterator = prekeys.iterator();
            if (iterator.hasNext()) {
                Object best = iterator.next();
                if (iterator.hasNext()) {
                    int bestId = ((IdentityKeyStore$StoredPrekey) best).getId();
                    do {
                        Object candidate = iterator.next();
                        int candidateId = ((IdentityKeyStore$StoredPrekey) candidate).getId();
                        // Strict less-than keeps the earlier entry on equal ids. For example, ids
                        // 3, 5, 4 select 5.
                        if (bestId < candidateId) {
                            best = candidate;
                            bestId = candidateId;
                        }
                    } while (iterator.hasNext());
                }
                newest = (IdentityKeyStore$StoredPrekey) best;
            }
        }
        if (newest != null) {
            return toBundle(newest);
        }
        // A null or empty prekey list makes addPrekey write a prekey with id 1, and the write and
        // cache update finish before the bundle is built.
        return toBundle(addPrekey(identity, now));
    }

    public final byte[] getKeyBytes() {
        // The primary entry is cast to an HPKE private key, which matches the template
        // mintIdentity uses for this keyset. The result is the raw public key bytes of that entry.
        Key primaryKey = loadIdentity().keys.hybridKeyset.primaryEntry().getKey();
        return ((HpkePrivateKey) primaryKey).getPublicKey().getPublicKeyBytes().toByteArray();
    }

    // Generates fresh identity keysets, writes them and confirms that they read back unchanged.
    public final FileHeaderCoreCompanion mintIdentity(boolean resetKey) throws GeneralSecurityException, SecretUnavailableException {
        KeystoreSecretFile store = keyStore;
        // Each keyset gets exactly one entry, marked primary, and the signing entry reuses the
        // hybrid entry's id requirement.
        KeyParams hybridParams = KeyTemplateRegistry.byName("DHKEM_X25519_HKDF_SHA256_HKDF_SHA256_AES_256_GCM_RAW").parameters();
        BuilderSetting setting = KeysetBuilderDefaults.DEFAULT;
        KeysetBuilder hybridBuilder = new KeysetBuilder((byte) 0);
        hybridBuilder.setting = setting;
        KeysetEntry hybridEntry = new KeysetEntry(hybridParams);
        IdRequirement idRequirement = hybridEntry.idRequirement = IdRequirement.STANDARD;
        hybridEntry.primary = true;
        hybridBuilder.addEntry(hybridEntry);
        KeysetHandle hybrid = hybridBuilder.build();
        KeyParams sigParams = KeyTemplateRegistry.byName("ED25519_RAW").parameters();
        KeysetBuilder sigBuilder = new KeysetBuilder((byte) 0);
        sigBuilder.setting = setting;
        KeysetEntry sigEntry = new KeysetEntry(sigParams);
        sigEntry.idRequirement = idRequirement;
        sigEntry.primary = true;
        sigBuilder.addEntry(sigEntry);
        KeysetHandle sig = sigBuilder.build();
        // Only the serialized private keysets are stored, and the prekey list starts as null. The
        // public identity is derived again from the keysets by parseStored on every load.
        IdentityKeyStore$Stored stored = new IdentityKeyStore$Stored(Objects.requireNonNull(KeysetSerialization.toBytes(hybrid)),
                Objects.requireNonNull(KeysetSerialization.toBytes(sig)), null);
        ChatKey publicIdentity = PublicKeyBundleCodec.bundleBetween(hybrid, sig);
        IdentityKeys keys = new IdentityKeys(hybrid, sig, publicIdentity);
        FileHeaderCoreCompanion identity = new FileHeaderCoreCompanion(keys, stored);
        Cbor codec = Base64Codec.primaryCodec;
        byte[] encoded = codec.encodeToByteArray((KSerializer) IdentityKeyStore$Stored.Companion.serializer(), stored);
        Object writeResult;
        // A write failure is turned into SecretUnavailableException, so callers see one exception type
        // for minting.
        try {
            store.write(encoded, resetKey);
            writeResult = UnitMarker.INSTANCE;
        } catch (Throwable writeFailure) {
            writeResult = new kotlin.Result.Failure(writeFailure);
        }
        Throwable writeError = Results.exceptionOrNull(writeResult);
        if (writeError != null) {
            throw new SecretUnavailableException("new identity keys", writeError);
        }
        // The new identity is returned only when a fresh read yields exactly the encoded bytes. A
        // mismatch, a missing file or a lost key throws, and the cause is attached only when the
        // read itself errored. The cache is set by loadIdentity, not here.
        KeyReadResult readBack = store.read();
        if (readBack instanceof KeyPresent && Arrays.equals(((KeyPresent) readBack).bytes, encoded)) {
            return identity;
        }
        Throwable cause = readBack instanceof KeyReadError ? ((KeyReadError) readBack).getCause() : null;
        throw new SecretUnavailableException("new identity keys", cause);
    }

    public final synchronized FileHeaderCoreCompanion loadIdentity() {
        try {
            // A cache hit never touches storage. The cache is filled only on success, so after a
            // throw the next call reads storage again.
            FileHeaderCoreCompanion cached = cachedIdentity;
            if (cached != null) {
                return cached;
            }
            KeyReadResult state = keyStore.read();
            FileHeaderCoreCompanion identity;
            if (state instanceof KeyPresent) {
                identity = recoverIdentity(((KeyPresent) state).bytes);
            } else if (state.equals(KeyMissing.INSTANCE)) {
                identity = mintIdentity(false);
            } else {
                // A KeyReadError is rethrown with its cause and nothing is minted, so a failed
                // read never leads to overwriting the stored keys.
                if (!(state instanceof KeyLost)) {
                    if (state instanceof KeyReadError) {
                        throw new SecretUnavailableException("identity keys", ((KeyReadError) state).getCause());
                    }
                    // Reached only by a KeyReadResult subtype that none of the branches above
                    // handles.
                    throw new UnmatchedBranchException();
                }
                // For lost keys the file is deleted before minting. The resetKey flag passed to
                // the write is true only when the loss reason is KEY_INVALIDATED.
                Log.w("IdentityKeyStore", "Identity keys lost (" + ((KeyLost) state).getReason() + "); regenerating",
                        ((KeyLost) state).getCause());
                keyStore.delete();
                identity = mintIdentity(((KeyLost) state).getReason() == KeyLossReason.KEY_INVALIDATED);
            }
            cachedIdentity = identity;
            return identity;
        } catch (Throwable thrown) {
            // Checked exceptions such as SecretUnavailableException pass through unwrapped, even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Creates a prekey with the next id and keeps at most five prekeys in the stored identity.
    public final IdentityKeyStore$StoredPrekey addPrekey(FileHeaderCoreCompanion headerCoreCompanion, long now) {
        DoubleRatchetKdf kdf = DoubleRatchetKdf.INSTANCE;
        byte[] priv = DhKeys.newPrivateKey();
        DhKeys.publicKey(priv);
        Iterable prekeys = headerCoreCompanion.stored.getPrekeys();
        int intValue;
        if (prekeys != null) {
            Iterator it = prekeys.iterator();
            Integer highest;
            if (!it.hasNext()) {
                highest = null;
            } else {
                highest = ((IdentityKeyStore$StoredPrekey) it.next()).getId();
                while (it.hasNext()) {
                    Integer candidate = ((IdentityKeyStore$StoredPrekey) it.next()).getId();
                    if (highest.compareTo(candidate) < 0) {
                        highest = candidate;
                    }
                }
            }
            // The next id is the highest stored id plus one, and 0 stands in when there are no
            // prekeys. No prekeys gives 1, and ids 2, 7, 4 give 8.
            intValue = highest != null ? highest : 0;
        } else {
            intValue = 0;
        }
        intValue++;
        IdentityKeyStore$StoredPrekey prekey = new IdentityKeyStore$StoredPrekey(intValue, priv, now);
        List<IdentityKeyStore$StoredPrekey> prekeys2 = headerCoreCompanion.stored.getPrekeys();
        // The new prekey is appended, the list is sorted with PrekeyComparator, and the first five
        // are kept. With five already stored, whichever entry sorts sixth is dropped.
        List list = CollectionUtils.take(CollectionUtils.sortedWith(
                CollectionUtils.plusElement(prekeys2 == null ? EmptyList.INSTANCE : prekeys2, prekey), new PrekeyComparator()), 5);
        // The keyset bytes are carried over from the old record unchanged; only the prekey list
        // differs.
        IdentityKeyStore$Stored stored = new IdentityKeyStore$Stored(headerCoreCompanion.stored.getHybridPriv(),
                headerCoreCompanion.stored.getSigPriv(), list);
        FileHeaderCoreCompanion updated = new FileHeaderCoreCompanion(headerCoreCompanion.keys, stored);
        KeystoreSecretFile store = this.keyStore;
        Cbor codec = Base64Codec.primaryCodec;
        byte[] encoded = codec.encodeToByteArray((KSerializer) IdentityKeyStore$Stored.Companion.serializer(), stored);
        // The cache is updated only after the write returns. If the write throws, memory and
        // storage keep the old prekey list; the write's checked exceptions pass unwrapped.
        try {
            store.write(encoded, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        this.cachedIdentity = updated;
        return prekey;
    }

    // Parses the identity, rereading the keystore between attempts; never mints over bytes that were read.
    public final FileHeaderCoreCompanion recoverIdentity(byte[] bArr) {
        // Collects every byte array obtained, starting with the one passed in. Each parse attempt
        // uses the most recent one.
        ArrayList u1 = ArrayUtils.mutableListOf(new byte[][]{bArr});
        List list = readOrder;
        int size = list.size();
        String str = null;
        Throwable th;
        if (size >= 0) {
            th = null;
            int i = 0;
            // Attempt i parses the bytes from read i+1, and i runs from 0 up to the size of
            // readOrder. With two entries, a failure at i=0 leads to a reread and parse at i=1,
            // then at i=2, and the loop stops after three failed parses.
            while (true) {
                if (i > 0) {
                    Object serialized = list.get(i - 1);
                    readObserver.accept(serialized);
                    // Any result other than KeyPresent ends the retries with a note such as "read
                    // 2 found no file". The passed-in bytes count as read 1.
                    KeyReadResult state = this.keyStore.read();
                    boolean opened = state instanceof KeyPresent;
                    if (opened) {
                        u1.add(((KeyPresent) state).bytes);
                    } else {
                        int readNumber = i + 1;
                        String outcome;
                        if (state instanceof KeyLost) {
                            outcome = "lost (" + ((KeyLost) state).getReason() + ")";
                        } else if (state instanceof KeyReadError) {
                            outcome = Strings.concat3("refused (", ((KeyReadError) state).getCause().getClass().getSimpleName(), ")");
                        } else if (state.equals(KeyMissing.INSTANCE)) {
                            outcome = "found no file";
                        } else {
                            if (!opened) {
                                Logger3.unreachable();
                                return null;
                            }
                            outcome = "opened";
                        }
                        str = "read " + readNumber + " " + outcome;
                    }
                    if (str != null) {
                        break;
                    }
                }
                Object value;
                try {
                    value = parseStored((byte[]) CollectionUtils.last(u1));
                } catch (Throwable th2) {
                    value = new kotlin.Result.Failure(th2);
                }
                // A parse failure becomes a Result.Failure, which maps to null here, so only a
                // parsed identity continues to the return.
                FileHeaderCoreCompanion headerCoreCompanion = (FileHeaderCoreCompanion) (value instanceof kotlin.Result.Failure ? null : value);
                if (headerCoreCompanion != null) {
                    if (i > 0) {
                        // The success log names the read that parsed, so earlier unparsable copies
                        // are visible in the log.
                        Log.w("IdentityKeyStore", "identity parsed on read " + (i + 1) + "; the Keystore handed back other bytes before");
                    }
                    return headerCoreCompanion;
                }
                Throwable exceptionOrNull = Results.exceptionOrNull(value);
                if (exceptionOrNull != null) {
                    int i2 = i + 1;
                    Log.w("IdentityKeyStore", "identity read " + i2 + " opened but does not parse", exceptionOrNull);
                    // Only the first parse failure is kept, and it becomes the cause of the final
                    // exception.
                    if (th == null) {
                        th = exceptionOrNull;
                    }
                    if (i != size) {
                        i = i2;
                        continue;
                    }
                    break;
                }
                Logger3.fail("Required value was null.");
                return null;
            }
        } else {
            th = null;
        }
        // Drops byte-identical copies but keeps each first occurrence with its read index, so the
        // message can show which reads differed.
        List distinctCopies = new ArrayList();
        Iterator it = CollectionUtils.withIndex(u1).iterator();
        loop2:
        while (it.hasNext()) {
            IndexedValue item = (IndexedValue) it.next();
            if (!distinctCopies.isEmpty()) {
                Iterator it2 = distinctCopies.iterator();
                while (it2.hasNext()) {
                    if (Arrays.equals((byte[]) ((IndexedValue) it2.next()).getValue(), (byte[]) item.getValue())) {
                        continue loop2;
                    }
                }
            }
            distinctCopies.add(item);
        }
        String str2;
        if (u1.size() == 1) {
            str2 = "1 read";
        } else {
            str2 = u1.size() + " reads";
        }
        // When every read returned the same bytes, one description is built against
        // stateDescriptors. Otherwise the message gives the count of distinct copies and joins
        // them with "; ", passing 30 to joinToString.
        if (distinctCopies.size() == 1) {
            str2 = Strings.concat4(str2, u1.size() == 1 ? "" : ", the same bytes every time", ": ",
                    Coroutines.describe((byte[]) CollectionUtils.first(u1), stateDescriptors));
        } else {
            int differentCount = distinctCopies.size();
            String copies = CollectionUtils.joinToString(distinctCopies, "; ", null, null, new IndexedBytesFormatter((byte) 3), 30);
            str2 = str2 + ", " + differentCount + " different: " + copies;
        }
        if (str != null) {
            str2 = Strings.concat3(str2, "; ", str);
        }
        // Nothing is minted after a parse failure. The exception carries the first parse failure
        // as its cause and the read summary in both its message and the attached trace text.
        String msg = "identity keys unwrapped but do not parse; not minting over them. ".concat(str2);
        IllegalStateException illegalStateException = new IllegalStateException(msg, th);
        TraceText.attachEncodedTrace(illegalStateException, str2);
        throw illegalStateException;
    }

    public final synchronized byte[] prekeyPrivate(int id) {
        Iterable prekeys = loadIdentity().stored.getPrekeys();
        // Searches linearly for the id. The result is null when there are no prekeys or no prekey
        // has that id.
        byte[] priv = null;
        if (prekeys != null) {
            Iterator iterator = prekeys.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((IdentityKeyStore$StoredPrekey) found).getId() != id);
            IdentityKeyStore$StoredPrekey prekey = (IdentityKeyStore$StoredPrekey) found;
            if (prekey != null) {
                priv = prekey.getPriv();
            }
            return priv;
        }
        return priv;
    }

    public final synchronized boolean rotatePrekeyIfDue(long j) {
        FileHeaderCoreCompanion identity = loadIdentity();
        Iterable prekeys = identity.stored.getPrekeys();
        IdentityKeyStore$StoredPrekey storedPrekey = null;
        if (prekeys != null) {
            Iterator it = prekeys.iterator();
            if (it.hasNext()) {
                Object best = it.next();
                if (it.hasNext()) {
                    // Selects the highest id the same way currentPrekeyBundle does, with the
                    // earlier entry winning ties.
                    int bestId = ((IdentityKeyStore$StoredPrekey) best).getId();
                    do {
                        Object candidate = it.next();
                        int candidateId = ((IdentityKeyStore$StoredPrekey) candidate).getId();
                        if (bestId < candidateId) {
                            best = candidate;
                            bestId = candidateId;
                        }
                    } while (it.hasNext());
                }
                storedPrekey = (IdentityKeyStore$StoredPrekey) best;
            }
        }
        boolean rotated = false;
        // The newest prekey is kept for one week.
        if (storedPrekey != null && j - storedPrekey.getCreatedAt() < 604800000L) {
            // Returns false while the age is below 604800000 ms, which is 7 × 24 × 3600 × 1000. An
            // age of six days keeps the prekey, and so does a negative age, where createdAt is
            // later than j.
            return false;
        }
        // Failures from addPrekey, including checked exceptions it passes through unwrapped, are
        // logged and reported as false. A failure in loadIdentity above is not caught and
        // propagates.
        try {
            addPrekey(identity, j);
            rotated = true;
        } catch (Exception e) {
            Log.w("IdentityKeyStore", "prekey not rotated; trying again at the next heal", e);
        }
        return rotated;
    }

    // Public prekey signed with the identity signing key over a label, the prekey id and the public key.
    public final PrekeyBundle toBundle(IdentityKeyStore$StoredPrekey stored) {
        DoubleRatchetKdf kdf = DoubleRatchetKdf.INSTANCE;
        byte[] bArr = stored.getPriv();
        // The public key is recomputed from the stored private key on every call. loadIdentity's
        // lock is reentrant, so a call from the synchronized currentPrekeyBundle does not block
        // here.
        byte[] pub = DhKeys.publicKey(bArr);
        int id = stored.getId();
        ByteTransform signer = (ByteTransform) loadIdentity().keys.signingKeyset.getPrimitive(ByteTransform.class);
        int signedId = stored.getId();
        // The signed message is the signed-prekey label (spkInfo), then the encoded prekey id, then the public key, in
        // that order. A verifier must rebuild the same concatenation, and any change to the order
        // breaks existing signatures.
        byte[] signature = signer.transform(ByteArrays.concat(ByteArrays.concat(DoubleRatchetKdf.spkInfo,
                DoubleRatchetKdf.intToBytes(signedId)), pub));
        stored.getCreatedAt();
        // The bundle carries only the id, the public key and the signature; the private key stays
        // in the stored record.
        PrekeyBundle bundle = new PrekeyBundle();
        bundle.id = id;
        bundle.publicKey = pub;
        bundle.signature = signature;
        return bundle;
    }

    /**
     * The cast to a type variable is unchecked after erasure, so any Throwable, checked or not, is
     * rethrown as it is. The method never returns, and its RuntimeException return type lets
     * callers write throw sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
