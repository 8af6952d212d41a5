package unnamed;

/**
 * A slot that holds one button calling an action; kind picks the slot. Kind 22: a confirmation dialog's dismiss
 * button (Cancel; CrashReportUi.ConfirmDialog). Kind 23: the crash log's top bar, its title and back button
 * (CrashReportUi.CrashLogContent).
 */
public final class ActionSlotContent implements BinaryFunction {
    public final Clock action;
    public final byte kind;

    public ActionSlotContent(Clock action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Clock action = this.action;
        fe4 onClick = new fe4() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        };
        switch (this.kind) {
            case 22:
                MoreAppsKt1.screenButton(onClick, app.valtalio.knit.R.string.action_cancel, c);
                break;
            case 23:
                TextComposables.Text(StringResources.stringResource(app.valtalio.knit.R.string.crash_title, c), null, 0L,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
                MoreAppsKt1.screenButton(onClick, app.valtalio.knit.R.string.action_back, c);
                break;
            default:
                throw new IllegalStateException("ActionSlotContent kind " + this.kind + " is not in this version");
        }
        return UnitMarker.INSTANCE;
    }
}
