/*
 * Packs two untyped slots, first and second, and a kind byte into one object, and reuses that pair
 * for unrelated roles. Each constructor or factory decides what the slots hold, and each method
 * casts them to the types it needs, so a method only works on an instance built for its role. The
 * roles include a polynomial over a GaloisField, a row-indexed slot table, a content-capture
 * session paired with a view, EC key encapsulation with HMAC-based key derivation, AES-CMAC,
 * WebSocket handshake completion, camera zoom requests and text cursor stepping. Within this
 * class, only toString reads the kind byte.
 */
package unnamed;

import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.text.TextPaint;
import android.util.Range;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.sqlite.SQLiteConnection;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SessionResult implements MeasurementSource, ResultSink, CancelHandle, ResultListener, Timestamped, CounterSource, CipherProvider, CipherStep, IntField {
    /**
     * Set by whichever constructor or factory built the instance; toString picks its format from
     * it (11 slot table, 21 polynomial, 28 attribute value).
     */
    public final byte kind;
    /**
     * Holds whatever the role needs; accessors cast it without checking, so calling a method meant
     * for another role fails with ClassCastException.
     */
    public Object first;
    public Object second;

    public SessionResult(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Assigns the same fields as the first constructor, but with the Object parameters in the
     * opposite order. The boolean is never read and only selects this overload, so callers pass
     * (second, first).
     */
    public SessionResult(Object second, Object first, byte kind, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Keeps the derived public key in first and the raw 32-byte random seed in second (kind 14);
     * the public key is derived from a hash of the seed, not from the seed directly.
     */
    public static SessionResult newKeyPair() {
        byte[] seed = SecureRandomHolder.randomBytes(32);
        // A seed of the wrong length goes through Checks.illegalArgument; the trailing null is
        // returned only if that call returns.
        if (seed.length == 32) {
            byte[] publicKey = MessagingHelper.derivePublicKey(MessagingHelper.hashSeed(seed)).toBytes();
            return new SessionResult(publicKey, seed, (byte) 14);
        }
        Checks.illegalArgument("Given secret seed length is not 32");
        return null;
    }

    /**
     * Places the view in first and the session in second, which is the layout newAutofillId and
     * the notify methods cast to.
     */
    public static SessionResult ofSessionAndView(ContentCaptureSession contentCaptureSession, View view) {
        return new SessionResult(contentCaptureSession, view, (byte) 9, false);
    }

    /**
     * Maps curve ordinal 0, 1 and 2 to HmacSha256 with P-256, HmacSha384 with P-384 and HmacSha512
     * with P-521. The curve goes in first and the MacHolder in second, as createCipher and
     * decryptWith expect.
     */
    public static SessionResult createForCurve(CurveType curveType) {
        try {
            int ordinal = curveType.ordinal();
            if (ordinal == 0) {
                return new SessionResult(new MacHolder("HmacSha256", (byte) 5), CurveType.NIST_P256, (byte) 22, false);
            }
            if (ordinal == 1) {
                return new SessionResult(new MacHolder("HmacSha384", (byte) 5), CurveType.NIST_P384, (byte) 22, false);
            }
            if (ordinal == 2) {
                return new SessionResult(new MacHolder("HmacSha512", (byte) 5), CurveType.NIST_P521, (byte) 22, false);
            }
            // Any other ordinal throws a checked GeneralSecurityException; the catch passes it
            // through rethrowUnchecked unchanged.
            throw new GeneralSecurityException("invalid curve type: " + curveType);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public List getPrimaryList() {
        return (List) this.first;
    }

    /**
     * Returns a fresh copy, so callers may change it freely; getSecondaryBytes instead hands out
     * the stored array itself.
     */
    public byte[] getSecondaryBytesCopy() {
        byte[] bytes = (byte[]) this.second;
        return Arrays.copyOf(bytes, bytes.length);
    }

    /**
     * Arrays.copyOf cuts a longer array to 32 bytes and pads a shorter one with zeros up to 32.
     */
    public byte[] getPrimaryBytes32() {
        return Arrays.copyOf((byte[]) this.first, 32);
    }

    public byte[] getSecondaryBytes() {
        return (byte[]) this.second;
    }

    public List getSecondaryList() {
        return (List) this.second;
    }

    public SchedulerState getPrimaryValue() {
        return (SchedulerState) this.first;
    }

    /**
     * Subtracts the region's minY to turn an absolute row into a slot index; with minY 3, row 5
     * maps to index 2. No bounds check is made.
     */
    public int toLocalIndex(int row) {
        return row - ((BoundingRegion) this.first).minY;
    }

    /**
     * Coefficients are stored highest degree first, so degree d sits at index length-1-d. For [3,
     * 0, 5], meaning 3x^2 + 5, degree 0 reads index 2 and gives 5.
     */
    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.second;
        return coefficients[(coefficients.length - 1) - degree];
    }

    /**
     * Reads only the leading coefficient. The polynomial constructor strips leading zeros, so a
     * leading zero can remain only in the single-element array [0].
     */
    public boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    /**
     * Relies on the leading coefficient being non-zero; the zero polynomial [0] reports degree 0.
     */
    public int getDegree() {
        return ((int[]) this.second).length - 1;
    }

    public PrimaryDelegate getPrimaryDelegate() {
        return (PrimaryDelegate) this.first;
    }

    /**
     * Multiplies each coefficient by scalar in the field. Scalar 0 returns the field's shared zero
     * polynomial, and scalar 1 returns this same instance without a copy.
     */
    public SessionResult scale(int scalar) {
        int[] coefficients = (int[]) this.second;
        GaloisField galoisField = (GaloisField) this.first;
        if (scalar == 0) {
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(coefficients[i], scalar);
        }
        return new SessionResult(galoisField, product);
    }

    /**
     * Schoolbook product: for each coefficient pair (i, j), the field product is added into
     * position i+j, giving length+otherLength-1 entries. Lengths 2 and 3 give 4. Both operands
     * must use the same field.
     */
    public SessionResult multiply(SessionResult other) {
        GaloisField galoisField = (GaloisField) this.first;
        if (galoisField.equals((GaloisField) other.first)) {
            // A zero operand returns the field's zero polynomial straight away instead of building
            // a product of zeros.
            if (isZero() || other.isZero()) {
                return galoisField.zero;
            }
            int[] coefficients = (int[]) this.second;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.second;
            int otherLength = otherCoefficients.length;
            int[] product = new int[(length + otherLength) - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int index = i + j;
                    product[index] = galoisField.add(product[index], galoisField.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new SessionResult(galoisField, product);
        }
        // Mismatched fields go through Checks.illegalArgument; the null is returned only if that
        // call returns.
        Checks.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Builds the virtual id under the stored view's own autofill id, inside the same session that
     * the notify methods use.
     */
    public AutofillId newAutofillId(long virtualId) {
        return ((ContentCaptureSession) this.second).newAutofillId(((View) this.first).getAutofillId(), virtualId);
    }

    /**
     * Returns the session's virtual structure wrapped in a ValueWrapper of kind 10, not the raw
     * ViewStructure.
     */
    public ValueWrapper newVirtualViewStructure(AutofillId autofillId, long virtualId) {
        ViewStructure structure = ((ContentCaptureSession) this.second).newVirtualViewStructure(autofillId, virtualId);
        return new ValueWrapper(structure, (byte) 10);
    }

    public void notifyViewAppeared(ViewStructure viewStructure) {
        ((ContentCaptureSession) this.second).notifyViewAppeared(viewStructure);
    }

    public void notifyViewDisappearedFor(AutofillId autofillId) {
        ((ContentCaptureSession) this.second).notifyViewDisappeared(autofillId);
    }

    public void notifyTextChanged(AutofillId autofillId, String text) {
        ((ContentCaptureSession) this.second).notifyViewTextChanged(autofillId, text);
    }

    @Override
    public void completeWebSocketHandshake(HandshakeRequest handshakeRequest, HandshakeResponse handshakeResponse) {
        // Runs once the upgrade response arrives. It validates the response and negotiates
        // permessage-deflate from the extension headers. It then installs the writer, ping task
        // and reader on the connection in first, and blocks in the read loop. The request in
        // second only supplies the URL for the connection name.
        ResponseHolder holder;
        // readResponse checks the upgrade response. On IOException the socket is failed, the
        // response and its holder's source and stream are closed where present, and the method
        // returns without starting the connection.
        try {
            holder = ((WebSocketConnection) this.first).readResponse(handshakeResponse);
        } catch (IOException e) {
            WebSocketConnection.failWebSocket((WebSocketConnection) this.first, e, handshakeResponse, 4);
            HttpUtils.closeQuietly(handshakeResponse);
            ResponseHolder responseHolder = handshakeResponse.responseHolder;
            if (responseHolder != null) {
                ResponseSource source = responseHolder.getSource();
                if (source != null) {
                    HttpUtils.closeQuietly(source);
                }
            }
            ResponseHolder responseHolder2 = handshakeResponse.responseHolder;
            if (responseHolder2 != null) {
                ResponseStream stream = responseHolder2.getStream();
                if (stream != null) {
                    HttpUtils.closeQuietly(stream);
                }
            }
            return;
        }
        HeaderList headers = handshakeResponse.headers;
        int size = headers.size();
        // Any problem is recorded in unexpectedValues instead of being thrown, so parsing always
        // runs to the end. Problems are a repeated, unknown or malformed parameter, a second
        // permessage-deflate, or any other extension.
        boolean deflateEnabled = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Header names match without regard to case, and every matching header is parsed, so
        // parameters spread over several headers accumulate into the same variables.
        for (int i = 0; i < size; i++) {
            if (HeaderUtils.nameAt(headers, i).equalsIgnoreCase("Sec-WebSocket-Extensions")) {
                String header = HeaderUtils.valueAt(headers, i);
                int pos = 0;
                // Each pass takes one extension: extensionEnd is the next comma or the end, and
                // extensionTokenEnd is the first semicolon before it. The trimmed text up to that
                // semicolon is the extension name, and pos then moves just past it, or past the
                // comma when there are no parameters.
                while (pos < header.length()) {
                    int extensionEnd = HttpUtils.delimiterOffsetToEnd(header, ',', pos, 0, 4);
                    int extensionTokenEnd = HttpUtils.delimiterOffset(header, ';', pos, extensionEnd);
                    int extensionStart = HttpUtils.skipLeadingWhitespace(header, pos, extensionTokenEnd);
                    String extension = header.substring(extensionStart, HttpUtils.skipTrailingWhitespace(header, extensionStart, extensionTokenEnd));
                    pos = extensionTokenEnd + 1;
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        if (deflateEnabled) {
                            unexpectedValues = true;
                        }
                        // Parses name=value pairs up to the extension's end. "permessage-deflate;
                        // server_max_window_bits=10; client_no_context_takeover" gives
                        // serverMaxWindowBits 10 and clientNoContextTakeover true, with nothing
                        // unexpected.
                        while (pos < extensionEnd) {
                            int parameterEnd = HttpUtils.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = HttpUtils.delimiterOffset(header, '=', pos, parameterEnd);
                            int nameStart = HttpUtils.skipLeadingWhitespace(header, pos, equalsIndex);
                            String name = header.substring(nameStart, HttpUtils.skipTrailingWhitespace(header, nameStart, equalsIndex));
                            String value = null;
                            if (equalsIndex < parameterEnd) {
                                int valueStart = HttpUtils.skipLeadingWhitespace(header, equalsIndex + 1, parameterEnd);
                                value = header.substring(valueStart, HttpUtils.skipTrailingWhitespace(header, valueStart, parameterEnd));
                                // Removes one pair of surrounding quotes; the length check stops a
                                // lone quote character from counting as both ends.
                                if (value.length() >= 2 && StringExtensions.startsWith(value, "\"", false) && StringSearch.endsWith(value, "\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                            }
                            // Moves past the semicolon. When parameterEnd equals extensionEnd, pos
                            // lands after the comma, and the outer loop continues with the next
                            // extension.
                            pos = parameterEnd + 1;
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                // A window-bits parameter needs a base-10 integer value; a missing
                                // value or a failed parse leaves null and marks the response
                                // unexpected.
                                clientMaxWindowBits = value != null ? StringExtensions.parseIntOrNull(10, value) : null;
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true;
                                }
                            } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                // The no-context-takeover flags take no value, so giving one is
                                // unexpected, as is repeating the flag.
                                if (value != null) {
                                    unexpectedValues = true;
                                }
                                clientNoContextTakeover = true;
                            } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                serverMaxWindowBits = value != null ? StringExtensions.parseIntOrNull(10, value) : null;
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true;
                                }
                            } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if (value != null) {
                                    unexpectedValues = true;
                                }
                                serverNoContextTakeover = true;
                            } else {
                                unexpectedValues = true;
                            }
                        }
                        // Set only after the parameters are consumed, so a second
                        // permessage-deflate entry trips the check above.
                        deflateEnabled = true;
                    } else {
                        unexpectedValues = true;
                    }
                }
            }
        }
        // The parameters are stored on the connection even when rejected; the writer and reader
        // setup below reads the deflate settings back from connection.extensions.
        DeflateParameters parameters = new DeflateParameters(deflateEnabled, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((WebSocketConnection) this.first).extensions = parameters;
        // Only a server window size of 8..15 bits is acceptable; anything else fails the connection.
        if (unexpectedValues || clientMaxWindowBits != null
                || (serverMaxWindowBits != null && (serverMaxWindowBits.intValue() < 8 || serverMaxWindowBits.intValue() >= 16))) {
            // Rejection also covers any client_max_window_bits sent by the server. The pending
            // queue is cleared and close code 1010 is sent while holding the connection's lock.
            WebSocketConnection failing = (WebSocketConnection) this.first;
            synchronized (failing) {
                failing.pendingQueue.clear();
                failing.failWith(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // The name joins the client name with the redacted URL; it also serves as the prefix for
        // the ping task's name.
        String connectionName = Durations.clientName + " WebSocket " + ((HttpRequest) this.second).url.redact();
        WebSocketConnection connection = (WebSocketConnection) this.first;
        SyncRequest streams = new SyncRequest(holder);
        DeflateParameters extensions = connection.extensions;
        // getClass throws NullPointerException if the connection holds no extension parameters.
        extensions.getClass();
        // Streams, writer and writer task are assigned inside one block synchronized on the
        // connection. Other code that locks the connection sees them set together. The writer
        // deflates only if negotiated and honours clientNoContextTakeover.
        synchronized (connection) {
            connection.name = connectionName;
            connection.streams = streams;
            connection.writer = new FrameWriter((FrameSink) streams.sink, connection.random, extensions.deflateEnabled, extensions.clientNoContextTakeover, connection.deflateThreshold);
            connection.writerTask = new StreamWriterTask(connection);
            long pingIntervalMillis = connection.pingIntervalMillis;
            // An interval of 0 means no pings. Otherwise the first ping is scheduled one interval
            // ahead, converted from milliseconds to nanoseconds; 30000 ms becomes 30,000,000,000
            // ns.
            if (pingIntervalMillis != 0L) {
                long pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis);
                TaskQueue taskQueue = connection.taskQueue;
                String pingName = connectionName.concat(" ping");
                DeferredAction3 pingAction = new DeferredAction3(connection, pingIntervalNanos, (byte) 1);
                taskQueue.schedule(new StreamWriterTask(pingName, pingAction), pingIntervalNanos);
            }
            // Messages queued before the handshake finished are sent now that a writer exists.
            if (!connection.pendingQueue.isEmpty()) {
                connection.runWriter();
            }
        }
        // Built outside the lock; the reader inflates only if deflate was negotiated and honours
        // serverNoContextTakeover.
        connection.reader = new FrameReader((FrameSource) streams.source, connection, extensions.deflateEnabled, extensions.serverNoContextTakeover);
        WebSocketConnection readingConnection = (WebSocketConnection) this.first;
        try {
            // Processes frames on this thread until a close code is recorded, where -1 means none
            // yet. Any exception fails the socket, and finishReader runs on every exit path.
            while (readingConnection.receivedCloseCode == -1) {
                FrameReader frameReader = readingConnection.reader;
                frameReader.getClass();
                frameReader.processNextFrame();
            }
        } catch (Exception e) {
            WebSocketConnection.failWebSocket(readingConnection, e, null, 6);
        } finally {
            readingConnection.finishReader();
        }
    }

    /**
     * Negates other coefficient by coefficient and reuses add: 5 becomes 924, and 0 stays 0
     * because of the final %. Subtracting the zero polynomial returns this unchanged.
     */
    public SessionResult subtract(SessionResult other) {
        if (((GaloisField) this.first).equals((GaloisField) other.first)) {
            if (other.isZero()) {
                return this;
            }
            int[] coefficients = (int[]) other.second;
            int length = coefficients.length;
            int[] negated = new int[length];
            for (int i = 0; i < length; i++) {
                // additive inverse modulo 929
                negated[i] = (929 - coefficients[i]) % 929;
            }
            return add(new SessionResult((GaloisField) other.first, negated));
        }
        Checks.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Aligns the constant terms, copies the longer array's extra high-degree entries and adds the
     * overlap in the field. For [1, 2, 3] plus [4, 5], lengthDiff is 1: sum[0] is 1, then 2+4 and
     * 3+5. A zero operand returns the other instance itself.
     */
    public SessionResult add(SessionResult other) {
        GaloisField galoisField = (GaloisField) this.first;
        if (galoisField.equals((GaloisField) other.first)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] larger = (int[]) this.second;
            int[] smaller = (int[]) other.second;
            // On equal lengths the swap still runs; lengthDiff becomes 0, every position is
            // summed, and the constructor trims any leading zeros left by cancellation.
            if (larger.length <= smaller.length) {
                int[] swap = smaller;
                smaller = larger;
                larger = swap;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = galoisField.add(smaller[i - lengthDiff], larger[i]);
            }
            return new SessionResult(galoisField, sum);
        }
        Checks.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    @Override
    public CipherStepResult createCipher(byte[] recipientPublicKey) {
        try {
            // These arrays are filled piece by piece and concatenated in index order; that order
            // fixes the exact bytes fed to the MAC.
            byte[][] infoParts = new byte[5][];
            byte[][] keyParts = new byte[4][];
            byte[][] contextParts = new byte[2][];
            CurveType curveType = (CurveType) this.first;
            KeyPair ephemeralKeyPair = IconCache.generateKeyPairFromSpec(IconCache.getCurveSpec(curveType));
            ECParameterSpec curveSpec = IconCache.getCurveSpec(curveType);
            ECPoint decodedPoint = IconCache.decodePoint(curveSpec.getCurve(), PointFormat.UNCOMPRESSED, recipientPublicKey);
            ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(decodedPoint, curveSpec);
            ECPublicKey publicKey = (ECPublicKey) ((KeyFactory) EllipticCurveProvider.registry.provider.getInstance("EC")).generatePublic(publicKeySpec);
            byte[] sharedSecret = IconCache.computeSharedSecret((ECPrivateKey) ephemeralKeyPair.getPrivate(), publicKey);
            byte[] encapsulatedKey = contextParts[0] = IconCache.encodeUncompressedPoint(curveType, ((ECPublicKey) ephemeralKeyPair.getPublic()).getW());
            contextParts[1] = recipientPublicKey;
            byte[] kemContext = ByteConcat.concat(contextParts);
            byte[][] suiteParts = new byte[2][];
            byte[] kemSuiteId = getKemSuiteId();
            suiteParts[0] = HpkeConstants.kemPrefix;
            suiteParts[1] = kemSuiteId;
            // suite_id is the KEM prefix followed by the KEM id that getKemSuiteId picks from the
            // curve.
            byte[] suiteId = ByteConcat.concat(suiteParts);
            MacHolder macHolder = (MacHolder) this.second;
            int macLength = Mac.getInstance(macHolder.algorithm).getMacLength();
            byte[] versionLabel = keyParts[0] = HpkeConstants.versionLabel;
            keyParts[1] = suiteId;
            Charset charset = BytesUtil.UTF_8;
            keyParts[2] = "eae_prk".getBytes(charset);
            keyParts[3] = sharedSecret;
            // The extract input is version label, suite_id, "eae_prk" and the shared secret,
            // concatenated, with a null salt passed to the MacHolder.
            byte[] extracted = macHolder.extract(ByteConcat.concat(keyParts), null);
            // The expand info starts with the output length as a 2-byte integer; for HmacSha256
            // that is 32.
            infoParts[0] = HpkeConstants.encodeInt(2, macLength);
            infoParts[1] = versionLabel;
            infoParts[2] = suiteId;
            infoParts[3] = "shared_secret".getBytes(charset);
            infoParts[4] = kemContext;
            byte[] derived = macHolder.expand(macLength, extracted, ByteConcat.concat(infoParts));
            return new CipherStepResult(derived, encapsulatedKey, (byte) 1);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean accepts(Subject subject) {
        return true;
    }

    @Override
    public byte[] getKemSuiteId() {
        int ordinal = ((CurveType) this.first).ordinal();
        if (ordinal == 0) {
            return HpkeConstants.kemP256;
        }
        if (ordinal == 1) {
            return HpkeConstants.kemP384;
        }
        if (ordinal == 2) {
            return HpkeConstants.kemP521;
        }
        CryptoErrors.fail("Could not determine HPKE KEM ID");
        return null;
    }

    @Override
    public ResultHolder apply() {
        return ((FactoryHolder) this.first).create(this.second);
    }

    @Override
    public byte[] decryptWith(byte[] encapsulatedKey, SessionResult recipientKey) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, InvalidKeySpecException {
        byte[][] keyParts = new byte[4][];
        CurveType curveType = (CurveType) this.first;
        byte[] privateBytes = ((SecretBytes) recipientKey.first).toByteArray();
        ECParameterSpec curveSpec = IconCache.getCurveSpec(curveType);
        BigInteger privateValue = Base.toBigInteger(privateBytes);
        ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(privateValue, curveSpec);
        EllipticCurveProvider registry = EllipticCurveProvider.registry;
        ECPrivateKey privateKey = (ECPrivateKey) ((KeyFactory) registry.provider.getInstance("EC")).generatePrivate(privateKeySpec);
        ECParameterSpec curveSpec2 = IconCache.getCurveSpec(curveType);
        ECPoint decodedPoint = IconCache.decodePoint(curveSpec2.getCurve(), PointFormat.UNCOMPRESSED, encapsulatedKey);
        ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(decodedPoint, curveSpec2);
        byte[] sharedSecret = IconCache.computeSharedSecret(privateKey, (ECPublicKey) ((KeyFactory) registry.provider.getInstance("EC")).generatePublic(publicKeySpec));
        byte[] kemContext = ByteConcat.concat(encapsulatedKey, ((SecretBytes) recipientKey.second).toByteArray());
        byte[][] suiteParts = new byte[2][];
        byte[] kemSuiteId = getKemSuiteId();
        suiteParts[0] = HpkeConstants.kemPrefix;
        suiteParts[1] = kemSuiteId;
        byte[] suiteId = ByteConcat.concat(suiteParts);
        MacHolder macHolder = (MacHolder) this.second;
        int macLength = Mac.getInstance(macHolder.algorithm).getMacLength();
        byte[] versionLabel = keyParts[0] = HpkeConstants.versionLabel;
        keyParts[1] = suiteId;
        Charset charset = BytesUtil.UTF_8;
        keyParts[2] = "eae_prk".getBytes(charset);
        keyParts[3] = sharedSecret;
        return macHolder.expand(macLength, macHolder.extract(ByteConcat.concat(keyParts), null),
                ByteConcat.concat(HpkeConstants.encodeInt(2, macLength), versionLabel, suiteId, "shared_secret".getBytes(charset), kemContext));
    }

    @Override
    public float getMaximum() {
        Comparable lower = ((Range) this.second).getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }

    @Override
    public float getMinimum() {
        Comparable upper = ((Range) this.second).getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    public void notifyAllViewsDisappeared() {
        ((ContentCaptureSession) this.second).notifyViewsDisappeared(((View) this.first).getAutofillId(), new long[]{Long.MIN_VALUE});
    }

    @Override
    public InstantValue toInstant() {
        throw new ParseFailure(((String) this.first) + " when parsing an Instant from \"" + Text.truncate(64, (String) this.second) + '\"');
    }

    /**
     * Resolved on demand through the lazy holder created in the View constructor.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyHolder) this.second).getValue();
    }

    /**
     * Keeps parallel lists: values go to first and the name to second in one call, so index i
     * lines up across the two.
     */
    public void addEntry(String name, int[] values) {
        ((ArrayList) this.first).add(values);
        ((ArrayList) this.second).add(name);
    }

    /**
     * Returns the row's slot, or else the nearest occupied one within four places, lower index
     * first at each distance. For index 10 the order is 10, 9, 11, 8, 12, 7, 13, 6, 14. Only the
     * neighbours are bounds-checked, so the row itself must map inside the array.
     */
    public Slot findNearestEntry(int row) {
        Slot[] slots = (Slot[]) this.second;
        Slot slot = slots[toLocalIndex(row)];
        if (slot != null) {
            return slot;
        }
        for (int distance = 1; distance < 5; distance++) {
            int before = toLocalIndex(row) - distance;
            if (before >= 0) {
                Slot previous = slots[before];
                if (previous != null) {
                    return previous;
                }
            }
            int after = toLocalIndex(row) + distance;
            if (after < slots.length) {
                Slot next = slots[after];
                if (next != null) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Point 0 returns the constant term, and point 1 returns the field sum of all coefficients.
     * Other points use Horner's rule from the highest degree down: [2, 3, 1] at x computes (2x +
     * 3)x + 1.
     */
    public int evaluateAt(int point) {
        GaloisField galoisField = (GaloisField) this.first;
        int[] coefficients = (int[]) this.second;
        if (point == 0) {
            return getCoefficient(0);
        }
        if (point == 1) {
            int length = coefficients.length;
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum = galoisField.add(sum, coefficients[i]);
            }
            return sum;
        }
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = galoisField.add(galoisField.multiply(point, result), coefficients[i]);
        }
        return result;
    }

    @Override
    public void onStart(LoadResult result) {
        RequestContext context = (RequestContext) this.first;
        StateHolder holder = (StateHolder) this.second;
        Payload payload;
        if (result != null) {
            payload = MiscUtilsKt.resolve(result, context.options);
        } else {
            payload = null;
        }
        if (payload == null && ((Boolean) LocalValues.getCurrentLocalValue(context, LocalKeys.fallbackToCurrent)).booleanValue()) {
            Payload current = holder.getValue();
            if (current != null) {
                payload = current;
            }
        }
        holder.setValue(new PayloadBox(payload));
    }

    @Override
    public PendingRequest createEndAnimation(AnimationFactory factory) {
        float maximum = getMaximum();
        if (1.0f <= getMinimum() && maximum <= 1.0f) {
            KeyValuePair[] pairs = new KeyValuePair[1];
            pairs[0] = new KeyValuePair(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(1.0f));
            LinkedHashMap map = new LinkedHashMap<>(CapacityCalculator.forCapacity(1));
            MapHelpers.putAll(map, pairs);
            // From API 34, if the camera lists override value 1 (zoom) among its available
            // settings overrides, the request also turns that override on.
            if (Build.VERSION.SDK_INT >= 34) {
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
                int[] overrides = (int[]) ((CharacteristicsReader) ((CameraCharacteristicsHolder) this.first).metadata).get(key);
                if (overrides != null && ByteArrayUtils.contains(1, overrides)) {
                    map.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
                }
            }
            return factory.createWith(map, RequestDefaults.defaultMode);
        }
        Checks.illegalArgument("Failed requirement.");
        return null;
    }

    @Override
    public void onError(LoadResult result) {
    }

    @Override
    public void onSuccess(LoadResult result) {
    }

    @Override
    public PendingRequest createStartAnimation(AnimationFactory factory) {
        CaptureRequest.Key[] keys = new CaptureRequest.Key[1];
        keys[0] = CaptureRequest.CONTROL_ZOOM_RATIO;
        ArrayList list = ListFactory.fromArray(keys);
        if (Build.VERSION.SDK_INT >= 34) {
            list.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE);
        }
        return factory.create(list);
    }

    @Override
    public void setFrameLimit(int limit) {
        ((AttributeHolder) this.second).setValue(limit);
        AttributeList attributeList = ((AttributeContainer) this.first).parentList;
        int size = attributeList.childStorage.size();
        for (int i = 0; i < size; i++) {
            ((AttributeEntry) attributeList.getChild(i)).setLimit(limit - 12);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public int cursorAfter(int offset) {
        Paint paint = (TextPaint) this.second;
        CharSequence text = (CharSequence) this.first;
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
    }

    @Override
    public int cursorBefore(int offset) {
        Paint paint = (TextPaint) this.second;
        CharSequence text = (CharSequence) this.first;
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int get() {
        AttributeHolder holder = (AttributeHolder) this.second;
        int value = holder.value;
        if (value < 20 && ((AttributeContainer) this.first).enabledFlag.value != 0) {
            holder.setValue(20);
            return 20;
        }
        return value;
    }

    @Override
    public int nextBoundary(int offset) {
        Paint paint = (TextPaint) this.second;
        CharSequence text = (CharSequence) this.first;
        int textRunCursor = paint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
        if (textRunCursor == -1
                || ((TextPaint) this.second).getTextRunCursor(text, 0, text.length(), false, textRunCursor, 0) == -1) {
            return -1;
        }
        return textRunCursor;
    }

    @Override
    public byte[] transform(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        Mac instance = Mac.getInstance("AESCMAC", (Provider) this.second);
        instance.init((SecretKeySpec) this.first);
        byte[] mac = instance.doFinal(data);
        return outputLength == mac.length ? mac : Arrays.copyOf(mac, outputLength);
    }

    @Override
    public int previousBoundary(int offset) {
        Paint paint = (TextPaint) this.second;
        CharSequence text = (CharSequence) this.first;
        int textRunCursor = paint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
        if (textRunCursor == -1
                || ((TextPaint) this.second).getTextRunCursor(text, 0, text.length(), false, textRunCursor, 2) == -1) {
            return -1;
        }
        return textRunCursor;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                Formatter formatter = new Formatter();
                try {
                    Slot[] slots = (Slot[]) this.second;
                    int length = slots.length;
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        Slot slot = slots[i];
                        if (slot == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(slot.row), Integer.valueOf(slot.value));
                            row++;
                        }
                    }
                    return formatter.toString();
                } finally {
                    formatter.close();
                }
            case 21: {
                // Goes from the highest degree down, skipping zero terms and omitting a
                // coefficient of 1 except on the constant; [1, 0, 4] renders as "x^2 + 4".
                StringBuilder builder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            case 28:
                return Integer.toString(((AttributeHolder) this.second).value);
            default:
                return super.toString();
        }
    }

    /**
     * Copies the region and allocates one empty slot per row from minY to maxY inclusive; minY 3
     * and maxY 7 give 5 slots.
     */
    public SessionResult(BoundingRegion boundingRegion) {
        this.kind = (byte) 11;
        this.first = new BoundingRegion(boundingRegion);
        this.second = new Slot[(boundingRegion.maxY - boundingRegion.minY) + 1];
    }

    /**
     * Rejects an empty array, strips leading zeros and turns an all-zero array into [0]; [0, 0, 7,
     * 1] becomes [7, 1]. An array that needs no trimming is stored as given, not copied, so the
     * caller's later changes show through.
     */
    public SessionResult(GaloisField galoisField, int[] coefficients) {
        this.kind = (byte) 21;
        if (coefficients.length == 0) {
            KeyProtoSerializer.throwIllegalArgument();
            throw null;
        }
        this.first = galoisField;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            // strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.second = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.second = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        } else {
            this.second = coefficients;
        }
    }

    public SessionResult(MessageStore messageStore) {
        this.kind = (byte) 1;
        this.second = messageStore;
        // second holds the store and first a wrapper around that same store.
        this.first = new MessageWrapper(messageStore);
    }

    public SessionResult(SessionState sessionState, KeyMaterial keyMaterial) {
        this.kind = (byte) 26;
        // The getClass calls throw NullPointerException on a null argument before any field is
        // set.
        sessionState.getClass();
        keyMaterial.getClass();
        this.first = sessionState;
        this.second = keyMaterial;
    }

    public SessionResult(SQLiteConnection connection) {
        this.kind = (byte) 24;
        this.first = connection;
        this.second = new IntHolder(25);
    }

    public SessionResult(View view) {
        this.kind = (byte) 0;
        this.first = view;
        // first is assigned before the factory, which receives this instance, is handed to the
        // lazy holder that getInputMethodManager reads.
        ScopeFactory factory = new ScopeFactory(this, (byte) 25);
        this.second = CursorColumns.wrapMode(LazyMode.NONE, factory);
    }

    /**
     * Key holder for transform: the raw key becomes an AES SecretKeySpec in first, and the
     * provider goes in second. Construction stops through CryptoErrors.fail when
     * FipsStatus.isAvailable(1) is false.
     */
    public SessionResult(byte[] key, Provider provider) {
        this.kind = (byte) 25;
        if (!FipsStatus.isAvailable(1)) {
            CryptoErrors.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.first = new SecretKeySpec(key, "AES");
        this.second = provider;
    }

    /**
     * Kind 12 holds two true flags, and kind 13 holds two empty lists for addEntry. Kind 17 leaves
     * both slots null, and kind 29 looks up two camera quirks. Any other kind gets a state
     * dispatcher with an empty callback list and a SocketStreams of kind 6.
     */
    public SessionResult(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.first = new FlagBox(true);
                this.second = new FlagBox(true);
                return;
            case 13:
                this.first = new ArrayList<>();
                this.second = new ArrayList<>();
                return;
            case 17:
                return;
            case 29:
                this.first = (ImageCaptureFailedForSpecificCombinationQuirk) QuirkRegistry.registry.lookup(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.second = (PreviewGreenTintQuirk) QuirkRegistry.registry.lookup(PreviewGreenTintQuirk.class);
                return;
            default: {
                CameraStateDispatcher dispatcher = new CameraStateDispatcher();
                dispatcher.callbacks = ComposeUtils.wrapObject(DefaultLists.empty);
                this.first = dispatcher;
                this.second = new SocketStreams((byte) 6);
                return;
            }
        }
    }

    /**
     * Throws the given throwable unchanged without a checked declaration: T is inferred as
     * RuntimeException at the call site and the cast is erased. It never returns; the return type
     * only lets callers write "throw rethrowUnchecked(th)" so the branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
