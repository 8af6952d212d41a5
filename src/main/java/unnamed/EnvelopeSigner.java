package unnamed;

/** What a transport is told of when the envelope signer changes (EnvelopeStore.onUpdate); no member is called here. */
public interface EnvelopeSigner {
}
