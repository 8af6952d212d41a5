package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.StandardCopyOption;

/**
 * The start's restore of a staged backup (its log tag is "RestoreApplier"): the move of each staged file into place,
 * moved out of the static facade TranslationComposables, into which R8 had merged it.
 */
public final class RestoreApplier {
    public static void moveFileReplacing(File src, File dest) throws IOException {

        if (!src.exists()) {
            return;
        }

        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        // ATOMIC_MOVE makes the move all-or-nothing. When src and dest sit on different file
        // systems, it throws instead of falling back to a copy.
        java.nio.file.Files.move(
                src.toPath(),
                dest.toPath(),
                new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE}
        );
    }
}
