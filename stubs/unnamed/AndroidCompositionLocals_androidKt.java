package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AndroidCompositionLocals_androidKt {
    public static Object LocalContext = ComposeStandIn.field("AndroidCompositionLocals_androidKt.LocalContext", Object.class);
    public AndroidCompositionLocals_androidKt() { ComposeStandIn.created(this); }
}
