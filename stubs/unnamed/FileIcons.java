package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The transfer card's file
// icon by name and MIME type (ChatMessageCard kind 3), a material icon like ModelPaths.icon.
public class FileIcons {
    public static <T> T iconFor(Object a0, Object a1) { return ComposeStandIn.call(null, "FileIcons.iconFor", a0, a1); }
}
