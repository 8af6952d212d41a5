package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A file's icon by its MIME type and name (FileIcons.iconFor, the transfer card's header, ChatMessageCard): a picture,
 * a sound, a film, a document (text, PDF, office files) or any other file. The icons are placeholder art (their art is
 * missing from this version): one solid shape each, told apart by shape, in the 24 viewport. Guess: where the MIME type
 * is missing or generic, the name's extension decides.
 */
public final class FileTypeIcons {
    private static final Map<String, a05> ICONS = new HashMap<>();

    private FileTypeIcons() {
    }

    public static a05 iconFor(Object name, Object mime) {
        String type = mime == null ? "" : mime.toString().toLowerCase(Locale.ROOT);
        String n = name == null ? "" : name.toString().toLowerCase(Locale.ROOT);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        if (type.startsWith("image/") || ext.matches("jpe?g|png|gif|webp|heic|bmp")) {
            // a picture: a square
            return icon("Filled.Image", 3f, 3f, 21f, 3f, 21f, 21f, 3f, 21f);
        }
        if (type.startsWith("audio/") || ext.matches("mp3|m4a|ogg|opus|wav|flac|aac")) {
            // a sound: a note's diamond
            return icon("Filled.AudioFile", 12f, 3f, 20f, 12f, 12f, 21f, 4f, 12f);
        }
        if (type.startsWith("video/") || ext.matches("mp4|mkv|webm|mov|3gp")) {
            // a film: a play triangle
            return icon("Filled.VideoFile", 5f, 3f, 20f, 12f, 5f, 21f);
        }
        if (type.startsWith("text/") || type.contains("pdf") || type.contains("document") || type.contains("msword")
                || ext.matches("txt|pdf|docx?|odt|rtf|md")) {
            // a document: a narrow page
            return icon("Filled.Description", 6f, 2f, 18f, 2f, 18f, 22f, 6f, 22f);
        }
        // any other file: a page with a folded corner
        return icon("Filled.InsertDriveFile", 4f, 2f, 14f, 2f, 20f, 8f, 20f, 22f, 4f, 22f);
    }

    /** One solid shape through the given points, built once under its name. */
    private static a05 icon(String iconName, float... points) {
        a05 cached = ICONS.get(iconName);
        if (cached != null) return cached;
        ImageVectorBuilder2 builder = new ImageVectorBuilder2(iconName, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) path.lineTo(points[i], points[i + 1]);
        path.closePath();
        ImageVectorBuilder2.addPath(builder, path.commands, new SolidBrush(PaintDefaults.BLACK));
        a05 built = builder.build();
        ICONS.put(iconName, built);
        return built;
    }
}
