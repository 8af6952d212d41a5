/*
 * A composable callback with two arguments that chooses what to draw by mode. Mode 0 hosts alerts
 * around the content, mode 3 calls the content directly, and any other mode casts the content to
 * r92 and shows the chat screen. The single-argument constructor fixes mode 3; the other stores
 * the given byte and ignores its int.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaB implements BinaryFunction {
    public final ComposableLambda2 arg1;
    public final byte mode;

    public ComposeLambdaB(ComposableLambda2 content, int i, byte b) {
        this.mode = b;
        this.arg1 = content;
    }

    public ComposeLambdaB(ComposableLambda2 content) {
        this.mode = 3;
        this.arg1 = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unitMarker = UnitMarker.INSTANCE;
        byte i = this.mode;
        ComposableLambda2 content = this.arg1;
        cg4 composer = (cg4) composerValue;
        Integer num = (Integer) changedValue;
        switch (i) {
            case 0:
                num.getClass();
                AlertComponents.AlertHost(content, (Composer) composerValue, ChangedFlags.q(7));
                return unitMarker;
            // Modes 1 and 2 (a content frame, a context content), which no file of this version creates, wait in the
            // piece ComposeLambdaB.2.java.
            case 3:
                int intValue = num.intValue();
                // Mode 3 runs the content unless the changed bits allow R to skip, as when
                // (intValue & 3) == 2; when skipped, U() is called.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    content.m(composer, 0);
                } else {
                    composer.U();
                }
                return unitMarker;
            default:
                num.getClass();
                // This branch requires content to be an r92 at runtime, or the cast fails.
                ChatMessageComposablesKt.ChatScreen((r92) content, composer, ChangedFlags.q(7));
                return unitMarker;
        }
    }
}
