/*
 * Represents one archive entry whose bytes come from a subclass's openStream, with equality and
 * hashing based only on its path. copyTo drains that stream into a ByteSink and closes it through
 * the overridable closeStream hook. Static helpers sort a path split into segments into fixed
 * kinds and read the number from a classesN.dex file name.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ApkEntry {
    public final String path;
    public String displayName;
    public char compression = '\b';
    /**
     * Defaults to -1, the same value parseDexIndex returns for a name with no valid index.
     */
    public int index = -1;
    public String[] parts;

    public static final EntryCodec DEFAULT_CODEC = new EntryCodec((byte) 3);
    public static final String MANIFEST_NAME;
    public static final String RESOURCES_NAME;

    static {
        // Reading this field makes sure AppInit is initialized before the names below.
        AppInitState state = AppInit.state;
        MANIFEST_NAME = FlagFormatter.normalize("AndroidManifest.xml");
        RESOURCES_NAME = FlagFormatter.normalize("resources.arsc");
    }

    // Classification constants
    private static final int MANIFEST = 0;
    private static final int RESOURCES = 1;
    private static final int META_INF = 2;
    private static final int DEX = 3;
    private static final int LIB = 4;
    private static final int RES = 5;
    private static final int ASSETS = 6;
    private static final int OTHER = 10;

    public ApkEntry(String path) {
        this.path = path;
        this.displayName = ActionHandler.displayNameOf(path);
    }

    public abstract InputStream openStream();

    public void closeStream(InputStream stream) throws IOException {
        stream.close();
    }

    /**
     * Prefers displayName and falls back to path when a caller has set displayName to null.
     */
    public final String getName() {
        if (displayName != null) {
            return displayName;
        }
        return path;
    }

    /**
     * Returns the number of bytes copied, reading 1,024,000-byte chunks until read returns zero or
     * -1. Any exception from opening, reading, writing or closing is rethrown unchecked.
     */
    public long copyTo(ByteSink target) {
        try {
            int read;
            byte[] buffer = new byte[1024 * 1000];
            InputStream stream = openStream();
            try {
                long total = 0;
                while ((read = stream.read(buffer)) > 0) {
                    target.write(buffer, 0, read);
                    total += read;
                }
                return total;
            } finally {
                // Runs whether the copy succeeds or the read or write throws.
                closeStream(stream);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.path;
    }

    /**
     * Uses path alone, matching equals, so entries of different subclasses with the same path are
     * equal and collide in sets and maps.
     */
    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApkEntry)) return false;
        return this.path.equals(((ApkEntry) obj).path);
    }

    /**
     * Example: "classes.dex" gives 0 and "classes3.dex" gives 3. "classes0.dex", "classes-2.dex"
     * and "classesA.dex" give -1, because the text between the prefix and ".dex" must parse to a
     * positive int.
     */
    public static int parseDexIndex(String filename) {
        if (filename.equals("classes.dex")) {
            return 0;
        }
        if (filename.startsWith("classes") && filename.endsWith(".dex")) {
            // 7 is the length of "classes", so the substring is whatever sits before ".dex".
            int start = 7;
            int end = filename.length() - 4;
            String numberPart = filename.substring(start, end);
            try {
                int index = Integer.parseInt(numberPart);
                if (index > 0) {
                    return index;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return -1;
    }

    /**
     * A single segment is matched against the manifest name, the resources name or the classes…dex
     * pattern. Longer paths are sorted by their first segment, compared case-sensitively with
     * lowercase names. Empty input, or a first segment that FlagFormatter excludes, gives OTHER.
     */
    public static int entryKind(String[] parts) {
        int length = parts.length;
        if (length == 0) {
            return OTHER;
        }
        String first = parts[0];
        if (FlagFormatter.isExcluded(first)) {
            return OTHER;
        }
        if (length == 1) {
            if (MANIFEST_NAME.equals(first)) {
                return MANIFEST;
            }
            if (RESOURCES_NAME.equals(first)) {
                return RESOURCES;
            }
            if (first.startsWith("classes") && first.endsWith(".dex")) {
                return DEX;
            }
            return OTHER;
        } else {
            if ("meta-inf".equals(first)) {
                return META_INF;
            }
            if ("lib".equals(first)) {
                return LIB;
            }
            if ("res".equals(first)) {
                return RES;
            }
            if ("assets".equals(first)) {
                return ASSETS;
            }
            return OTHER;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
