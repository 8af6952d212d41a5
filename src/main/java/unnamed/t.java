package unnamed;

/**
 * A composable slot; kind picks its body. Kind 17: the verify screen's top bar (AppHelpers.VerifyScreen), the back
 * button that calls onBack.
 */
public final class t implements ve4 {
    public final Object captured0;
    public final byte kind;

    public t(Object obj, byte b) {
        this.captured0 = obj;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MoreAppsKt1.screenButton((fe4) this.captured0, app.valtalio.knit.R.string.action_back, (Composer) composer);
        return zhb.a;
    }
}
