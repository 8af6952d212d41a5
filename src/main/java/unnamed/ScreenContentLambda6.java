/*
 * Packs thirty two-argument lambdas into one class, chosen by the id byte in invoke. Twenty-five
 * take a ComposerHandle and an Integer flag word and emit one piece of UI: a labeled icon, a text
 * button, themed content, an emoji loader or the app content. Two only null-check String
 * arguments. Three pass an Integer to an intrinsic size query on a MeasuredNode and return the
 * boxed size; all the others return VoidValue.INSTANCE.
 */
package unnamed;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;

public final class ScreenContentLambda6 implements BinaryFunction {
    /**
     * Set once in a constructor and never changed. Values 0 to 28 pick their own case, and any
     * other value, negative ones included, reaches the default intrinsic-height branch.
     */
    public final byte id;

    public ScreenContentLambda6(byte b) {
        this.id = b;
    }

    /**
     * Ignores its argument and always selects case 23, the emoji-loading lambda.
     */
    public ScreenContentLambda6(int i) {
        this.id = 23;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // obj must be a ComposerHandle and obj2 a non-null Integer, or the cast or
                // unboxing throws; every composer case below has the same requirement.
                ComposerHandle composer = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                // Splits the flag word before asking the composer whether to run. Bit 0 is the
                // first argument, and the second is true unless the low two bits equal 2. For 6
                // the call gets (0, false); for 7 or 3 it gets (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back icon labeled with the action_back string, read through the composer;
                    // cases 5, 10, 20 and 22 repeat this exact call.
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.stringResource(R.string.action_back, composer), null, 0L, composer, 0, 12);
                } else {
                    // When told not to run, the case skips the rest of this group instead of
                    // emitting it; every gated case pairs its content call with this skip.
                    composer.skipToGroupEnd();
                }
                // The same result is returned whether the content ran or was skipped.
                return VoidValue.INSTANCE;
            case 1:
                ComposerHandle composer2 = (ComposerHandle) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Text button showing the profile_status_label string, with all other
                    // arguments at 0, null or false. This same shape, differing only in the
                    // string, recurs in cases 3, 4, 9, 12, 14, 17, 18, 19 and 21.
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.profile_status_label, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 2:
                ComposerHandle composer3 = (ComposerHandle) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Close icon labeled with the radio banner dismiss string; case 6 uses the
                    // same icon with the search_clear string.
                    PlaceholderUtils.Placeholder(PlaybackConnection.closeIcon(), StringResources.stringResource(R.string.chatlist_radio_banner_dismiss, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 3:
                ComposerHandle composer4 = (ComposerHandle) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.review_prompt_title, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 4:
                ComposerHandle composer5 = (ComposerHandle) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.review_prompt_body, composer5), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 5:
                ComposerHandle composer6 = (ComposerHandle) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.stringResource(R.string.action_back, composer6), null, 0L, composer6, 0, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 6:
                ComposerHandle composer7 = (ComposerHandle) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(PlaybackConnection.closeIcon(), StringResources.stringResource(R.string.search_clear, composer7), null, 0L, composer7, 0, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 7:
                ComposerHandle composer8 = (ComposerHandle) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Unlike the other button cases, this one passes 2 and 1 where they pass 0,
                    // and 24960 and 241662 as the last two ints instead of 0 and 262142. It shows
                    // the search_hint string.
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.search_hint, composer8), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer8, 0, 24960, 241662);
                } else {
                    composer8.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 8:
                ComposerHandle composer9 = (ComposerHandle) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Info icon with a null label and 48 instead of 0 in the slot before 12; cases
                    // 13 and 15 do the same with the menu and article icons.
                    PlaceholderUtils.Placeholder(KnitUtil.getInfoIcon(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 9:
                ComposerHandle composer10 = (ComposerHandle) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.settings_title, composer10), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 10:
                ComposerHandle composer11 = (ComposerHandle) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.stringResource(R.string.action_back, composer11), null, 0L, composer11, 0, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 11:
                ComposerHandle composer12 = (ComposerHandle) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // More icon labeled with the chat_more_options string.
                    PlaceholderUtils.Placeholder(MenuIcons.moreIcon(), StringResources.stringResource(R.string.chat_more_options, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 12:
                ComposerHandle composer13 = (ComposerHandle) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.settings_menu_about, composer13), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 13:
                ComposerHandle composer14 = (ComposerHandle) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(PlaceholderBase.menuIcon(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 14:
                ComposerHandle composer15 = (ComposerHandle) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.settings_menu_licenses, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 15:
                ComposerHandle composer16 = (ComposerHandle) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(AppUtilities.articleIcon(), null, null, 0L, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 16:
                ComposerHandle composer17 = (ComposerHandle) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Gives provideLocalsAndContent the composer and the knit theme wrapped by
                    // SizeModifiers.sized with SizeDefaults.DEFAULT_VALUE.
                    ComposeUtilsKt.provideLocalsAndContent(composer17, SizeModifiers.sized(ComposeTheme.knit, SizeDefaults.DEFAULT_VALUE));
                } else {
                    composer17.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 17:
                ComposerHandle composer18 = (ComposerHandle) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.share_app_dialog_title, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 18:
                ComposerHandle composer19 = (ComposerHandle) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.share_app_dialog_body, composer19), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 19:
                ComposerHandle composer20 = (ComposerHandle) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.share_target_title, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 20:
                ComposerHandle composer21 = (ComposerHandle) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.stringResource(R.string.action_back, composer21), null, 0L, composer21, 0, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 21:
                ComposerHandle composer22 = (ComposerHandle) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    ActionButton.ComposeButton(StringResources.stringResource(R.string.your_mesh_title, composer22), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 22:
                ComposerHandle composer23 = (ComposerHandle) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.stringResource(R.string.action_back, composer23), null, 0L, composer23, 0, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 23:
                // Not gated by shouldExecute: the flag word is only unboxed, so a null obj2 still
                // throws NullPointerException. The emoji loader runs on every invocation with
                // expandBits(1).
                ComposerHandle composer24 = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                AppUtilities.EmojiLoading(ComposeUtilsKt.expandBits(1), composer24);
                return VoidValue.INSTANCE;
            case 24:
                // Takes a String and a Boolean but only checks them. Unboxing the Boolean or
                // calling getClass on a null text throws NullPointerException; otherwise nothing
                // happens.
                String text = (String) obj;
                ((Boolean) obj2).booleanValue();
                text.getClass();
                return VoidValue.INSTANCE;
            case 25:
                // Same check for two Strings; if either is null it throws NullPointerException,
                // otherwise it returns with no effect.
                String text2 = (String) obj;
                String text3 = (String) obj2;
                text2.getClass();
                text3.getClass();
                return VoidValue.INSTANCE;
            case 26:
                ComposerHandle composer27 = (ComposerHandle) obj;
                int intValue27 = (Integer) obj2;
                // Reading MainActivity.Companion loads and initializes MainActivity if that has
                // not yet happened, before the gated call to AppContent.Content with 0.
                MainActivityCompanion companion = MainActivity.Companion;
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    AppContent.Content(0, composer27);
                } else {
                    composer27.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            case 27:
                // Boxes the node's minimum intrinsic width for the Integer in obj2; a
                // non-MeasuredNode obj throws ClassCastException. Case 28 returns the maximum
                // width the same way.
                return Integer.valueOf(((MeasuredNode) obj).minIntrinsicWidth((Integer) obj2));
            case 28:
                return Integer.valueOf(((MeasuredNode) obj).maxIntrinsicWidth((Integer) obj2));
            default:
                // Any id not matched above returns the node's maximum intrinsic height.
                return Integer.valueOf(((MeasuredNode) obj).maxIntrinsicHeight((Integer) obj2));
        }
    }
}
