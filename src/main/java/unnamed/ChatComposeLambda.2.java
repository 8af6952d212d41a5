// The rest of ChatComposeLambda (ChatComposeLambda.java): kinds 0 to 27 and the default (icon placeholders, texts,
// a moderation confirm title), which no file of this version creates; out of the build (not-built.txt) until a file
// creates them.
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class holds many small composable bodies; the byte passed at construction picks which body
 * invoke runs, so each kind value is a fixed identity that callers depend on.
 */
public final class ChatComposeLambda implements Function2 {
    /**
     * Read once per call to select a switch branch; values 0 to 28 have their own branch and every
     * other value falls through to the default branch.
     */
    public final byte kind;

    public ChatComposeLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch takes a Composer and a packed int of change flags, and always returns the
        // unit value, never null.
        byte kind = this.kind;
        ComposeTheme composeTheme = ComposeTheme.INSTANCE;
        Unit unit = UnitValue.INSTANCE;
        boolean z = false;
        // Branch order does not matter, but renumbering a case changes which content every
        // existing instance with that byte renders.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the flags is passed through, and the second argument is true unless the
                // low two bits equal 2; with flags 2 and nothing to redraw, the group is skipped
                // and earlier output is kept.
                if (!composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipGroup();
                    break;
                } else {
                    // The trailing 48 and 12 are packed flag arguments passed on to the callee;
                    // the same pair repeats for every icon-only placeholder below.
                    PlaceholderUtils.Placeholder(ByteArrayUtils2.icon(), null, null, 0L, composer, 48, 12);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(CoroutineLauncher.icon(), null, null, 0L, composer2, 48, 12);
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipGroup();
                    break;
                } else {
                    // The final 262142 is a mask passed on to the callee; every text branch passes
                    // the same value, alongside the same run of null and zero arguments.
                    ActionButton.render(StringResources.getString(R.string.chat_encryption_info_title, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_encryption_info_body, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!composer5.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(FileErrors.icon(), null, null, 0L, composer5, 48, 12);
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!composer6.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(MiscUtilsKt.icon(), null, null, 0L, composer6, 48, 12);
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (!composer7.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(TableInfoReader.primaryIcon(), null, null, 0L, composer7, 48, 12);
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (!composer8.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(TableInfoReader.secondaryIcon(), null, null, 0L, composer8, 48, 12);
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (!composer9.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_mesh_room_title, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (!composer10.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_mesh_room_body, composer10), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (!composer11.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(FileErrors.icon(), null, null, 0L, composer11, 48, 12);
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (!composer12.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_file_risky_title, composer12), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (!composer13.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(TableInfoReader.secondaryIcon(), null, null, 0L, composer13, 48, 12);
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                // Same skip rule as the other branches, written with the shared flag z, which
                // starts false on each call, so it holds for this call only.
                if ((intValue14 & 3) != 2) {
                    z = true;
                }
                if (composer14.shouldCompose(intValue14 & 1, z)) {
                    // Unlike the icon-only branches, this one passes a dismiss label and a 16-unit
                    // size modifier, so the flag pair is 384 and 8 rather than 48 and 12.
                    PlaceholderUtils.Placeholder(ButtonComposable.closeIcon(), StringResources.getString(R.string.chat_relay_notice_dismiss, composer14), SizeModifiers.size(composeTheme, 16.0f), 0L, composer14, 384, 8);
                    break;
                } else {
                    composer14.skipGroup();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!composer15.shouldCompose(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_location_denied_title, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (!composer16.shouldCompose(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer16), null, 0L, composer16, 0, 12);
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (!composer17.shouldCompose(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_delete_confirm_title, composer17), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (!composer18.shouldCompose(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_delete_confirm_body, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (!composer19.shouldCompose(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer19.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.chat_location_denied_settings, composer19), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (!composer20.shouldCompose(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer20.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(CoroutineCollections.reactIcon(), StringResources.getString(R.string.chat_react_more, composer20), null, 0L, composer20, 0, 12);
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!composer21.shouldCompose(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.skipGroup();
                    break;
                } else {
                    // Passing a tint here changes the flag pair to 3072 and 4; the other back-icon
                    // branch uses 0L with 0 and 12.
                    PlaceholderUtils.Placeholder(Objects2.backIcon(), StringResources.getString(R.string.action_back, composer21), null, ColorConstants.defaultTint, composer21, 3072, 4);
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (!composer22.shouldCompose(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(KeyEventUtil.moreIcon(), StringResources.getString(R.string.chat_more_options, composer22), null, ColorConstants.defaultTint, composer22, 3072, 4);
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (!composer23.shouldCompose(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer23.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.action_save, composer23), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (!composer24.shouldCompose(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composer24.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(KeyEncoder.defaultIcon(), null, null, 0L, composer24, 48, 12);
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (!composer25.shouldCompose(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composer25.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(KeyEventUtil.moreIcon(), StringResources.getString(R.string.chat_more_options, composer25), null, 0L, composer25, 0, 12);
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (!composer26.shouldCompose(intValue26 & 1, (intValue26 & 3) != 2)) {
                    composer26.skipGroup();
                    break;
                } else {
                    // Padding is 14 horizontally and 12 vertically around the spinner.
                    Log2.spinner(Base.paddingXY(composeTheme, 14.0f, 12.0f), 0L, composer26, 6);
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (!composer27.shouldCompose(intValue27 & 1, (intValue27 & 3) != 2)) {
                    composer27.skipGroup();
                    break;
                } else {
                    // This branch builds its own layout node by hand instead of calling a wrapping
                    // composable, so the steps below must stay in this order.
                    BoxPolicy measurePolicy = AlignmentFactory.measurePolicy(WorkQueueKt.topStart, false);
                    int hashCode = Long.hashCode(composer27.keyHash);
                    LocalValueMap localValues = composer27.localValues();
                    Modifier modifier = ContextRunner.materialize(composer27, composeTheme);
                    ThemeHolder.instance.getClass();
                    composer27.beginNode();
                    // On first composition a new node is inserted; on recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composer27.isInserting) {
                        composer27.insertNode(ThreadMap.nodeFactory);
                    } else {
                        composer27.reuseNode();
                    }
                    // Measure policy, local values and key hash are set before the modifier, with
                    // the key-hash check in between; the icon is emitted as the child before the
                    // node is finished.
                    ComposerNodeSetter.update(WorkQueueKt.setMeasurePolicy, composer27, measurePolicy);
                    ComposerNodeSetter.update(WorkQueueKt.setLocalMap, composer27, localValues);
                    ComposerNodeSetter.update(WorkQueueKt.setKeyHash, composer27, Integer.valueOf(hashCode));
                    ComposerNodeSetter.checkKeyHash(composer27);
                    ComposerNodeSetter.update(WorkQueueKt.setModifier, composer27, modifier);
                    PlaceholderUtils.Placeholder(KeyEncoder.sizedIcon(), null, SizeModifiers.size(composeTheme, 24.0f), 0L, composer27, 432, 8);
                    // Closes the node opened by beginNode; every path through this branch must
                    // reach it, or the node stays open.
                    composer27.finishNode(true);
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (!composer28.shouldCompose(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composer28.skipGroup();
                    break;
                } else {
                    PlaceholderUtils.Placeholder(ButtonComposable.closeIcon(), StringResources.getString(R.string.chat_reply_cancel, composer28), null, 0L, composer28, 0, 12);
                    break;
                }
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (!composer30.shouldCompose(intValue30 & 1, (intValue30 & 3) != 2)) {
                    composer30.skipGroup();
                    break;
                } else {
                    ActionButton.render(StringResources.getString(R.string.moderation_image_confirm_title, composer30), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                    break;
                }
        }
        return unit;
    }
}
