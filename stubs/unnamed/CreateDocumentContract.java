package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in: the name the obfuscated build gave activity's ActivityResultContracts.CreateDocument (the kind byte is
 * R8's constructor marker); it is the real contract, with no MIME type given (any type).
 */
public final class CreateDocumentContract extends ActivityResultContracts.CreateDocument {
    public CreateDocumentContract(byte kind) {
        super();
    }
}
