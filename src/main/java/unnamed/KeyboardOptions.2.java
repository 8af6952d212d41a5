package unnamed;

// Piece of KeyboardOptions: the members that no file calls (the IME options a platform text input would take, and
// the debug string), kept out of the build; n05, ImeActionCode, CapitalizationMode and KeyboardKind are declared
// nowhere.
public final class KeyboardOptions {
    public final int resolveImeAction() {
        int imeAction = this.imeAction;
        ImeActionCode imeActionCode = new ImeActionCode(imeAction);
        if (imeAction == -1) {
            imeActionCode = null;
        }
        if (imeActionCode != null) {
            return imeActionCode.value;
        }
        return 1;
    }

    public final boolean isDefault() {
        return this.capitalization == -1 && this.keyboardType == 0 && this.imeAction == -1;
    }

    public final n05 toImeOptions(boolean z) {
        Object defaultOptions = n05.g;
        int i = this.capitalization;
        CapitalizationMode capitalizationMode = new CapitalizationMode(i);
        if (i == -1) {
            capitalizationMode = null;
        }
        int i2 = capitalizationMode != null ? capitalizationMode.value : 0;
        int i3 = this.keyboardType;
        KeyboardKind keyboardKind = new KeyboardKind(i3);
        if (i3 == 0) {
            keyboardKind = null;
        }
        return new n05(z, i2, true, keyboardKind != null ? keyboardKind.value : 1, resolveImeAction(), LocaleSet.EMPTY);
    }

    public final String toString() {
        String capitalizationString = CapitalizationMode.describe(this.capitalization);
        String keyboardTypeString = KeyboardKind.describe(this.keyboardType);
        String imeActionString = ImeActionCode.describe(this.imeAction);
        return Utils.finishWithTwo(Strings.concat("KeyboardOptions(capitalization=", capitalizationString, ", autoCorrectEnabled=null, keyboardType=", keyboardTypeString, ", imeAction="), imeActionString, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
