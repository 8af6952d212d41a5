package unnamed;

public abstract class NameUtils {

    public static final SelectBinder lazyDefault = ContextRunner2.createLazy(new ConverterFunction((byte) 18));

    /** Trims the name, drops empty or "unknown" values and keeps at most 32 characters. */
    public static final String sanitizeName(String namePart) {
        String cleaned;
        Object boxed;
        if (namePart != null && (cleaned = StringHelpers.trimText(namePart).toString()) != null) {
            if (cleaned.length() <= 0 || cleaned.equals("unknown")) boxed = null;
            else boxed = cleaned;
            return boxed != null ? StringHelpers.takeFirst(32, (String) boxed) : null;
        }
        return null;
    }
}
