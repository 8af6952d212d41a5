/*
 * Packs a kind tag and two untyped slots into one class that serves many unrelated roles. Among
 * them are a fan-out of camera capture-session callbacks, a content-capture bridge for a view,
 * HMAC setup for a stream, an ECDSA private-key builder, a row-indexed entry table, gradient stops
 * and an image-queue wrapper. Constructors set kind and fill primary and secondary with what their
 * role needs. Methods then cast the slots to that role's types, so calling one on an object built
 * for another role throws ClassCastException. kind itself steers only onFailure, onSuccess and
 * toString.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Trace;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Two-slot holder shared by several unrelated roles; {@code kind} selects what
 * {@code primary} and {@code secondary} hold.
 */
public class CallSessionArg implements RangeSource, ResultCallback, ZoomRatioControl, ReleaseRegistry, ImageQueue {
    /**
     * Role tag fixed at construction. In onFailure and onSuccess, 10 selects the capture-request
     * path and any other value selects the surface-processor path; toString gives 2 and 16 their
     * own text.
     */
    public final byte kind;
    /**
     * Meaning depends on kind. It is not final because setPublicKey replaces it after
     * construction.
     */
    public Object primary;
    /**
     * Meaning depends on kind. setPrivateValue, setState (through its holder), getCachedMap and
     * toImageProxy all change it after construction.
     */
    public Object secondary;

