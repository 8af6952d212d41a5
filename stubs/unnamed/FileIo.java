package unnamed;

// Kotlin's File.readBytes under the name the code uses; hands on to the real one.
public final class FileIo {
    public static byte[] readBytes(java.io.File file) throws java.io.IOException {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
