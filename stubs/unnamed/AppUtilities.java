package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class AppUtilities {
    public static StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static Object leaveIcon = ComposeStandIn.field("AppUtilities.leaveIcon", Object.class);
    public static BinaryFunction leaveText = ComposeStandIn.field("AppUtilities.leaveText", BinaryFunction.class);
    public static Object menuButtonIcon = ComposeStandIn.field("AppUtilities.menuButtonIcon", Object.class);
    public static Object renameIcon = ComposeStandIn.field("AppUtilities.renameIcon", Object.class);
    public static BinaryFunction renameText = ComposeStandIn.field("AppUtilities.renameText", BinaryFunction.class);
    public static Object setPhotoIcon = ComposeStandIn.field("AppUtilities.setPhotoIcon", Object.class);
    public static BinaryFunction setPhotoText = ComposeStandIn.field("AppUtilities.setPhotoText", BinaryFunction.class);
    public static BinaryFunction switchLambda = ComposeStandIn.field("AppUtilities.switchLambda", BinaryFunction.class);
    public static float[] whitePointD65 = ComposeStandIn.field("AppUtilities.whitePointD65", float[].class);
    public static float[][] xyzToCam16Matrix = ComposeStandIn.field("AppUtilities.xyzToCam16Matrix", float[][].class);
    public AppUtilities() { ComposeStandIn.created(this); }
    public static <T> T AboutCopyrightNotice(Object a0, Object a1) { return ComposeStandIn.call(null, "AppUtilities.AboutCopyrightNotice", a0, a1); }
    public static <T> T AboutSheet(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "AppUtilities.AboutSheet", a0, a1, a2, a3, a4); }
    public static <T> T EmojiLoading(Object a0, Object a1) { return ComposeStandIn.call(null, "AppUtilities.EmojiLoading", a0, a1); }
    public static <T> T articleIcon() { return ComposeStandIn.call(null, "AppUtilities.articleIcon"); }
    public static <T> T create(Object a0, Object a1) { return ComposeStandIn.call(null, "AppUtilities.create", a0, a1); }
    public static <T> T getMainExecutor() { return ComposeStandIn.call(null, "AppUtilities.getMainExecutor"); }
    public static <T> T getUninterruptibly(Object a0) { return ComposeStandIn.call(null, "AppUtilities.getUninterruptibly", a0); }
    public static <T> T withHandler(Object a0, Object a1) { return ComposeStandIn.call(null, "AppUtilities.withHandler", a0, a1); }
}
