package unnamed;

import app.valtalio.knit.R;

/**
 * Content around one action; kind picks it. Kind 0: the About screen's top bar (ComposeUtils.AboutScreenContent):
 * its title and the back button. Kinds 5 and 6: the restore confirmation's buttons (ComposeUtils.LinkedActionRow):
 * restore (guess: the restore section's own word) and cancel.
 */
public final class ActionContent implements BinaryFunction {
    public final Clock action;
    public final byte kind;

    public ActionContent(Clock action, byte kind) {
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
            case 0:
                TextComposables.Text(StringResources.get(R.string.about_title, c), null, 0L, null, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
                MoreAppsKt1.screenButton(onClick, R.string.action_back, c);
                break;
            case 5:
                MoreAppsKt1.screenButton(onClick, R.string.backup_section_restore, c);
                break;
            case 6:
                MoreAppsKt1.screenButton(onClick, R.string.action_cancel, c);
                break;
            default:
                throw new IllegalStateException("ActionContent kind " + this.kind + " is not in this version");
        }
        return UnitMarker.INSTANCE;
    }
}
