package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The chat screen's save-as request: the system's create-document screen (the file name in, the chosen Uri out),
 * whose result the screen keeps as the pending save.
 */
public final class RequestContract extends ActivityResultContracts.CreateDocument {
    public RequestContract() {
        super("*/*");
    }
}
