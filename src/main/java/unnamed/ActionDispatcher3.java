/*
 * One function object whose behaviour is picked by the type byte fixed at construction. i casts
 * its argument to the type that case expects and returns the shared p87.a value, a Boolean, a
 * String or the result of rz3.d. Several cases only null-check the argument, and the t36 cases
 * pass the receiver to q36 with or without a string key.
 */
package unnamed;

import java.util.List;

public final class ActionDispatcher3 implements mh2 {
    /**
     * Selects the switch branch in i; any value without its own case, negative bytes included,
     * falls to the default branch.
     */
    public final byte type;

    public ActionDispatcher3(byte type) {
        this.type = type;
    }

    @Override
    public final Object i(Object obj) {
        byte type = this.type;
        Object obj2 = p87.a;
        switch (type) {
            // Cases 0 to 2 return p87.a without reading the argument.
            case 0:
            case 1:
            case 2:
                return obj2;
            case 3:
                {
                    // Returns the range alone unless its item is a zo3 whose b() has at least one
                    // of a, b, c or d set. In that case a second bp over the same b and c is
                    // added, carrying style a, or an all-default ug6 when a is null.
                    bp range = (bp) obj;
                    Object item = range.a;
                    if (item instanceof zo3) {
                        ly6 styles = ((zo3) item).b();
                        if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                            Object link = range.a;
                            // getClass() here and in later cases acts only as a null check,
                            // throwing NullPointerException before any other work.
                            link.getClass();
                            ly6 linkStyles = ((zo3) link).b();
                            ug6 style = linkStyles != null ? linkStyles.a : null;
                            if (style == null) {
                                style = new ug6(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                            }
                            return rz3.d(new bp[]{range, new bp(range.b, range.c, style)});
                        }
                    }
                    return rz3.d(new bp[]{range});
                }
            case 4:
                ((t36) obj).a(p36.B, obj2);
                return obj2;
            case 5:
                ((do5) obj).getClass();
                return obj2;
            case 6:
                {
                    String hostAddress = ((GroupAddress) obj).address.getHostAddress();
                    // A null host address becomes an empty string, so callers always get a String.
                    return hostAddress == null ? "" : hostAddress;
                }
            case 7:
                {
                    BooleanPair pair = (BooleanPair) obj;
                    pair.getClass();
                    pair.selected = true;
                    return p87.a;
                }
            case 8:
                {
                    z35 focus = (z35) obj;
                    // True only when both flags d and h are set.
                    return Boolean.valueOf(focus.d && focus.h);
                }
            case 9:
                {
                    qp4 offset = (qp4) obj;
                    return Boolean.TRUE;
                }
            case 10:
                {
                    ba7 value = (ba7) obj;
                    value.getClass();
                    return value.i;
                }
            case 11:
                {
                    l25 scope = (l25) obj;
                    return p87.a;
                }
            case 12:
            case 13:
                ((t36) obj).getClass();
                return obj2;
            case 14:
                ((String) obj).getClass();
                return obj2;
            case 15:
                {
                    t36 receiver = (t36) obj;
                    receiver.getClass();
                    // Cases 15 and 18 both call q36.b; cases 16, 17, 19 and 20 differ only in the
                    // string key passed to q36.n.
                    q36.b(receiver);
                    return p87.a;
                }
            case 16:
                {
                    t36 receiver = (t36) obj;
                    receiver.getClass();
                    q36.n(receiver, "your_mesh_carrying");
                    return p87.a;
                }
            case 17:
                {
                    t36 receiver = (t36) obj;
                    receiver.getClass();
                    q36.n(receiver, "your_mesh_hero");
                    return p87.a;
                }
            case 18:
                {
                    t36 receiver = (t36) obj;
                    receiver.getClass();
                    q36.b(receiver);
                    return p87.a;
                }
            case 19:
                {
                    t36 receiver = (t36) obj;
                    receiver.getClass();
                    q36.n(receiver, "your_mesh_encouragement");
                    return p87.a;
                }
            case 20:
                {
                    t36 receiver = (t36) obj;
                    receiver.getClass();
                    q36.n(receiver, "your_mesh_diagnostics");
                    return p87.a;
                }
            default:
                ((FileNameHolder) obj).getClass();
                return Boolean.TRUE;
        }
    }
}
