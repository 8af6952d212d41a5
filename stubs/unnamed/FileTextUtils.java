package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Stand-in: Kotlin's kotlin.io text helpers under the name the code uses: the text written to a stream in the
 * given charset, and a file's lines in UTF-8 (readLines' default).
 */
public final class FileTextUtils {
    private FileTextUtils() {
    }

    public static void writeString(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }

    public static List readLines(File file) {
        return kotlin.io.FilesKt.readLines(file, kotlin.text.Charsets.UTF_8);
    }
}
