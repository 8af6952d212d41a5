package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The transfer card's file
// icon by name and MIME type (ChatMessageCard kind 3), which the app chooses (FileTypeIcons).
public class FileIcons {
    public static a05 iconFor(Object a0, Object a1) { return FileTypeIcons.iconFor(a0, a1); }
}
