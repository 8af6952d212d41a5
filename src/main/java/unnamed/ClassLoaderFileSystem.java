/*
 * Serves resources reachable through a class loader: metadata and file handles come from a lazily
 * built list of file-system and base-path pairs, and streams come straight from the loader. Each
 * entry point first turns the requested path into a name relative to the "/" root and refuses
 * names ending in ".class". getMetadata and openFile then try the pairs in list order and stop at
 * the first hit, while openSource asks the loader for a URL. Failed lookups are reported through
 * ErrorMessages.fileNotFound.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;

public final class ClassLoaderFileSystem extends w62 {
    /**
     * Root path that incoming paths are resolved against and then made relative to, so "/a/b.txt"
     * is looked up as "a/b.txt".
     */
    public static final Logger2 SEPARATOR = PathFactory.get("/");
    public final ClassLoader loader;
    public final w62 parent;
    /**
     * Lazily computed List of Pair2 entries, each holding a w62 to query first and a Logger2 base
     * path to resolve names against second; it is built on first access by getMetadata or
     * openFile.
     */
    public final Lazy roots;

    public ClassLoaderFileSystem(ClassLoader loader) {
        w62 system = w62.s;
        // getClass() serves only as a null check here, failing with NullPointerException if the
        // shared w62.s is null.
        system.getClass();
        this.loader = loader;
        this.parent = system;
        this.roots = new Lazy(new TypedTaskRunner(this, (byte) 6));
    }

    @Override
    public final n62 getMetadata(Logger2 path) {
        // Names ending in ".class" are never looked up, so such paths always yield null metadata.
        if (!BytesKt.endsWith(path.getName(), ".class", true)) {
            Logger2 logger2 = SEPARATOR;
            logger2.getClass();
            String value = PathUtil.resolve(logger2, path, true).relativeTo(logger2).path.toStringValue();
            Iterator iterator = ((List) this.roots.getValue()).iterator();
            while (iterator.hasNext()) {
                Pair2 pair = (Pair2) iterator.next();
                // The first root whose file system reports metadata wins, and later roots are not
                // consulted.
                n62 metadata = ((w62) pair.first).getMetadata(((Logger2) pair.second).resolve(value));
                if (metadata != null) {
                    return metadata;
                }
            }
        }
        return null;
    }

    @Override
    public final hc3 openFile(Logger2 path) {
        if (!BytesKt.endsWith(path.getName(), ".class", true)) {
            Logger2 logger2 = SEPARATOR;
            logger2.getClass();
            String value = PathUtil.resolve(logger2, path, true).relativeTo(logger2).path.toStringValue();
            Iterator iterator = ((List) this.roots.getValue()).iterator();
            while (iterator.hasNext()) {
                Pair2 pair = (Pair2) iterator.next();
                w62 fileSystem = (w62) pair.first;
                Logger2 logger22 = (Logger2) pair.second;
                try {
                    // Lets the undeclared FileNotFoundException be caught here.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // A FileNotFoundException from one root is swallowed so the search goes on to
                    // the next pair; the first successful open is returned.
                    return fileSystem.openFile(logger22.resolve(value));
                } catch (FileNotFoundException e) {
                }
            }
            // Reached when every root failed or the roots list is empty.
            ErrorMessages.fileNotFound("file not found: ", path);
            return null;
        }
        ErrorMessages.fileNotFound("file not found: ", path);
        return null;
    }

    @Override
    public final Source2 openSource(Logger2 path) {
        try {
            if (!BytesKt.endsWith(path.getName(), ".class", true)) {
                Logger2 logger2 = SEPARATOR;
                logger2.getClass();
                String value = PathUtil.resolve(logger2, path, false).relativeTo(logger2).path.toStringValue();
                // Unlike the other lookups, the stream is fetched directly from the class loader
                // rather than through the roots list, and the path is resolved with the flag false
                // instead of true.
                URL resource = this.loader.getResource(value);
                if (resource != null) {
                    URLConnection openConnection = resource.openConnection();
                    // Turning off caching keeps this connection from using the JDK's shared cached
                    // JarFile, so the returned stream is not tied to a JarFile that other readers
                    // also hold.
                    if (openConnection instanceof JarURLConnection) {
                        ((JarURLConnection) openConnection).setUseCaches(false);
                    }
                    InputStream inputStream = openConnection.getInputStream();
                    inputStream.getClass();
                    return IconCache.toSource(inputStream);
                }
                ErrorMessages.fileNotFound("file not found: ", path);
                return null;
            }
            ErrorMessages.fileNotFound("file not found: ", path);
            return null;
        } catch (Throwable throwable) {
            // rethrow never returns normally, so the throw keyword only tells the compiler this
            // path ends here; any throwable, including checked IOExceptions from openConnection,
            // leaves unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
