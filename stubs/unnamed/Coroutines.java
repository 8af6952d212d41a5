package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines builders (launch); each member hands on to
 * the real builder. R8 merged one of the app's own steps here too: describe, IdentityKeyStore's account of bytes
 * that do not parse.
 */
public final class Coroutines {
    private Coroutines() {
    }

    /** launch(scope, context, start, block) with R8's mask of arguments left at their defaults (context 1, start 2). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** BuildersKt.withContext. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** kotlin.text's ByteArray.toHexString(format). */
    public static String toHexString(byte[] bytes, kotlin.text.HexFormat format) {
        return kotlin.text.HexExtensionsKt.toHexString(bytes, format);
    }

    /**
     * The app's: what stored identity bytes that do not parse look like, for the error message: their size, the
     * CBOR major type of the first byte, and which of the stored form's element names occur in them.
     */
    public static String describe(byte[] bytes, java.util.Set names) {
        StringBuilder sb = new StringBuilder().append(bytes.length).append(" bytes");
        if (bytes.length > 0) {
            sb.append(", CBOR major type ").append((bytes[0] & 0xff) >> 5);
        }
        String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.List found = new java.util.ArrayList();
        for (Object name : names) {
            if (text.contains((String) name)) {
                found.add(name);
            }
        }
        return sb.append(", names ").append(found).toString();
    }

    /**
     * The code scanner's analysis (CameraBindTask kind 1; R8 merged this step of the app's here too): each frame the
     * camera hands it is decoded as a QR code (BarcodeDecoder) on the executor, until the screen is gone
     * (destroyCalled), and each text read goes to onCode.
     */
    public static ox4 buildAnalysis(java.util.concurrent.ExecutorService executor, java.util.concurrent.atomic.AtomicBoolean destroyCalled, Logger2 onCode) {
        return new ox4(executor, frame -> {
            if (destroyCalled.get()) {
                return;
            }
            String text = BarcodeDecoder.decode(frame.plane, frame.rowStride, frame.pixelStride, frame.width, frame.height);
            if (text != null) {
                onCode.invoke(text);
            }
        });
    }
}
