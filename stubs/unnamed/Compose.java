package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Compose {
    public static Compose DEFAULT = ComposeStandIn.field("Compose.Default", Compose.class);
    public Compose() { ComposeStandIn.created(this); }
    public static StateValue collectAsState(Object flow, Object composer) { return (StateValue) ComposeStandIn.call(null, "=collectAsState", flow, composer); }
    // EnterTransition togetherWith ExitTransition: the ContentTransform an AnimatedContent's transition spec gives
    public static <T> T bind(ContentSource enter, ContentHandler exit) { return ComposeStandIn.call(null, "Compose.togetherWith", enter, exit); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Compose.padding", a0, a1, a2); }
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Compose.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
    // Tink's fixed-length big-endian encoding of a key coordinate (BaseNode.ecdsaPublicKeyToProto)
    public static byte[] toFixedBytes(java.math.BigInteger value, int length) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.internal.BigIntegerEncoding.toBigEndianBytesOfFixedLength(value, length);
    }
}
