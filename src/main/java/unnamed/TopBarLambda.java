package unnamed;

/**
 * A screen's top bar; kind picks the screen. Kind 2: the contacts screen (AppUtils.GroupsList): its title and the
 * back button that calls onBack.
 */
public final class TopBarLambda implements BinaryFunction {
    public final Object captured0;
    public final Object captured1;
    public final byte kind;

    public TopBarLambda(Object obj, Object obj2, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextComposables.Text(StringResources.get(app.valtalio.knit.R.string.contacts_title, c), null, 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        MoreAppsKt1.screenButton((fe4) this.captured0, app.valtalio.knit.R.string.action_back, c);
        return kotlin.Unit.INSTANCE;
    }
}
