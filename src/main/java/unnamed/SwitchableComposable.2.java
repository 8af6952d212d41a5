// The rest of SwitchableComposable (SwitchableComposable.java): invoke's kinds 0 (padded content), 2 (shared groups)
// and its default case (language chips), which no file of this version creates (only ChatComposablesKt.ReactionsRow
// creates kind 1). They wait here, out of the build (not-built.txt).
package unnamed;

public final class SwitchableComposable {

    // invoke's cases:
            case 0:
                final PaddingValues padding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int changeVal = (Integer) p3;
                padding.getClass();
                // When neither padding bit (mask 6) is set, records 4 if padding changed, else 2.
                if ((changeVal & 6) == 0) {
                    int value = 2;
                    if (composer.changed(padding)) {
                        value = 4;
                    }
                    changeVal |= value;
                }
                // Skips only when changeVal & 19 is 18, meaning unchanged padding (2) with bit 16
                // set and bit 1 clear; changed is always false here. For example, 16 with
                // unchanged padding gives 18 and skips.
                if (composer.shouldExecute(changeVal & 1, (changeVal & 19) != 18 ? true : changed)) {
                    final Density horizontalArrangement = FlowSharing.applyPadding(Alignment.CENTER, padding);
                    final Callback3 plus = new Callback3(16.0f, 16.0f, 16.0f, 16.0f);
                    final SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, true, new Logger3((byte) 4));
                    // The lambda is rebuilt when items or callback changed, or when no value is
                    // remembered yet. The | operator runs both checks on every pass.
                    final boolean newInstance = composer.changedInstance(items)
                                    | composer.changed(callback);
                    Object updatedRememberedValue = composer.rememberedValue();
                    if (newInstance || updatedRememberedValue == object) {
                        updatedRememberedValue = new PayloadLambda(items, callback, (byte) 22);
                        composer.updateRememberedValue(updatedRememberedValue);
                    }
                    Defaults5.render(
                            24960, 490, null, spacedArrangement, null, null,
                            (Logger2) updatedRememberedValue,
                            composer, null,
                            horizontalArrangement,
                            plus, false, false
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                final RowScope items3 = (RowScope) p1;
                Composer composer3 = (Composer) p2;
                int changeVal3 = (Integer) p3;
                items3.getClass();
                if (composer3.shouldExecute(changeVal3 & 1,
                        (changeVal3 & 17) != 16 ? true : changed)) {
                    // Same per-item pattern, keyed on the group.
                    for (final SharedGroup group : (List<SharedGroup>) items) {
                        final boolean newInstance3 = composer3.changed(callback)
                                        | composer3.changedInstance(group);
                        Object updatedRememberedValue3 = composer3.rememberedValue();
                        if (newInstance3 || updatedRememberedValue3 == object) {
                            updatedRememberedValue3 = new WriteAction(callback, group, (byte) 29);
                            composer3.updateRememberedValue(updatedRememberedValue3);
                        }
                        FlagValues.render(group, (Clock) updatedRememberedValue3, composer3, 8);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                final LayoutScope layoutScope = (LayoutScope) p1;
                Composer composer4 = (Composer) p2;
                int changeVal4 = (Integer) p3;
                layoutScope.getClass();
                if (composer4.shouldExecute(changeVal4 & 1,
                        (changeVal4 & 17) != 16 ? true : changed)) {
                    final Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // Each element must be a LanguageCode; its handler is rebuilt when
                        // callback or the code string changes.
                        final String code2 = ((LanguageCode) iterator.next()).code;
                        final boolean newInstance4 = composer4.changed(callback)
                                        | composer4.changed(code2);
                        Object updatedRememberedValue4 = composer4.rememberedValue();
                        if (newInstance4 || updatedRememberedValue4 == object) {
                            updatedRememberedValue4 = new StringCallbackInvoker(callback, code2, (byte) 8);
                            composer4.updateRememberedValue(updatedRememberedValue4);
                        }
                        Surfaces.Chip(
                                (Clock) updatedRememberedValue4, null, false, null, null, null,
                                FlowSharing.rememberLambda(
                                        -1540654244, new ChipLabel(code2, (byte) 3),
                                        composer4), composer4, 805306368, 510
                        );
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
}
