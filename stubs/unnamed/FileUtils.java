package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteRecursively(java.io.File p0) {
        return kotlin.io.FilesKt.deleteRecursively(p0);
    }

    /** readText(file) with its default charset, UTF-8. */
    public static String readText(java.io.File p0) {
        return kotlin.io.FilesKt.readText(p0, kotlin.text.Charsets.UTF_8);
    }

    public static java.io.File copy(java.io.File source, java.io.File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }

    public static void writeBytes(java.io.File p0, byte[] p1) throws java.io.IOException {
        kotlin.io.FilesKt.writeBytes(p0, p1);
    }

    /** writeText(file, text) with its default charset, UTF-8. */
    public static void writeText(java.io.File p0, String p1) throws java.io.IOException {
        kotlin.io.FilesKt.writeText(p0, p1, kotlin.text.Charsets.UTF_8);
    }

    public static java.io.File copyFile(java.io.File source, java.io.File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
