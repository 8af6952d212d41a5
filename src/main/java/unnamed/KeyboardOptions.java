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
}
