package unnamed;

import kotlin.Unit;

/**
 * One class backs several composable lambdas. `kind` picks the branch of invoke that runs, and
 * each branch casts the six Object fields back to its own types. A field therefore means different
 * things for different kinds.
 */
public final class RelaysSectionContent implements PairFactoryFunction {
    public final byte kind;
    public final Object primary;
    public final Object subject;
    public final Object secondary;
    public final Object trailing;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * The caller supplies kind. Branches 0 and 1 expect this field layout, and invoke casts by
     * kind, so a mismatched kind fails with ClassCastException.
     */
    public RelaysSectionContent(Object subject, he4 action, Object secondary, Clock tertiary, Clock quaternary, mg7 mutableState2, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.primary = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.trailing = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ab7 alignment = ab7.s;
        int i = 2;
        Unit unit = zhb.a;
        EmptyMarker empty = ComposerEmpty.a;
        Object trailing = this.trailing;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object subject = this.subject;
        switch (b) {
            // Kind 0, the field log's list (FieldLogScreen.FieldLogContent), the one a file of this version creates; kinds 1
            // to 3 wait in RelaysSectionContent.2.java.
            default: {
                boolean z = false;
                FieldLogState model = (FieldLogState) subject;
                he4 action = (he4) primary;
                String text = (String) secondary;
                Clock firstCallback = (Clock) tertiary;
                Clock secondCallback = (Clock) quaternary;
                MutableState2 state = (MutableState2) trailing;
                u18 padding = (u18) obj;
                cg4 composer = (cg4) obj2;
                int intValue = (Integer) obj3;
                // If bits under mask 6 are clear, padding's change state was not supplied by the
                // caller. It is computed here: 4 when padding differs, 2 (from i) otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(padding) ? 4 : i;
                }
                // The second argument is false only when the flags under mask 0x13 equal 18. That
                // means bits 1 and 4 are set and bit 0 is clear.
                if (composer.R(intValue & 1, (intValue & 0x13) != 18 ? true : z)) {
                    db7 modifier = ComposerRuntime.Y(BaseModifiers.c, padding);
                    Callback3 contentPadding = ComposerRuntime.l(0.0F, 0.0F, 24.0F, 7);
                    // The content lambda is rebuilt only when one of these five inputs differs.
                    // `state` is not checked, so a new state object alone keeps the cached lambda.
                    boolean changed = composer.h(model) | composer.f(action) | composer.f(text) | composer.f(firstCallback) | composer.f(secondCallback);
                    Object cached = composer.O();
                    // `empty` means the slot has never been written, so the first composition
                    // always builds the lambda.
                    if (changed || cached == empty) {
                        LazyListContent content = new LazyListContent(model, action, text, firstCallback, secondCallback, state);
                        composer.k0(content);
                        cached = content;
                    }
                    un7.e(384, 506, null, null, null, null, (ClickAction) cached, composer, null, modifier, contentPadding, false, false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
