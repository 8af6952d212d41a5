/*
 * Fetch result that carries a file's name, path and raw bytes, stored as given.
 */
package unnamed;

public final class FileContent implements FetchResult {

    public final byte[] bytes;
    public final String name;
    public final String path;

    public FileContent(String name, String path, byte[] bytes) {
        this.bytes = bytes;
        this.name = name;
        this.path = path;
    }
}
