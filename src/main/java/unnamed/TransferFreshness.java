package unnamed;

/**
 * Whether this device already holds the model a model-transfer message offers (ChatViewModel.modelStanding,
 * ActionContinuation kind 28; the reference's signature names the type ModelStanding): Unknown where the offer's
 * key does not parse, Held where the model is installed or on its way, New otherwise.
 */
public enum TransferFreshness {
    Unknown,
    New,
    Held
}
