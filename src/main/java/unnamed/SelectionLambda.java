package unnamed;

/**
 * The direction sheet's text (TranslationComposables.TranslateLanguagePicker, kind 20): the direction's source and
 * target languages by their names in the user's language, "source → target".
 */
public final class SelectionLambda implements BinaryFunction {
    public final TranslationDirection selection;
    public final byte kind;

    public SelectionLambda(TranslationDirection selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String from = TranslationComposables.localizedLanguageName(selection.source, composer);
            String to = TranslationComposables.localizedLanguageName(selection.target, composer);
            PanelBuilder.text(from + " → " + to, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
