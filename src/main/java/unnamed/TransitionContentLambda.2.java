// The rest of TransitionContentLambda (TransitionContentLambda.java): kind 0, a panel's content in a box, moved
// unchanged. Its only creator, WhatsNewContent (not on the start's path), hands a ReleaseInfo where this body reads a
// PanelScope: another version's body. Out of the build (not-built.txt) with the names only it uses (PanelScope,
// BoxScope.align, TransitionContentLambda6).
package unnamed;

import kotlin.Unit;

public final class TransitionContentLambda implements SuspendFunction3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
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
        }
    }
}
