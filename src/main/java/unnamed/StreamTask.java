/*
 * A Function2 that, when invoked with a Composer and an Integer, calls
 * ChatComposablesKt.composeNoticeText with the captured fields and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that passes its captured arguments on to
 * {@link ChatAttachmentViews#iconLabelRow}.
 */
public final class StreamTask implements Function2 {

    public final ImageVector dyn$delegate;
    public final String name;
    public final Clock2 handler;
    public final long timeout;
    public final byte flags;

    /**
     * The int parameter before flags is not stored, and flags is truncated to a byte, so 300
     * becomes 44.
     */
    public StreamTask(ImageVector dyn, String name, Clock2 handler, long timeout, int unused, int flags) {
        this.dyn$delegate = dyn;
        this.name = name;
        this.handler = handler;
        this.timeout = timeout;
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The passed-in Integer is not used; the changed bits always come from expandBits(1).
        int changed = ComposeUtilsKt.expandBits(1);
        ChatComposablesKt.composeNoticeText(this.dyn$delegate, this.name, this.handler, this.timeout, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