    /**
     * Stores the arguments in reverse: first goes into secondary and second into primary.
     * ofCaptureSession relies on this to put the view in primary and the capture session in
     * secondary.
     */
    public CallSessionArg(Object first, Object second, boolean unused, byte kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Generic form for roles whose slots need no preparation; the caller supplies kind and the
     * slots keep the argument order.
     */
    public CallSessionArg(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 1. It keeps the listener and builds a new SparseArray holding the TimingRecord from
     * sparseArray for every key present in the listener's flags. Keys are visited in index order
     * and appended, so the copy stays in the same key order. A key with no record makes
     * record.getClass() throw NullPointerException, so sparseArray must cover every flag key.
     */
    public CallSessionArg(CompletionListener flagSet, SparseArray<TimingRecord> sparseArray) {
        this.kind = (byte) 1;
        this.primary = flagSet;
        SparseArray<TimingRecord> records = new SparseArray<>(flagSet.flags.size());
        for (int i = 0; i < flagSet.flags.size(); i++) {
            MediaUiUtils.checkElementIndex(i, flagSet.flags.size());
            int keyAt = flagSet.flags.keyAt(i);
            TimingRecord record = sparseArray.get(keyAt);
            record.getClass();
            records.append(keyAt, record);
        }
        this.secondary = records;
    }

    /**
     * Kind 26. primary is the selection controller and secondary a state holder seeded from the
     * navigator, which the find methods read through getState and setState replaces.
     */
    public CallSessionArg(SelectionController controller, OffsetNavigator navigator) {
        this.kind = (byte) 26;
        this.primary = controller;
        this.secondary = Ranges.stateOf(navigator);
    }

    /**
     * Kind 14. It stores the application context instead of the given one, so the holder does not
     * keep an activity or other short-lived context reachable.
     */
    public CallSessionArg(Context context) {
        this.kind = (byte) 14;
        this.primary = context.getApplicationContext();
        this.secondary = new ExtensionLoader((byte) 2);
    }

    /**
     * Kind 22. getClass() throws NullPointerException on a null argument, so neither slot can be
     * stored as null.
     */
    public CallSessionArg(File file, FileCodec codec) {
        this.kind = (byte) 22;
        file.getClass();
        codec.getClass();
        this.primary = file;
        this.secondary = codec;
    }

    /**
     * Kind 16. It copies the bounds and allocates one entry slot per row from firstRow to lastRow
     * inclusive; for rows 10 to 14 that is 14 - 10 + 1 = 5 slots, addressed through relativeIndex.
     */
    public CallSessionArg(Bounds bounds) {
        this.kind = (byte) 16;
        this.primary = new Bounds(bounds);
        this.secondary = new CodeEntry[((bounds.lastRow - bounds.firstRow) + 1)];
    }

    /**
     * Kind 20 built from a list: secondary is a one-element set holding -2, and primary is a list
     * builder with initial capacity 4 filled with the given values.
     */
    public CallSessionArg(List<Integer> list) {
        this.kind = (byte) 20;
        Integer initial = -2;
        int tableSize = FrozenSet.tableSize;
        this.secondary = new SingleElementSet(initial);
        CollectionBuilder builder = new ListBuilder(4);
        builder.addAll(list);
        this.primary = builder;
    }

    /**
     * Kind 20 built from track types. An empty set, or one holding any type outside
     * TrackTypes.SUPPORTED, fails the state checks before anything is stored. secondary keeps a
     * frozen copy and primary starts as an empty list builder.
     */
    public CallSessionArg(Set<Integer> set) {
        this.kind = (byte) 20;
        MediaUiUtils.checkStateTrue(!set.isEmpty());
        MediaUiUtils.checkState("trackTypes must only contain TRACK_TYPE_AUDIO and/or TRACK_TYPE_VIDEO.", TrackTypes.SUPPORTED.containsAll(set));
        this.secondary = FrozenSet.copyOf(set);
        this.primary = new ListBuilder(4);
    }

    /**
     * Kind 7. The provider later yields the CameraManager and the threads yield the executor used
     * by openCameraTraced; both are null-checked here so a missing one fails at construction.
     */
    public CallSessionArg(ManagerProvider provider, CameraThreads threads) {
        this.kind = (byte) 7;
        provider.getClass();
        threads.getClass();
        this.primary = provider;
        this.secondary = threads;
    }

    /**
     * Kind 5. primary keeps a copy of the nonce only when it is exactly 16 bytes, else null.
     * secondary holds an HMAC-SHA256 Mac keyed with key only when key is 32 bytes, the nonce was
     * kept and Mac setup succeeds. Any setup error is caught and leaves secondary null, which
     * withMac reads as no MAC. A 12-byte nonce thus yields null in both slots even with a valid
     * key; a null key throws at key.length.
     */
    public CallSessionArg(byte[] key, byte[] nonce) {
        byte[] nonceCopy;
        this.kind = (byte) 5;
        Object mac = null;
        if (nonce != null) {
            if (nonce.length != 16) {
                nonce = null;
            }
            // Copying means later writes to the caller's array do not change the stored nonce.
            nonceCopy = nonce != null ? Arrays.copyOf(nonce, nonce.length) : null;
        } else {
            nonceCopy = null;
        }
        this.primary = nonceCopy;
        if (key.length == 32 && nonceCopy != null) {
            Object result = null;
            try {
                byte[] bytes = MacConstants.BYTES;
                Mac instance = Mac.getInstance("HmacSHA256");
                instance.init(new SecretKeySpec(key, "HmacSHA256"));
                result = instance;
            } catch (Throwable error) {
                result = new Failure(error);
            }
            if (!(result instanceof Failure)) {
                mac = result;
            }
            mac = (Mac) mac;
        }
        this.secondary = mac;
    }

    /**
     * Kind 12: pairs the caller's CryptoInfo with a new pattern of zero encrypted and zero skipped
     * blocks.
     */
    public CallSessionArg(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = (byte) 12;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 23 from lists. The loop runs over colors.size(), so positions needs at least that many
     * entries or get throws IndexOutOfBoundsException. Extra positions are ignored, and a null
     * element throws when unboxed.
     */
    public CallSessionArg(ArrayList<Integer> colors, ArrayList<Float> positions) {
        this.kind = (byte) 23;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = colors.get(i).intValue();
            ((float[]) this.secondary)[i] = positions.get(i).floatValue();
        }
    }

    /**
     * Two gradient stops: start at position 0 and end at position 1.
     */
    public CallSessionArg(int start, int end) {
        this.kind = (byte) 23;
        this.primary = new int[]{start, end};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three stops, with center at the midpoint 0.5.
     */
    public CallSessionArg(int start, int center, int end) {
        this.kind = (byte) 23;
        this.primary = new int[]{start, center, end};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 15. The flag starts false and createExtractor sets it once the extension class proves
     * missing.
     */
    public CallSessionArg(ExtensionLoader loader) {
        this.kind = (byte) 15;
        this.primary = loader;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 6. secondary is a size-byte array and primary a writer handed that same array.
     * getBuffer exposes the writer and getEncodedKey wraps the array.
     */
    public CallSessionArg(int size) {
        this.kind = (byte) 6;
        byte[] buffer = new byte[size];
        this.secondary = buffer;
        Logger logger = ByteWriter.logger;
        this.primary = new ByteArrayWriter(size, buffer);
    }

    /**
     * Kind 13. The list is copied into a new ArrayList, so later changes to the caller's list are
     * not seen.
     */
    public CallSessionArg(FutureFunction futureFunction, List list) {
        this.kind = (byte) 13;
        this.primary = futureFunction;
        this.secondary = new ArrayList(list);
    }

    /**
     * Kind-only constructor. 9 gets an empty set and map, and 17 gets two float providers. 19 and
     * 28 leave both slots null. 24 puts a HashMap in primary and leaves secondary null so
     * getCachedMap can fill it. 25 gets a lock object plus an empty output list for addListener,
     * removeListener and releaseAll. Any other kind gets a capture-session proxy and a wrapped
     * empty callback list, as the notify methods expect.
     */
    public CallSessionArg(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.primary = EmptySets.INSTANCE;
                this.secondary = EmptyMaps.INSTANCE;
                return;
            case 17:
                this.primary = new FloatProvider(true);
                this.secondary = new FloatProvider(true);
                return;
            case 19:
                this.primary = null;
                this.secondary = null;
                return;
            case 24:
                this.primary = new HashMap();
                return;
            case 25:
                this.primary = new Object();
                this.secondary = new ArrayList();
                return;
            case 28:
                return;
            default:
                this.primary = new CaptureSessionProxy();
                this.secondary = ComposeHelpers.wrapObject(EmptyLists.INSTANCE);
                return;
        }
    }

    /**
     * Goes through the reversing constructor, so the view lands in primary and the capture session
     * in secondary, matching newAutofillId and the content-capture notify methods.
     */
    public static CallSessionArg ofCaptureSession(ContentCaptureSession contentCaptureSession, View view) {
        return new CallSessionArg(contentCaptureSession, view, false, (byte) 11);
    }

    /**
     * Maps an absolute row to a kind 16 array index; row 12 with firstRow 10 gives 2. A row
     * outside the bounds gives a negative or too-large index.
     */
    public final int relativeIndex(int row) {
        return row - ((Bounds) this.primary).firstRow;
    }

    /**
     * Reads the navigator from the state holder on every call, so a setState in between takes
     * effect at once. This variant searches forward, strictly, along the controller's secondary
     * index.
     */
    public final int findNextIndexAlt(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findNextStrict((BaseLayoutNode) page.layoutHolder.layout, page.secondaryIndex(), index);
    }

    /**
     * Forward, non-strict search along the primary index.
     */
    public final int findNextIndexMainTrack(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findNext((BaseLayoutNode) page.layoutHolder.layout, page.primaryIndex(), index);
    }

    /**
     * Forward, strict search along the primary index.
     */
    public final int findNextIndexStrict(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findNextStrict((BaseLayoutNode) page.layoutHolder.layout, page.primaryIndex(), index);
    }

    /**
     * Forward, non-strict search along the secondary index.
     */
    public final int findNextIndexSubTrack(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findNext((BaseLayoutNode) page.layoutHolder.layout, page.secondaryIndex(), index);
    }

    /**
     * Backward counterpart of findNextIndexAlt: strict search along the secondary index.
     */
    public final int findPrevIndexAlt(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findPreviousStrict((BaseLayoutNode) page.layoutHolder.layout, page.secondaryIndex(), index);
    }

    /**
     * Backward, non-strict search along the primary index.
     */
    public final int findPrevIndexMainTrack(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findPrevious((BaseLayoutNode) page.layoutHolder.layout, page.primaryIndex(), index);
    }

    /**
     * Backward, strict search along the primary index.
     */
    public final int findPrevIndexStrict(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findPreviousStrict((BaseLayoutNode) page.layoutHolder.layout, page.primaryIndex(), index);
    }

    /**
     * Backward, non-strict search along the secondary index.
     */
    public final int findPrevIndexSubTrack(int index) {
        OffsetNavigator navigator = getState();
        SelectionController page = (SelectionController) this.primary;
        return navigator.findPrevious((BaseLayoutNode) page.layoutHolder.layout, page.secondaryIndex(), index);
    }

    /**
     * Derives a virtual child id under the view's own autofill id, so virtualId needs to be unique
     * only within that view.
     */
    public final AutofillId newAutofillId(long virtualId) {
        return ((ContentCaptureSession) this.secondary).newAutofillId(((View) this.primary).getAutofillId(), virtualId);
    }

    public final ShortcutWrapper newVirtualStructure(AutofillId autofillId, long virtualId) {
        return new ShortcutWrapper(((ContentCaptureSession) this.secondary).newVirtualViewStructure(autofillId, virtualId), (byte) 27);
    }

    public final void notifyAppeared(ViewStructure viewStructure) {
        ((ContentCaptureSession) this.secondary).notifyViewAppeared(viewStructure);
    }

    /**
     * Hands the proxy in primary to every state callback currently in the wrapped list. The list
     * is read at call time, so callbacks added later are included. The string is only
     * null-checked.
     */
    public final void notifyClosed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CasCell) this.secondary).value) {
            stateCallback.onClosed((CaptureSessionProxy) this.primary);
        }
    }

