/*
 * Runs one of four uses of the three-argument e callback, chosen by kind: 0 turns an index into a
 * PackedOffset for onSelect, 1 emits the licenses row, 2 emits a chat search result, and any other
 * value emits a person result. Branches 1 and up share one pattern: check the changed bits, call U
 * and stop if R says so, or else build a click object around onSelect and reuse the object that O
 * returns unless it must be rebuilt.
 */
package unnamed;

import app.valtalio.knit.R;

public final class LicensesContent implements xe4 {
    /**
     * Chooses the branch in e; every value other than 0, 1 and 2 takes the last branch.
     */
    public final byte kind;
    public final Logger2 onSelect;

    public LicensesContent(Logger2 onSelect, byte kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                hc8 items = (hc8) obj;
                hc8 index = (hc8) obj2;
                PackedOffset itemGroup = (PackedOffset) obj3;
                // Only index.c feeds the PackedOffset that is passed to onSelect.handle.
                this.onSelect.handle(new PackedOffset(index.c));
                return UnitMarker.INSTANCE;
            case 1:
                LicenseRowScope licenseRowScope = (LicenseRowScope) obj;
                cg4 composer = (cg4) obj2;
                int changed = (Integer) obj3;
                licenseRowScope.getClass();
                // The row is emitted only when R returns true; its second argument is true unless
                // bit 16 of changed is set while bit 1 is clear.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String subtitle = StringResources.format(R.string.licenses_row_subtitle,
                            new Object[]{StringResources.resolve(R.string.about_author, composer), PlatformHFSIgnorableDirectory.CURRENT.label}, composer);
                    boolean callbackChanged = composer.f(this.onSelect);
                    Object onClick = composer.O();
                    // A new ConfigValueSetter is created and given to k0 only when f reports
                    // onSelect as changed or O returns ComposerEmpty.INSTANCE; otherwise the
                    // object from O is used as it is.
                    if (callbackChanged || onClick == ComposerEmpty.INSTANCE) {
                        onClick = new ConfigValueSetter(this.onSelect, (byte) 8);
                        composer.k0(onClick);
                    }
                    AppSupport.show("Stitch", subtitle, (Clock) onClick, EffectUtils.modifierFor(Constraint.EMPTY, "licenses_row_knit"), composer, 3078);
                } else {
                    composer.U();
                }
                return UnitMarker.INSTANCE;
            case 2:
                ChatHit chatHit = (ChatHit) obj;
                cg4 composer2 = (cg4) obj2;
                int changed2 = (Integer) obj3;
                chatHit.getClass();
                // When bits 2 and 4 are both clear, the argument state is worked out: f is asked
                // when bit 8 is clear and h when it is set, and a true answer adds bit 4 while
                // false adds bit 2, so changed2 = 0 with f true becomes 4.
                if ((changed2 & 6) == 0) {
                    changed2 |= ((changed2 & 8) == 0 ? composer2.f(chatHit) : composer2.h(chatHit)) ? 4 : 2;
                }
                // With changed2 = 2, the test gives 2 & 19 = 2, which is not 18, so the second
                // argument to R is true.
                if (!composer2.R(changed2 & 1, (changed2 & 19) != 18)) {
                    composer2.U();
                    return UnitMarker.INSTANCE;
                }
                boolean callbackChanged2 = composer2.f(this.onSelect);
                int argChanged2 = changed2 & 14;
                // The click object is rebuilt when onSelect changed, when the argument bits equal
                // 4, or when bit 8 is set and h reports chatHit.
                boolean invalid2 = callbackChanged2 | (argChanged2 == 4 || ((changed2 & 8) != 0 && composer2.h(chatHit)));
                Object value4 = composer2.O();
                if (invalid2 || value4 == ComposerEmpty.INSTANCE) {
                    value4 = new SwitchTask(this.onSelect, chatHit, (byte) 2);
                    composer2.k0(value4);
                }
                // Only bits 2, 4 and 8 of changed2 are forwarded, and bit 8 is always added.
                ComposeUtils.SearchResultChatItem(chatHit, (Clock) value4, (Composer) composer2, 8 | argChanged2);
                return UnitMarker.INSTANCE;
            default:
                PersonResult personResult = (PersonResult) obj;
                cg4 composer3 = (cg4) obj2;
                int changed3 = (Integer) obj3;
                personResult.getClass();
                if ((changed3 & 6) == 0) {
                    changed3 |= ((changed3 & 8) == 0 ? composer3.f(personResult) : composer3.h(personResult)) ? 4 : 2;
                }
                if (!composer3.R(changed3 & 1, (changed3 & 19) != 18)) {
                    composer3.U();
                    return UnitMarker.INSTANCE;
                }
                boolean callbackChanged3 = composer3.f(this.onSelect);
                int argChanged3 = changed3 & 14;
                boolean invalid3 = callbackChanged3 | (argChanged3 == 4 || ((changed3 & 8) != 0 && composer3.h(personResult)));
                Object value5 = composer3.O();
                if (invalid3 || value5 == ComposerEmpty.INSTANCE) {
                    value5 = new SwitchTask(this.onSelect, personResult, (byte) 0);
                    composer3.k0(value5);
                }
                // Unlike the chat branch, argChanged3 is passed without adding bit 8, and the
                // SwitchTask is built with byte 0 instead of 2.
                ComposeUtils.PersonResultItem(personResult, (Clock) value5, composer3, argChanged3);
                return UnitMarker.INSTANCE;
        }
    }
}
