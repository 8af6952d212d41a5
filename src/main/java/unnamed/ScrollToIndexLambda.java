/*
 * A placement callback for a SeekController. classId 0 places the forward frame and any other
 * value places the reverse frame. Each frame goes at the offset the controller's alignment
 * computes from the frame's packed size, the matching stored position and Point2.Ltr.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScrollToIndexLambda extends Lambda implements Callback3 {
    public final byte classId;
    public final SeekController target;

    public ScrollToIndexLambda(SeekController seekController, byte b) {
        super(1);
        this.classId = b;
        this.target = seekController;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                PlacementScope placementScope = (PlacementScope) obj;
                SeekController seekController = this.target;
                BoundsBox boundsBox = seekController.forwardFrame;
                // Throws NullPointerException before placement if the forward frame is null.
                boundsBox.getClass();
                long j = seekController.forwardPosition;
                // Packs maxY into the high 32 bits and maxX into the low 32, so maxY 3 and maxX 5
                // give (3 << 32) | 5. The mask keeps a negative maxX from filling the high half.
                PlacementScope.placeAtOffset(placementScope, boundsBox, seekController.context.alignment.align((((long) boundsBox.maxY) << 32) | (boundsBox.maxX & 4294967295L), j, Point2.Ltr));
                return Unit.INSTANCE;
            default:
                PlacementScope placementScope2 = (PlacementScope) obj;
                SeekController seekController2 = this.target;
                BoundsBox boundsBox2 = seekController2.reverseFrame;
                boundsBox2.getClass();
                long j2 = seekController2.reversePosition;
                PlacementScope.placeAtOffset(placementScope2, boundsBox2, seekController2.context.alignment.align((((long) boundsBox2.maxY) << 32) | (boundsBox2.maxX & 4294967295L), j2, Point2.Ltr));
                return Unit.INSTANCE;
        }
    }
}
