/*
 * Holds one object in value and uses the kind byte to decide how the shared interface methods
 * treat it, so one class serves many roles: error-correcting decoding over a Galois field, JPEG
 * packet building from camera images, preview surface setup, future completion, byte output to a
 * stream or digests, magnifier control, name building, retry bookkeeping and key-to-action
 * mapping. Each constructor fixes kind and stores the object that role needs, and each method
 * casts value to the type it expects, so a method called on a wrapper built for another role fails
 * at that cast. Methods that several roles share switch on kind. The content-info and JPEG-quirk
 * wrappers nest an inner ObjectWrapper, and their methods read through both layers.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.util.Size;
import android.view.KeyEvent;
import android.view.inputmethod.InputContentInfo;
import android.widget.Magnifier;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObjectWrapper implements Resolver2, AsyncTransform, ResourceProvider, ByteSink, SurfaceRequestListener, ValueListener, NodeFactory2, IntField
{
    /**
     * Selects the behaviour of the kind-switched methods (resolve, onFailure, onSuccess,
     * writeBytes, writeBuffer, toString) and records which type value holds; it is public and can
     * be changed after construction.
     */
    public byte kind;

    /**
     * The wrapped object; its runtime type must match what the methods used for this kind cast it
     * to.
     */
    public Object value;

    /**
     * Any kind other than 27 starts with an empty ConcurrentHashMap, which the cache methods use;
     * kind 27 leaves value null.
     */
    public ObjectWrapper(final byte kind) {
        this.kind = kind;
        switch (kind) {
        default: {
            this.value = new ConcurrentHashMap<>();
            break;
        }
        case 27: {}
        }
    }

    /**
     * Kind 10 wrapper around a key built from the raw bytes, created only when the check with
     * argument 2 passes.
     */
    public ObjectWrapper(final byte[] bytes) {
        this.kind = 10;
        if (ArgChecks.isFipsCompatible(2)) {
            this.value = AeadKeyTemplates.aesKey(bytes);
            return;
        }
        // If securityFailure returns instead of throwing, the following throw null still stops
        // construction with a NullPointerException.
        Preconditions2.securityFailure("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        throw null;
    }

    /**
     * Corrects received in place and returns how many symbols were changed. It follows the usual
     * Reed-Solomon steps: syndromes, then an extended Euclidean loop for the locator sigma and
     * evaluator omega, a root search for error locations, and a Forney step for magnitudes. n is
     * the number of check symbols. Polynomials are held highest degree first, so received[0] is
     * the top coefficient and the last element is the constant term. An empty array goes to
     * KeyProtoSerializer.fail() and returns 0.
     */
    public int correctErrors(final int n, final int[] received) throws DecodeException {
        final GaloisField field = (GaloisField) this.value;
        if (received.length != 0) {
            final int length = received.length;
            int[] coefficients;
            // Leading zeros are high-degree zeros and are dropped before evaluation; for example
            // {0,0,5,3} becomes {5,3} and {0,0,0} becomes {0}. Later positions still count from
            // the untrimmed length, so the trimming does not shift them.
            if (length > 1 && received[0] == 0) {
                int firstNonZero;
                for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
                if (firstNonZero == length) {
                    coefficients = new int[] { 0 };
                } else {
                    final int count = length - firstNonZero;
                    coefficients = new int[count];
                    System.arraycopy(received, firstNonZero, coefficients, 0, count);
                }
            } else {
                coefficients = received;
            }
            // Evaluate the received polynomial at each generator power to get the syndromes
            final int[] syndromes = new int[n];
            boolean noError = true;
            for (int i = 0; i < n; i++) {
                // With generatorBase set the evaluation points start at exp[1] instead of exp[0],
                // shifting every syndrome by one power.
                final int point = field.expTable[(field.generatorBase ? 1 : 0) + i];
                int evaluation;
                // A zero point picks out the constant term, the last coefficient.
                if (point == 0) {
                    evaluation = coefficients[coefficients.length - 1];
                } else if (point == 1) {
                    evaluation = 0;
                    for (int k = 0; k < coefficients.length; k++) {
                        final int coefficient = coefficients[k];
                        final GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                        evaluation ^= coefficient;
                    }
                } else {
                    // Horner's rule: multiply by the point, then add the next coefficient by XOR.
                    evaluation = coefficients[0];
                    for (int k = 1; k < coefficients.length; k++) {
                        evaluation = field.multiply(point, evaluation) ^ coefficients[k];
                    }
                }
                // Syndromes are stored in reverse order so the array keeps the
                // highest-degree-first layout the polynomial constructor expects.
                syndromes[n - 1 - i] = evaluation;
                if (evaluation != 0) {
                    noError = false;
                }
            }
            // All syndromes zero means the word is already valid, so nothing is changed.
            if (noError) {
                return 0;
            }
            GaloisPolynomial dividend = new GaloisPolynomial(field, syndromes);
            // The Euclidean loop starts from x^n and the syndrome polynomial; the swap below puts
            // the higher-degree one in dividend.
            GaloisPolynomial divisor = field.buildMonomial(n, 1);
            final GaloisPolynomial zero = field.zero;
            if (divisor.getDegree() >= dividend.getDegree()) {
                final GaloisPolynomial swap = divisor;
                divisor = dividend;
                dividend = swap;
            }
            GaloisPolynomial t = field.one;
            GaloisPolynomial tLast = zero;
            // Extended Euclidean algorithm
            while (divisor.getDegree() * 2 >= n) {
                if (divisor.isZero()) {
                    throw new DecodeException("r_{i-1} was zero");
                }
                final int leadingInverse = field.inverse(divisor.getCoefficient(divisor.getDegree()));
                GaloisPolynomial quotient = zero;
                int degreeDiff;
                int scale;
                // Long division: each step cancels the dividend's leading term with a scaled shift
                // of the divisor and adds that monomial to the quotient, until the dividend's
                // degree drops below the divisor's.
                for (; dividend.getDegree() >= divisor.getDegree() && !dividend.isZero(); dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))) {
                    degreeDiff = dividend.getDegree() - divisor.getDegree();
                    scale = field.multiply(dividend.getCoefficient(dividend.getDegree()), leadingInverse);
                    quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                }
                // t follows the standard recurrence t_new = q*t + t_last; in this field
                // subtraction and addition are both XOR.
                final GaloisPolynomial next = quotient.multiply(t).addOrSubtract(tLast);
                if (dividend.getDegree() >= divisor.getDegree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + dividend
                            + ", rLast: " + divisor);
                }
                final GaloisPolynomial remainder = dividend;
                dividend = divisor;
                divisor = remainder;
                tLast = t;
                t = next;
            }
            // Both polynomials are scaled by the inverse of sigma's constant term so that sigma(0)
            // is 1; a zero constant term cannot be inverted, so decoding fails.
            final int sigmaTildeAtZero = t.getCoefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new DecodeException("sigmaTilde(0) was zero");
            }
            final GaloisPolynomial[] sigmaOmega = new GaloisPolynomial[2];
            final int inverse = field.inverse(sigmaTildeAtZero);
            sigmaOmega[0] = t.multiplyScalar(inverse);
            sigmaOmega[1] = divisor.multiplyScalar(inverse);
            final GaloisPolynomial sigma = sigmaOmega[0];
            final GaloisPolynomial omega = sigmaOmega[1];
            // sigma's degree is the number of errors it claims.
            final int errorCount = sigma.getDegree();
            int[] errorLocations;
            // With one error, sigma = 1 + aX has the single root a^-1, so the location a is read
            // straight from the degree-1 coefficient.
            if (errorCount == 1) {
                errorLocations = new int[] { sigma.getCoefficient(1) };
            } else {
                errorLocations = new int[errorCount];
                int found = 0;
                // Root search tries every nonzero field element and stops early once errorCount
                // roots are found. Each root is the inverse of an error location.
                for (int x = 1; x < field.size && found < errorCount; x++) {
                    if (sigma.evaluateAt(x) == 0) {
                        errorLocations[found] = field.inverse(x);
                        found++;
                    }
                }
                // Fewer roots than the degree means the errors cannot be located, so the word is
                // rejected.
                if (found != errorCount) {
                    throw new DecodeException("Error locator degree does not match number of roots");
                }
            }
            final int locationCount = errorLocations.length;
            final int[] errorMagnitudes = new int[locationCount];
            for (int i = 0; i < locationCount; i++) {
                final int locationInverse = field.inverse(errorLocations[i]);
                int denominator = 1;
                for (int j = 0; j < locationCount; j++) {
                    if (i != j) {
                        final int term = field.multiply(errorLocations[j], locationInverse);
                        // In characteristic two, 1 - term equals 1 XOR term, and flipping the low
                        // bit computes exactly that; for example term 6 becomes 7 and term 7
                        // becomes 6. The product of these factors is the Forney denominator.
                        denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                final int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(locationInverse), field.inverse(denominator));
                // When the evaluation points start at exp[1], each magnitude takes an extra factor
                // of the location's inverse.
                if (field.generatorBase) {
                    errorMagnitudes[i] = field.multiply(magnitude, locationInverse);
                }
            }
            for (int i = 0; i < errorLocations.length; i++) {
                final int lastIndex = received.length - 1;
                final int location = errorLocations[i];
                if (location == 0) {
                    KeyProtoSerializer.fail();
                    return 0;
                }
                // The field log of a location gives the power of X, and it is counted back from
                // the end because the last element is degree 0; with length 10 and log 3 the
                // symbol at index 6 is corrected.
                final int position = lastIndex - field.logTable[location];
                if (position < 0) {
                    throw new DecodeException("Bad error location");
                }
                // Adding the magnitude by XOR cancels the error in place.
                received[position] ^= errorMagnitudes[i];
            }
            return errorLocations.length;
        }
        KeyProtoSerializer.fail();
        return 0;
    }

    /**
     * Encodes a YUV camera image into JPEG bytes using the packet's crop rect, the requested
     * quality and the rotation, then parses Exif from the bytes just produced. The new packet
     * describes the cropped image, so its size and rect start at the origin. Encoding failure and
     * Exif parse failure are raised as CaptureProcessingException with codes 1 and 0.
     */
    public static ImagePacket convertYuvToJpeg(final PacketInput input) throws CaptureProcessingException {
        final ImagePacket a = input.packet;
        final CameraImage cameraImage = (CameraImage) a.data;
        final Rect localRect = a.cropRect;
        byte[] bArray;
        try {
            bArray = CoroutineLauncher.yuvToJpeg(cameraImage, localRect, input.quality, a.rotation);
        }
        catch (final EncodeFailedException cause) {
            throw new CaptureProcessingException(1, "Failed to encode the image to JPEG.", cause);
        }
        ExifData b;
        try {
            b = new ExifData(new ExifInputStream(new ByteArrayInputStream(bArray)));
        }
        catch (final IOException cause2) {
            throw new CaptureProcessingException(0, "Failed to extract Exif from YUV-generated JPEG", cause2);
        }
        final Size size = new Size(localRect.width(), localRect.height());
        final Rect rect = new Rect(0, 0, localRect.width(), localRect.height());
        final int rotation = a.rotation;
        final Matrix transform = a.transform;
        final RectF normalizedRect = TransformRects.NORMALIZED;
        // The transform is copied and then shifted by minus the crop origin, so points that mapped
        // into the full frame now map into the cropped JPEG; the packet's own matrix is left
        // unchanged.
        final Matrix matrix = new Matrix(transform);
        matrix.postTranslate(-localRect.left, -localRect.top);
        return new ImagePacket(bArray, b, 256, size, rect, rotation, matrix, a.captureResult);
    }

    /**
     * Returns null for null input; otherwise it builds a kind 8 wrapper holding the info inside a
     * kind 9 wrapper, the two layers that requestContentPermission and getContentInfo read
     * through.
     */
    public static ObjectWrapper wrapInfo(final InputContentInfo inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        return new ObjectWrapper(new ObjectWrapper(inputContentInfo), (byte) 9);
    }

    /**
     * Kind 23 stream sink; a null stream goes to nullArgument, and the following throw null stops
     * construction if that call returns.
     */
    public ObjectWrapper(final ByteArrayOutputStream value) {
        this.kind = 23;
        if (value != null) {
            this.value = value;
            return;
        }
        KeyProtoSerializer.nullArgument("out == null");
        throw null;
    }

    public ObjectWrapper(final Magnifier value) {
        this.kind = 24;
        this.kind = 24;
        this.value = value;
    }

    /**
     * Kind 11 looks up the JPEG metadata quirk in the list and stores it, or null when the list
     * has none. Any other kind stores a nested kind 11 wrapper instead, which is the layout
     * fixJpegMetadata reads.
     */
    public ObjectWrapper(final ComponentList list, final byte b) {
        this.kind = b;
        switch (b) {
        case 11: {
            this.value = (IncorrectJpegMetadataQuirk) list.get(IncorrectJpegMetadataQuirk.class);
            return;
        }
        default: {
            this.value = new ObjectWrapper(list, (byte) 11);
            return;
        }
        }
    }

    /**
     * Kind 8; the cast means anything other than an InputContentInfo (or null) fails here.
     */
    public ObjectWrapper(final Object value) {
        this.kind = 8;
        this.value = (InputContentInfo)value;
    }

    public ObjectWrapper(final Object value, final byte b) {
        this.kind = b;
        this.value = value;
    }

    /**
     * Copies plane 0 of a JPEG camera image into a byte array. When the quirk is present it also
     * drops bytes that would make the data invalid. The packet's Exif must already be set, and
     * format is stored as given.
     */
    public ImagePacket fixJpegMetadata(final PacketInput input, final int format) {
        final ImagePacket a = input.packet;
        final ObjectWrapper quirkHolder = (ObjectWrapper)this.value;
        final CameraImage cameraImage = (CameraImage)a.data;
        final IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) quirkHolder.value;
        int start = 0;
        byte[] bytes;
        if (quirk != null) {
            final ByteBuffer buffer = cameraImage.getPlanes()[0].getBuffer();
            final int capacity = buffer.capacity();
            bytes = new byte[capacity];
            buffer.rewind();
            buffer.get(bytes);
            // The segment walk starts at offset 2, just past the two-byte image start marker.
            int soiPos = 2;
            int markerPos = 2;
            while (true) {
                byte marker;
                // Skip JPEG segments until the start-of-scan marker
                if (markerPos + 4 <= capacity && (marker = bytes[markerPos]) == -1) {
                    if (marker != -1 || bytes[markerPos + 1] != -38) {
                        // A segment length is the big-endian 16-bit value after the two marker
                        // bytes and includes itself, so the next marker lies length + 2 bytes on;
                        // for FF E1 00 10 the walk moves 18 bytes.
                        markerPos += ((bytes[markerPos + 2] & 0xff) << 8 | bytes[markerPos + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    // Find a start-of-image marker to cut off leading garbage
                    while (true) {
                        // Reached when the walk leaves the buffer or meets a byte that is not
                        // 0xFF. The search for the start marker begins at offset 2, and if none is
                        // found start is -1 and bytes stays the full copy.
                        final int nextPos = soiPos + 1;
                        if (nextPos > capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[soiPos] == -1 && bytes[nextPos] == -40) {
                            start = soiPos;
                            break;
                        }
                        soiPos = nextPos;
                    }
                    if (start == -1) {
                        break;
                    }
                }
                // When the walk reaches the scan marker, start stays 0, so the copy keeps
                // everything from the beginning up to the buffer's limit. After a start-marker
                // search it keeps from that marker up to the limit.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
                break;
            }
        }
        else {
            // Without the quirk the whole buffer, up to its capacity, is copied as is.
            final ByteBuffer buffer = cameraImage.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(bytes);
        }
        final ExifData b = a.exif;
        Objects.requireNonNull(b);
        return new ImagePacket(bytes, b, format, a.size, a.cropRect, a.rotation, a.transform, a.captureResult);
    }

    /**
     * Reads through both wrapper layers that wrapInfo builds.
     */
    public void requestContentPermission() {
        ((InputContentInfo)((ObjectWrapper)this.value).value).requestPermission();
    }

    /**
     * Returns the held Record when value is set; otherwise it builds a key template with
     * buildParameters and parses its serialized bytes. A security failure there is raised as
     * BridgeException.
     */
    public Record getKeyProto() {
        final Record sx = (Record)this.value;
        if (sx != null) {
            return sx;
        }
        ProtoMessage buildParameters;
        try {
            buildParameters = this.buildParameters();
        }
        catch (final GeneralSecurityException cause) {
            throw new BridgeException("Parsing parameters failed in getProto(). You probably want to call some Tink register function for " + sx, cause);
        }
        return ParametersParser.parse(buildParameters.toByteArray());
    }

    @Override
    public BufferNode newEmptyBuffer() {
        // The three -1 ints fill bytes 0 to 11, and the length is set to the SessionResult value
        // less those 12 bytes.
        final AttributeEntry em = new AttributeEntry(20, 12);
        BufferNode.writeInt(em.data, 0, -1);
        BufferNode.writeInt(em.data, 4, -1);
        BufferNode.writeInt(em.data, 8, -1);
        em.setLength(((SessionResult) this.value).get() - 12);
        return em;
    }

    @Override
    public FutureWithListener apply(final Object o) throws Exception {
        // The transform runs right away on the calling thread; if it throws, apply throws instead
        // of returning a failed future.
        return AppUtilities.immediateFuture(((ValueFunction) this.value).transform(o));
    }

    @Override
    public ResourceHandle getResource() {
        return (ResourceEntry) this.value;
    }

    @Override
    public void onSurfaceRequested(final SurfaceRequestInfo request) {
        // All view work must run on the main thread, so a call from any other thread hands the
        // request to the layout's main executor and returns.
        if (!KeyEncoder.isMainThread()) {
            ((PreviewLayout) this.value).getContext().getMainExecutor().execute(new DeferredRunnable(this, request, (byte) 25));
            return;
        }
        LogUtil.isLoggable(3, "PreviewView");
        final CameraHandle camera = request.camera;
        ((PreviewLayout) this.value).cameraInfo = camera.getCameraInfo();
        final SensorRectHolder rectHolder = ((PreviewLayout) this.value).sensorRectHolder;
        final Rect rect = camera.getCameraInfo().getSensorRect();
        rectHolder.getClass();
        new Rational(rect.width(), rect.height());
        // The sensor rect is written under the holder's lock, so readers that also lock it see a
        // complete value.
        synchronized (rectHolder) {
            rectHolder.sensorRect = rect;
        }
        request.setTransformationListener(((PreviewLayout) this.value).getContext().getMainExecutor(), new PreviewCallback(this, camera, request));
        final PreviewLayout layout = (PreviewLayout) this.value;
        final PreviewImplementation currentImplementation = layout.implementation;
        final ImplementationMode mode = layout.implementationMode;
        // The current implementation is kept only when it is a SurfaceViewImplementation and the
        // request does not need a TextureView; every other case builds a new implementation of the
        // kind shouldUseTextureView picks.
        if (!(currentImplementation instanceof SurfaceViewImplementation) || PreviewLayout.shouldUseTextureView(request, mode)) {
            final boolean useTextureView = PreviewLayout.shouldUseTextureView(request, layout.implementationMode);
            final PreviewTransform transform = layout.previewTransform;
            PreviewImplementation implementation;
            if (useTextureView) {
                final TextureViewImplementation textureView = new TextureViewImplementation(layout, transform);
                implementation = textureView;
                // A new texture implementation starts with its surface not released and an empty
                // completer slot for the next frame.
                textureView.surfaceReleased = false;
                textureView.nextFrameCompleter = new AtomicReference<>();
            } else {
                implementation = new SurfaceViewImplementation(layout, transform);
            }
            layout.implementation = implementation;
        }
        // The new observer becomes the active one and follows the camera state on the main
        // executor, and the implementation receives the request together with a callback tied to
        // that observer.
        final StreamStateObserver observer = new StreamStateObserver(camera.getCameraInfo(), layout.streamState, layout.implementation);
        layout.activeStreamStateObserver.set(observer);
        camera.getCameraState().addObserver(layout.getContext().getMainExecutor(), observer);
        layout.implementation.onSurfaceRequested(request, new PreviewCallback(this, observer, camera));
        // The overlay is added only when it is not already a child, so repeated requests do not
        // add it twice.
        if (layout.indexOfChild(layout.overlayView) == -1) {
            layout.addView(layout.overlayView);
        }
    }

    /**
     * Takes the pending value atomically and clears it while holding the lock. refresh runs only
     * when a pending value exists and differs from the current one; with nothing pending the call
     * does nothing.
     */
    public void flushPending() {
        final PendingValueTracker tracker = (PendingValueTracker)this.value;
        synchronized (tracker.pendingValue) {
            final Integer pending = (Integer) tracker.pendingValue.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != tracker.currentValue()) {
                    tracker.refresh();
                }
                return;
            }
        }
    }

    public InputContentInfo getContentInfo() {
        return (InputContentInfo)((ObjectWrapper)this.value).value;
    }

    /**
     * n packs the x and y float bits into its high and low 32 bits; n2 packs a second point the
     * same way. A NaN zoom leaves the zoom unchanged.
     */
    public void showMagnifier(final long n, final long n2, final float zoom) {
        final Magnifier magnifier = (Magnifier)this.value;
        if (!Float.isNaN(zoom)) {
            magnifier.setZoom(zoom);
        }
        // The mask clears both sign bits, and 0x7FC00000 is the bit pattern of Float.NaN, so the
        // two-argument show runs only when both halves of n2 are that NaN.
        if ((n2 & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            magnifier.show(Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)));
        }
        else {
            magnifier.show(Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
        }
    }

    public void updateMagnifier() {
        ((Magnifier)this.value).update();
    }
    
    /**
     * Stores the completer in the held future and returns a label for debugging. Kind 0 holds a
     * FutureChain, every other kind a ListFuture, and each one accepts a completer only once,
     * enforced through requireStateMessage.
     */
    @Override
    public Object resolve(final Completer completer) {
        final byte kind = this.kind;
        final boolean b = false;
        switch (kind) {
            default: {
                final ListFuture listFuture = (ListFuture) this.value;
                ComposeUtilsKt.requireStateMessage("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
            }
            case 0: {
                final FutureChain futureChain = (FutureChain)this.value;
                boolean b2 = b;
                if (futureChain.completer == null) {
                    b2 = true;
                }
                ComposeUtilsKt.requireStateMessage("The result can only set once!", b2);
                futureChain.completer = completer;
                return "FutureChain[" + futureChain + "]";
            }
        }
    }

    /**
     * Kind 2 passes the failure to its completer, kind 5 closes the image and kind 6 closes the
     * hold. Every other kind shuts down the held camera state. Any throwable raised here, checked
     * or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void onFailure(final Throwable t) {
        try {
            switch (this.kind) {
                case 2: {
                    ((Completer)this.value).setException(t);
                    return;
                }
                case 5: {
                    ((CameraImage)this.value).close();
                    return;
                }
                case 6: {
                    ((PendingHold)this.value).close();
                    return;
                }
                default: {
                    final WatchdogHolder rh = (WatchdogHolder) this.value;
                    final HolderRunnable resetTask = new HolderRunnable(rh, (byte) 14);
                    // The reset task must run on the main thread: directly if already there,
                    // otherwise posted to the main looper, with this thread waiting up to 30
                    // seconds on the latch handed to the posted runnable.
                    if (KeyEncoder.isMainThread()) {
                        resetTask.run();
                    } else {
                        final CountDownLatch latch = new CountDownLatch(1);
                        boolean post = new Handler(Looper.getMainLooper()).post(new LatchedRunnable(resetTask, latch, (byte) 6));
                        ComposeUtilsKt.requireStateMessage("Unable to post to main thread", post);
                        try {
                            if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                                throw new IllegalStateException("Timeout to wait main thread execution");
                            }
                        } catch (final InterruptedException e) {
                            throw new InterruptedRuntimeException(e, 0);
                        }
                    }
                    final CameraXInstance cameraX = (CameraXInstance) rh.cameraX;
                    FutureWithListener shutdownFuture;
                    if (cameraX != null) {
                        cameraX.getClass();
                        CameraConfigHolder config = cameraX.config;
                        config.getClass();
                        // Queues the holder task on the camera config executor before taking the
                        // instance lock.
                        ListUtils.runOn(config.executor, new HolderTask(rh, (byte) 13));
                        CameraXInstance current = (CameraXInstance) rh.cameraX;
                        current.getClass();
                        Object lock = current.lock;
                        synchronized (lock) {
                            Handler handler = current.handler;
                            // Pending retry callbacks posted with this token are dropped so that
                            // they cannot restart work during shutdown.
                            handler.removeCallbacksAndMessages("retry_token");
                            // Ordinal 0 moves straight to state 5 with an already finished future,
                            // and ordinal 1 refuses to shut down. Ordinals 2 and 3 move to state
                            // 5, stop the scheduler thread and create a new shutdown future.
                            // Ordinals 1 to 3 aside, any other ordinal returns the shutdown future
                            // already stored.
                            int i = StringFormat.ordinalOf(current.state);
                            if (i != 0) {
                                if (i == 1) {
                                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                                }
                                if (i == 2 || i == 3) {
                                    current.state = 5;
                                    CameraXInstance.quitThread(current.schedulerThread);
                                    current.shutdownFuture = FileErrors.getFuture(new ShutdownResolver(current, (byte) 4));
                                }
                                shutdownFuture = current.shutdownFuture;
                            } else {
                                current.state = 5;
                                shutdownFuture = ImmediateFutures.DONE;
                            }
                        }
                    } else {
                        shutdownFuture = ImmediateFutures.DONE;
                    }
                    shutdownFuture.getClass();
                    // The holder's futures and its camera and use-case collections are reset
                    // together under its lock, so other threads never see a partial reset.
                    synchronized (rh.lock) {
                        rh.initializeFuture = null;
                        rh.shutdownFuture = shutdownFuture;
                        ((HashMap) rh.cameraMap).clear();
                        ((HashSet) rh.useCases).clear();
                    }
                    rh.update(null, null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void dismiss2() {
        ((Magnifier)this.value).dismiss();
    }

    public WrappedDelegate getDelegate() {
        return (WrappedDelegate)this.value;
    }

    /**
     * Legacy parameters carry their own serialization; all others go through the global registry.
     * The type URL, value and output prefix are then copied into a new template.
     */
    public KeyTemplateProto buildParameters() throws GeneralSecurityException {
        final Record sx = (Record)this.value;
        final SerializedParts parts = (sx instanceof LegacyParameters) ? ((LegacyParameters)sx).serialization : SerializationRegistry.GLOBAL.serialize(sx);
        final KeyTemplateBuilder b = KeyTemplateProto.newBuilder();
        b.setTypeUrl((String)parts.typeUrl);
        b.setValue((ByteBlob)parts.value);
        b.setOutputPrefixType(StringResources.convert((PrefixVariant)parts.outputPrefix));
        return (KeyTemplateProto)b.build();
    }

    @Override
    public void setOffset(final int n) {
        final OffsetNode node = (OffsetNode) this.value;
        // Stores the offset relative to the parent's start; with start 40, setOffset(100) stores
        // 60.
        node.config.setOffset(n - ((Message) node.parentMessage).getStart());
    }

    @Override
    public void writeBytes(final byte[] array, final int n, final int n2) throws IOException {
        // Kind 19 feeds the same slice to every digest in the array; every other kind writes it to
        // the held stream.
        switch (this.kind) {
            default: {
                ((OutputStream)this.value).write(array, n, n2);
                break;
            }
            case 19: {
                final MessageDigest[] array2 = (MessageDigest[])this.value;
                for (int length = array2.length, i = 0; i < length; ++i) {
                    array2[i].update(array, n, n2);
                }
                break;
            }
        }
    }

    @Override
    public void writeBuffer(final ByteBuffer byteBuffer) throws IOException {
        switch (this.kind) {
            default: {
                final OutputStream out = (OutputStream)this.value;
                // An empty buffer writes nothing and leaves the position unchanged.
                if (!byteBuffer.hasRemaining()) {
                    break;
                }
                if (byteBuffer.hasArray()) {
                    // An array-backed buffer is written straight from its backing array, beginning
                    // at arrayOffset plus position. The position is then moved to the limit to
                    // show that every byte was consumed.
                    out.write(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining());
                    byteBuffer.position(byteBuffer.limit());
                    return;
                }
                // Other buffers are copied through a scratch array of at most 64 KiB; 150000
                // remaining bytes go out as 65536, 65536 and 18928.
                final byte[] array = new byte[Math.min(byteBuffer.remaining(), 65536)];
                while (byteBuffer.hasRemaining()) {
                    final int min = Math.min(byteBuffer.remaining(), array.length);
                    byteBuffer.get(array, 0, min);
                    out.write(array, 0, min);
                }
                break;
            }
            case 19: {
                final int position = byteBuffer.position();
                final MessageDigest[] array2 = (MessageDigest[])this.value;
                for (int length = array2.length, i = 0; i < length; ++i) {
                    final MessageDigest messageDigest = array2[i];
                    // Each digest's update consumes the buffer, so the position is reset before
                    // every digest. After the loop the buffer is left at its limit, or unchanged
                    // when the array is empty.
                    byteBuffer.position(position);
                    messageDigest.update(byteBuffer);
                }
                break;
            }
        }
    }

    public long getPackedSize() {
        final Magnifier magnifier = (Magnifier)this.value;
        // Width goes in the high 32 bits and height in the low 32; width 100 and height 48 give
        // 0x0000006400000030.
        return (long)magnifier.getWidth() << 32 | ((long)magnifier.getHeight() & 4294967295L);
    }

    /**
     * These cache methods rely on the ConcurrentHashMap the single-byte constructor creates for
     * kinds other than 27.
     */
    public String getCachedValue(final PeerRef peerRef) {
        return (String)((ConcurrentHashMap)this.value).get(peerRef);
    }

    public void clearCache() {
        ((ConcurrentHashMap)this.value).clear();
    }

    @Override
    public void onSuccess(final Object o) {
        // Only kind 2 acts on success. The other kinds just cast the result to Void, which fails
        // for any non-null value.
        switch (this.kind) {
            default: {
                final Void void1 = (Void)o;
                break;
            }
            case 6: {
                final Void void2 = (Void)o;
                break;
            }
            case 5: {
                final Void void3 = (Void)o;
                break;
            }
            case 2: {
                final Completer completer = (Completer)this.value;
                try {
                    // If the completer throws while the value is being set, that throwable is
                    // passed to it as the failure.
                    completer.set(o);
                }
                catch (final Throwable t) {
                    completer.setException(t);
                }
                break;
            }
        }
    }

    public void putCachedValue(final PeerRef peerRef, final String value) {
        // A null value is rejected with a NullPointerException.
        if (value == null) {
            throw null;
        }
        ((ConcurrentHashMap)this.value).put(peerRef, value);
    }

    /**
     * Appends "-" and the label; a null qualifier adds nothing.
     */
    public void appendName(final NamedQualifier qualifier) {
        if (qualifier == null) {
            return;
        }
        ((StringBuilder)this.value).append('-').append(qualifier.label);
    }

    /**
     * Zero adds nothing; appendSuffix(2, "v") appends "-v2".
     */
    public void appendSuffix(final int i, final String str) {
        if (i == 0) {
            return;
        }
        ((StringBuilder)this.value).append('-').append(str).append(i);
    }

    /**
     * Zero adds nothing; appendSizeSuffix(600, "w") appends "-w600dp".
     */
    public void appendSizeSuffix(final int i, final String str) {
        if (i == 0) {
            return;
        }
        ((StringBuilder)this.value).append('-').append(str).append(i).append("dp");
    }

    /**
     * Records the last error and the delay before the next try, then completes the state's signal
     * so that waiting code can go on. The error text is the throwable's simple class name unless
     * the response carries a status other than 101, in which case it is the status with the "http
     * " prefix.
     */
    public void updateRetryState(final RequestInfo request, final Throwable t, final HttpResponseInfo response) {
        (response != null ? Integer.valueOf(response.statusCode) : "").toString();
        final RetryState state = (RetryState) this.value;
        String simpleName = t.getClass().getSimpleName();
        Number number;
        if (response != null) {
            number = response.statusCode;
        }
        else {
            number = null;
        }
        if (number != null) {
            // 101 (switching protocols) is not reported as an http error
            if (number.intValue() == 101) {
                number = null;
            }
            if (number != null) {
                simpleName = StringFormat.prefixed(number.intValue(), "http ");
            }
        }
        state.lastError = simpleName;
        final RetryState state2 = (RetryState) this.value;
        String retryAfter;
        if (response != null) {
            retryAfter = HttpResponseInfo.header(response, "Retry-After");
        }
        else {
            retryAfter = null;
        }
        Long value;
        // Retry-After counts only as a positive whole number of seconds, capped at 60: "120" gives
        // 60000 ms, "5" gives 5000 ms, while "0", "abc" or a missing header leave the delay null.
        if (retryAfter != null) {
            final String trimmed = StringSearch.trim(retryAfter).toString();
            if (trimmed != null) {
                Long seconds = BytesKt.toLongOrNull(10, trimmed);
                if (seconds != null) {
                    if (seconds.longValue() <= 0L) {
                        seconds = null;
                    }
                    if (seconds != null) {
                        final long longValue = seconds;
                        // Wait at most 60 seconds
                        final long capped = longValue > 60L ? 60L : longValue;
                        value = TimeUnit.SECONDS.toMillis(capped);
                    }
                    else {
                        value = null;
                    }
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
        }
        state2.retryAfterMillis = value;
        ((RetryState) this.value).signal.complete(null);
    }

    /**
     * Persistent callbacks are never removed. Others are removed while holding the collection's
     * lock, which other users of the collection must also take.
     */
    public void removeListener(final RegisteredCallback callback) {
        if (!callback.persistent) {
            final CallbackRegistry registry = (CallbackRegistry)this.value;
            synchronized (registry.callbacks) {
                registry.callbacks.remove(callback);
            }
        }
    }
    
    @Override
    public int get() {
        final OffsetNode node = (OffsetNode) this.value;
        // The absolute position is the parent header's offset plus this node's stored offset.
        return ((Message) node.parentMessage).header.offset + node.config.offset;
    }

    @Override
    public String toString() {
        // Only kind 29 prints its numeric position; every other kind uses the default Object text.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 29: {
                return Integer.toString(this.get());
            }
        }
    }

    /**
     * Maps a key event to an editing action in three passes of falling priority, each reading the
     * modifier mask again: first backspace and enter, then word, paragraph and line moves for
     * masks 10, 2, 8 and 1, then clipboard, selection and plain keys. Mask values are compared
     * exactly, so any mask a pass does not list gives null there. For example backspace with mask
     * 2 gives DELETE_PREV_WORD in the first pass, and H with mask 2 gives DELETE_PREV_CHAR in the
     * second.
     */
    public ClipboardAction mapKeyEventToAction(final KeyEvent keyEvent) {
        final int j = TableInfoReader.modifierMask(keyEvent);
        final long c = BitUtils.keyOf(keyEvent.getKeyCode());
        ClipboardAction o;
        if (KeyCodeSet.matches(c, KeyCodeSet.BACKSPACE)) {
            if (j == 0 || j == 8 || j == 12) {
                o = ClipboardAction.DELETE_PREV_CHAR;
            }
            else if (j == 2 || j == 10) {
                o = ClipboardAction.DELETE_PREV_WORD;
            }
            else {
                o = null;
            }
        }
        else if ((KeyCodeSet.matches(c, KeyCodeSet.ENTER) || KeyCodeSet.matches(c, KeyCodeSet.NUMPAD_ENTER)) && (j == 0 || j == 8 || j == 2 || j == 10)) {
            o = ClipboardAction.NEW_LINE;
        }
        else {
            o = null;
        }
        if (o != null) {
            return o;
        }
        final int j2 = TableInfoReader.modifierMask(keyEvent);
        // Mask 10 selects by word or paragraph, mask 2 moves by word or paragraph and has a few
        // delete keys, mask 8 selects to the line ends, and mask 1 only maps forward delete.
        if (j2 == 10) {
            final long c2 = BitUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodeSet.matches(c2, KeyCodeSet.DPAD_LEFT) || KeyCodeSet.matches(c2, KeyCodeSet.NUMPAD_LEFT)) {
                o = ClipboardAction.SELECT_LEFT_WORD;
            }
            else if (KeyCodeSet.matches(c2, KeyCodeSet.DPAD_RIGHT) || KeyCodeSet.matches(c2, KeyCodeSet.NUMPAD_RIGHT)) {
                o = ClipboardAction.SELECT_RIGHT_WORD;
            }
            else if (KeyCodeSet.matches(c2, KeyCodeSet.DPAD_UP) || KeyCodeSet.matches(c2, KeyCodeSet.NUMPAD_UP)) {
                o = ClipboardAction.SELECT_PREV_PARAGRAPH;
            }
            else if (KeyCodeSet.matches(c2, KeyCodeSet.DPAD_DOWN) || KeyCodeSet.matches(c2, KeyCodeSet.NUMPAD_DOWN)) {
                o = ClipboardAction.SELECT_NEXT_PARAGRAPH;
            }
            else {
                o = null;
            }
        }
        else if (j2 == 2) {
            final long c3 = BitUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodeSet.matches(c3, KeyCodeSet.DPAD_LEFT) || KeyCodeSet.matches(c3, KeyCodeSet.NUMPAD_LEFT)) {
                o = ClipboardAction.LEFT_WORD;
            }
            else if (KeyCodeSet.matches(c3, KeyCodeSet.DPAD_RIGHT) || KeyCodeSet.matches(c3, KeyCodeSet.NUMPAD_RIGHT)) {
                o = ClipboardAction.RIGHT_WORD;
            }
            else if (KeyCodeSet.matches(c3, KeyCodeSet.DPAD_UP) || KeyCodeSet.matches(c3, KeyCodeSet.NUMPAD_UP)) {
                o = ClipboardAction.PREV_PARAGRAPH;
            }
            else if (KeyCodeSet.matches(c3, KeyCodeSet.DPAD_DOWN) || KeyCodeSet.matches(c3, KeyCodeSet.NUMPAD_DOWN)) {
                o = ClipboardAction.NEXT_PARAGRAPH;
            }
            else if (KeyCodeSet.matches(c3, KeyCodeSet.KEY_H)) {
                o = ClipboardAction.DELETE_PREV_CHAR;
            }
            else if (KeyCodeSet.matches(c3, KeyCodeSet.FORWARD_DELETE)) {
                o = ClipboardAction.DELETE_NEXT_WORD;
            }
            else if (KeyCodeSet.matches(c3, KeyCodeSet.BACKSLASH)) {
                o = ClipboardAction.DESELECT;
            }
            else {
                o = null;
            }
        }
        else if (j2 == 8) {
            final long c4 = BitUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodeSet.matches(c4, KeyCodeSet.MOVE_HOME) || KeyCodeSet.matches(c4, KeyCodeSet.NUMPAD_HOME)) {
                o = ClipboardAction.SELECT_LINE_START;
            }
            else if (KeyCodeSet.matches(c4, KeyCodeSet.MOVE_END) || KeyCodeSet.matches(c4, KeyCodeSet.NUMPAD_END)) {
                o = ClipboardAction.SELECT_LINE_END;
            }
            else {
                o = null;
            }
        }
        else if (j2 == 1 && KeyCodeSet.matches(BitUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.FORWARD_DELETE)) {
            o = ClipboardAction.DELETE_TO_LINE_END;
        }
        else {
            o = null;
        }
        if (o != null) {
            return o;
        }
        final int j3 = TableInfoReader.modifierMask(keyEvent);
        // The third pass handles only masks 10, 2, 8 and 0; mask 10 maps Z alone, to REDO.
        if (j3 == 10) {
            if (!KeyCodeSet.matches(BitUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.KEY_Z)) {
                return null;
            }
            return ClipboardAction.REDO;
        }
        if (j3 == 2) {
            final long c5 = BitUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodeSet.matches(c5, KeyCodeSet.KEY_C) || KeyCodeSet.matches(c5, KeyCodeSet.INSERT) || KeyCodeSet.matches(c5, KeyCodeSet.NUMPAD_INSERT)) {
                return ClipboardAction.COPY;
            }
            if (KeyCodeSet.matches(c5, KeyCodeSet.KEY_V)) {
                return ClipboardAction.PASTE;
            }
            if (KeyCodeSet.matches(c5, KeyCodeSet.KEY_X)) {
                return ClipboardAction.CUT;
            }
            if (KeyCodeSet.matches(c5, KeyCodeSet.KEY_A)) {
                return ClipboardAction.SELECT_ALL;
            }
            if (KeyCodeSet.matches(c5, KeyCodeSet.KEY_Y)) {
                return ClipboardAction.REDO;
            }
            if (KeyCodeSet.matches(c5, KeyCodeSet.KEY_Z)) {
                return ClipboardAction.UNDO;
            }
            return null;
        }
        if (j3 == 8) {
            final long c6 = BitUtils.keyOf(keyEvent.getKeyCode());
            if (KeyCodeSet.matches(c6, KeyCodeSet.DPAD_LEFT) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_LEFT)) {
                return ClipboardAction.SELECT_LEFT_CHAR;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.DPAD_RIGHT) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_RIGHT)) {
                return ClipboardAction.SELECT_RIGHT_CHAR;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.DPAD_UP) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_UP)) {
                return ClipboardAction.SELECT_UP;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.DPAD_DOWN) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_DOWN)) {
                return ClipboardAction.SELECT_DOWN;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.PAGE_UP) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_PAGE_UP)) {
                return ClipboardAction.SELECT_PAGE_UP;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.PAGE_DOWN) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_PAGE_DOWN)) {
                return ClipboardAction.SELECT_PAGE_DOWN;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.MOVE_HOME) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_HOME)) {
                return ClipboardAction.SELECT_LINE_START;
            }
            if (KeyCodeSet.matches(c6, KeyCodeSet.MOVE_END) || KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_END)) {
                return ClipboardAction.SELECT_LINE_END;
            }
            if (!KeyCodeSet.matches(c6, KeyCodeSet.INSERT) && !KeyCodeSet.matches(c6, KeyCodeSet.NUMPAD_INSERT)) {
                return null;
            }
            return ClipboardAction.PASTE;
        }
        // Every mask other than 0 that reaches this point has no mapping.
        if (j3 != 0) {
            return null;
        }
        final long c7 = BitUtils.keyOf(keyEvent.getKeyCode());
        if (KeyCodeSet.matches(c7, KeyCodeSet.DPAD_LEFT) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_LEFT)) {
            return ClipboardAction.LEFT_CHAR;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.DPAD_RIGHT) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_RIGHT)) {
            return ClipboardAction.RIGHT_CHAR;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.DPAD_UP) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_UP)) {
            return ClipboardAction.UP;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.DPAD_DOWN) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_DOWN)) {
            return ClipboardAction.DOWN;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.DPAD_CENTER)) {
            return ClipboardAction.CENTER;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.PAGE_UP) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_PAGE_UP)) {
            return ClipboardAction.PAGE_UP;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.PAGE_DOWN) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_PAGE_DOWN)) {
            return ClipboardAction.PAGE_DOWN;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.MOVE_HOME) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_HOME)) {
            return ClipboardAction.LINE_START;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.MOVE_END) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_END)) {
            return ClipboardAction.LINE_END;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.ENTER) || KeyCodeSet.matches(c7, KeyCodeSet.NUMPAD_ENTER)) {
            return ClipboardAction.NEW_LINE;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.BACKSPACE)) {
            return ClipboardAction.DELETE_PREV_CHAR;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.FORWARD_DELETE)) {
            return ClipboardAction.DELETE_NEXT_CHAR;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.PASTE)) {
            return ClipboardAction.PASTE;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.CUT)) {
            return ClipboardAction.CUT;
        }
        if (KeyCodeSet.matches(c7, KeyCodeSet.COPY)) {
            return ClipboardAction.COPY;
        }
        if (!KeyCodeSet.matches(c7, KeyCodeSet.TAB)) {
            return null;
        }
        return ClipboardAction.TAB;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