    /**
     * Same fan-out as notifyClosed, reporting a configure failure.
     */
    public final void notifyConfigureFailed(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CasCell) this.secondary).value) {
            stateCallback.onConfigureFailed((CaptureSessionProxy) this.primary);
        }
    }

    /**
     * Same fan-out as notifyClosed, reporting a successful configure.
     */
    public final void notifyConfigured(String str) {
        str.getClass();
        for (CameraCaptureSession.StateCallback stateCallback : (List<CameraCaptureSession.StateCallback>) ((CasCell) this.secondary).value) {
            stateCallback.onConfigured((CaptureSessionProxy) this.primary);
        }
    }

    public final void notifyDisappeared(AutofillId autofillId) {
        ((ContentCaptureSession) this.secondary).notifyViewDisappeared(autofillId);
    }

    public final void notifyTextChanged(AutofillId autofillId, String str) {
        ((ContentCaptureSession) this.secondary).notifyViewTextChanged(autofillId, str);
    }

    public final void notifyViewsHidden() {
        ((ContentCaptureSession) this.secondary).notifyViewsDisappeared(((View) this.primary).getAutofillId(), new long[]{Long.MIN_VALUE});
    }

    /**
     * Runs openCamera inside a trace section named after the camera id, delivering callbacks on
     * the executor from CameraThreads. The finally block ends the section even when openCamera
     * throws CameraAccessException or a null check fails, keeping begin and end paired on this
     * thread.
     */
    public final void openCameraTraced(String str, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) ((ManagerProvider) this.primary).get();
        String section = IdFormatter.describe(str) + "#openCamera";
        try {
            Trace.beginSection(section);
            cameraManager.getClass();
            CameraThreads threads = (CameraThreads) this.secondary;
            Executor executor = (Executor) threads.cameraExecutor.getValue();
            executor.getClass();
            cameraManager.openCamera(str, executor, stateCallback);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Calls finish on the writer before wrapping the array, so the returned key reflects
     * everything written through getBuffer up to this point.
     */
    public final ByteStringBuilder getEncodedKey() {
        ((ByteArrayWriter) this.primary).finish();
        return new ByteStringBuilder((byte[]) this.secondary);
    }

    @Override
    public final float getMaxValue() {
        // The bound is null-checked and read through Number, so Integer and Float ranges both
        // work; a range of [1, 8] gives 8.0.
        Comparable upper = ((Range) this.secondary).getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    @Override
    public final float getMinValue() {
        // Lower bound read the same way; [1, 8] gives 1.0.
        Comparable lower = ((Range) this.secondary).getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }

    /**
     * Kind 1: tests the flag in the listener held in primary.
     */
    public final boolean isSet(int flag) {
        return ((CompletionListener) this.primary).flags.get(flag);
    }

    @Override
    public final void onFailure(Throwable error) {
        // Kind 10 runs on the main thread. If the failed request is still the channel's current
        // one, it logs the abort, clears secondary on the pending capture arg and drops the
        // current request; a request already replaced is left alone. Other kinds log the failure
        // with the surface targets, except when the targets equal 2 and the error is a
        // cancellation.
        switch (this.kind) {
            case 10:
                ThreadChecks.checkMainThread();
                CaptureRequestInfo request = (CaptureRequestInfo) this.primary;
                CaptureRequestInfo current = (CaptureRequestInfo) ((SessionChannel) this.secondary).currentRequest;
                // Identity comparison, so a failure that arrives after a newer request took over
                // does not clear that newer request.
                if (request == current) {
                    AppHelpers.logWarning("CaptureNode", "request aborted, id=" + ((CaptureRequestInfo) ((SessionChannel) this.secondary).currentRequest).requestId);
                    CallSessionArg pending = (CallSessionArg) ((SessionChannel) this.secondary).captureArg;
                    if (pending != null) {
                        pending.secondary = null;
                    }
                    ((SessionChannel) this.secondary).currentRequest = null;
                    return;
                }
                return;
            default:
                byte target = ((SurfaceOutput) this.primary).targets;
                if (target != 2 || !(error instanceof CancellationException)) {
                    AppHelpers.logWarningWithError("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + NetworkUtil.captureFlagsToString(target), error);
                    return;
                } else if (AppHelpers.isLoggable(3, "DualSurfaceProcessorNode")) {
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 10 ignores results. Other kinds null-check the SurfaceResult and pass it to the
        // consumer owned by the processor holder in secondary.
        switch (this.kind) {
            case 10:
                return;
            default:
                SurfaceResult result = (SurfaceResult) obj;
                result.getClass();
                ((SurfaceConsumer) ((ProcessorHolder) this.secondary).owner).accept(result);
                return;
        }
    }

    public final void setPrivateValue(ShortcutWrapper privateValue) {
        this.secondary = privateValue;
    }

    public final void setPublicKey(SigningPublicKey publicKey) {
        this.primary = publicKey;
    }

    // Without a MAC there is nothing to authenticate with, so an empty stream is returned.
    public final Stream withMac(SourceStream source) {
        if ((Mac) this.secondary == null) {
            return EmptyStream.INSTANCE;
        }
        // The mapping callback is bound to this object, so it can reach the MAC in secondary and
        // the nonce in primary.
        StreamAdapter adapter = new StreamAdapter(source, (byte) 0);
        BoundCallback callback = new BoundCallback(this, (byte) 12);
        StreamMode mode = StreamMode.DEFAULT;
        return new MappedStream(adapter, callback);
    }

    /**
     * Both parts must be set before building. The private value d must satisfy 0 < d < n, where n
     * is the curve order, and d times the generator must equal the stored public point. With an
     * order of 7, d = 0 and d = 7 both fail the range check. On a failure the method reports
     * through FipsLog.fail and returns null.
     */
    public final SigningPrivateKey build() {
        SigningPublicKey publicKey = (SigningPublicKey) this.primary;
        if (publicKey == null) {
            FipsLog.fail("Cannot build without a ecdsa public key");
            return null;
        }
        ShortcutWrapper privateValue = (ShortcutWrapper) this.secondary;
        if (privateValue == null) {
            FipsLog.fail("Cannot build without a private value");
            return null;
        }
        BigInteger value = (BigInteger) privateValue.value;
        ECPoint publicPoint = publicKey.publicPoint;
        CurveSpec curve = publicKey.parameters.curve;
        BigInteger order = curve.spec.getOrder();
        if (value.signum() <= 0 || value.compareTo(order) >= 0) {
            FipsLog.fail("Invalid private value");
            return null;
        } else if (!EcMath.publicPointOf(value, curve.spec).equals(publicPoint)) {
            FipsLog.fail("Invalid private value");
            return null;
        } else {
            return new SigningPrivateKey((SigningPublicKey) this.primary, (ShortcutWrapper) this.secondary);
        }
    }

    public final List getItems() {
        return (List) this.primary;
    }

    /**
     * Kind 24. The first call builds an unmodifiable snapshot of the HashMap and caches it in
     * secondary, and synchronized makes concurrent first calls build it once. Later calls return
     * the same snapshot, so changes made to primary after that are not seen.
     */
    public final synchronized Map getCachedMap() {
        Map map;
        map = (Map) this.secondary;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
            this.secondary = map;
        }
        return map;
    }

    public final ByteArrayWriter getBuffer() {
        return (ByteArrayWriter) this.primary;
    }

    @Override
    public final void releaseAll() {
        // Under the lock object in primary, every registered listener is told of a null result and
        // its surface is released; the list is then emptied, so a second call finds nothing.
        // Listener callbacks run while the lock is held.
        synchronized (this.primary) {
            ArrayList outputs = (ArrayList) this.secondary;
            int size = outputs.size();
            int i = 0;
            while (i < size) {
                Object item = outputs.get(i);
                i++;
                ConfiguredOutput output = (ConfiguredOutput) item;
                output.listener.onSurfaceResult(output.id, null);
                output.surface.release();
            }
            ((ArrayList) this.secondary).clear();
        }
    }

    @Override
    public final CameraImage getCurrentImageInfo() {
        // toImageProxy also consumes any pending request tag, so only this image gets it.
        return toImageProxy(((ModuleBuilder) this.primary).getCurrentImageInfo());
    }

    @Override
    public final void close() {
        ((ModuleBuilder) this.primary).close();
    }

    @Override
    public final int getImageFormat() {
        return ((ModuleBuilder) this.primary).getImageFormat();
    }

    @Override
    public final void addListener(int id, SurfaceHandle surface, SurfaceCallback listener) {
        surface.getClass();
        // Uses the same lock as releaseAll and removeListener, so the list is never changed
        // mid-iteration; the surface is null-checked first.
        synchronized (this.primary) {
            ((ArrayList) this.secondary).add(new ConfiguredOutput(id, surface, listener));
        }
    }

    @Override
    public final int getMaxImages() {
        return ((ModuleBuilder) this.primary).getMaxImages();
    }

    @Override
    public final CameraImage getNextImage() {
        return toImageProxy(((ModuleBuilder) this.primary).getNextImage());
    }

    @Override
    public final void stop() {
        ((ModuleBuilder) this.primary).stop();
    }

    @Override
    public final void removeListener(SurfaceHandle surface) {
        // Under the lock, releases the given surface when it matches a registered output, compared
        // through Equality.areEqual.
        synchronized (this.primary) {
            ArrayList outputs = (ArrayList) this.secondary;
            int size = outputs.size();
            int i = 0;
            while (i < size) {
                Object item = outputs.get(i);
                i++;
                ConfiguredOutput output = (ConfiguredOutput) item;
                output.getClass();
                if (Equality.areEqual(output.surface, surface)) {
                    surface.release();
                }
            }
        }
    }

    @Override
    public final void addOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        ((ModuleBuilder) this.primary).addOnImageAvailableListener(new ForwardingCall(this, listener, (byte) 9), executor);
    }

    @Override
    public final Surface getSurface() {
        return ((ModuleBuilder) this.primary).getSurface();
    }

    @Override
    public final int getHeight() {
        return ((ModuleBuilder) this.primary).getHeight();
    }

    @Override
    public final int getWidth() {
        return ((ModuleBuilder) this.primary).getWidth();
    }

    // A missing extension class is remembered so the lookup is not retried.
    public final ContainerExtractor createExtractor(Object... args) {
        Constructor constructor;
        // Locking on the flag object lets only one thread at a time check the flag and try the
        // load.
        synchronized (((AtomicBoolean) this.secondary)) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    // Only ClassNotFoundException is remembered. Any other load error is rethrown
                    // as a RuntimeException, and the next call tries again.
                    constructor = ((ExtensionLoader) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // A null result tells callers that the extension is unavailable.
        if (constructor == null) {
            return null;
        }
        try {
            return (ContainerExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public final InputMethodManager getInputMethodManager() {
        // Kind 0. secondary is the lazy reference created in the View constructor; its first
        // getValue produces the manager.
        return (InputMethodManager) ((LazyRef) this.secondary).getValue();
    }

    // Looks at the row itself first, then at up to four rows on either side.
    public final CodeEntry findClosestFilledBoundary(int row) {
        CodeEntry[] entries = (CodeEntry[]) this.secondary;
        // A row outside the bounds throws ArrayIndexOutOfBoundsException here.
        CodeEntry entry = entries[relativeIndex(row)];
        if (entry != null) {
            return entry;
        }
        // At each distance the earlier row is tried before the later one, so entries at row - 2
        // and row + 2 yield the earlier one. Indices that fall outside the array are skipped, and
        // null comes back when no entry lies within 4 rows.
        for (int distance = 1; distance < 5; distance++) {
            int before = relativeIndex(row) - distance;
            if (before >= 0) {
                CodeEntry previous = entries[before];
                if (previous != null) {
                    return previous;
                }
            }
            int after = relativeIndex(row) + distance;
            if (after < entries.length) {
                CodeEntry next = entries[after];
                if (next != null) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * A null image gives null. Otherwise a request in secondary supplies one tag, its key with its
     * first tag value, and get(0) throws if that list is empty. secondary is then cleared, so only
     * the first image after a request carries its tag. The proxy keeps the image's own size and
     * timestamp.
     */
    public final CropSurface toImageProxy(CameraImage image) {
        if (image == null) {
            return null;
        }
        Codec tags;
        if ((CaptureRequestInfo) this.secondary == null) {
            tags = Codec.EMPTY;
        } else {
            CaptureRequestInfo request = (CaptureRequestInfo) this.secondary;
            Pair pair = new Pair<>(request.tagKey, request.tagValues.get(0));
            Codec empty = Codec.EMPTY;
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tags = new Codec(map);
        }
        this.secondary = null;
        return new CropSurface(image, new Size(image.getWidth(), image.getHeight()), new ImageInfoWrapper(new PlaybackHost(null, tags, image.getImageInfo().getTimestamp())));
    }

    @Override
    public final PendingResult observeRange(EntityQueries queries) {
        queries.getClass();
        // Queries zoom ratio, plus the settings-override key on API 34 and later where it exists.
        CaptureRequest.Key[] keys = {CaptureRequest.CONTROL_ZOOM_RATIO};
        List list = EffectUtils.arrayListOf(keys);
        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            key.getClass();
            list.add(key);
        }
        return queries.queryByIds(list);
    }

    @Override
    public final PendingResult observeValue(EntityQueries queries) {
        queries.getClass();
        float minValue = getMinValue();
        // Resets zoom to 1.0 only when 1.0 lies inside [min, max]. A range of [0.6, 10] proceeds,
        // while [2, 8] fails the requirement.
        if (1.0f <= getMaxValue() && minValue <= 1.0f) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_ZOOM_RATIO;
            Float valueOf = Float.valueOf(1.0f);
            KeyValue[] entries = new KeyValue[]{new KeyValue(key, valueOf)};
            LinkedHashMap map = new LinkedHashMap(MapCapacities.capacityFor(1));
            MapBuilders.putAll(map, entries);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                ConfigurableFactory factory = Configurable.defaultInstance;
                Configurable configurable = ((CameraInfoHolder) this.primary).metadata;
                factory.getClass();
                configurable.getClass();
                // On API 34 and later, override value 1 is added only when the camera's available
                // overrides include it, so unsupported devices get zoom alone.
                if (sdk >= 34) {
                    CameraCharacteristics.Key key2 = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                    key2.getClass();
                    int[] overrides = (int[]) ((CameraMetadataImpl) configurable).get(key2);
                    if (overrides != null && ByteArrays.contains(1, overrides)) {
                        map.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                    }
                }
            }
            return queries.updateWithSort(map, RequestDefaults.DEFAULT_REQUIREMENT);
        }
        Requirements.fail("Failed requirement.");
        return null;
    }

    public final void setState(OffsetNavigator navigator) {
        ((ParcelableMutableState) this.secondary).setValue(navigator);
    }

    public final OffsetNavigator getState() {
        // Holder created by the kind 26 constructor; setState replaces its value.
        return (OffsetNavigator) ((ParcelableMutableState) this.secondary).getValue();
    }

    public CallSessionArg(View view) {
        this.kind = (byte) 0;
        this.primary = view;
        // The deferred call is bound to this object and runs only on the first
        // getInputMethodManager call.
        DeferredCall call = new DeferredCall(this, (byte) 25);
        this.secondary = LazyFactory.create(ThreadSafetyMode.NONE, call);
    }

    public CallSessionArg(ModuleBuilder moduleBuilder) {
        this.kind = (byte) 29;
        // Kind 29. Image-queue calls delegate to the module, and secondary starts null, so
        // toImageProxy adds no tag until a request is set.
        this.primary = moduleBuilder;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "DevicePair";
            case 16:
                // Kind 16 prints one line per slot, numbered from 0 rather than from firstRow,
                // with the entry's row and value or blanks for an empty slot; slot 2 holding row
                // 12, value 3 prints as "  2:  12|  3". try-with-resources closes the formatter
                // after its text is taken.
                try (Formatter formatter = new Formatter()) {
                    CodeEntry[] entries = (CodeEntry[]) this.secondary;
                    int length = entries.length;
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        CodeEntry entry = entries[i];
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(entry.row),
                                    Integer.valueOf(entry.value));
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }
    }
}
