/*
 * Packs four lambda bodies into one class, chosen by the byte variant. Variant 0 forwards a layout
 * position to callback, 1 draws the license info row, 2 draws a chat item, and any other value
 * draws a person item. The composable bodies skip their work when the composer allows it. They
 * also cache the click lambda they build around callback in the composer's remembered slot.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class ContentLambda3 implements Callback {
    public final byte variant;
    public final Callback3 callback;

    public ContentLambda3(Callback3 callback3, byte b) {
        this.variant = b;
        this.callback = callback3;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                FocusState it = (FocusState) p0;
                FocusState layoutCoordinates = (FocusState) p1;
                PackedOffset point = (PackedOffset) p2;
                // Only the second FocusState's position reaches the callback, wrapped in a new
                // PackedOffset.
                long j = layoutCoordinates.position;
                this.callback.invoke(new PackedOffset(j));
                return Unit.INSTANCE;
            case 1:
                DragAnchors template = (DragAnchors) p0;
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                template.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The subtitle is the licenses_row_subtitle format filled with the author
                    // string and the license identifier.
                    String format = StringResources.format(R.string.licenses_row_subtitle, new Object[]{StringResources.get(R.string.about_author, composer), "GPL-3.0-or-later"}, composer);
                    boolean changed = composer.changed(this.callback);
                    Object rememberedValue = composer.getRememberedValue();
                    // A new CallbackLambda is built only when callback changed or the slot is
                    // still empty, so an unchanged callback keeps the same click lambda across
                    // recompositions.
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new CallbackLambda(this.callback, (byte) 6);
                        composer.setRememberedValue(rememberedValue);
                    }
                    TableInfoReader.infoRow("Knit", format, (Clock2) rememberedValue, Modifier.testTag(ComposeTheme.DEFAULT, "licenses_row_knit"), composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ChatId template2 = (ChatId) p0;
                Composer composer2 = (Composer) p1;
                int i2 = (Integer) p2;
                int dirty2 = i2;
                template2.getClass();
                // Bits 2 and 4 both clear means no change information for template2, so it is
                // compared here. The comparison uses changed when bit 8 is clear and
                // changedInstance when it is set; the result is recorded as 4 for changed and 2
                // for unchanged.
                if ((i2 & 6) == 0) {
                    dirty2 |= ((i2 & 8) == 0 ? composer2.changed(template2) : composer2.changedInstance(template2)) ? 4 : 2;
                }
                if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 19) != 18)) {
                    boolean it2 = composer2.changed(this.callback);
                    int i3 = dirty2 & 14;
                    // The remembered ItemLambda is rebuilt when callback changed, when the
                    // template bits equal 4, or when bit 8 is set and changedInstance reports a
                    // new instance. Example: dirty2 = 2 gives i3 = 2, so only a changed callback
                    // or an empty slot rebuilds it.
                    boolean invalid2 = it2 | (i3 == 4 || ((dirty2 & 8) != 0 && composer2.changedInstance(template2)));
                    Object rememberedValue2 = composer2.getRememberedValue();
                    if (invalid2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                        rememberedValue2 = new ItemLambda(this.callback, template2, (byte) 3);
                        composer2.setRememberedValue(rememberedValue2);
                    }
                    // Passes on the template's change bits with bit 8 added; the person branch
                    // below passes i5 alone.
                    int changedMask = i3 | 8;
                    CachedIcons.chatItem(template2, (Clock2) rememberedValue2, composer2, changedMask);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PersonHit template3 = (PersonHit) p0;
                Composer composer3 = (Composer) p1;
                int i4 = (Integer) p2;
                int dirty3 = i4;
                template3.getClass();
                if ((i4 & 6) == 0) {
                    dirty3 |= ((i4 & 8) == 0 ? composer3.changed(template3) : composer3.changedInstance(template3)) ? 4 : 2;
                }
                if (composer3.shouldExecute(dirty3 & 1, (dirty3 & 19) != 18)) {
                    boolean it3 = composer3.changed(this.callback);
                    int i5 = dirty3 & 14;
                    boolean invalid3 = it3 | (i5 == 4 || ((dirty3 & 8) != 0 && composer3.changedInstance(template3)));
                    Object rememberedValue3 = composer3.getRememberedValue();
                    if (invalid3 || rememberedValue3 == ComposerDefaults.EMPTY) {
                        rememberedValue3 = new ItemLambda(this.callback, template3, (byte) 2);
                        composer3.setRememberedValue(rememberedValue3);
                    }
                    CachedIcons.personItem(template3, (Clock2) rememberedValue3, composer3, i5);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
