/*
 * One function class whose behaviour is chosen by kind, using two untyped fields and a flag. Kind
 * 0 logs a mesh relay step outcome, and kind 1 is a string membership test. Kind 2 places a
 * measurable, kind 3 sets accessibility semantics on a node, and every other kind turns a
 * horizontal position into a clamped fraction for a callback. The first two constructors differ
 * only in argument order, and the third fixes kind 3.
 */
package unnamed;

import android.util.Log;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;

import java.util.Set;
import kotlin.Unit;

public final class MeshActionLambda implements UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public MeshActionLambda(Object obj, boolean z, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    public MeshActionLambda(Object obj, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    /**
     * In kind 3, first holds the description string and second holds the TransitionState that
     * dismiss acts on.
     */
    public MeshActionLambda(boolean z, String str, TransitionState transitionState) {
        this.kind = 3;
        this.flag = z;
        this.first = str;
        this.second = transitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        float f = 0.0F;
        switch (this.kind) {
            case 0:
                {
                    MeshManager meshManager = (MeshManager) this.first;
                    String id = ((RelayEnvelope) this.second).getId();
                    String str;
                    // Only when flag is false is a LORA_DIRECT_RATCHET_MISSED stat recorded. The
                    // flag also picks the log label.
                    if (!this.flag) {
                        meshManager.stats.record(FailureReason.LORA_DIRECT_RATCHET_MISSED);
                        str = "lora direct ratchet-only";
                    } else {
                        str = "held-id step";
                    }
                    // A warning is logged only for a non-null argument, with the relay id
                    // shortened by Texts.take(8, id).
                    if (obj != null) {
                        Log.w("MeshManager", str + " " + Texts.take(8, id) + ": " + obj);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str2 = (String) obj;
                    str2.getClass();
                    // True when the string is in the set, or when flag is set and it equals
                    // second. For example, with set {a}, flag true and second "b", "b" gives true.
                    return ((Set) this.first).contains(str2) || (this.flag && str2.equals((String) this.second));
                }
            case 2:
                ((PlaceScope) obj).place((Measurable) this.second, 0, 0, ((Number) ((ParcelableMutableIntState) this.first).getValue()).floatValue() + (this.flag ? 5.0F : f));
                return Unit.INSTANCE;
            case 3:
                {
                    Node node = (Node) obj;
                    if (this.flag) {
                        // The index is set to 0 only when flag is true, before the dismiss action
                        // and description are added.
                        NodeOps.setIndex(node, 0);
                    }
                    DismissAction dismissAction = new DismissAction((TransitionState) this.second, (byte) 0);
                    PropertyRef[] properties = NodeOps.PROPERTIES;
                    node.set(NodeActions.DISMISS, new AccessibilityAction(null, dismissAction));
                    NodeOps.setDescription(node, (String) this.first);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UnaryFunction callback = (UnaryFunction) this.first;
                    RequestClient client = (RequestClient) this.second;
                    // x is read from the float bits in the upper 32 bits of the packed offset.
                    // Width is read from the integer in the upper 32 bits of the client size.
                    float x = Float.intBitsToFloat((int) (((PackedOffset) obj).packedValue >> 32));
                    float width = (int) (((ClientAccess) client).size >> 32);
                    float[] weights = DragMath.WEIGHTS;
                    // A width of zero or less skips the division and reports 0. Otherwise x /
                    // width is clamped to [0, 1] and mirrored when flag is set. For example, x 30
                    // and width 120 give 0.25, or 0.75 when mirrored.
                    if (!(width <= 0.0F)) {
                        f = Ranges.coerceIn(x / width, 0.0F, 1.0F);
                        if (this.flag) {
                            f = 1.0F - f;
                        }
                    }
                    callback.invoke(f);
                    return Unit.INSTANCE;
                }
        }
    }
}
