package unnamed;

/**
 * Restart of TextUtils2.TranslateIntoSetting: runs it again with the captured arguments. Kind 0 is installed while
 * the dialog is hidden, 1 after it was shown; both run the same call.
 */
public final class SettingUpdater implements BinaryFunction {
    public final TranslationForm translationForm;
    public final Logger2 onSelect;
    public final Density modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public SettingUpdater(TranslationForm translationForm, Logger2 onSelect, Density modifier, int changed,
            int defaults, byte kind) {
        this.translationForm = translationForm;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TextUtils2.TranslateIntoSetting(this.translationForm, this.onSelect, this.modifier, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
