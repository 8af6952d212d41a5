package unnamed;

import app.valtalio.knit.R;

import kotlin.jvm.functions.Function0;

/**
 * The translate-into dialog's text (TextUtils2.TranslateIntoSetting; declared nowhere, written from its call and
 * the other version's dialog, ComposableScreenLambda's last kind): the body line, the automatic choice (no target,
 * under autoLabel), then one choice a language of the form, the stored target selected. A choice hands its code
 * (null for the automatic one) to onSelect and closes the dialog. Guess: choices are filter chips, where the other
 * version has radio rows (TranslateIntoSetting.option, declared nowhere).
 */
public final class TranslateDialogContent implements BinaryFunction {
    public final String autoLabel;
    public final TranslationForm form;
    public final Logger2 onSelect;
    public final BooleanState showDialog;

    public TranslateDialogContent(String autoLabel, TranslationForm form, Logger2 onSelect, BooleanState showDialog) {
        this.autoLabel = autoLabel;
        this.form = form;
        this.onSelect = onSelect;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PanelBuilder.build(StringResources.stringResource(R.string.settings_translate_into_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            option(this.autoLabel, this.form.selectedValue == null, null, composer);
            composer.startReplaceGroup(969295056);
            for (LanguageCode language : (Iterable<LanguageCode>) this.form.choices) {
                option(TranslationComposables.localizedLanguageName(language.code, composer),
                        language.code.equals(this.form.selectedValue), language.code, composer);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }

    private void option(String label, boolean selected, String code, Composer composer) {
        Function0 onClick = () -> {
            this.onSelect.invoke(code);
            this.showDialog.setValue(Boolean.FALSE);
            return UnitMarker.INSTANCE;
        };
        FilterChips.filterChip(selected, onClick, label, null, true, null, null, null, null, composer, 0);
    }
}
