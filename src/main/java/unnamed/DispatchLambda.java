/*
 * Holds three captured objects and a flags int. When invoked, it calls one of six composables
 * chosen by variant and passes along the composer it receives as its first argument. Each typed
 * constructor fixes the variant (5 list content, 0 item row, 3 selector, 2 button pair) and places
 * its arguments into first, second or third. The generic constructor takes the variant and the
 * three slots directly; it is the only way to reach variants 1 and 4. m casts the slots back to
 * the types its variant expects, so a slot filled with the wrong type fails only when the lambda
 * runs.
 */
package unnamed;

import java.util.List;

public final class DispatchLambda implements ve4 {

    public final byte variant;

    public final Object second;

    public final Object third;

    public final Object first;

    public final int flags;

    /**
     * The callback goes to first, the action to second and the list to third; the default branch
     * reads them back from those same slots.
     */
    public DispatchLambda(fe4 action, he4 callback, List items, int flags) {
        this.variant = 5;
        this.second = action;
        this.first = callback;
        this.third = items;
        this.flags = flags;
    }

    public DispatchLambda(he4 callback, db7 modifier, RowItem item, int flags) {
        this.variant = 0;
        this.first = callback;
        this.second = modifier;
        this.third = item;
        this.flags = flags;
    }

    public DispatchLambda(db7 modifier, SelectorState state, he4 callback, int changed, int flags) {
        this.variant = 3;
        this.second = modifier;
        this.third = state;
        this.first = callback;
        this.flags = flags;
    }

    public DispatchLambda(Object first, Object second, Object third, int changed, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The secondary action is stored in third and the modifier in second, which matches how case 2
     * reads them back.
     */
    public DispatchLambda(fe4 primary, fe4 secondary, db7 modifier, int flags) {
        this.variant = 2;
        this.first = primary;
        this.third = secondary;
        this.second = modifier;
        this.flags = flags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int flags = this.flags;
        // Variants 0 and 2 and the default pass flags with bit 0 set as the packed change
        // argument. Variants 1, 3 and 4 pass ju9.q(1) and hand flags over as a separate last
        // argument.
        switch (this.variant) {
            case 0:
                {
                    cg4 composer = (cg4) obj;
                    ItemRowKt.ItemRow((he4) this.first, (db7) this.second, (RowItem) this.third, composer, ju9.q(flags | 1));
                    return zhb.a;
                }
            case 1:
                {
                    cg4 composer = (cg4) obj;
                    TextPairKt.TextPair((String) this.first, (String) this.second, (TextPairStyle) this.third, composer, ju9.q(1), flags);
                    return zhb.a;
                }
            case 2:
                {
                    cg4 composer = (cg4) obj;
                    ButtonPairKt.ButtonPair((fe4) this.first, (fe4) this.third, (db7) this.second, composer, ju9.q(flags | 1));
                    return zhb.a;
                }
            case 3:
                {
                    cg4 composer = (cg4) obj;
                    SelectorKt.Selector((db7) this.second, (SelectorState) this.third, (he4) this.first, composer, ju9.q(1), flags);
                    return zhb.a;
                }
            case 4:
                {
                    cg4 composer = (cg4) obj;
                    LabeledActionKt.LabeledAction((ActionModel) this.first, (fe4) this.second, (String) this.third, composer, ju9.q(1), flags);
                    return zhb.a;
                }
            // Any variant other than 0 to 4 lands here, including 5 from the list constructor.
            default:
                {
                    cg4 composer = (cg4) obj;
                    ListContentKt.ListContent(ju9.q(flags | 1), (fe4) this.second, (he4) this.first, composer, (List) this.third);
                    return zhb.a;
                }
        }
    }
}
