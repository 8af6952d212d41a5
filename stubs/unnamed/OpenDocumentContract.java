package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in: the name the obfuscated build gave activity's ActivityResultContracts.OpenDocument (the kind byte is R8's
 * constructor marker); it is the real contract.
 */
public final class OpenDocumentContract extends ActivityResultContracts.OpenDocument {
    public OpenDocumentContract(byte kind) {
        super();
    }
}
