package unnamed;

/** A composable slot; kind picks its body. Kind 2: the add-contact screen's top bar, the back button. */
public final class r implements ve4 {
    public final Object captured0;
    public final byte kind;

    public r(Object obj, byte b) {
        this.captured0 = obj;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Clock2 onBack = (Clock2) this.captured0;
        MoreAppsKt1.screenButton(new fe4() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        }, app.valtalio.knit.R.string.action_back, (Composer) composer);
        return zhb.a;
    }
}
