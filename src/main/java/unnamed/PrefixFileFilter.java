/*
 * Filters files by name in one of two modes chosen by the kind byte.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class PrefixFileFilter implements FileFilter {
    public final byte kind;
    public final Object target;

    public PrefixFileFilter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            // Kind 0 accepts only regular files whose name passes BytesKt.X against a fixed string
            // and differs from the target file's name.
            case 0:
                File file2 = (File) this.target;
                if (file.isFile()) {
                    String name = file.getName();
                    name.getClass();
                    if (BytesKt.X(name, "Knit-", false) && !Objects2.c(file.getName(), file2.getName())) {
                        return true;
                    }
                }
                return false;
            default:
                // Any other kind checks the name against avatar-, the channel's peerId and a dash,
                // whatever the file type.
                OutboundChannel channel = (OutboundChannel) this.target;
                String name2 = file.getName();
                name2.getClass();
                return BytesKt.X(name2, "avatar-" + channel.peerId + "-", false);
        }
    }
}
