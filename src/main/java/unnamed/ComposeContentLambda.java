package unnamed;

import kotlin.Unit;

/**
 * Two-argument lambda whose body is chosen by kind. Each case casts both arguments to its own
 * types, so a caller must pass exactly those or get a ClassCastException.
 */
public final class ComposeContentLambda implements BinaryFunction {
    public final byte kind;
    public final ProfileDetailsState profile;

    /**
     * The int argument is discarded; only kind is kept.
     */
    public ComposeContentLambda(int i, byte b) {
        this.kind = b;
        this.profile = null;
    }

    public ComposeContentLambda(ProfileDetailsState profile, byte b) {
        this.kind = b;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object p, Object capturedLocals) {
        switch (this.kind) {
            // Kind 0, the loading-older row (ChatComposablesKt), and kind 8, the card of the profile header
            // (ProfileDetailsScreens), are the ones files of this version create; kinds 1 to 28 of another version
            // and the default wait in the piece ComposeContentLambda.2.java.
            case 8: {
                // The header card holds when the contact was first and last met.
                Composer composer = (Composer) p;
                ProfileDetailsScreens.FirstAndLastMet(this.profile.contact, composer, 0);
                return Unit.INSTANCE;
            }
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
