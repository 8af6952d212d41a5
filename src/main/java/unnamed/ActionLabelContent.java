/*
 * Produces a button label for a composable slot. invoke receives a scope, a composer and an
 * Integer of change flags. An instance built with an action draws a confirm button from that
 * action and labelRes. An instance built from a variant byte alone picks one fixed string resource
 * by that byte and passes it to ActionSheetKt.b. Every path returns Unit.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class ActionLabelContent implements PairFactoryFunction {
    /**
     * Selects the branch in invoke's switch. Cases 0 to 28 have their own branch, and any other
     * byte, negatives included, takes the default action_cancel label. It is ignored whenever
     * action is non-null.
     */
    public final byte variant;
    /** The confirm button's action and label (CrashReportUi.ConfirmDialog); null for the label-only variants. */
    public final Clock action;
    /**
     * String resource id for the confirm button. It is read only on the action path, and the
     * label-only constructor leaves it 0, where nothing reads it.
     */
    public final int labelRes;

    /**
     * Label-only instance: action stays null, so invoke always falls through to the variant
     * switch, and labelRes is unused.
     */
    public ActionLabelContent(byte variant) {
        this.variant = variant;
        this.action = null;
        this.labelRes = 0;
    }

    /** A dialog's confirm button: the label's string, the action on click. */
    public ActionLabelContent(Clock action, int labelRes, byte variant) {
        this.variant = variant;
        this.action = action;
        this.labelRes = labelRes;
    }

    /**
     * Argument order is scope, composer, change flags. On the switch path a composerArg that is
     * not a Composer, or a changedArg that is not an Integer, throws ClassCastException at its
     * cast.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Clock action = this.action;
        // A stored action wins over the variant: the button is emitted and invoke returns without
        // casting scopeArg or changedArg, so neither is checked on this path.
        if (action != null) {
            // The fe4 wrapper calls action.invoke() only when it is itself invoked, not while the
            // button is built, and returns that call's result. labelRes supplies the text.
            MoreAppsKt1.screenButton(new fe4() {
                @Override
                public Object invoke() {
                    return action.invoke();
                }
            }, this.labelRes, (Composer) composerArg);
            // Returning here skips the switch entirely, so variant has no effect on an instance
            // that carries an action.
            return unit;
        }
        // Each case has the same shape: cast the arguments, null-check the scope, test the change
        // flags, then either emit the label or call U on the composer. Only the string resource
        // differs, apart from the extras in cases 8, 19 and 22.
        switch (variant) {
            case 0:
                // Variant 0: the relays_consent_accept label.
                ScopeState scopeState = (ScopeState) scopeArg;
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed, and unboxing a null changedArg throws
                // NullPointerException.
                int intValue = ((Integer) changedArg).intValue();
                // getClass() on a null reference throws NullPointerException, so a null scope
                // fails here even though nothing else reads it.
                scopeState.getClass();
                // The second argument is false only when bit 4 (16) is set and bit 0 (1) is clear.
                // Changed 16 gives 16 & 17 = 16, so false; 17 gives 17, true; 0 gives 0, true. The
                // first argument is bit 0 alone, 0 or 1.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Apart from the resolved string, the long run of null, 0L, 0 and false
                    // arguments and the trailing 262142 are identical in most cases.
                    ActionSheetKt.b(StringResources.j(R.string.relays_consent_accept, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Reached when R returns false, so no label is emitted on this pass.
                    composer.U();
                }
                return unit;
            case 1:
                // Variant 1: relays_move_here, the same text as variant 5.
                ScopeState scopeState2 = (ScopeState) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                scopeState2.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_move_here, composer2), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                // Variant 2: action_cancel. Variants 4, 10, 13, 20, 23 and the default show the
                // same string, so editing that resource changes all of them.
                ScopeState scopeState3 = (ScopeState) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                scopeState3.getClass();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer3), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                // Variant 3: relays_remove, a different resource from the relays_detail_remove
                // text that variant 8 pairs with an icon.
                ScopeState scopeState4 = (ScopeState) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                scopeState4.getClass();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_remove, composer4), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                // Variant 4: action_cancel again, kept as its own case though its output matches
                // variant 2.
                ScopeState scopeState5 = (ScopeState) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                scopeState5.getClass();
                if (composer5.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer5), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                // Variant 5: relays_move_here, duplicating variant 1.
                ScopeState scopeState6 = (ScopeState) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                scopeState6.getClass();
                if (composer6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_move_here, composer6), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                // Variant 6: relays_commons_leave. Variant 9 renders the same label.
                ScopeState scopeState7 = (ScopeState) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                scopeState7.getClass();
                if (composer7.R(intValue7 & 1, (intValue7 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_commons_leave, composer7), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                // Variant 7: relays_commons_join, as variant 12 does.
                ScopeState scopeState8 = (ScopeState) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                scopeState8.getClass();
                if (composer8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_commons_join, composer8), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.U();
                }
                return unit;
            case 8:
                // Variant 8 is the only case that emits two elements: a vector from
                // MeshMessageUtils.getDeleteIcon() sized 18.0f, then text built by
                // ErrorNotifier.spacedString from relays_detail_remove with 8.0f.
                ScopeState scopeState9 = (ScopeState) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                scopeState9.getClass();
                if (composer9.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The icon is emitted before the text. Both sit inside the same flag test, so
                    // they are skipped together.
                    ImageComposables.drawVector(MeshMessageUtils.getDeleteIcon(), null, SizeModifiers.j(EmptyModifier.INSTANCE, 18.0f), 0L, composer9, 432, 8);
                    // spacedString receives the composer twice, once mid-list and once last, where
                    // the other cases resolve their text through StringResources.j.
                    ActionSheetKt.b(ErrorNotifier.spacedString(EmptyModifier.INSTANCE, 8.0f, composer9, R.string.relays_detail_remove, composer9), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                // Variant 9: relays_commons_leave, identical to variant 6.
                ScopeState scopeState10 = (ScopeState) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                scopeState10.getClass();
                if (composer10.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_commons_leave, composer10), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                // Variant 10: action_cancel.
                ScopeState scopeState11 = (ScopeState) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                scopeState11.getClass();
                if (composer11.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer11), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                // Variant 11: relays_invite_decline, which no other case uses.
                ScopeState scopeState12 = (ScopeState) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                scopeState12.getClass();
                if (composer12.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_invite_decline, composer12), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                // Variant 12: relays_commons_join, identical to variant 7.
                ScopeState scopeState13 = (ScopeState) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                scopeState13.getClass();
                if (composer13.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.relays_commons_join, composer13), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.U();
                }
                return unit;
            case 13:
                // Variant 13: action_cancel.
                ScopeState scopeState14 = (ScopeState) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                scopeState14.getClass();
                if (composer14.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer14), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.U();
                }
                return unit;
            case 14:
                // Variant 14: battery_allow_button.
                ScopeState scopeState15 = (ScopeState) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                scopeState15.getClass();
                if (composer15.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.battery_allow_button, composer15), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.U();
                }
                return unit;
            case 15:
                // Variant 15: action_open_settings. Variant 16 shows the same text.
                ScopeState scopeState16 = (ScopeState) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                scopeState16.getClass();
                if (composer16.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_open_settings, composer16), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.U();
                }
                return unit;
            case 16:
                // Variant 16: action_open_settings, as in variant 15.
                ScopeState scopeState17 = (ScopeState) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                scopeState17.getClass();
                if (composer17.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_open_settings, composer17), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.U();
                }
                return unit;
            case 17:
                // Variant 17: share_app_dialog_confirm.
                ScopeState scopeState18 = (ScopeState) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                scopeState18.getClass();
                if (composer18.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.share_app_dialog_confirm, composer18), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.U();
                }
                return unit;
            case 18:
                // Variant 18 takes its text from the platform's android.R.string.cancel rather
                // than the app's action_cancel, so its wording comes from the platform's
                // resources.
                ScopeState scopeState19 = (ScopeState) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                scopeState19.getClass();
                if (composer19.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(android.R.string.cancel, composer19), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.U();
                }
                return unit;
            case 19:
                // Variant 19: signout_confirm_action. It is one of the two cases that pass a
                // ThemeColors value as the third argument.
                ScopeState scopeState20 = (ScopeState) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                scopeState20.getClass();
                if (composer20.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The third argument is read from the composer under ThemeColorsKey.KEY
                    // instead of 0L. The last argument is 262138, which differs from 262142 only
                    // in the bit worth 4. Variant 22 pairs the two the same way, so change them
                    // together.
                    ActionSheetKt.b(StringResources.j(R.string.signout_confirm_action, composer20), null, ((ThemeColors) composer20.j(ThemeColorsKey.KEY)).value, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262138);
                } else {
                    composer20.U();
                }
                return unit;
            case 20:
                // Variant 20: action_cancel.
                ScopeState scopeState21 = (ScopeState) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                scopeState21.getClass();
                if (composer21.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer21), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.U();
                }
                return unit;
            case 21:
                // Variant 21: storage_unavailable_start_over.
                ScopeState scopeState22 = (ScopeState) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                scopeState22.getClass();
                if (composer22.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.storage_unavailable_start_over, composer22), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.U();
                }
                return unit;
            case 22:
                // Variant 22: storage_start_over_action, with the ThemeColors value and 262138 as
                // in variant 19.
                ScopeState scopeState23 = (ScopeState) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                scopeState23.getClass();
                if (composer23.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.storage_start_over_action, composer23), null, ((ThemeColors) composer23.j(ThemeColorsKey.KEY)).value, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262138);
                } else {
                    composer23.U();
                }
                return unit;
            case 23:
                // Variant 23: action_cancel.
                ScopeState scopeState24 = (ScopeState) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                scopeState24.getClass();
                if (composer24.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer24), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.U();
                }
                return unit;
            case 24:
                // Variant 24 starts the chat_transfer cases: decline here, then accept, cancel,
                // retry and open in variants 25 to 28.
                ScopeState scopeState25 = (ScopeState) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                scopeState25.getClass();
                if (composer25.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.chat_transfer_decline, composer25), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.U();
                }
                return unit;
            case 25:
                // Variant 25: chat_transfer_accept.
                ScopeState scopeState26 = (ScopeState) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                scopeState26.getClass();
                if (composer26.R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.chat_transfer_accept, composer26), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.U();
                }
                return unit;
            case 26:
                // Variant 26: chat_transfer_cancel, a separate resource from action_cancel.
                ScopeState scopeState27 = (ScopeState) scopeArg;
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                scopeState27.getClass();
                if (composer27.R(intValue27 & 1, (intValue27 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.chat_transfer_cancel, composer27), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.U();
                }
                return unit;
            case 27:
                // Variant 27: chat_transfer_retry.
                ScopeState scopeState28 = (ScopeState) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                scopeState28.getClass();
                if (composer28.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.chat_transfer_retry, composer28), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.U();
                }
                return unit;
            case 28:
                // Variant 28: chat_transfer_open, the last numbered case.
                ScopeState scopeState29 = (ScopeState) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                scopeState29.getClass();
                if (composer29.R(intValue29 & 1, (intValue29 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.chat_transfer_open, composer29), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.U();
                }
                return unit;
            // Any variant outside 0 to 28, for example 29 or -1, lands here and shows
            // action_cancel. A new label therefore needs its own case above rather than relying on
            // this branch.
            default:
                ScopeState scopeState30 = (ScopeState) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                scopeState30.getClass();
                if (composer30.R(intValue30 & 1, (intValue30 & 17) != 16)) {
                    ActionSheetKt.b(StringResources.j(R.string.action_cancel, composer30), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.U();
                }
                return unit;
        }
    }
}
