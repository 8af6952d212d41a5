/*
 * Three-argument lambda that draws one of two consent sheets into a Composer, choosing by kind:
 * kind 1 reads a ChatUiState receiver, and any other kind reads a TransferConsent receiver. Both
 * branches pass primary and secondary through unchanged. Each branch draws only when the
 * composer's shouldExecute allows it and otherwise skips the current group. Every path returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

// Composable content for three call sites; kind selects which one runs.
public final class TransitionContentLambda implements SuspendFunction3 {

    public final byte kind;
    public final Object receiver;
    public final Clock primary;
    public final Clock secondary;

    public TransitionContentLambda(Object receiver, Clock primary, Clock secondary, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // kind 1 is the location consent sheet. Any other value treats receiver as a TransferConsent.
        // Kind 0 (a panel's content in a box) stands in TransitionContentLambda.2.java.
        switch (this.kind) {
            case 1: {
                ChatUiState chatUiState = (ChatUiState) this.receiver;
                ChatScope chatScope = (ChatScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() serves only as a null check on the scope argument.
                chatScope.getClass();
                // shouldExecute gets bit 0 of the mask and whether bits 0 and 4 together differ
                // from 16. For example, a mask of 16 gives false for the second argument, while 17
                // gives true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Only isRoom is read from the ui state.
                    unnamed.ChatConsentSheets.content(chatUiState.isRoom, this.primary, this.secondary, composer2, 0);
                } else {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransferConsent transferConsent = (TransferConsent) this.receiver;
                ChatScope chatScope2 = (ChatScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                chatScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // incoming and models are read from the consent. The receiver cast throws
                    // ClassCastException if a kind other than 1 was built with another type.
                    unnamed.ChatConsentSheets.transferConsent(transferConsent.incoming, this.primary, this.secondary, transferConsent.models, composer3, 0);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
