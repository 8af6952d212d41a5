package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). The app's
 * frame codec functions merged here hand on to PayloadCodec.
 */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    public static byte[] copyOfRange(byte[] p0, int p1, int p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p0, p1, p2);
    }

    public static boolean contains(java.lang.Object[] p0, Object p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static byte[] copyRange(byte[] bytes, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    // The short-message frame codec's functions, merged here too; they hand on to the app's own (PayloadCodec).

    public static app.valtalio.knit.mesh.protocol.WireEnvelope decode(byte[] frame) {
        return PayloadCodec.toEnvelope(frame);
    }

    public static FetchRequest inflate(byte[] frame) {
        return PayloadCodec.parseFetch(frame);
    }

    public static boolean isTag(byte tag) {
        return PayloadCodec.isValidHeader(tag);
    }
}
