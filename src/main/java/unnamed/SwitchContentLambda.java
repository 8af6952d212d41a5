package unnamed;

import app.valtalio.knit.R;

/**
 * The translate-into dialog's confirm slot (TextUtils2.TranslateIntoSetting, kind 13; declared nowhere, written
 * from its call): a Close text button that hides the dialog. Guess: the label is action_close.
 */
public final class SwitchContentLambda implements BinaryFunction {
    public final BooleanState showDialog;
    public final byte kind;

    public SwitchContentLambda(BooleanState showDialog, byte kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DialogButtons.dismissAction(new StateSetterLambda(this.showDialog, (byte) 23),
                    StringResources.stringResource(R.string.action_close, composer), null, null, null, null, null,
                    null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
