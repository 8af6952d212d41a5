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
        // kind 0 and 1 pick their branches. Any other value treats receiver as a TransferConsent.
        switch (this.kind) {
            case 0: {
                PanelScope panelScope = (PanelScope) this.receiver;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() here serves as a null check and throws NullPointerException for a
                // null boxScope.
                boxScope.getClass();
                // When bits 6 are unset, the flag for boxScope is worked out here: 4 if the
                // composer reports it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // The body is skipped only when the masked bits equal 18 (16 + 2 with bit 0
                // clear), for example intValue 18.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    boolean reduceMotion = ((Boolean) composer.consume(LocalReduceMotion.INSTANCE)).booleanValue();
                    // With reduceMotion on, the snap config replaces the progress config.
                    Density aligned = BoxScope.align(boxScope, reduceMotion ? ChatScreenHelpers.createSnapConfig() : ChatScreenHelpers.createProgressConfig(0.9f, 700.0f, null, 4));
                    unnamed.TransitionContentLambda6.content(panelScope, this.primary, this.secondary, aligned, composer, 8, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatUiState chatUiState = (ChatUiState) this.receiver;
                ChatScope chatScope = (ChatScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                chatScope.getClass();
                // The mask is 17 (16 + 1) here, because chatScope gets no change bits of its own.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    unnamed.TransitionContentLambda7.content(chatUiState.isRoom, this.primary, this.secondary, composer2, 0);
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
                    unnamed.TransitionContentLambda7.transferConsent(transferConsent.incoming, this.primary, this.secondary, transferConsent.models, composer3, 0);
                } else {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
