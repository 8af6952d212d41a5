package unnamed;

import app.valtalio.knit.R;

/**
 * The translate-into dialog's title (TextUtils2.TranslateIntoSetting hands shape to AlertDialog's title slot;
 * declared nowhere, written from that call): the setting's title text.
 */
public final class DialogDefaults {
    public static final BinaryFunction shape = (composer, changed) -> {
        PanelBuilder.build(StringResources.stringResource(R.string.settings_translate_into_title, (Composer) composer),
                null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return UnitMarker.INSTANCE;
    };

    private DialogDefaults() {
    }
}
