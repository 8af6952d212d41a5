package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StringResources {
    public StringResources() { ComposeStandIn.created(this); }
    public static <T> T G(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.G", a0, a1); }
    public static <T> T H(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.H", a0, a1, a2); }
    /** A modifier keeping a field clear of the keyboard (imePadding), as ComposeUtils.SearchBar names it. */
    public static <T> T imeAware(Object a0) { return ComposeStandIn.call(null, "StringResources.imePadding", a0); }
    public static <T> T wrapModifier(Object a0) { return ComposeStandIn.call(null, "StringResources.wrapContentSize", a0); }
    public static <T> T format(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.format", a0, a1, a2); }
    public static <T> T formatStringResource(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1, a2); }
    public static <T> T formatted(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1, a2); }
    public static <T> T formattedString(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1, a2); }
    public static <T> T formattedStringResource(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1, a2); }
    public static <T> T get(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.get", a0, a1); }
    public static <T> T get(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.get", a0, a1, a2); }
    public static <T> T getFormattedString(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1, a2); }
    public static <T> T getString(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.getString", a0, a1); }
    public static <T> T getString(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.getString", a0, a1, a2); }
    public static <T> T j(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.j", a0, a1); }
    public static <T> T k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.k", a0, a1, a2); }
    public static <T> T plural(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringResources.pluralStringResource", a0, a1, a2, a3); }
    public static <T> T pluralString(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringResources.pluralStringResource", a0, a1, a2, a3); }
    public static <T> T pluralStringResource(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringResources.pluralStringResource", a0, a1, a2, a3); }
    public static <T> T resolve(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.resolve", a0, a1); }
    public static <T> T sp(Object a0) { return ComposeStandIn.call(null, "StringResources.sp", a0); }
    public static <T> T spDouble(Object a0) { return ComposeStandIn.call(null, "StringResources.sp", a0); }
    public static <T> T string(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.string", a0, a1); }
    public static <T> T stringResource(Object a0, Object a1) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1); }
    public static <T> T stringResource(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringResources.stringResource", a0, a1, a2); }
}
