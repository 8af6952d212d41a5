package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Piece of Payload2.java: the kinds, constructors and members that no file of this version creates or calls (Tink's
// AES-SIV and CTR-HMAC primitives, thread configs, sample and long buffers, MP4 brands, a drawable cache, a heap,
// certificate lineages, var-longs), over types declared nowhere; they wait here, out of the build (README).

final class Payload2Piece implements CipherPrimitive, LoadCallback, StreamComponent {
    public byte kind;
    public int count;
    public Object data;

    /** Kind 13 of Payload2's byte constructor starts a SampleBuffer. */
    Payload2Piece(byte j) {
        this.kind = j;
        if (j == 13) {
            this.data = new SampleBuffer(8);
        }
    }

    public Payload2Piece(SivKeyParams params) {
        kind = 3;
        data = params;
        count = params.keySize;
    }

    /**
     * count is the total key length in bytes, for example 16 AES bytes plus 32 MAC bytes gives 48,
     * and createKeySet splits the key at that boundary.
     */
    public Payload2Piece(CtrHmacKeyParams params) {
        kind = 2;
        data = params;
        count = params.aesKeySize + params.macKeySize;
    }

    /**
     * count keeps two processors free but never drops below 4; for example 8 processors give 6 and
     * 4 processors give 4.
     */
    public Payload2Piece(ThreadConfig config) {
        kind = 15;
        data = config;
        count = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
    }

    public Payload2Piece(int count, Object data, byte kind) {
        this.kind = kind;
        this.count = count;
        this.data = data;
    }

    public Payload2Piece(ArrayList list) {
        kind = 10;
        data = list;
    }


    /**
     * count starts at 0 and is the number of filled slots, not the array length.
     */
    public Payload2Piece(int size) {
        kind = 5;
        data = new long[size];
    }

    /**
     * count holds the major brand. The brand array is copied, so later changes to the caller's
     * array do not show here, and null or empty maps to IntSequence.EMPTY.
     */
    public Payload2Piece(int majorBrand, int[] compatibleBrands) {
        kind = 17;
        count = majorBrand;
        data = compatibleBrands != null ? (compatibleBrands.length == 0 ? IntSequence.EMPTY : new IntSequence(Arrays.copyOf(compatibleBrands, compatibleBrands.length))) : IntSequence.EMPTY;
    }

    @Override
    public void writeTo(SourceUpdate update) {
        ((Payload3) data).output.onUpdate(update);
    }

    @Override
    public byte[] encrypt(byte[] keysetHandle, byte[] outputPrefix, byte[] TLSHeader, byte[] plaintext) throws GeneralSecurityException {
        switch (kind){
            case 2: {
                EncryptThenMac a = createKeySet(keysetHandle);
                byte[] b = ByteArrays.EMPTY;
                CtrCipher c = a.cipher;
                // The IV is stored in front of the ciphertext, so the plaintext plus the IV must
                // still fit in one array.
                if (plaintext.length > Integer.MAX_VALUE - c.ivSize){
                    throw new GeneralSecurityException(
                            Utils.formatIntPrefix(
                                    Integer.MAX_VALUE - c.ivSize, "plaintext length can not exceed "));
                } else {
                    byte[][] outputBytes = new byte[3][];

                    outputBytes[0] = outputPrefix;
                    outputBytes[1] = TLSHeader;
                    byte[][] outputBytesBeforeSalt = new byte[3][];
                    byte[][] outBytes = new byte[3][];
                    byte[] out2 = new byte[plaintext.length+c.ivSize];
                    // The fresh random IV is written first; the counter cipher then fills the
                    // bytes after it.
                    byte[] salt = RandomBytes.generate(c.ivSize);
                    System.arraycopy(salt, 0, out2, 0, c.ivSize);

                    c.crypt(plaintext, 0, plaintext.length,
                            out2, c.ivSize, salt, true);

                    // The MAC covers the associated data, then IV and ciphertext, then the
                    // associated data length in bits as an 8-byte big-endian long. That data is
                    // always empty here, so the last part is eight zero bytes. decrypt must build
                    // the same input.
                    ByteBuffer intBuffer = ByteBuffer.allocate(8);
                    int aadLength = b.length;
                    outBytes[0] = b;
                    outBytes[1] = out2;
                    outBytes[2] = Arrays.copyOf(intBuffer.putLong(aadLength * 8L).array(), 8);
                    byte[] b1 = a.mac.compute(CryptoComposeUtils.concatByteArrays(outBytes));
                    outputBytesBeforeSalt[0] = a.outputPrefix;
                    outputBytesBeforeSalt[1] = out2;
                    outputBytesBeforeSalt[2] = b1;
                    outputBytes[2] = CryptoComposeUtils.concatByteArrays(outputBytesBeforeSalt);
                    return CryptoComposeUtils.concatByteArrays(outputBytes);
                }
            }
            default: {
                AliasKey b1 = new AliasKey((byte) 6, false);
                b1.params = (SivKeyParams) data;
                XorStream b2 = new XorStream(KeyBytes.copyFrom(keysetHandle), (byte) 23);
                b1.keyBytes = b2;
                SivCipher desExpanded = SivCipher.create(b1.build());
                byte[][] bs1 = new byte[1][];
                bs1[0] = ByteArrays.EMPTY;
                byte[] ciphertext = null;
                SivCipher.checkMode(1);

                // The output holds the prefix, a 16-byte synthetic IV and the ciphertext, so all
                // three must fit in one array.
                if ((plaintext.length) > 0x7fffffff - 16 - desExpanded.outputPrefix.length) {
                    FipsLog.fail("plaintext too long");
                } else {
                    byte[] out;
                    Cipher c = (Cipher) SivCipher.CIPHER.get();

                    byte[][] bCopy = Arrays.copyOf(bs1, 2);

                    bCopy[1] = plaintext;

                    // The synthetic IV is derived from empty associated data and the plaintext.
                    // decrypt recomputes it the same way to check integrity.
                    byte[] initialIv = desExpanded.deriveIv(bCopy);

                    out = Arrays.copyOf(desExpanded.outputPrefix, desExpanded.outputPrefix.length + initialIv.length + plaintext.length);

                    System.arraycopy(initialIv, 0, out, desExpanded.outputPrefix.length, initialIv.length);
                    // The IV is cloned because the unchanged IV is already in the output and the
                    // bit clearing below must not alter it.
                    byte[] copyIV = initialIv.clone();
                    // The counter block is the IV with the top bit of two of its words cleared.
                    copyIV[8] &= 0x7f;
                    copyIV[12] &= 0x7f;

                    c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(desExpanded.ctrKey, "AES"), new IvParameterSpec(copyIV));

                    // doFinal returns the number of bytes written; any shortfall is a failure and
                    // ciphertext stays null.
                    if (c.doFinal(plaintext, 0, plaintext.length,
                            out, desExpanded.outputPrefix.length + initialIv.length) == plaintext.length) {
                        ciphertext = CryptoComposeUtils.concatByteArrays(
                                outputPrefix, TLSHeader, out
                        );
                    } else {
                        FipsLog.fail("not enough data written");
                    }
                }

                return ciphertext;
            }
        }
    }

    @Override
    public byte[] decrypt(int outputPrefixLength, byte[] keysetHandle, byte[] ciphertext) throws GeneralSecurityException {
        byte[] ciphertext1 = null;
        byte[] bytes;
        switch (kind){
            case 2: {
                if (ciphertext.length >= outputPrefixLength) {
                    byte[] t = ByteArrays.EMPTY;
                    bytes = Arrays.copyOfRange(
                            ciphertext, outputPrefixLength, ciphertext.length);
                    EncryptThenMac c = createKeySet(keysetHandle);
                    int d = c.tagSize;
                    byte[] e = c.outputPrefix;
                    // The body must hold at least the keyset prefix and the tag before it can be
                    // split.
                    if (bytes.length >= e.length + d) {
                        if (ByteChecks.startsWith(e, bytes)) {
                            // f is the IV followed by the ciphertext; g is the trailing tag.
                            byte[] f = Arrays.copyOfRange(bytes, e.length, bytes.length - d);
                            byte[] g = Arrays.copyOfRange(bytes, bytes.length - d, bytes.length);
                            byte[][] h = new byte[3][];
                            byte[] i = ByteBuffer.allocate(8).putLong(t.length * 8L).array();
                            h[0] = t;
                            h[1] = f;
                            h[2] = Arrays.copyOf(i, 8);
                            byte[] j = CryptoComposeUtils.concatByteArrays(h);
                            // The tag is checked in constant time, and before any decryption.
                            if (!MessageDigest.isEqual(c.mac.compute(j), g)) {
                                FipsLog.fail("invalid MAC");
                            }
                            CtrCipher k = c.cipher;
                            // The IV is the first ivSize bytes of f; the rest is decrypted.
                            if (f.length < k.ivSize) {
                                FipsLog.fail("ciphertext too short");
                            } else {
                                byte[] l = new byte[k.ivSize];
                                System.arraycopy(f, 0, l, 0, k.ivSize);
                                byte[] ciphertext2 = new byte[f.length - k.ivSize];
                                k.crypt(f, k.ivSize, f.length - k.ivSize,
                                        ciphertext2, 0, l, false);
                                return ciphertext2;
                            }
                        } else {
                            FipsLog.fail("Decryption failed (OutputPrefix mismatch).");
                        }
                    } else {
                        FipsLog.fail("Decryption failed (ciphertext too short).");
                    }
                } else {
                    FipsLog.fail("ciphertext too short");
                }
                break;
            }
            default: {
                if (ciphertext.length < outputPrefixLength) {
                    FipsLog.fail("ciphertext too short");
                } else {
                    bytes = Arrays.copyOfRange(
                            ciphertext, outputPrefixLength, ciphertext.length);
                    AliasKey b = new AliasKey((byte) 6, false);
                    b.params = (SivKeyParams) data;
                    XorStream s = new XorStream(KeyBytes.copyFrom(keysetHandle), (byte) 23);
                    b.keyBytes = s;
                    SivCipher desExpanded = SivCipher.create(b.build());

                    byte[] tlsHeader = ByteArrays.EMPTY;

                    byte[] ciphertext3 = null;
                    SivCipher.checkMode(1);
                    // The body must hold at least the prefix and the 16-byte synthetic IV. An
                    // empty ciphertext after them is allowed.
                    if (bytes.length >= desExpanded.outputPrefix.length + 16) {
                        byte[] encrypted;
                        if (ByteChecks.startsWith(desExpanded.outputPrefix, bytes)) {
                            Cipher c = (Cipher) SivCipher.CIPHER.get();
                            byte[] bs2 = Arrays.copyOfRange(bytes,
                                    desExpanded.outputPrefix.length, desExpanded.outputPrefix.length + 16);

                            byte[] copyIv = bs2.clone();
                            // The counter block is the IV with the top bit of two of its words cleared.
                            copyIv[8] &= 0x7f;
                            copyIv[12] &= 0x7f;

                            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(desExpanded.ctrKey, "AES"),
                                    new IvParameterSpec(copyIv));
                            encrypted = c.doFinal(bytes, desExpanded.outputPrefix.length + 16, bytes.length -
                                    (desExpanded.outputPrefix.length + 16));
                            // On that vendor an empty body may come back as null. An empty array
                            // stands in so the IV check below runs on an empty plaintext.
                            if ((bytes.length - (desExpanded.outputPrefix.length + 16) == 0) && encrypted == null && "The Android Project".equals(System.getProperty("java.vendor"))) {
                                encrypted = new byte[0];
                            }
                            byte[][] bsArr = Arrays.copyOf(new byte[][]{tlsHeader}, 2);
                            bsArr[1] = encrypted;

                            // The plaintext is released only if the IV derived from it matches the
                            // stored one, compared in constant time.
                            if (!MessageDigest.isEqual(bs2, desExpanded.deriveIv(bsArr))) {
                                throw new AEADBadTagException("Integrity check failed.");
                            }

                            ciphertext3 = encrypted;
                        } else {
                            FipsLog.fail("Decryption failed (OutputPrefix mismatch).");
                        }
                    } else {
                        FipsLog.fail("Ciphertext too short.");
                    }

                    return ciphertext3;
                }
            }
        }

        return ciphertext1;
    }

    @Override
    public int size() {
        switch (kind){
            case 2:
                return count;
            default:
                return count;
        }
    }

    /**
     * Doubles the capacity when full, for example from 4 to 8 slots on the fifth append.
     */
    public void appendLong(long value){
        if (count == ((long[])data).length)
            data = Arrays.copyOf((long[]) data, count << 1);

        ((long[])data)[count++] = value;
    }

    /**
     * Grows like appendFloats: to the larger of double the capacity and the needed size.
     */
    public void appendLongs(long[] longs) {
        int min = count + longs.length;
        if (min > ((long[])data).length) {
            data = Arrays.copyOf((long[]) data, Math.max(((long[])data).length << 1, min));
        }
        System.arraycopy(longs, 0, data, count, longs.length);
        count = min;
    }

    /**
     * Sweeps once every 11 calls. Ten calls raise count to 10, and the eleventh call sweeps and
     * resets it to 0.
     */
    public void prune() {
        int pruneFrequency = 10;

        if (count++ >= pruneFrequency) {
            count = 0;
            Iterator iterator = ((LinkedHashMap) data).values().iterator();

            while (iterator.hasNext()) {
                ArrayList listHolderList = (ArrayList) iterator.next();
                int listSize = listHolderList.size();
                // A list with at most one entry is dropped when it is empty or its only drawable
                // has been collected.
                if (listSize <= 1) {
                    CacheEntry7 entry = (CacheEntry7) CollectionUtils.firstOrNull(listHolderList);
                    if ((entry != null ? (CanvasDrawable) entry.reference.get() : null) == null) {
                        iterator.remove();
                    }
                } else {
                    int removedItems = 0;

                    // Each removal shifts later entries left, so the index is reduced by the
                    // number removed. With [dead, dead, live], all three checks read slot 0.
                    for (int i = 0; i < listSize; ++i) {
                        if (((CacheEntry7) listHolderList.get(i - removedItems)).reference.get() == null) {
                            listHolderList.remove(i - removedItems);
                            ++removedItems;
                        }
                    }

                    // A key whose entries are all gone is removed so the map does not keep empty
                    // lists.
                    if (listHolderList.isEmpty()) {
                        iterator.remove();
                    }
                }
            }
        }
    }


    /**
     * Marks track count as finished. All state changes happen while holding the tracker lock.
     */
    @Override
    public void finishIndex() {
        Payload3 a = (Payload3) data;
        int index = count;

        LoadTracker b = a.tracker;

        synchronized (b) {

            MediaUiUtils.checkStateTrue(ArraySearch.containsKey((b.states), index));
            MediaUiUtils.checkStateTrue(b.currentIndex != -1);
            TrackState c = (TrackState) b.states.get(index);
            c.finished = true;

            boolean allFinished = true;

            // The all-finished flag is recomputed from every track, not updated step by step.
            for (int i = 0; i < b.states.size(); i++) {
                if (!((TrackState) b.states.valueAt(i)).finished) {
                    allFinished = false;
                    break;
                }
            }

            b.allFinished = allFinished;

            // Completion is considered only once the current track's queue is empty. The owner is
            // notified at once when nothing is pending; otherwise it is flushed.
            if (((TrackState) b.states.get(b.currentIndex)).queue.isEmpty()) {
                if (index == b.currentIndex) {
                    b.advance();
                }
                if (allFinished) {
                    Payload3 a1 = b.owner.target;
                    a1.completed = true;
                    if (a1.pending.isEmpty()) {
                        CompletionListener a2 = a1.callback;
                        a2.onCompleted();
                    } else {
                        a1.flush();
                    }
                    // Returning here skips the update post below.
                    return;
                }
            }

            // A track that is not current posts an update only when its queue holds exactly one
            // item.
            if (index != b.currentIndex && ((TrackState) b.states.get(index)).queue.size() == 1) {
                b.handler.post(new TrackUpdateTask(b, (byte) 2), true);
            }
        }
    }


    public long getLong(int index) {
        // Valid indexes are 0 to count - 1. 0L comes back only if failIndex returns.
        if (index < 0 || index >= count) {
            Preconditions2.failIndex(count, Strings.indexMessage(index, "Invalid index ", ", size is "));
            return 0L;
        }

        return ((long[]) data)[index];

    }

    /**
     * The key bytes are the AES key followed by the MAC key. With sizes 16 and 32, bytes 0 to 15
     * and 16 to 47.
     */
    public EncryptThenMac createKeySet(byte[] keyBytes) throws InvalidAlgorithmParameterException {
        CtrHmacKeyParams config = (CtrHmacKeyParams) data;
        byte[] aesKeyBytes = Arrays.copyOf(keyBytes, config.aesKeySize);
        int start = config.aesKeySize;
        int end = start + config.macKeySize;
        byte[] macKeyBytes = Arrays.copyOfRange(keyBytes, start, end);
        TaggedHolder builder = new TaggedHolder((byte) 1);
        builder.first = config;
        XorStream xorStream = new XorStream(KeyBytes.copyFrom(aesKeyBytes), (byte) 23);
        builder.second = xorStream;
        xorStream = new XorStream(KeyBytes.copyFrom(macKeyBytes), (byte) 23);
        builder.third = xorStream;
        return EncryptThenMac.create(builder.buildKey());
    }

    /**
     * Keeps the nodes up to and including the matching certificate; a match at index 2 keeps three
     * nodes. count carries over unchanged.
     */
    public Payload2 truncateAt(X509Certificate x509Certificate) {
        List lineageList = (List) data;
        if (x509Certificate != null) {
            for (int i = 0; i < lineageList.size(); i++) {
                if (((LineageNode)lineageList.get(i)).certificate.equals(x509Certificate)) {
                    return new Payload2Piece(count, new ArrayList(lineageList.subList(0, (int)(i + 1))), (byte) 12);
                }
            }

            Logger3.fail("Certificate not found in SigningCertificateLineage");
            return null;
        } else {
            ErrorReporter2.reportNull("x509Certificate == null");
            return null;
        }
    }

    /**
     * The heap is 1-based: the root is slot 1, the parent of k is k >> 1, and slot 0 ends the
     * climb. Each parent moved down gets its new heapIndex, so entries always know their slot.
     */
    public void siftUp(int k, HeapEntry x) {
        int j;
        HeapEntry v;
        while ((j = k >> 1) != 0 && Equality.compare(0L, x.sortKey - ((HeapEntry[]) data)[j].sortKey) > 0) {
            v = ((HeapEntry[]) data)[j];
            v.heapIndex = k;
            ((HeapEntry[]) data)[k] = v;
            k = j;
        }
        ((HeapEntry[]) data)[k] = x;
        x.heapIndex = k;
    }

    // Merges this lineage with one that is its ancestor or its descendant.
    public Payload2 mergeLineage(Payload2 otherLineage) {
        List thisLineage = (List) data;
        List otherLineageList = (List) otherLineage.data;

        Payload2 lineageA = this;
        Payload2 lineageB = otherLineage;


        ArrayList lineages = new ArrayList();
        // If this lineage's first certificate appears in the other lineage, the other one is the
        // ancestor, so A and B are swapped to make A the older.
        X509Certificate cert = ((LineageNode) thisLineage.get(0)).certificate;
        if (cert != null) {
            for (int i = 0; i< otherLineageList.size(); i++){
                if (((LineageNode)otherLineageList.get(i)).certificate.equals(cert)){
                    lineageB = this;
                    lineageA = otherLineage;
                    break;
                }
            }


            List lineageListA = (List) lineageA.data;
            List lineageListB = (List) lineageB.data;
            // Nodes of A before B's first certificate are copied. The loop leaves i just past the
            // match.
            LineageNode lineageToMerge = (LineageNode)lineageListB.get(0);
            int i = 0;
            while (i < lineageListA.size()) {
                LineageNode node = (LineageNode)lineageListA.get(i);
                ++ i;
                if (node.certificate.equals(lineageToMerge.certificate)) {
                    break;
                }
                lineages.add(node);
            }

            // Without a match, i ends at A's size, which equals the number of nodes copied. With a
            // match it is one more.
            if (i == lineages.size()) {
                Logger3.fail(
                        "The provided lineage is not a descendant or an ancestor of this lineage");
                return null;
            }

            lineages.add(lineageToMerge);

            // After the shared node, both lineages must agree certificate by certificate.
            // Whichever is longer then supplies the rest.
            int j = 1;
            while (i < lineageListA.size() && j < lineageListB.size()) {
                LineageNode b = (LineageNode)lineageListA.get(i);
                LineageNode b1 = (LineageNode)lineageListB.get(j);

                if (!b.certificate.equals(b1.certificate)) {
                    Logger3.fail("The provided lineage diverges from this lineage");
                    return null;
                }

                lineages.add(b1);
                i++;
                j++;
            }

            while (i < lineageListA.size()) {
                lineages.add((LineageNode)lineageListA.get(i));
                i++;
            }

            while (j < lineageListB.size()) {
                lineages.add((LineageNode)lineageListB.get(j));
                j++;
            }
        }

        else {
            ErrorReporter2.reportNull("cert == null");
            return null;
        }

        // The merged lineage takes the smaller count of the two.
        return new Payload2Piece(Math.min(count, otherLineage.count), lineages, (byte) 12);
    }

    public long readVarLong(ByteInput input)
            throws EOFException, InterruptedIOException, InputReadException, StreamDataException,
            InputLoadException, InputAccessException, InputStateException, InputFormatException {
        // Reads a variable-length integer; the leading one bit of the first byte marks its length.
        long value;
        byte[] intBuf = ((SampleBuffer) data).data;
        input.read(0, 1, false, intBuf);

        // A zero first byte carries no length marker.
        if ((value = (int) ((SampleBuffer) data).data[0] & 0xff) == 0) {
            // Long.MIN_VALUE marks this case for the caller.
            return Long.MIN_VALUE;
        }

        int length = 0;
        int mask = 128;

        // length is the number of zero bits above the marker. A first byte of 0x40 gives length 1,
        // so two bytes in all.
        while ((value & mask) == 0) {
            mask >>= 1;
            length++;
        }

        // The marker bit is cleared before the following bytes are appended. For example, 0x41
        // 0x02 gives 1, then (1 << 8) + 2 = 258.
        value &= ~mask;
        input.read(1, length, false, intBuf);
        for (int i = 0; i < length; i++) {
            value = (value << 8) + (intBuf[i + 1] & 0xff);
        }

        // count adds up the bytes consumed across calls.
        count += 1 + length;

        return value;
    }

    @Override
    public String toString() {
        String s;
        switch (kind) {
            case 17:
                IntSequence brands = (IntSequence) data;
                int size = brands.length;
                List args = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    MediaUiUtils.checkIndex(i, size);
                    int brand = brands.values[i];
                    // Each brand prints as four ASCII characters, high byte first; 0x41424344
                    // prints as ABCD.
                    args.add(new String(new byte[]{(byte) (brand >> 24), (byte) (brand >> 16), (byte) (brand >> 8),
                            (byte) brand}, StandardCharsets.US_ASCII));
                }
                s = "UnsupportedBrands{major=" + new String(new byte[]{(byte) (count >> 24), (byte) (count >> 16),
                        (byte) (count >> 8), (byte) count}, StandardCharsets.US_ASCII) + ", compatible=" + args + "}";
                break;
            default:
                s = super.toString();
        }

        return s;
    }

    /**
     * heapIndex -1 means the node is not in the heap. count is the index of the last occupied
     * slot.
     */
    public void removeNode(HeapEntry node) {
        int index = node.heapIndex;
        if (index == -1) {
            Logger3.fail("Failed requirement.");
            return;
        }

        // The last entry is taken out to fill the freed slot. If the node being removed was itself
        // last, nothing more moves.
        HeapEntry lastNode = ((HeapEntry[]) data)[count];
        node.heapIndex = -1;
        ((HeapEntry[]) data)[count] = null;
        count--;

        if (node == lastNode)
            return;

        // This uses the same sort-key difference as siftUp. An equal key stays in place, a later
        // key sinks, and an earlier key rises.
        int comparison = Equality.compare(0L, lastNode.sortKey - node.sortKey);

        if (comparison == 0) {
            ((HeapEntry[]) data)[index] = lastNode;
            lastNode.heapIndex = index;
            return;
        }
        if (comparison < 0) {
            int child;
            HeapEntry replacement;
            HeapEntry leftChild;

            while (true) {
                int left = index << 1;
                child = left + 1;

                if (child <= count) {
                    leftChild = ((HeapEntry[]) data)[left];
                    replacement = ((HeapEntry[]) data)[child];

                    // The child that should come first is picked; on a tie the right child wins.
                    replacement = Equality.compare(0L, replacement.sortKey - leftChild.sortKey) >= 0 ? replacement : leftChild;
                } else if (left > count) {
                    break;
                } else {
                    replacement = ((HeapEntry[]) data)[left];
                }

                // Sinking stops once the chosen child does not come before lastNode.
                if (Equality.compare(0L, replacement.sortKey - lastNode.sortKey) <= 0) {
                    break;
                }

                // Place the new parent in its new place in the heap.
                int oldIndex = replacement.heapIndex;
                replacement.heapIndex = index;
                ((HeapEntry[]) data)[index] = replacement;
                index = oldIndex;
            }

            ((HeapEntry[]) data)[index] = lastNode;
            lastNode.heapIndex = index;
        } else {
            siftUp(index, lastNode);
        }
    }

    /**
     * Each key's entries are kept newest first by persistentIdentifier. The new entry goes before
     * the first entry not newer than it, or replaces that entry if it wraps the same drawable.
     */
    public void put(ExtrasKey key, CanvasDrawable reference, Map extras, long persistentIdentifier) {
        LinkedHashMap cache = (LinkedHashMap<ExtrasKey, ArrayList<CacheEntry7>>) data;
        ArrayList cacheEntries = (ArrayList) cache.get(key);
        if (cacheEntries == null) {
            cacheEntries = new ArrayList();
            cache.put(key, cacheEntries);

        }

        CacheEntry7 entry = new CacheEntry7(new WeakReference<>(reference), extras, persistentIdentifier);

        if (!cacheEntries.isEmpty()) {
            int s = cacheEntries.size();
            for (int i = 0; i < s; i++) {
                CacheEntry7 currentEntry = (CacheEntry7) cacheEntries.get(i);
                if (persistentIdentifier >= currentEntry.timestamp) {
                    if (currentEntry.reference.get() == reference) {
                        cacheEntries.set(i,entry);
                        break;
                    } else {
                        cacheEntries.add(i, entry);
                        break;
                    }
                }
                if (i == s - 1) {
                    cacheEntries.add(entry);
                }
            }
        } else {
            cacheEntries.add(entry);
        }

        // Every put counts toward prune's 11-call sweep.
        prune();
    }
}
