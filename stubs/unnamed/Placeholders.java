package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Placeholders {
    public Placeholders() { ComposeStandIn.created(this); }
    public static <T> T placeholderAvatar(Object a0, Object a1, Object a2, Object a3) { PersonAvatar.placeholder(((Number) a0).floatValue(), a1, a2); return null; }
}
