package unnamed;

import android.graphics.SurfaceTexture;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.sqlite.SQLiteConnection;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Piece of TaggedHolder2.java: the kinds, constructors and members that no file of this version creates or calls
// (a list manager's entries, camera quirks, an HPKE suite, char matchers, a transport clock, PAT sections, CMAC,
// pooled buffers, whitespace bounds, future callbacks), over types declared nowhere; they wait here, out of the
// build (README).

final class TaggedHolder2Piece implements SectionConsumer, BoundaryFinder, PseudoRandomFunction, ResultCallback {
    public byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 6 starts with one entry for the manager, paired with the one-element index array {1}.
     */
    public TaggedHolder2Piece(ListManager manager) {
        this.kind = 6;
        this.primary = manager;
        this.secondary = new ArrayList();
        ((List<ManagerEntry>) this.secondary).add(new ManagerEntry(manager, new int[]{1}));
    }

    /**
     * Every kind except 14 loads both quirks from the registry. Kind 14 leaves primary and
     * secondary null.
     */
    public TaggedHolder2Piece(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                // Initialize quirks
                this.primary = (ImageCaptureFailedForSpecificCombinationQuirk) QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = (PreviewGreenTintQuirk) QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                break;
            case 14:
                break;
        }
    }

    /**
     * Kind 18 uses primary as a deque pool and secondary as the lock that removeLastPooled
     * synchronizes on. The capacity of 3 is only the initial size; the deque grows as needed.
     */
    public TaggedHolder2Piece(ErrorReporter errorReporter) {
        this.kind = 18;
        this.secondary = new Object();
        this.primary = new ArrayDeque<Object>(3);
    }

    /**
     * The first argument goes to secondary and the second to primary. fromCurveType depends on
     * this, so the curve ends up in primary for getHpkeId.
     */
    public TaggedHolder2Piece(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    public TaggedHolder2Piece(byte[] keyBytes, Provider provider) {
        this.kind = 4;
        // Construction is refused unless flag 1 is off. If FipsLog.fail returns, throw null raises
        // a NullPointerException, so no instance is ever produced.
        if (!Utils.isFlagOff(1)) {
            FipsLog.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.primary = new SecretKeySpec(keyBytes, "AES");
        this.secondary = provider;
    }

    public TaggedHolder2Piece(ShortcutWrapper splitter) {
        this.kind = 8;
        this.secondary = splitter;
        this.primary = NoneCharMatcher.NONE;
    }

    public TaggedHolder2Piece(SourceCollection collection, int[] indices) {
        this.kind = 0;
        this.primary = ImmutableListBase.copyOf(collection);
        this.secondary = indices;
    }

    public TaggedHolder2Piece(SQLiteConnection connection) {
        this.kind = 3;
        this.primary = connection;
        this.secondary = new StatementCache(25);
    }

    /**
     * Kind 13 uses a 4-byte scratch buffer because each program entry in a PAT section is exactly
     * 4 bytes.
     */
    public TaggedHolder2Piece(TransportStreamReader clock) {
        this.kind = 13;
        this.secondary = clock;
        this.primary = new BitReader(4, new byte[4]);
    }

    public TaggedHolder2Piece(HmacKdf algo) {
        this.kind = 17;
        this.primary = algo;
        // result is assigned before selfTest runs. If selfTest throws a GeneralSecurityException,
        // the catch still replaces it with the fallback. Any GeneralSecurityException from the
        // lookups falls back as well, including a missing provider or NoSuchAlgorithmException.
        // Runtime exceptions propagate.
        Object result;
        try {
            Provider provider = ConscryptSupport.getProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt is not available.");
            }
            KeyFactory.getInstance("XDH", provider);
            KeyAgreement.getInstance("XDH", provider);
            CameraBackendConfig config = new CameraBackendConfig(provider, (byte) 1);
            result = config;
            config.selfTest();
        } catch (GeneralSecurityException ex) {
            result = new FallbackXdh(0);
        }
        this.secondary = result;
    }

    public static TaggedHolder2 fromChar(char c) {
        SingleCharMatcher charMatcher = new SingleCharMatcher(c);
        return new TaggedHolder2Piece(new ShortcutWrapper(charMatcher, (byte) 17));
    }

    /**
     * Pairs each curve with the HMAC hash of matching strength: P-256 with SHA-256, P-384 with
     * SHA-384, P-521 with SHA-521's sibling SHA-512. The result is always kind 1, with the curve
     * in primary.
     */
    public static TaggedHolder2 fromCurveType(NistCurve curveType) {
        try {
            int ordinal = curveType.ordinal();
            if (ordinal == 0) {
                return new TaggedHolder2Piece(new HmacKdf((byte) 8, "HmacSha256", false), NistCurve.NIST_P256, (byte) 1);
            }
            if (ordinal == 1) {
                return new TaggedHolder2Piece(new HmacKdf((byte) 8, "HmacSha384", false), NistCurve.NIST_P384, (byte) 1);
            }
            if (ordinal == 2) {
                return new TaggedHolder2Piece(new HmacKdf((byte) 8, "HmacSha512", false), NistCurve.NIST_P521, (byte) 1);
            }
            // Ordinals beyond 2 throw the checked exception. rethrowUnchecked lets it escape
            // without a throws clause.
            throw new GeneralSecurityException("invalid curve type: " + curveType);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (this.kind) {
            case 10: {
                OutputConfig self = (OutputConfig) this.primary;
                byte targets = self.targets;
                // A cancellation for target 2 is treated as expected, so no warning is logged. Any
                // other failure is logged as a warning together with the cause.
                if (targets == 2 && (t instanceof CancellationException)) {
                    AppHelpers.isLoggable(3, "SurfaceProcessorNode");
                } else {
                    AppHelpers.logWarningWithError("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + NetworkUtil.captureFlagsToString(targets), t);
                }
                break;
            }
            case 11: {
                // Kind 11 accepts only request cancellation; anything else trips the state check.
                // On cancellation the consumer gets code 1 with the surface.
                boolean check = t instanceof RequestCancelledException;
                ActionExecutor.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + t, check);
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                SurfaceResult result = new SurfaceResult(1, surface);
                consumer.accept(result);
                break;
            }
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            case 10: {
                FrameInfo frame = (FrameInfo) value;
                frame.getClass();
                RefreshHandler refreshHandler = (RefreshHandler) ((ReflectionCache) this.secondary).handler;
                refreshHandler.refresh(frame);
                break;
            }
            case 11: {
                Void v = (Void) value;
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                // Success is reported to the consumer as code 0 with the same surface.
                SurfaceResult result = new SurfaceResult(0, surface);
                consumer.accept(result);
                break;
            }
            default: {
                SurfaceResult result = (SurfaceResult) value;
                // Code 3 means the surface was provided twice and fails the check. Otherwise the
                // texture is released, and then the controller's pending request is cleared.
                boolean check = result.code != 3;
                ActionExecutor.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", check);
                AppHelpers.isLoggable(3, "TextureViewImpl");
                SurfaceTexture texture = (SurfaceTexture) this.primary;
                texture.release();
                TextureViewController viewImpl = (TextureViewController) ((TextureListenerOwner) this.secondary).controller;
                if (viewImpl.pendingRequest != null) {
                    viewImpl.pendingRequest = null;
                }
                break;
            }
        }
    }

    public final PrimaryPart getPrimary() {
        return (PrimaryPart) this.primary;
    }

    public final SecondaryPart getSecondary() {
        return (SecondaryPart) this.secondary;
    }

    public final SessionState2 getPrimaryKeys() {
        return (SessionState2) this.primary;
    }

    public final List getSecondaryList() {
        return (List) this.secondary;
    }

    /**
     * Kind 1 maps the curve in primary to a KEM id. Every other kind expects an HmacKdf in primary
     * and maps its hash. Only HmacSha256 then yields KEM_X25519. SHA-384 and SHA-512 reach
     * FipsLog.fail and return null if it returns.
     */
    public final byte[] getHpkeId() {
        byte[] kemId = null;
        switch (this.kind) {
            case 1: {
                NistCurve curve = (NistCurve) this.primary;
                switch (curve.ordinal()) {
                    case 0:
                        kemId = HpkeIds.KEM_P256;
                        break;
                    case 1:
                        kemId = HpkeIds.KEM_P384;
                        break;
                    case 2:
                        kemId = HpkeIds.KEM_P521;
                        break;
                    default:
                        FipsLog.fail("Could not determine HPKE KEM ID");
                        break;
                }
                return kemId;
            }
            default: {
                HmacKdf hmac = (HmacKdf) this.primary;
                byte[] kdfId = null;
                String hashAlgorithm = hmac.macAlgorithm;
                switch (hashAlgorithm) {
                    case "HmacSha256":
                        kdfId = HpkeIds.KDF_SHA256;
                        break;
                    case "HmacSha384":
                        kdfId = HpkeIds.KDF_SHA384;
                        break;
                    case "HmacSha512":
                        kdfId = HpkeIds.KDF_SHA512;
                        break;
                    default:
                        FipsLog.fail("Could not determine HPKE KDF ID");
                        return null;
                }
                if (Arrays.equals(kdfId, HpkeIds.KDF_SHA256)) {
                    kemId = HpkeIds.KEM_X25519;
                } else {
                    FipsLog.fail("Could not determine HPKE KEM ID");
                }
                return kemId;
            }
        }
    }

    public final TypingState getPrimaryValue() {
        return (TypingState) this.primary;
    }

    /**
     * A null sequence is rejected up front. The result is an unmodifiable copy of every piece the
     * iterator yields.
     */
    public final List splitToList(CharSequence sequence) {
        sequence.getClass();
        ShortcutWrapper splitter = (ShortcutWrapper) this.secondary;
        SplitIterator iterator = new SplitIterator(splitter, this, sequence);
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    @Override
    public final void parsePatSection(SampleBuffer patSection) {
        BitReader patScratch = (BitReader) this.primary;
        TransportStreamReader tsReader = (TransportStreamReader) this.secondary;
        SparseArray trackIdToReaderMap = tsReader.payloadReaders;

        // Only table id 0 with the section-syntax bit (0x80) set is parsed; any other section is
        // ignored. The 6 skipped bytes are the rest of the header after that flag byte.
        if (patSection.readUnsignedByte() == 0) {
            int byteOffset = patSection.readUnsignedByte();
            int isSyntaxIndicatorSet = byteOffset & 128;
            if (isSyntaxIndicatorSet != 0) {
                patSection.skipBytes(6);
                // Despite the names, entryCount holds remaining bytes and sectionLength holds the
                // number of 4-byte entries.
                int entryCount = patSection.bytesLeft();
                int sectionLength = entryCount / 4;

                for (int i = 0; i < sectionLength; i++) {
                    patSection.readBytes(patScratch.buffer, 0, 4);
                    patScratch.seekToBit(0);
                    // Each entry is program number (16 bits), 3 reserved bits, then PID (13 bits).
                    // For example, bytes 00 01 E1 00 give program 1 and PID 0x100 (256).
                    int programNumber = patScratch.readBits(16);
                    patScratch.skipBits(3);
                    // Program number 0 carries no program map, so its PID is skipped.
                    if (programNumber == 0) {
                        patScratch.skipBits(13);
                    } else {
                        int pid = patScratch.readBits(13);
                        Object existingReader = trackIdToReaderMap.get(pid);
                        // A PID that already has a reader is left alone. pendingPmtCount rises
                        // once per newly added reader, never for duplicates.
                        if (existingReader == null) {
                            ProgramMapReader pesReaderFactory = new ProgramMapReader(tsReader, pid);
                            SectionPayloadWrapper payloadReader = new SectionPayloadWrapper(pesReaderFactory);
                            trackIdToReaderMap.put(pid, payloadReader);
                            tsReader.pendingPmtCount++;
                        }
                    }
                }
                // Dropping the reader at PID 0 means later PAT sections are no longer parsed.
                trackIdToReaderMap.remove(0);
            }
        }
    }

    @Override
    public final void onEvent(PlayerIdentity playerId, EventSource source, EventTimestamp eventTime) {
        // Nothing to initialize.
    }

    /**
     * Steps forward through boundaries and skips any whose next character is whitespace. Returns
     * -1 at the end of the text or when the boundary source has no more boundaries.
     */
    @Override
    public final int findNextNonWhitespace(int position) {
        CharSequence seq = (CharSequence) this.primary;
        do {
            EncodedFrames encodedFrames = (EncodedFrames) this.secondary;
            int pos = encodedFrames.following(position);
            position = pos;
            if (position == -1 || position == seq.length()) {
                return -1;
            }
        } while (Character.isWhitespace(seq.charAt(position)));
        return position;
    }

    /**
     * Steps backward and returns the first boundary whose preceding character is not whitespace.
     * Reaching 0 or -1 returns -1.
     */
    @Override
    public final int findPreviousNonWhitespace(int position) {
        CharSequence seq = (CharSequence) this.primary;
        while (true) {
            EncodedFrames encodedFrames = (EncodedFrames) this.secondary;
            int pos = encodedFrames.preceding(position);
            position = pos;
            if (position != -1 && position != 0) {
                if (!Character.isWhitespace(seq.charAt(position - 1))) {
                    return position;
                }
            } else {
                return -1;
            }
        }
    }

    /**
     * Steps backward and tests the character at the boundary itself, so position 0 can be
     * returned.
     */
    @Override
    public final int findNextNonWhitespaceFrom(int position) {
        while (true) {
            EncodedFrames encodedFrames = (EncodedFrames) this.secondary;
            int pos = encodedFrames.preceding(position);
            position = pos;
            if (position == -1) {
                return -1;
            }
            CharSequence seq = (CharSequence) this.primary;
            if (!Character.isWhitespace(seq.charAt(position))) {
                return position;
            }
        }
    }

    /**
     * Steps forward and tests the character just before the boundary.
     */
    @Override
    public final int findPreviousNonWhitespaceFrom(int position) {
        while (true) {
            EncodedFrames encodedFrames = (EncodedFrames) this.secondary;
            int pos = encodedFrames.following(position);
            position = pos;
            if (position == -1) {
                return -1;
            }
            CharSequence seq = (CharSequence) this.primary;
            if (!Character.isWhitespace(seq.charAt(position - 1))) {
                return position;
            }
        }
    }

    /**
     * The cast to T is erased, so a checked exception propagates without being declared. The
     * method never returns normally; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final byte[] computeCmac(int n, byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        String algorithmName = "AESCMAC";
        // An AES-CMAC tag is 16 bytes, so longer outputs are rejected. A shorter n keeps a prefix,
        // e.g. n = 8 returns the first 8 bytes. A negative n fails in Arrays.copyOf.
        if (n > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than " + 16);
        }
        // A fresh Mac is created and initialized on every call, so calls share no MAC state.
        Mac mac = Mac.getInstance(algorithmName, (Provider) this.secondary);
        mac.init((SecretKeySpec) this.primary);
        byte[] result = mac.doFinal(message);
        if (n == result.length) {
            return result;
        }
        return Arrays.copyOf(result, n);
    }

    public final Object removeLastPooled() {
        Object obj;
        // Locks on the kind-18 lock object. An empty pool makes ArrayDeque.removeLast throw
        // NoSuchElementException.
        synchronized (this.secondary) {
            obj = ((ArrayDeque)this.primary).removeLast();
        }
        return obj;
    }
}
