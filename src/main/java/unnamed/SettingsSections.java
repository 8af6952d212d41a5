/*
 * Builds the settings screen from composable functions that all share one shape. Each function
 * folds the change state of its arguments into a dirty bit mask, skips its body when every
 * argument reads as unchanged, and otherwise runs the body. At the end it stores a restart block
 * that holds the same arguments. settingsScreen resolves the view model, collects its observed
 * values into a SettingsUiState, remembers battery state and callbacks, and passes everything to
 * settingsScaffold, which fills in defaults and hands the values to two content lambdas. relaysRow
 * and loraRow choose a summary string and delegate to settingsRow. batteryRow, profileRow,
 * switchRow and themeSection emit their own row or column nodes.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Lazy;

/**
 * Holds only static members and is abstract, so callers use it as a namespace rather than creating
 * instances.
 */
public abstract class SettingsSections {
    /**
     * Three theme choices in the order System, Light, Dark, each paired with the string resource
     * for its label. Built once in the static initializer. The List is raw-typed, so readers must
     * cast each element to Pair2 themselves.
     */
    public static final List themeOptions;
    /**
     * Set once at class load to Dimens.spacing plus 8, so a spacing of 16 gives 24. The float is
     * copied at initialisation, so later changes to Dimens.spacing do not reach it.
     */
    public static final float contentPadding;

    static {
        Dimens dimens = Dimens.instance;
        contentPadding = Dimens.spacing + 8.0F;

        // Theme choices paired with their label resources
        themeOptions = ListFactory.fromArray(new Pair2[]{
                new Pair2(ThemeMode.System, R.string.settings_theme_system),
                new Pair2(ThemeMode.Light, R.string.settings_theme_light),
                new Pair2(ThemeMode.Dark, R.string.settings_theme_dark)
        });
    }

