package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function2;

/** The direction sheet's fixed content (TranslationComposables.TranslateLanguagePicker). */
public final class PickerLambdas {
    /** The sheet's title, "Translate". */
    public static final Function2<Object, Object, Object> title = (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PanelBuilder.text(StringResources.stringResource(R.string.translate_confirm, composer), null, 0L, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    };

    private PickerLambdas() {
    }
}
