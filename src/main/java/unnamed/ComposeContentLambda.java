package unnamed;

import kotlin.Unit;

/**
 * Two-argument lambda whose body is chosen by kind. Each case casts both arguments to its own
 * types, so a caller must pass exactly those or get a ClassCastException.
 */
public final class ComposeContentLambda implements BinaryFunction {
    public final byte kind;

    /**
     * The int argument is discarded; only kind is kept.
     */
    public ComposeContentLambda(int i, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p, Object capturedLocals) {
        switch (this.kind) {
            // Kind 0, the loading-older row (ChatComposablesKt), is the one a file of this version creates; kinds 1 to 28
            // and the default wait in the piece ComposeContentLambda.2.java.
            default: {
                Composer composer = (Composer) p;
                // capturedLocals is unused here; the changed bits passed on are fixed rather than
                // taken from the caller.
                ChatComposablesKt.composeLoadingOlder(ChangedFlags.changedBits(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
