/*
 * Zero-argument callback that hands the stored text to a Logger2, either as the plain String or
 * wrapped in a LanguageCode, depending on switchField.
 */
package unnamed;

public final class StringCallbackInvoker implements fe4 {
    public final byte $switch_field;
    public final Logger2 $callback;
    public final String $text;
    public StringCallbackInvoker(Logger2 callback, String text, byte switchField) {
        this.$switch_field = switchField;
        this.$callback = callback;
        this.$text = text;
    }

    @Override
    public Object invoke() {
        byte variant = $switch_field;
        Object unit = UnitMarker.INSTANCE;
        String text = this.$text;
        Logger2 callback = this.$callback;

        switch(variant) {
            case 0:
                callback.invoke(text);
                return unit;
            case 1:
                callback.invoke(text);
                return unit;
            case 2:
                callback.invoke(text);
                return unit;
            case 3:
                callback.invoke(text);
                return unit;
            case 4:
                callback.invoke(text);
                return unit;
            case 5:
                callback.invoke(text);
                return unit;
            case 6:
                callback.invoke(text);
                return unit;
            // Variant 7, and any value not listed, wraps the text in a new LanguageCode. Variants
            // 0 through 6 pass the String itself, so each callback must accept the type its
            // variant sends.
            case 7:
                callback.invoke(new LanguageCode(text));
                return unit;
            default:
                callback.invoke(new LanguageCode(text));
                return unit;
        }
    }
}
