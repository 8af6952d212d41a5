package unnamed;

public final class KeyboardOptions {
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 127, 0);
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    public KeyboardOptions(int i, int i2, int i3, int i4) {
        this(-1, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? -1 : i2);
    }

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

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyboardOptions) {
            KeyboardOptions keyboardOptions = (KeyboardOptions) other;
            if (this.capitalization == keyboardOptions.capitalization && this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int capitalizationHash = Integer.hashCode(this.capitalization) * 961;
        int keyboardTypeHash = Utils.hashCombine3(this.keyboardType, capitalizationHash, 31);
        return Utils.hashCombine3(this.imeAction, keyboardTypeHash, 29791);
    }

    public final String toString() {
        String capitalizationString = CapitalizationMode.describe(this.capitalization);
        String keyboardTypeString = KeyboardKind.describe(this.keyboardType);
        String imeActionString = ImeActionCode.describe(this.imeAction);
        return Utils.finishWithTwo(Strings.concat("KeyboardOptions(capitalization=", capitalizationString, ", autoCorrectEnabled=null, keyboardType=", keyboardTypeString, ", imeAction="), imeActionString, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
