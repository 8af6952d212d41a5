package unnamed;

import app.valtalio.knit.mesh.link.TransferManager;
import java.io.File;
import java.io.FileFilter;

/**
 * The files of a link's directory that a new avatar from its peer replaces: those named "avatar-PEER-". Kind 1 is
 * the only kind a file of this version creates (TransferManager.tempFileFor).
 */
public final class LinkFileFilter implements FileFilter {
    public final TransferManager owner;
    public final byte kind;

    public LinkFileFilter(TransferManager owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        return file.getName().startsWith("avatar-" + this.owner.peer + "-");
    }
}