    /**
     * Shows the battery status as a centred column: a caption label chosen by the state's ordinal,
     * then at most one text button. The label is coloured warning for Restricted and muted for
     * every other state. changed packs one three-bit slot per argument: bits 1-3 for batteryState,
     * 4-6 for onAllow and 7-9 for onOpenSettings. Bit 0 is passed to shouldExecute on its own.
     */
    public static final void batteryRow(BatteryState batteryState, Clock2 onAllow, Clock2 onOpenSettings, Composer composer, int changed) {
        composer.startRestartGroup(1597567282);
        int dirty;
        // A slot of zero means the caller made no claim about the argument, so the composer
        // compares it here: the enum by its ordinal, the callbacks by instance. The result is
        // written as 4 (changed) or 2 (same), shifted into the argument's slot. A slot the caller
        // already filled is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(batteryState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAllow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 256 : 128;
        }
        // The body runs unless bit 0 is clear and every slot reads "same". Mask 0x93 picks bit 0
        // plus the same-bits 1, 4 and 7, and 146 is those three same-bits alone. Example: changed
        // 0, an equal state (2) and both callbacks the same instances (16 and 128) give dirty 146,
        // so the row skips. A changed argument sets 4, 32 or 256 instead, the masked value
        // differs, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // ComposeTheme.modifier is the empty starting chain that each modifier in this file
            // builds on. Here it becomes a full-width column with 8 of padding and the test tag
            // settings_battery.
            ComposeTheme baseModifier = ComposeTheme.modifier;
            Modifier2 columnModifier = Base.testTag(
                    Base.padding(SizeModifiers.fillWidth(baseModifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    "settings_battery");
            HorizontalAlignment alignment = PolicyKind.centerHorizontally;
            // The column's measure policy centres children horizontally. It is created before the
            // node is emitted, so it can be set on the node straight after creation.
            SideEffectState columnPolicy = BoxLayout.create(ListFactory.alignment, alignment, composer, 48);
            // The compound key hash of the current composition position is folded to an int and
            // stored on the node as its composite key hash.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ContextRunner.materialize(composer, columnModifier);
            ThemeHolder.instance.getClass();
            // Node emission sequence repeated throughout this file. Start a node, create it when
            // the composer is inserting new content or reuse the existing one otherwise, then set
            // measure policy, composition locals, key hash and modifier. The setters act on the
            // node just created or reused, so they must follow createNode/useNode, and the
            // matching composer.end(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerNodeSetter.set(PolicyKind.SET_DENSITY, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerNodeSetter.set(PolicyKind.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            ComposerNodeSetter.validate(composer);
            ComposerNodeSetter.set(PolicyKind.SET_MODIFIER, composer, materialized);
            // Maps ordinal 0 to battery_allowed, 1 to battery_optimized and 2 to
            // battery_restricted. Any other ordinal reaches the no-match handler.
            int ordinal = batteryState.ordinal();
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ProtoSerialization.throwNoWhenBranchMatched();
                        return;
                    }
                    labelRes = R.string.battery_restricted;
                } else {
                    labelRes = R.string.battery_optimized;
                }
            } else {
                labelRes = R.string.battery_allowed;
            }
            String label = StringResources.stringResource(labelRes, composer);
            // Text styles and theme colours are read from composition locals through
            // composer.consume, so the row follows whatever theme the surrounding tree provides.
            ChatTextStyle captionStyle = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).captionStyle;
            long color;
            // Each colour branch sits in its own replace group with a distinct key. This keeps the
            // slot data of the two branches apart when the state switches between Restricted and
            // another value.
            if (batteryState == BatteryState.Restricted) {
                composer.startReplaceGroup(1234935155);
                color = ((ThemeColors) composer.consume(ColorSchemeKey.localColors)).warning;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1235011880);
                color = ((ThemeColors) composer.consume(ColorSchemeKey.localColors)).mutedText;
                composer.end(false);
            }
            ActionButton.text(label, null, color, 0L, null, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 130042);
            // A second switch on the ordinal chooses the action button: ordinal 1 shows onAllow, 2
            // shows onOpenSettings, and 0 shows nothing. Ordinal 0 still opens and closes an empty
            // replace group, so each outcome occupies a group with its own key at this position.
            // Ordinals outside 0-2 throw the error returned by ComposeErrors.invalidBranch.
            int buttonOrdinal = batteryState.ordinal();
            if (buttonOrdinal != 0) {
                if (buttonOrdinal != 1) {
                    if (buttonOrdinal != 2) {
                        throw ComposeErrors.invalidBranch(composer, 1286770267, false);
                    }
                    composer.startReplaceGroup(1235586496);
                    // dirty >> 6 & 0xe moves onOpenSettings' slot from bits 7-9 down to bits 1-3,
                    // which is textButton's slot for its click callback. A known "same" is thus
                    // forwarded instead of compared again: dirty 146 gives 146 >> 6 = 2.
                    ButtonKit.textButton(onOpenSettings, Base.testTag(baseModifier, "settings_battery_settings"), false,
                            null, null, null, BatteryButtonContent.settingsLabel, composer,
                            dirty >> 6 & 0xe | 0x30000030, 508);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1235334218);
                    // Same forwarding for onAllow, whose slot starts at bit 4, hence the shift by
                    // 3. For example, 32 (changed) becomes 4.
                    ButtonKit.textButton(onAllow, Base.testTag(baseModifier, "settings_battery_allow"), false, null,
                            null, null, BatteryButtonContent.allowLabel, composer, dirty >> 3 & 0xe | 0x30000030, 508);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1235216821);
                composer.end(false);
            }
            // Closes the column node opened by startNode above. Every branch above has already
            // closed its own replace group, so the group nesting is balanced here.
            composer.end(true);
        } else {
            // Every argument is unchanged, so the composer keeps the content this group emitted
            // last time instead of running the body.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The scope then stores a block holding the same arguments and the caller's original
        // changed value, which the composer uses to re-run this row on its own.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartBlock((byte) 4, changed, onAllow, onOpenSettings, batteryState);
        }
    }

    /**
     * Renders the relays entry as one settingsRow whose summary depends on the RelaySummary.
     * Unlike batteryRow, both arguments are compared on every call, without checking whether the
     * caller already filled their slots.
     */
    public static final void relaysRow(RelaySummary relays, Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1153650238);
        // relays is compared by equality into bits 1-3 and onClick by instance into bits 4-6. For
        // example, an equal summary and the same callback give 2 | 16 = 18 when changed is 0.
        int dirty = (composer.changed(relays) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Mask 0x13 takes bit 0 and the same-bits 1 and 4. 18 means both are unchanged and the row
        // is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean enabled = relays.enabled;
            int activeCount = relays.activeCount;
            String summary;
            // Summary precedence: disabled gives relays_summary_off; enabled with no relays gives
            // relays_summary_none; relays present but none active gives
            // relays_summary_none_active. Otherwise relays_summary_on is formatted with relayLabel
            // and the active count, so 3 relays with 2 active pass 2 as the second argument. Each
            // outcome has its own group key.
            if (!enabled) {
                summary = ComposeHelpers.stringInGroup(composer, 556327433, R.string.relays_summary_off, composer, false);
            } else if (relays.relayCount == 0) {
                summary = ComposeHelpers.stringInGroup(composer, 556330090, R.string.relays_summary_none, composer, false);
            } else if (activeCount == 0) {
                summary = ComposeHelpers.stringInGroup(composer, 556332657, R.string.relays_summary_none_active, composer,
                        false);
            } else {
                composer.startReplaceGroup(556334987);
                summary = StringResources.formattedStringResource(R.string.relays_summary_on,
                        new Object[]{relays.relayLabel, activeCount}, composer);
                composer.end(false);
            }
            // dirty << 3 & 0x380 moves onClick's slot (bits 4-6) to bits 7-9, settingsRow's
            // onClick slot. 0xc00 fills the modifier slot so settingsRow skips comparing it. The
            // title and summary slots stay 0 and are compared inside settingsRow. Example: onClick
            // same gives 16 << 3 = 128, plus 0xc00 = 3200.
            settingsRow(StringResources.stringResource(R.string.relays_title, composer), summary, onClick,
                    Base.testTag(ComposeTheme.modifier, "settings_relays"), composer, dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            // loraRow and profileRow use the same block type. The trailing byte differs per
            // caller: 2 here, 1 in loraRow and 3 in profileRow.
            scope.updateBlock = new SummaryRowBlock(relays, onClick, changed, (byte) 2);
        }
    }

    /**
     * Renders the LoRa entry as a settingsRow whose summary is built from enabled, status,
     * deviceName and the optional power info. The dirty-bit handling and the flags forwarded to
     * settingsRow match relaysRow.
     */
    public static final void loraRow(LoraState lora, Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1132134184);
        int dirty = (composer.changed(lora) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean enabled = lora.enabled;
            String deviceName = lora.deviceName;
            String summary;
            // A disabled LoRa shows lora_summary_off, whatever the device name or status.
            if (!enabled) {
                summary = ComposeHelpers.stringInGroup(composer, 968840097, R.string.lora_summary_off, composer, false);
            } else if (lora.status == LoraStatus.Live && deviceName != null) {
                composer.startReplaceGroup(968990385);
                LoraPower power = lora.power;
                if (power == null) {
                    composer.startReplaceGroup(1440313179);
                    summary = StringResources.formattedStringResource(R.string.lora_summary_connected,
                            new Object[]{deviceName}, composer);
                    composer.end(false);
                } else {
                    Integer batteryPercent = power.batteryPercent;
                    if (batteryPercent != null) {
                        composer.startReplaceGroup(1440316212);
                        summary = StringResources.formattedStringResource(R.string.lora_summary_connected_battery,
                                new Object[]{deviceName, batteryPercent}, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1440319395);
                        summary = StringResources.formattedStringResource(R.string.lora_summary_connected_powered,
                                new Object[]{deviceName}, composer);
                        composer.end(false);
                    }
                }
                composer.end(false);
            } else if (deviceName != null) {
                composer.startReplaceGroup(969121701);
                summary = StringResources.formattedStringResource(R.string.lora_summary_disconnected,
                        new Object[]{deviceName}, composer);
                composer.end(false);
            } else {
                summary = ComposeHelpers.stringInGroup(composer, 969243066, R.string.lora_summary_connecting, composer,
                        false);
            }
            // The title resource is resolved on each run, while the summary chosen above is passed
            // as a plain string. A change in the LoraState therefore reaches settingsRow only as a
            // different summary.
            settingsRow(StringResources.stringResource(R.string.lora_title, composer), summary, onClick,
                    Base.testTag(ComposeTheme.modifier, "settings_lora"), composer, dirty << 3 & 0x380 | 0xc00);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SummaryRowBlock(lora, onClick, changed, (byte) 1);
        }
    }

    /**
     * Clickable full-width row holding a weighted column (title over a muted summary), a 12-wide
     * spacer and a trailing chevron. Slots: title bits 1-3, summary 4-6, onClick 7-9, modifier
     * 10-12. The caller's modifier starts the chain, ahead of fillWidth, clickable and padding.
     */
    public static final void settingsRow(String title, String summary, Clock2 onClick, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(627615290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Strings are compared by equality, and onClick by instance just below. A lambda created
        // afresh by the caller on each run therefore counts as changed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Mask 0x493 (1171) covers bit 0 and the same-bits 1, 4, 7 and 10. 1170 means all four
        // arguments are unchanged and the row is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Padding comes after clickable in the chain, so the 8 of padding lies inside the
            // clickable area and taps on it still call onClick.
            Modifier2 rowModifier = Base.padding(
                    Clickable.clickable(SizeModifiers.fillWidth(modifier, 1.0F), false, null, new SemanticRole(0),
                            onClick, 11),
                    0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlignment verticalAlignment = PolicyKind.centerVertically;
            RowPolicy rowPolicy = RowLayout.create(ListFactory.startArrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ContextRunner.materialize(composer, rowModifier);
            ThemeHolder.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            ComposeKey nodeFactory = (ComposeKey) DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeLambda setDensity = PolicyKind.SET_DENSITY;
            ComposerNodeSetter.set(setDensity, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeLambda setCompositeKeyHash = PolicyKind.SET_COMPOSITE_KEY_HASH;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, boxedKeyHash);
            ComposerNodeSetter.validate(composer);
            ComposeLambda setModifier = PolicyKind.SET_MODIFIER;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            // Weight 1 with fill true lets the text column take all the width left after the
            // spacer and icon. This keeps the chevron at the row's end for long summaries.
            WeightModifier weight = new WeightModifier(1.0F, true);
            SideEffectState columnPolicy = BoxLayout.create(ListFactory.alignment, PolicyKind.columnPolicy, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ContextRunner.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposerNodeSetter.set(setDensity, composer, columnLocalMap);
            // The inner column repeats the node sequence with its own key hash and locals, reusing
            // the setters captured for the row.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, columnModifier);
            ValueWrapperFactory textStylesKey = FieldSelector.fieldKey;
            // dirty & 0xe forwards the title's slot to the text's first slot, and dirty >> 3 & 0xe
            // below moves the summary's slot down from bits 4-6. Example: a changed summary sets
            // 32, and 32 >> 3 & 0xe = 4, so the text sees a changed string without comparing it
            // again.
            ActionButton.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(textStylesKey)).titleStyle, composer, dirty & 0xe, 0, 131070);
            ChatTextStyle captionStyle = ((ChatTextStyles) composer.consume(textStylesKey)).captionStyle;
            ValueWrapperFactory colorsKey = ColorSchemeKey.localColors;
            ActionButton.text(summary, null, ((ThemeColors) composer.consume(colorsKey)).mutedText, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the column. The spacer and icon that follow are siblings inside the row, and
            // the second end(true) closes the row.
            composer.end(true);
            // Fixed 12-wide gap between the text column and the chevron.
            PlaceholderUtils.provideLocalsAndContent(composer, SizeModifiers.width(ComposeTheme.modifier, 12.0F));
            IconView.icon(AppIcons.chevronRight(), null, null, ((ThemeColors) composer.consume(colorsKey)).mutedText,
                    composer, 48, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores the four arguments and the original changed value so this row can be re-run on
        // its own.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsRowBlock(title, summary, onClick, modifier, changed);
        }
    }

    /**
     * Clickable profile header row with a 56-size avatar, a 16-wide gap, a weighted column (name,
     * then an optional alias line) and a 12-wide gap before the chevron. profile is compared by
     * equality into bits 1-3 and onClick by instance into bits 4-6, as in relaysRow.
     */
    public static final void profileRow(ProfileState profile, Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1794532221);
        // Both comparisons always run. The skip test below reads 18 only when the profile is equal
        // and the callback is the same instance.
        int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeTheme baseModifier = ComposeTheme.modifier;
            // Unlike settingsRow, no padding is applied here, and the tag settings_profile_row
            // marks the whole clickable row.
            Modifier2 rowModifier = Base.testTag(
                    Clickable.clickable(SizeModifiers.fillWidth(baseModifier, 1.0F), false, null, new SemanticRole(0),
                            onClick, 11),
                    "settings_profile_row");
            VerticalAlignment verticalAlignment = PolicyKind.centerVertically;
            RowPolicy rowPolicy = RowLayout.create(ListFactory.startArrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ContextRunner.materialize(composer, rowModifier);
            ThemeHolder.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            ComposeKey nodeFactory = (ComposeKey) DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeLambda setDensity = PolicyKind.SET_DENSITY;
            ComposerNodeSetter.set(setDensity, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeLambda setCompositeKeyHash = PolicyKind.SET_COMPOSITE_KEY_HASH;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, boxedKeyHash);
            ComposerNodeSetter.validate(composer);
            ComposeLambda setModifier = PolicyKind.SET_MODIFIER;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            String pictureUrl = profile.pictureUrl;
            String name = profile.name;
            String avatarSeed = profile.avatarSeed;
            ValueWrapperFactory textStylesKey = FieldSelector.fieldKey;
            // The avatar gets the picture URL, name and avatar seed together, at size 56 with the
            // avatar text style from the composition locals.
            UiHelpers.avatar(pictureUrl, name, avatarSeed, 56.0F, null,
                    ((ChatTextStyles) composer.consume(textStylesKey)).avatarStyle, null, null, null, composer, 1575936,
                    400);
            // The 16-wide gap is emitted between the avatar and the weighted column, so the name
            // starts at a fixed offset from the picture.
            PlaceholderUtils.provideLocalsAndContent(composer, SizeModifiers.width(baseModifier, 16.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            SideEffectState columnPolicy = BoxLayout.create(ListFactory.alignment, PolicyKind.columnPolicy, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ContextRunner.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposerNodeSetter.set(setDensity, composer, columnLocalMap);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, columnModifier);
            ActionButton.text(profile.name, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(textStylesKey)).titleStyle, composer, 0, 0, 131070);
            // The alias line appears only when alias is non-null, formatted through profile_alias
            // and drawn muted. The two adjacent group keys keep the present and absent cases
            // apart, and the null case still opens an empty group so the positions line up.
            String alias = profile.alias;
            if (alias == null) {
                composer.startReplaceGroup(-1841037074);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1841037073);
                String aliasText = StringResources.formattedStringResource(R.string.profile_alias, new Object[]{alias},
                        composer);
                ChatTextStyle captionStyle = ((ChatTextStyles) composer.consume(textStylesKey)).captionStyle;
                ActionButton.text(aliasText, null, ((ThemeColors) composer.consume(ColorSchemeKey.localColors)).mutedText,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
            // Closes the column first (end(true) above), then adds the gap and chevron inside the
            // row before the final end(true) closes the row.
            PlaceholderUtils.provideLocalsAndContent(composer, SizeModifiers.width(baseModifier, 12.0F));
            IconView.icon(AppIcons.chevronRight(), null, null,
                    ((ThemeColors) composer.consume(ColorSchemeKey.localColors)).mutedText, composer, 48, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SummaryRowBlock(profile, onClick, changed, (byte) 3);
        }
    }

    /**
     * Entry point for the screen. It takes six navigation callbacks and an optional view model,
     * resolves the view model, gathers its state and battery status, and calls settingsScaffold.
     * Slots 1-6 belong to the callbacks, which are compared by instance. Slot 7 (bits 19-21)
     * belongs to viewModel, which is never compared; 0x80000 marks it "same", and the caller's
     * changed can add to that.
     */
    public static final void settingsScreen(Clock2 onBack, Clock2 onProfile, Clock2 onRelays, Clock2 onLora, Clock2 onAllowBattery, Clock2 onBatterySettings, SettingsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1975797583);
        // Each callback's result lands in its own slot, from 4/2 for onBack up to 131072/65536 for
        // onBatterySettings (bits 16-18).
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onProfile) ? 32 : 16)
                | (composer.changedInstance(onRelays) ? 256 : 128) | (composer.changedInstance(onLora) ? 2048 : 1024)
                | (composer.changedInstance(onAllowBattery) ? 16384 : 8192)
                | (composer.changedInstance(onBatterySettings) ? 131072 : 65536) | 0x80000;
        SettingsViewModel resolvedViewModel;
        // Mask 0x92493 (599187) holds bit 0 plus the same-bit of all seven slots. 599186 means
        // nothing changed and the whole screen skips.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // startDefaults and endDefaults bracket the default-argument work. When bit 0 of
            // changed is set and the composer reports the defaults still valid, the passed
            // viewModel is kept and that group is skipped. Otherwise the view model is looked up
            // from the ViewModelStoreOwner in the composition.
            composer.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing ~0x380000 removes bits 19-21, the viewModel slot, so the flags
                // forwarded below make no claim about the view model.
                dirtyAfterDefaults = dirty & ~0x380000;
                resolvedViewModel = viewModel;
            } else {
                // The owner comes from the composition local. The view model is then resolved by
                // class key from the owner's store, using the owner's creation extras and the
                // current scope.
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                // With no owner the screen cannot get a view model, so it reports an illegal state
                // naming LocalViewModelStoreOwner and returns.
                if (owner == null) {
                    ProtoSerialization.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Request2 extras = Objects2.creationExtras(owner);
                Scope scope = ScopeLocals.currentScope(composer);
                resolvedViewModel = (SettingsViewModel) ViewModelResolver.resolve(
                        TypeKeys.keyOf(SettingsViewModel.class),
                        owner.getViewModelStore(),
                        extras,
                        scope,
                        null
                );
                dirtyAfterDefaults = dirty & ~0x380000;
            }
            composer.endDefaults();
            // Seven view model sources are turned into observable states. Reading their values
            // during composition below makes this function recompose when any of them changes.
            Lazy profileState = Base.observeAsState(resolvedViewModel.profile, composer);
            Lazy contentFilteringState = Base.observeAsState(resolvedViewModel.contentFilteringEnabled, composer);
            Lazy themeModeState = Base.observeAsState(resolvedViewModel.themeMode, composer);
            Lazy linkPreviewsState = Base.observeAsState(resolvedViewModel.linkPreviewsEnabled, composer);
            Lazy dynamicColorState = Base.observeAsState(resolvedViewModel.dynamicColor, composer);
            Lazy relaysState = Base.observeAsState(resolvedViewModel.relays, composer);
            Lazy loraState = Base.observeAsState(resolvedViewModel.lora, composer);
            ValueWrapperFactory contextKey = LocalContextProvider.localContext;
            Context context = (Context) composer.consume(contextKey);
            // A new SettingsUiState is built on every run from the current values of the seven
            // observed states, in the constructor's order.
            SettingsUiState uiState = new SettingsUiState(
                    (ProfileState) profileState.getValue(),
                    (Boolean) contentFilteringState.getValue(),
                    (ThemeMode) themeModeState.getValue(),
                    (Boolean) linkPreviewsState.getValue(),
                    (Boolean) dynamicColorState.getValue(),
                    (RelaySummary) relaysState.getValue(),
                    (LoraState) loraState.getValue()
            );
            // The context is read a second time for the battery logic, together with the lifecycle
            // owner from its own local.
            Context effectContext = (Context) composer.consume(contextKey);
            SourceProvider lifecycleOwner = (SourceProvider) composer.consume(SourceLocalHolder.localKey);
            // rememberedValue returns RememberSlots.empty on the first run at this position. Only
            // then is a mutable state created from the current battery mode. Later runs keep the
            // same holder and its latest value. The remember calls must keep the same order on
            // every run, because each call reads the next remembered slot.
            Object batteryRemembered = composer.rememberedValue();
            EmptyMarker empty = RememberSlots.empty;
            if (batteryRemembered == empty) {
                batteryRemembered = StateFactory.mutableStateOf(ClipboardHelper.batteryMode(effectContext));
                composer.updateRememberedValue(batteryRemembered);
            }
            Lazy batteryStateHolder = (MutableState) batteryRemembered;
            // A single | evaluates both changedInstance calls on every run, so both comparison
            // slots are always consumed. With ||, the second call would be skipped whenever the
            // first returned true, and the slots would fall out of step.
            boolean effectInputsChanged = composer.changedInstance(effectContext) | composer.changedInstance(lifecycleOwner);
            Object effect = composer.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                // The effect block is rebuilt only when the context or lifecycle owner changes. It
                // receives both, together with the battery state holder.
                effect = new SourceEffectBlock(lifecycleOwner, effectContext, batteryStateHolder, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The effect is launched keyed on lifecycleOwner, and the battery state is read from
            // the holder right after.
            UiHelpers.launchedEffect(lifecycleOwner, (Callback3) effect, composer);
            BatteryState batteryState = (BatteryState) batteryStateHolder.getValue();
            // Each setter reference on the view model is remembered and rebuilt only when the view
            // model instance changes. The callbacks passed down keep their identity across runs,
            // so settingsScaffold's instance checks see them as unchanged.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object contentFilteringRef = composer.rememberedValue();
            if (viewModelChanged || contentFilteringRef == empty) {
                DispatchFunction3 ref = new DispatchFunction3(1, resolvedViewModel, SettingsViewModel.class,
                        "setContentFilteringEnabled", "setContentFilteringEnabled(Z)V", 0, (byte) 25);
                composer.updateRememberedValue(ref);
                contentFilteringRef = ref;
            }
            Callback3 onContentFilteringChange = (Callback3) (FunctionRef) contentFilteringRef;
            boolean viewModelChanged1 = composer.changedInstance(resolvedViewModel);
            Object themeModeRef = composer.rememberedValue();
            if (viewModelChanged1 || themeModeRef == empty) {
                DispatchFunction3 ref = new DispatchFunction3(1, resolvedViewModel, SettingsViewModel.class,
                        "setThemeMode", "setThemeMode(Lapp/valtalio/knit/ui/theme/ThemeMode;)V", 0, (byte) 26);
                composer.updateRememberedValue(ref);
                themeModeRef = ref;
            }
            Callback3 onThemeModeChange = (Callback3) (FunctionRef) themeModeRef;
            boolean viewModelChanged2 = composer.changedInstance(resolvedViewModel);
            Object linkPreviewsRef = composer.rememberedValue();
            if (viewModelChanged2 || linkPreviewsRef == empty) {
                DispatchFunction3 ref = new DispatchFunction3(1, resolvedViewModel, SettingsViewModel.class,
                        "setLinkPreviewsEnabled", "setLinkPreviewsEnabled(Z)V", 0, (byte) 27);
                composer.updateRememberedValue(ref);
                linkPreviewsRef = ref;
            }
            Callback3 onLinkPreviewsChange = (Callback3) (FunctionRef) linkPreviewsRef;
            boolean viewModelChanged3 = composer.changedInstance(resolvedViewModel);
            Object dynamicColorRef = composer.rememberedValue();
            if (viewModelChanged3 || dynamicColorRef == empty) {
                DispatchFunction3 ref = new DispatchFunction3(1, resolvedViewModel, SettingsViewModel.class,
                        "setDynamicColor", "setDynamicColor(Z)V", 0, (byte) 28);
                composer.updateRememberedValue(ref);
                dynamicColorRef = ref;
            }
            Callback3 onDynamicColorChange = (Callback3) (FunctionRef) dynamicColorRef;
            // Two context-bound actions are remembered the same way, keyed on the context
            // instance: onOpenBatterySettings and onOpenAppSettings.
            boolean contextChanged = composer.changedInstance(context);
            Object batterySettingsAction = composer.rememberedValue();
            if (contextChanged || batterySettingsAction == empty) {
                batterySettingsAction = new ContextClock(context, (byte) 7);
                composer.updateRememberedValue(batterySettingsAction);
            }
            Clock2 onOpenBatterySettings = (Clock2) batterySettingsAction;
            boolean contextChanged1 = composer.changedInstance(context);
            Object appSettingsAction = composer.rememberedValue();
            if (contextChanged1 || appSettingsAction == empty) {
                appSettingsAction = new ContextClock(context, (byte) 8);
                composer.updateRememberedValue(appSettingsAction);
            }
            Clock2 onOpenAppSettings = (Clock2) appSettingsAction;
            // Repacks this function's slots into settingsScaffold's. << 6 & 0x1f80 moves onBack
            // and onProfile (bits 1-6) to bits 7-12. << 18 moves onRelays and onLora (bits 7-12)
            // to bits 25-30. >> 12 & 0x7e moves onAllowBattery and onBatterySettings (bits 13-18)
            // to bits 1-6 of the second int. Example: onLora same sets 1024 here, and 1024 << 18 =
            // 0x10000000, the same-bit of the scaffold's onLora slot.
            int shifted = dirtyAfterDefaults << 18;
            // The four false values are not used as given. defaults 61440 (0xF000) marks
            // parameters 12-15, the show flags, as omitted, and settingsScaffold assigns those
            // flags itself while evaluating defaults.
            settingsScaffold(
                    uiState,
                    batteryState,
                    onBack,
                    onProfile,
                    onContentFilteringChange,
                    onThemeModeChange,
                    onLinkPreviewsChange,
                    onDynamicColorChange,
                    onRelays,
                    onLora,
                    onAllowBattery,
                    onBatterySettings,
                    false,
                    false,
                    false,
                    false,
                    onOpenBatterySettings,
                    onOpenAppSettings,
                    composer,
                    dirtyAfterDefaults << 6 & 0x1f80 | 0xe000000 & shifted | shifted & 0x70000000,
                    dirtyAfterDefaults >> 12 & 0x7e,
                    61440
            );
        } else {
            // On a skip the passed viewModel stands in for the resolved one, so the restart block
            // still has a value to store.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }

        // The restart block records resolvedViewModel alongside the six callbacks and the caller's
        // original changed value.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScreenBlock(
                    onBack,
                    onProfile,
                    onRelays,
                    onLora,
                    onAllowBattery,
                    onBatterySettings,
                    resolvedViewModel,
                    changed
            );
        }
    }

    /**
     * Column with the theme title, a muted subtitle, an 8-tall spacer and a theme choice group
     * whose content lambda captures the current theme and onThemeChange. Value 4 in defaults means
     * modifier was omitted. Its slot is then filled with 0x180 so it is never compared, and the
     * base modifier replaces it inside the body.
     */
    public static final void themeSection(ThemeMode theme, Callback3 onThemeChange, Modifier2 modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-448342119);
        int dirty;
        // The theme is compared by ordinal into bits 1-3 and the callback by instance into bits
        // 4-6.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(theme.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onThemeChange) ? 32 : 16;
        }
        // Only bit 2 of defaults is tested, the position of modifier in the parameter list.
        int modifierDefault = defaults & 4;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Same three-slot skip test as batteryRow: 146 is the same-bits 1, 4 and 7 with bit 0
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeTheme baseModifier = ComposeTheme.modifier;
            // The substitution happens only when the body runs. On a skip, actualModifier keeps
            // the value the caller passed.
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            Modifier2 columnModifier = Base.padding(
                    SizeModifiers.fillWidth(actualModifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13
            );
            // A plain column policy with no centring, unlike batteryRow's centred column.
            SideEffectState columnPolicy = BoxLayout.create(ListFactory.alignment, PolicyKind.columnPolicy, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ContextRunner.materialize(composer, columnModifier);
            ThemeHolder.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerNodeSetter.set(PolicyKind.SET_DENSITY, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerNodeSetter.set(PolicyKind.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            ComposerNodeSetter.validate(composer);
            ComposerNodeSetter.set(PolicyKind.SET_MODIFIER, composer, materialized);
            String title = StringResources.stringResource(R.string.settings_theme_title, composer);
            ValueWrapperFactory textStylesKey = FieldSelector.fieldKey;
            ActionButton.text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((ChatTextStyles) composer.consume(textStylesKey)).titleStyle,
                    composer,
                    0,
                    0,
                    131070
            );
            String subtitle = StringResources.stringResource(R.string.settings_theme_subtitle, composer);
            ChatTextStyle captionStyle = ((ChatTextStyles) composer.consume(textStylesKey)).captionStyle;
            ActionButton.text(
                    subtitle,
                    null,
                    ((ThemeColors) composer.consume(ColorSchemeKey.localColors)).mutedText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    captionStyle,
                    composer,
                    0,
                    0,
                    131066
            );
            PlaceholderUtils.provideLocalsAndContent(composer, SizeModifiers.height(baseModifier, 8.0F));
            // scopeOf wraps the content lambda under a fixed key, so the choice group's content is
            // tracked as its own group. The lambda carries theme and onThemeChange into the
            // choices.
            ToggleStyle.themeGroup(
                    SizeModifiers.fillWidth(baseModifier, 1.0F),
                    0.0F,
                    BuilderFinisher.scopeOf(1106036398, new ScreenContentLambda(theme, onThemeChange, (byte) 12), composer),
                    composer,
                    390
            );
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // defaults goes into the block too, so a restarted call repeats the same modifier
        // substitution.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemeSectionBlock(
                    theme,
                    onThemeChange,
                    actualModifier,
                    changed,
                    defaults
            );
        }
    }

    /**
     * Screen scaffold that hands two content lambdas to NodeUtils2.scaffold. The first lambda gets
     * onBack, an expanded-menu flag and the two battery actions. The second gets the UI state, all
     * remaining callbacks and the four show flags. changed covers parameters 0-9 at bits 1-30 and
     * changed1 covers parameters 10-17. defaults bits 8, 0x20, 0x40, 0x80, 0x200, 0x400, 0x800 and
     * 0x20000 mark onProfile, the theme, link-preview and dynamic-colour callbacks, onLora,
     * onAllowBattery, onBatterySettings and onOpenAppSettings as omitted.
     */
    public static final void settingsScaffold(SettingsUiState uiState, BatteryState batteryState, Clock2 onBack, Clock2 onProfile, Callback3 onContentFilteringChange, Callback3 onThemeModeChange, Callback3 onLinkPreviewsChange, Callback3 onDynamicColorChange, Clock2 onRelays, Clock2 onLora, Clock2 onAllowBattery, Clock2 onBatterySettings, boolean showContentFiltering, boolean showLinkPreviews, boolean showDynamicColor, boolean showThemeMode, Clock2 onOpenBatterySettings, Clock2 onOpenAppSettings, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1475980486);
        int dirty;
        // Bit 3 of the caller's first slot selects how uiState is compared: clear uses changed
        // (equality), set uses changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(batteryState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        int profileDefault = defaults & 8;
        Clock2 profileAction;
        // An omitted argument gets both bits of its slot (here 0xc00), so it is not compared; the
        // caller's value is replaced by a remembered no-op once the body runs.
        if (profileDefault != 0) {
            dirty |= 0xc00;
            profileAction = onProfile;
        } else if ((changed & 0xc00) == 0) {
            profileAction = onProfile;
            dirty |= composer.changedInstance(onProfile) ? 2048 : 1024;
        } else {
            profileAction = onProfile;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onContentFilteringChange) ? 16384 : 8192;
        }
        int themeDefault = defaults & 0x20;
        Callback3 themeChange;
        if (themeDefault != 0) {
            dirty |= 0x30000;
            themeChange = onThemeModeChange;
        } else {
            themeChange = onThemeModeChange;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onThemeModeChange) ? 131072 : 65536;
            }
        }
        int linkPreviewsDefault = defaults & 0x40;
        // bit19 and bit22 are the "same" values for slots 6 and 7 of changed1
        // (onOpenBatterySettings and onOpenAppSettings) used further down.
        int bit19 = 524288;
        Callback3 linkPreviewsChange;
        if (linkPreviewsDefault != 0) {
            dirty |= 0x180000;
            linkPreviewsChange = onLinkPreviewsChange;
        } else {
            linkPreviewsChange = onLinkPreviewsChange;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onLinkPreviewsChange) ? 1048576 : 524288;
            }
        }
        int dynamicColorDefault = defaults & 0x80;
        int bit22 = 4194304;
        Callback3 dynamicColorChange;
        if (dynamicColorDefault != 0) {
            dirty |= 0xc00000;
            dynamicColorChange = onDynamicColorChange;
        } else {
            dynamicColorChange = onDynamicColorChange;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(onDynamicColorChange) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onRelays) ? 67108864 : 33554432;
        }
        int loraDefault = defaults & 0x200;
        if (loraDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLora) ? 536870912 : 268435456;
        }
        int allowBatteryDefault = defaults & 0x400;
        int dirty1;
        if (allowBatteryDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onAllowBattery) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int batterySettingsDefault = defaults & 0x800;
        if (batterySettingsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onBatterySettings) ? 32 : 16;
        }
        // 0xd80 fills the slots of showContentFiltering and showLinkPreviews (bits 7-12). 0x2d80
        // also sets bit 13 for showDynamicColor, and 0x10000 sets bit 16 for showThemeMode. No
        // show flag is ever compared; each is assigned in the defaults branch below.
        int dirtyFlags = dirty1 | 0xd80;
        if ((changed1 & 0x6000) == 0) {
            dirtyFlags = dirty1 | 0x2d80;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyFlags |= 0x10000;
        }
        // Only the two context-bound actions are compared among the last slots. Example: the same
        // onOpenBatterySettings adds 524288 (bit 19).
        if ((changed1 & 0x180000) == 0) {
            dirtyFlags |= composer.changedInstance(onOpenBatterySettings) ? 1048576 : bit19;
        }
        int appSettingsDefault = defaults & 0x20000;
        if (appSettingsDefault != 0) {
            dirtyFlags |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirtyFlags |= composer.changedInstance(onOpenAppSettings) ? 8388608 : bit22;
        }

        Clock2 finalProfile;
        Clock2 finalAllowBattery;
        Clock2 finalBatterySettings;
        boolean finalShowDynamicColor;
        Clock2 finalLora;
        Clock2 appSettingsAction;
        // The body is skipped only when both ints read all "same". 0x12492493 against 306783378
        // checks bit 0 and the ten slots of changed. 0x492493 against 4793490 checks bit 0 and the
        // eight slots of changed1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyFlags & 0x492493) != 4793490)) {
            composer.startDefaults();
            EmptyMarker empty = RememberSlots.empty;
            Clock2 loraAction;
            Clock2 allowBatteryAction;
            Clock2 batterySettingsAction;
            // When bit 0 of changed is set and the defaults are still valid, the callbacks passed
            // in are kept as they are and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                loraAction = onLora;
                allowBatteryAction = onAllowBattery;
                appSettingsAction = onOpenAppSettings;
                batterySettingsAction = onBatterySettings;
            } else {
                // Each omitted callback becomes a no-op created once and remembered. A remembered
                // slot is consumed only for arguments the defaults mask marks as omitted.
                if (profileDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpAction((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    profileAction = (Clock2) remembered;
                }
                if (themeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpCallback((byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    themeChange = (Callback3) remembered;
                }
                if (linkPreviewsDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpCallback((byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    linkPreviewsChange = (Callback3) remembered;
                }
                if (dynamicColorDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpCallback((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    dynamicColorChange = (Callback3) remembered;
                }
                if (loraDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpAction((byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    loraAction = (Clock2) remembered;
                } else {
                    loraAction = onLora;
                }
                if (allowBatteryDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpAction((byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    allowBatteryAction = (Clock2) remembered;
                } else {
                    allowBatteryAction = onAllowBattery;
                }
                if (batterySettingsDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpAction((byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    batterySettingsAction = (Clock2) remembered;
                } else {
                    batterySettingsAction = onBatterySettings;
                }
                // In this branch the flags are set from FeatureFlags.dynamicColorAvailable and
                // ThemeFlags.showThemeMode, plus true for content filtering and link previews,
                // whatever the caller passed. Both arms of the app-settings check set the same two
                // true values.
                showDynamicColor = FeatureFlags.dynamicColorAvailable;
                showThemeMode = ThemeFlags.showThemeMode;
                if (appSettingsDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpAction((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    appSettingsAction = (Clock2) remembered;
                    showContentFiltering = true;
                    showLinkPreviews = true;
                } else {
                    appSettingsAction = onOpenAppSettings;
                    showContentFiltering = true;
                    showLinkPreviews = true;
                }
            }
            composer.endDefaults();
            // The menu's expanded state starts false and is remembered across runs. The first
            // content lambda receives it, so opening the menu does not rebuild the scaffold
            // arguments.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            // The final* copies hold the values actually used, so the restart block can pass the
            // resolved defaults back in.
            finalAllowBattery = allowBatteryAction;
            finalBatterySettings = batterySettingsAction;
            finalProfile = profileAction;
            finalShowDynamicColor = showDynamicColor;
            finalLora = loraAction;
            // The scaffold gets the test tag screen_settings and the two lambdas under fixed
            // scopeOf keys. The second lambda receives onContentFilteringChange and onRelays
            // unchanged, since neither has a default.
            NodeUtils2.scaffold(
                    Base.testTag(ComposeTheme.modifier, "screen_settings"),
                    BuilderFinisher.scopeOf(-1601708298,
                            new ContentLambda(onBack, menuExpanded, allowBatteryAction, batterySettingsAction, (byte) 10),
                            composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    BuilderFinisher.scopeOf(237289355,
                            new ContentFilteringSettings(uiState, profileAction, onContentFilteringChange, showThemeMode,
                                    themeChange, showDynamicColor, dynamicColorChange, showContentFiltering,
                                    linkPreviewsChange, onRelays, showLinkPreviews, loraAction, batteryState,
                                    onOpenBatterySettings, appSettingsAction),
                            composer),
                    composer,
                    805306422,
                    508
            );
        } else {
            // On a skip the callbacks fall back to the caller's values, and the show flags keep
            // the values that were passed.
            composer.skipToGroupEnd();
            finalAllowBattery = onAllowBattery;
            finalShowDynamicColor = showDynamicColor;
            appSettingsAction = onOpenAppSettings;
            finalProfile = profileAction;
            finalLora = onLora;
            finalBatterySettings = onBatterySettings;
        }

        // The block records the final values together with the original changed, changed1 and
        // defaults, so a restart evaluates defaults the same way.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScaffoldBlock(
                    uiState,
                    batteryState,
                    onBack,
                    finalProfile,
                    onContentFilteringChange,
                    themeChange,
                    linkPreviewsChange,
                    dynamicColorChange,
                    onRelays,
                    finalLora,
                    finalAllowBattery,
                    finalBatterySettings,
                    showContentFiltering,
                    showLinkPreviews,
                    finalShowDynamicColor,
                    showThemeMode,
                    onOpenBatterySettings,
                    appSettingsAction,
                    changed,
                    changed1,
                    defaults
            );
        }
    }

    /**
     * Toggleable row: title over a muted summary in a weighted column, a 12-wide gap and a switch
     * showing checked. The whole row carries the toggle, so a tap anywhere calls onCheckedChange
     * with the row's toggled state. The switch call receives checked but not the callback.
     */
    public static final void switchRow(String title, String summary, boolean checked, Callback3 onCheckedChange, Modifier2 modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2023474127);
        // Title and summary are always compared, without checking whether the caller filled their
        // slots. checked, onCheckedChange and modifier are compared only when their slots are
        // empty.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(summary) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // Value 0x10 in defaults marks modifier, parameter 4, as omitted. Its slot then gets
        // 0x6000 and the base modifier replaces it in the body.
        int modifierDefault = defaults & 0x10;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // Mask 0x2493 (9363) is bit 0 plus the same-bits 1, 4, 7, 10 and 13. 9362 means all five
        // arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposeTheme baseModifier = ComposeTheme.modifier;
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            // The toggleable wraps the caller's full-width modifier with the current checked value
            // and onCheckedChange. The 8 of padding comes after it, so the padded area also
            // toggles.
            Modifier2 rowModifier = Base.padding(
                    Toggleable.toggleable(SizeModifiers.fillWidth(actualModifier, 1.0F), checked, false,
                            new SemanticRole(2), onCheckedChange, 10),
                    0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlignment verticalAlignment = PolicyKind.centerVertically;
            RowPolicy rowPolicy = RowLayout.create(ListFactory.startArrangement, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ContextRunner.materialize(composer, rowModifier);
            ThemeHolder.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            ComposeKey nodeFactory = (ComposeKey) DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurePolicy = PolicyKind.SET_MEASURE_POLICY;
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeLambda setDensity = PolicyKind.SET_DENSITY;
            ComposerNodeSetter.set(setDensity, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeLambda setCompositeKeyHash = PolicyKind.SET_COMPOSITE_KEY_HASH;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, boxedKeyHash);
            ComposerNodeSetter.validate(composer);
            ComposeLambda setModifier = PolicyKind.SET_MODIFIER;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            SideEffectState columnPolicy = BoxLayout.create(ListFactory.alignment, PolicyKind.columnPolicy, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ContextRunner.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposerNodeSetter.set(setDensity, composer, columnLocalMap);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, columnModifier);
            ValueWrapperFactory textStylesKey = FieldSelector.fieldKey;
            ActionButton.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(textStylesKey)).titleStyle, composer, dirty & 0xe, 0, 131070);
            ChatTextStyle captionStyle = ((ChatTextStyles) composer.consume(textStylesKey)).captionStyle;
            ActionButton.text(summary, null, ((ThemeColors) composer.consume(ColorSchemeKey.localColors)).mutedText, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.end(true);
            PlaceholderUtils.provideLocalsAndContent(composer, SizeModifiers.width(baseModifier, 12.0F));
            // dirty >> 6 & 0xe moves the checked slot (bits 7-9) to the switch's first slot.
            // Example: a changed checked sets 256, and 256 >> 6 = 4. 0x30 fills the next slot.
            SwitchView.switchView(checked, null, false, null, composer, dirty >> 6 & 0xe | 0x30, 124);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores every argument plus changed and defaults, so a restart repeats the same modifier
        // substitution.
        ElementOwner scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchRowBlock(title, summary, checked, onCheckedChange, actualModifier, changed,
                    defaults);
        }
    }
}
