package unnamed;

/**
 * A screen's top bar; kind picks the screen. Kind 1: the field log (FieldLogScreen.FieldLogContent): its title (the
 * label the diagnostics screen opens it by) and the back button. Kind 4: the blocked people screen
 * (ClipboardHelper.blockedUsersScreen): its title and the back button.
 */
public final class TopBarContent implements BinaryFunction {
    public final fe4 onBack;
    public final byte kind;

    public TopBarContent(fe4 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int title;
        if (this.kind == 1) {
            title = app.valtalio.knit.R.string.field_log_switch;
        } else if (this.kind == 4) {
            title = app.valtalio.knit.R.string.blocked_users_title;
        } else {
            throw new IllegalStateException("TopBarContent kind " + this.kind + " is not in this version");
        }
        Composer c = (Composer) composer;
        TextComposables.Text(StringResources.get(title, c), null, 0L, null, 0L,
                null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        MoreAppsKt1.screenButton(this.onBack, app.valtalio.knit.R.string.action_back, c);
        return UnitMarker.INSTANCE;
    }
}
