/*
 * One callback class with two UI renderings, chosen by kind. Kind 0 shows a call detail from
 * phone, reply number, resource id and size. Kind 1 draws an avatar stack from a list, size and
 * font weight. Each constructor fixes kind and fills the shared first/second/intArg/floatArg
 * slots, and invoke casts them back to match.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class LambdaTask implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int intArg;
    public final float floatArg;

    public LambdaTask(List list, float size, FontWeight2 fontWeight, int count) {
        this.kind = 1;
        this.first = list;
        this.floatArg = size;
        this.second = fontWeight;
        this.intArg = count;
    }

    public LambdaTask(String phone, String replyNumber, int avatarResId, float size, int padding) {
        this.kind = 0;
        this.first = phone;
        this.second = replyNumber;
        this.intArg = avatarResId;
        this.floatArg = size;
    }

    @Override
    public final Object invoke(Object context, Object flags) {
        byte kind = this.kind;
        Unit result = UnitMarker.INSTANCE;

        Object firstValue = this.first;
        Object secondValue = this.second;

        // Only kind 0 takes the call-detail path; any other kind is treated as the avatar stack.
        switch (kind) {
            case 0:
                String phoneNumber = (String) firstValue;
                String replyNumber = (String) secondValue;
                cg4 composer = (cg4) context;
                ((Integer) flags).getClass();
                Integer resId = this.intArg;
                Float size = this.floatArg;
                // Always passes updateChangedFlags(1), whatever flags held.
                AppUtils2.showCallDetail(phoneNumber, replyNumber, resId, size, composer, RestartFlags.updateChangedFlags(1));
                break;
                
            default:
                List avatars = (List) firstValue;
                FontWeight2 fontWeight = (FontWeight2) secondValue;
                cg4 composer2 = (cg4) context;
                int flagValue = ((Integer) flags).intValue();
                Float size2 = this.floatArg;
                // ORs intArg into the restart value, e.g. intArg 2 gives updateChangedFlags(3).
                CommonUtils.AvatarStack(avatars, size2, fontWeight, composer2, RestartFlags.updateChangedFlags(1 | this.intArg));
                break;
        }
        return result;
    }
}
