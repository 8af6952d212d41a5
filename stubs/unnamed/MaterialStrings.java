package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: material3's getString(Strings, composer), the
// library's own strings (m3c_*), read as string resources; see ComposeStandIn.
public final class MaterialStrings {
    public static String get(int a0, Object a1) { return ComposeStandIn.call(null, "MaterialStrings.get", a0, a1); }
}
