/*
 * Defers a composable call. The constructor stores a variant byte, three arguments and the
 * caller's changed bits, and invoke later passes them, with the Composer it receives, to the
 * composable the variant selects; every variant other than 14 takes the default branch.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchedCall implements Function2 {
    public final byte variant;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final int changed;

    /**
     * This constructor stores obj as owner and clock2 as target, while the other takes target
     * first and owner second.
     */
    public DispatchedCall(byte b, int i, Clock2 clock2, kotlin.Function baseOptions, Object obj) {
        this.variant = b;
        this.owner = obj;
        this.target = clock2;
        this.extra = baseOptions;
        this.changed = i;
    }

    public DispatchedCall(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.variant = b;
        this.target = obj;
        this.owner = obj2;
        this.extra = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 14:
                ((Integer) obj2).getClass();
                // Here target must be a LinkCard, owner a String and extra a Modifier2; the low
                // bit is set in changed before ComposeUtilsKt.expandBits.
                LinkCardViews.LinkCardPreview((LinkCard) this.target, (String) this.owner, (Modifier2) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
            // Variants 0 to 13 and 15 to 18 wait in DispatchedCall.2.java until their creators build.
            default:
                ((Integer) obj2).intValue();
                MeshScreenKt.MeshScreenContent((MeshUiState) this.owner, (Clock2) this.target, (Clock2) this.extra, (Composer) obj, ComposeUtilsKt.expandBits(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
