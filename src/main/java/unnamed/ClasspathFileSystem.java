/*
 * A read-only file system over classpath content. metadataOrNull and source turn the path into a
 * string relative to "/" and try each lazily built root pair (a file system and a base path) in
 * list order, returning the first hit. openResource asks the class loader for the resource
 * directly. All three reject paths ending in ".class", reporting through ErrorReporter and
 * returning null instead.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public final class ClasspathFileSystem extends Source2 {

    /**
     * The root that incoming paths are resolved against and then made relative to, giving a string
     * that can be appended to any root's base path.
     */
    public static final Path2 SEPARATOR;
    public final ClassLoader classLoader;
    public final Source2 delegate;
    /**
     * Computed on first getValue as a list of Pair2 entries: a Source2 first and a base Path2
     * second.
     */
    public final LazyValue roots;

    static {
        String separator = Path2.DIRECTORY_SEPARATOR;
        SEPARATOR = PathCompanion.parse("/");
    }

    public ClasspathFileSystem(ClassLoader classLoader) {
        super();
        SystemSource system = Source2.SYSTEM;
        this.classLoader = classLoader;
        this.delegate = system;
        this.roots = new LazyValue(new ClasspathFileSystem5(this, (byte) 7));
    }

    @Override
    public final FileInfo metadataOrNull(Path2 path) throws IOException {
        // Paths ending in ".class" skip the roots entirely and get null.
        if (!StringMatcher.endsWith(path.string(), ".class", true)) {
            Path2 root = ClasspathFileSystem.SEPARATOR;
            String relative = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();
            // Roots are searched in list order, so an earlier root hides a file of the same name
            // in a later one.
            for (Pair2 pair : (List<Pair2>) this.roots.getValue()) {
                FileInfo metadata = ((Source2) pair.first).metadataOrNull(((Path2) pair.second).resolve(relative));
                if (metadata != null) {
                    return metadata;
                }
            }
        }
        return null;
    }

    @Override
    public final FileSource source(Path2 path) {
        if (!StringMatcher.endsWith(path.string(), ".class", true)) {
            Path2 root = ClasspathFileSystem.SEPARATOR;
            String relative = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();
            for (Pair2 pair : (List<Pair2>) this.roots.getValue()) {
                Source2 fileSystem = (Source2) pair.first;
                Path2 base = (Path2) pair.second;
                try {
                    // Lets the checked exception be caught although the call does not declare it.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // A root without the file throws FileNotFoundException, which is swallowed so
                    // the next root is tried; other exceptions propagate.
                    return fileSystem.source(base.resolve(relative));
                } catch (FileNotFoundException e) {
                }
            }
            // Reached after every root has failed.
            ErrorReporter.report(path, "file not found: ");
            return null;
        }
        ErrorReporter.report(path, "file not found: ");
        return null;
    }

    @Override
    public final StreamSource openResource(Path2 path) {
        try {
            if (!StringMatcher.endsWith(path.string(), ".class", true)) {
                Path2 root = ClasspathFileSystem.SEPARATOR;
                // Passes false where the other two methods pass true to resolve.
                String relative = PathResolver.resolve(root, path, false).relativeTo(root).bytes.utf8();
                URL resource = this.classLoader.getResource(relative);
                if (resource != null) {
                    URLConnection connection = resource.openConnection();
                    if (connection instanceof JarURLConnection) {
                        ((JarURLConnection) connection).setUseCaches(false);
                    }
                    InputStream inputStream = connection.getInputStream();
                    return MediaUiUtils.newSourceReader(inputStream);
                }
                ErrorReporter.report(path, "file not found: ");
                return null;
            }
            ErrorReporter.report(path, "file not found: ");
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from opening the connection, leaves
            // unchanged and undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
