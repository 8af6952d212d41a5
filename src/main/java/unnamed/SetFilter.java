/*
 * Tests membership against a fixed set, with mode choosing which test applies.
 */
package unnamed;

import java.util.Set;

public final class SetFilter implements he4 {
    public final byte mode;
    public final Set values;

    public SetFilter(Set values, byte mode) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final Object b(Object obj) {
        boolean contains;
        byte mode = this.mode;
        Set set = this.values;
        switch (mode) {
            // Mode 0 passes a String present in the set, and every other mode passes a MeshPacket
            // whose relay sender id is absent from it. getClass throws NullPointerException on
            // null input, and the boolean is returned boxed.
            case 0:
                String appId = (String) obj;
                appId.getClass();
                contains = set.contains(appId);
                break;
            default:
                MeshPacket meshPacket = (MeshPacket) obj;
                meshPacket.getClass();
                contains = !set.contains(meshPacket.getRelay().getSenderId());
                break;
        }
        return contains;
    }
}
