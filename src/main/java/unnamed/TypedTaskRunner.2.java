package unnamed;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The rest of TypedTaskRunner: type 6 (the class loader's roots: its directories and, for each jar manifest, a zip
 * file system, for ClassLoaderFileSystem, the bundled copy of okio's class-loader file system). Only
 * ClassLoaderFileSystem creates it, and no file of this version creates that; once one does, this type goes back
 * into the class's switch.
 */
public final class TypedTaskRunner {
   public final Object execute() {
         switch (type) {
            case 6: {
               ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) payload;
               ClassLoader loader = fileSystem.loader;
               NodeSpec parent = fileSystem.parent;
               Enumeration<URL> resources = loader.getResources("");
               ArrayList list = Collections.list(resources);
               ArrayList roots = new ArrayList<>();
               int size = list.size();
               int i = 0;
               while (i < size) {
                  Object element = list.get(i);
                  i++;
                  URL url = (URL) element;
                  Pair2 entry;
                  // Only file URLs are roots; other protocols are skipped.
                  if (!Objects2.areEqual(url.getProtocol(), "file")) {
                     entry = null;
                  } else {
                     String separator = ResourcePath.DIRECTORY_SEPARATOR;
                     String path = new File(url.toURI()).toString();
                     ResourcePath root = PathFactory.toPath(path);
                     entry = new Pair2(parent, root);
                  }
                  if (entry != null) {
                     roots.add(entry);
                  }
               }
               Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
               ArrayList manifestList = Collections.list(manifests);
               ArrayList archives = new ArrayList<>();
               int manifestCount = manifestList.size();
               int j = 0;
               while (j < manifestCount) {
                  Object element = manifestList.get(j);
                  j++;
                  URL url = (URL) element;
                  String location = url.toString();
                  Pair2 entry;
                  int separatorIndex;
                  // Entries inside a jar look like "jar:file:<path>!<entry>".
                  if (StringUtils.startsWith(location, "jar:file:", false) && (separatorIndex = StringSearch.indexOf(location, "!")) != -1) {
                     String separator = ResourcePath.DIRECTORY_SEPARATOR;
                     // Cutting off the leading "jar:" leaves the file URI before the "!".
                     String jarPath = new File(URI.create(location.substring(4, separatorIndex))).toString();
                     // Each manifest found marks a jar, which is opened as a zip file system under
                     // parent.
                     ZipFileSystem zipFileSystem = ZipFileSystems.open(PathFactory.toPath(jarPath), parent, new UiActionMapper((byte) 18));
                     ResourcePath root = ClassLoaderFileSystem.SEPARATOR;
                     entry = new Pair2(zipFileSystem, root);
                  } else {
                     entry = null;
                  }
                  if (entry != null) {
                     archives.add(entry);
                  }
               }
               return CollectionFlattenKt.concat(roots, archives);
            }
         }
   }

}
