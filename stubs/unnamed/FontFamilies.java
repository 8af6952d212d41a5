package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: FontFamily.Monospace, the one object that FontSpec.CODE
// names too; see ComposeStandIn.
public final class FontFamilies {
    public static FontSpec MONOSPACE = FontSpec.CODE;
}
