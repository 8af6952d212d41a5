package unnamed;

/**
 * The rest of UiActionMapper: kind 18 (a zip file system's entry filter that skips class files, over okio's
 * resource file system). Only TypedTaskRunner's kind 6 creates it, and that kind only ClassLoaderFileSystem (the
 * bundled copy of okio's class-loader file system), which no file of this version creates; once it is created,
 * this kind goes back into the class's switch.
 */
public final class UiActionMapper {
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 18: {
                FileNameHolder holder = (FileNameHolder) p1;
                holder.getClass();
                FilePath separator = ClassLoaderFileSystem.SEPARATOR;
                // Keeps entries whose name does not end in ".class", ignoring case.
                return !BytesKt.endsWith(holder.path.name(), ".class", true);
            }
        }
    }

}
