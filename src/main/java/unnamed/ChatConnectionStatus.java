/*
 * Draws a compact connection status row: a colored dot, a text label and up to two small link
 * icons, all through the composer's group and remembered-value calls. ConnectionStatus turns its
 * inputs into a dirty bitmask and skips the body when nothing changed. Otherwise it picks the dot
 * color and label from the health state ordinal, the count and whether the relay state is live.
 * The relay and radio link inputs go through rememberAnimatedValue before use, and each icon is
 * drawn by PlaneIcon with an animated tint. After each body, endRestartGroup may return a relay
 * whose handler recomposes with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import app.valtalio.knit.R;

import java.util.ArrayList;

public abstract class ChatConnectionStatus {
    public static final int DEFAULT_FLAGS = 0;
    public static final long DEFAULT_SPACING = Spacing.sp(9);

    /**
     * Draws a 14-unit vector icon tinted with the active color when active is true and the
     * inactive color otherwise.
     */
    public static final void PlaneIcon(final ImageVector icon, final boolean active, final Composer composer, final int changed) {
        composer.startRestartGroup(-1958697077);
        // Each argument gets a change field: for the icon 4 means changed and 2 unchanged, for
        // active 32 and 16, and the caller's bits in changed are ORed in.
        final int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(active) ? 32 : 16);
        // The body runs unless the masked bits equal 0x12, meaning both arguments carry their
        // unchanged bit and bit 0 is clear; a changed icon sets 4 instead of 2, so the masked
        // value becomes 0x10 and the body runs.
        if (composer.shouldRun(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            long color;
            if (active) {
                // Separate replace groups keep the slots of the two branches apart; each branch
                // opens exactly one so the end call below closes it.
                composer.startReplaceGroup(-1112210125);
                color = ((SemanticColors)composer.consume(SemanticColorsKey.local)).active;
            }
            else {
                composer.startReplaceGroup(-1112208846);
                color = ((ThemeColors)composer.consume(ThemeColorsKey.local)).inactive;
            }
            composer.end(false);
            // The tint change is labelled "planeTint"; when the AnimationsDisabled local is true a
            // snap spec replaces the progress spec, so the color jumps straight to its target.
            final long tint = ((PaintDefaults)ColorAnimationKt.animateColor(color, ((Boolean)composer.consume(AnimationsDisabledKey.local)).booleanValue() ? ChatScreenHelpers.createSnapConfig() : ChatScreenHelpers.createProgressConfig(1.0f, 1600.0f, null, 4), "planeTint", composer, 384, 8).getValue()).value;
            // dirty & 0xE forwards the icon's change bits to drawVector, and 0x1B0 supplies fixed
            // bits for the other arguments.
            ImageComposables.drawVector((a05) icon, null, Sizing.size(Alignment.EMPTY, 14.0f), tint, composer, dirty & 0xE | 0x1B0, 0);
        }
        else {
            // When skipped, the composer moves past this group and the content emitted earlier
            // stays as it was.
            composer.skipToGroupEnd();
        }
        // A non-null relay means this group can recompose on its own, so the handler replays the
        // call with the same icon, active flag and change bits.
        final EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            relay.handler = new ComposableRestartLambda(icon, active, changed, (byte) 2);
        }
    }

    /**
     * defaults has one bit per optional argument: 0x4 for the modifier, 0x8 for the playback state
     * and 0x10 for the radio link. A set bit replaces the passed value with Alignment.EMPTY,
     * PlaybackState.Off or RadioLinkState.Off. A positive count drives the plural label and the
     * active dot color.
     */
    public static final void ConnectionStatus(final int count, final HealthState healthState, final Modifier density, final PlaybackState playbackState, final RadioLinkState linkState, final Composer composer, final int changed, final int defaults) {
        // getClass makes a null healthState throw a NullPointerException before any group is
        // started.
        healthState.getClass();
        composer.startRestartGroup(837188429);
        int dirty;
        // The composer is asked about an argument only when the caller left that argument's field
        // in changed at zero; otherwise the caller's bits are kept.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(healthState.ordinal()) ? 32 : 16;
        }
        final boolean defaultModifier = (defaults & 0x4) != 0x0;
        Modifier modifier = density;
        // A defaulted modifier is marked 0x180, and 0x180 & 0x2493 leaves only the unchanged bit
        // 128, so the default never forces the body to run.
        if (defaultModifier) {
            dirty |= 0x180;
        }
        else {
            dirty |= composer.changed(density) ? 256 : 128;
        }
        final boolean defaultRelay = (defaults & 0x8) != 0x0;
        if (defaultRelay) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            // A null playback state is compared as ordinal -1, so switching between null and a
            // real value still registers as a change.
            dirty |= composer.changed(playbackState == null ? -1 : playbackState.ordinal()) ? 2048 : 1024;
        }
        final boolean defaultLink = (defaults & 0x10) != 0x0;
        if (defaultLink) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            dirty |= composer.changed(linkState != null ? linkState.ordinal() : -1) ? 16384 : 8192;
        }
        PlaybackState relayInput;
        RadioLinkState linkInput;
        // 0x2492 is the sum of every argument's unchanged bit (2, 16, 128, 1024, 8192); the body
        // is skipped only when all five are set and bit 0 is clear.
        if (composer.shouldRun(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            final Alignment empty = Alignment.EMPTY;
            if (defaultModifier) {
                modifier = empty;
            }
            final PlaybackState off = PlaybackState.Off;
            relayInput = defaultRelay ? off : playbackState;
            final RadioLinkState linkOff = RadioLinkState.Off;
            linkInput = defaultLink ? linkOff : linkState;
            // dirty >> 9 & 0xE moves the relay's change bits into the target field, and 0xDB0
            // marks the to, downValue and duration fields as fixed; the radio link below does the
            // same with a shift of 12 and 45000 ms instead of 12000 ms.
            final PlaybackState relayState = (PlaybackState) rememberAnimatedValue(relayInput, PlaybackState.Live, PlaybackState.Down, 12000L, composer, dirty >> 9 & 0xE | 0xDB0);
            final RadioLinkState loraState = (RadioLinkState) rememberAnimatedValue(linkInput, RadioLinkState.Live, RadioLinkState.Down, 45000L, composer, dirty >> 12 & 0xE | 0xDB0);
            final int ordinal2 = healthState.ordinal();
            long dotColor;
            // Ordinals 0 and 1 give the active color when count is positive and the inactive color
            // otherwise, ordinal 2 gives the warning color and ordinal 3 the inactive color; any
            // other ordinal ends in Utils.noWhenBranch.
            if (ordinal2 != 0 && ordinal2 != 1) {
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        throw Utils.noWhenBranch(composer, 1379210642, false);
                    }
                    composer.startReplaceGroup(-194007276);
                    dotColor = ((ThemeColors)composer.consume(ThemeColorsKey.local)).inactive;
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-193901194);
                    dotColor = ((ThemeColors)composer.consume(ThemeColorsKey.local)).warning;
                    composer.end(false);
                }
            }
            else {
                // Two nested replace groups are open here, which is why two end calls follow the
                // inner choice.
                composer.startReplaceGroup(-193593674);
                if (count > 0) {
                    composer.startReplaceGroup(1379230357);
                    dotColor = ((SemanticColors)composer.consume(SemanticColorsKey.local)).active;
                }
                else {
                    composer.startReplaceGroup(1379231636);
                    dotColor = ((ThemeColors)composer.consume(ThemeColorsKey.local)).inactive;
                }
                composer.end(false);
                composer.end(false);
            }
            // The dot color change is animated under the label "meshDot" with the same
            // snap-or-progress choice that PlaneIcon makes.
            final ColorState animateColor = ColorAnimationKt.animateColor(dotColor, ((Boolean)composer.consume(AnimationsDisabledKey.local)).booleanValue() ? ChatScreenHelpers.createSnapConfig() : ChatScreenHelpers.createProgressConfig(1.0f, 1600.0f, null, 4), "meshDot", composer, 384, 8);
            // relayLive reads the animated relay state, not the raw input, so the label changes
            // only when that remembered state does.
            final boolean relayLive = relayState == PlaybackState.Live;
            final int ordinal3 = healthState.ordinal();
            String label;
            // Ordinals 0 and 1 show the plural count when count > 0, else the relay-only text when
            // relayLive, else the none text (0) or the foreground-only text (1). Ordinal 2 shows
            // relay-no-radios or degraded. Ordinal 3 shows relay-no-radios, airplane or radio-off.
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        if (ordinal3 != 3) {
                            throw Utils.noWhenBranch(composer, -1154955551, false);
                        }
                        composer.startReplaceGroup(-1443868955);
                        if (relayLive) {
                            label = Strings.groupString(composer, -1154953743, R.string.chat_connection_relay_no_radios, composer, false);
                        }
                        else if (Settings.Global.getInt(((Context)composer.consume(ConfigurationKey.context)).getContentResolver(), "airplane_mode_on", 0) != 0) {
                            label = Strings.groupString(composer, -1154950710, R.string.chat_connection_airplane, composer, false);
                        }
                        else {
                            label = Strings.groupString(composer, -1154948341, R.string.chat_connection_radio_off, composer, false);
                        }
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-1443544044);
                        if (relayLive) {
                            label = Strings.groupString(composer, -1443520143, R.string.chat_connection_relay_no_radios, composer, false);
                        }
                        else {
                            label = Strings.groupString(composer, -1443427112, R.string.chat_connection_degraded, composer, false);
                        }
                        composer.end(false);
                    }
                }
                else {
                    composer.startReplaceGroup(-1443094885);
                    if (count > 0) {
                        composer.startReplaceGroup(-1154928740);
                        // The count is both the plural selector and the single format argument, so
                        // a count of 3 picks the matching plural form and fills in 3.
                        label = StringResources.pluralString(R.plurals.chat_connection_count, count, new Object[] { count }, composer);
                        composer.end(false);
                    }
                    else if (relayLive) {
                        label = Strings.groupString(composer, -1154925684, R.string.chat_connection_relay_only, composer, false);
                    }
                    else {
                        label = Strings.groupString(composer, -1154923247, R.string.chat_connection_foreground_only, composer, false);
                    }
                    composer.end(false);
                }
            }
            else {
                composer.startReplaceGroup(-1442755683);
                if (count > 0) {
                    composer.startReplaceGroup(-1154914596);
                    label = StringResources.pluralString(R.plurals.chat_connection_count, count, new Object[] { count }, composer);
                    composer.end(false);
                }
                else if (relayLive) {
                    label = Strings.groupString(composer, -1154911508, R.string.chat_connection_relay_only, composer, false);
                }
                else {
                    label = Strings.groupString(composer, -1154909050, R.string.chat_connection_none, composer, false);
                }
                composer.end(false);
            }
            final int ordinal4 = relayState.ordinal();
            String relayDesc;
            // Relay ordinal 0 gives no description and emits only an empty replace group, so the
            // slot layout stays stable; ordinal 1 gives the down text and ordinal 2 the live text.
            if (ordinal4 != 0) {
                if (ordinal4 != 1) {
                    if (ordinal4 != 2) {
                        throw Utils.noWhenBranch(composer, 1379251544, false);
                    }
                    relayDesc = Strings.groupString(composer, 1379256773, R.string.chat_connection_relay_live_desc, composer, false);
                }
                else {
                    relayDesc = Strings.groupString(composer, 1379253957, R.string.chat_connection_relay_down_desc, composer, false);
                }
            }
            else {
                composer.startReplaceGroup(-192837616);
                composer.end(false);
                relayDesc = null;
            }
            final int ordinal5 = loraState.ordinal();
            String loraDesc;
            // The radio link ordinals map the same way: 0 gives no description, 1 the down text
            // and 2 the live text.
            if (ordinal5 != 0) {
                if (ordinal5 != 1) {
                    if (ordinal5 != 2) {
                        throw Utils.noWhenBranch(composer, 1379260211, false);
                    }
                    loraDesc = Strings.groupString(composer, 1379265316, R.string.chat_connection_lora_live_desc, composer, false);
                }
                else {
                    loraDesc = Strings.groupString(composer, 1379262564, R.string.chat_connection_lora_down_desc, composer, false);
                }
            }
            else {
                composer.startReplaceGroup(-192569776);
                composer.end(false);
                loraDesc = null;
            }
            composer.startReplaceGroup(1379278752);
            // append each present link description to the accessibility text
            final ArrayList list = (ArrayList) ByteArrays.listOfNonNull(new String[] { relayDesc, loraDesc });
            // Each present description wraps the text built so far: with label L and descriptions
            // R and S the result is format(format(L, R), S) using chat_connection_desc, and with
            // neither description the label alone is used.
            final int size = list.size();
            String description = label;
            for (int index = 0; index < size; index++) {
                description = StringResources.formatString(R.string.chat_connection_desc, new Object[] { description, (String) list.get(index) }, composer);
            }
            composer.end(false);
            // The semantics lambda is rebuilt only when the description string changed or nothing
            // has been stored yet, so an unchanged text reuses the remembered instance.
            final boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            final TaggedOperations emptyValue = ComposerEmpty.EMPTY;
            if (descriptionChanged || semantics == emptyValue) {
                semantics = new ContentDescriptionLambda(description, (byte)3);
                composer.updateRememberedValue(semantics);
            }
            final Modifier rowModifier = ModifierExtensions.semantics(modifier, (Logger2) semantics);
            final ContentScale verticalAlignment = MeshSupport.verticalCenter;
            // The row lays out its children from the start edge and centers them vertically.
            final RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(CoroutineIntrinsics.start, verticalAlignment, composer, 48);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final Policy measurePolicy = composer.currentLocalMap();
            final Modifier materialized = Delay2.materializeModifier(composer, rowModifier);
            // A new layout node is created only while the composer is inserting; on later passes
            // the node already in the slot table is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(SemanticsNode.FACTORY);
            }
            else {
                composer.useNode();
            }
            // The measure policy, local map, compound key hash and materialized modifier are
            // stored on the current node before any child is emitted.
            SlotTable.set(MeshSupport.neverEqualC, composer, rowPolicy);
            SlotTable.set(MeshSupport.neverEqualB, composer, measurePolicy);
            final Integer intValue = hashCode;
            SlotTable.set(MeshSupport.neverEqualD, composer, intValue);
            SlotTable.updateKeyHash(composer);
            SlotTable.set(MeshSupport.neverEqualA, composer, materialized);
            // The 8-unit dot is filled with the current value of the animated dot color, clipped
            // to ColorNone.shape.
            SimpleBox.render(EffectUtils.background(Sizing.size(empty, 8.0f), ((PaintDefaults)animateColor.getValue()).value, ColorNone.shape), composer, 0);
            Spacing.spacer(composer, Sizing.width(empty, 6.0f));
            final EnterElement enter = EffectUtils.enterElement(composer);
            final ExitElement exit = EffectUtils.exitElement(composer);
            final FloatFlagElement floatFlagElement = new FloatFlagElement(1.0f, false);
            // The transition lambda for the label is rebuilt only when the enter or exit element
            // differs from the one last seen.
            final boolean transitionsChanged = composer.changed(enter) | composer.changed(exit);
            Object onLayout = composer.rememberedValue();
            if (transitionsChanged || onLayout == emptyValue) {
                onLayout = new TransitionPairLambda(enter, exit, (byte)5);
                composer.updateRememberedValue(onLayout);
            }
            LazyFactory.text(label, floatFlagElement, (Logger2) onLayout, null, "connectionLabel", null, FlowSharing.DEFAULT, composer, 1597440, 40);
            // The relay icon, preceded by a 6-unit spacer, appears only when the animated relay
            // state is not Off: a cloud icon when Live, a cloud-off icon otherwise.
            if (relayState != off) {
                composer.startReplaceGroup(1532615898);
                Spacing.spacer(composer, Sizing.width(empty, 6.0f));
                ImageVector imageVector2;
                boolean iconActive;
                if (relayState == PlaybackState.Live) {
                    imageVector2 = ComposeHelpers.getCloudIcon();
                    iconActive = true;
                }
                else {
                    imageVector2 = ComposeUtils.getCloudOffIcon();
                    iconActive = false;
                }
                PlaneIcon(imageVector2, iconActive, composer, 0);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(1533106969);
                composer.end(false);
            }
            // The radio icon follows the same rule, with a sensors icon when Live and a
            // sensors-off icon otherwise; its active flag is true only for Live.
            if (loraState != linkOff) {
                composer.startReplaceGroup(1533154399);
                Spacing.spacer(composer, Sizing.width(empty, 6.0f));
                ImageVector sensorsOffIcon;
                if (loraState == RadioLinkState.Live) {
                    sensorsOffIcon = SensorsIcon.get();
                }
                else {
                    sensorsOffIcon = SensorsOffIcon.get();
                }
                PlaneIcon(sensorsOffIcon, loraState == RadioLinkState.Live, composer, 0);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(1533486905);
                composer.end(false);
            }
            // end(true) closes the row node opened by startReusableNode.
            composer.end(true);
        }
        else {
            // When skipped, the raw inputs are kept so the restart lambda below replays exactly
            // the arguments it received.
            composer.skipToGroupEnd();
            linkInput = linkState;
            relayInput = playbackState;
        }
        final EventRelay relay = composer.endRestartGroup();
        if (relay != null) {
            // The handler rebuilds the call with the resolved modifier, the chosen inputs and the
            // original changed and defaults bits.
            relay.handler = new ConnectionStatusRestart(count, healthState, modifier, relayInput, linkInput, changed, defaults);
        }
    }

    /**
     * Keeps a state seeded with target on the first composition and returns its current value;
     * later targets do not reset it here. A ConditionalStateUpdate built from target, downValue,
     * to, durationMillis and the state is remembered as the effect and handed to launchedEffect
     * with target. That effect is rebuilt when any input counts as changed.
     */
    public static final Object rememberAnimatedValue(final Object target, final Object to, final Object downValue, final long durationMillis, final Composer composer, final int i) {
        Object remembered = composer.rememberedValue();
        final TaggedOperations empty = ComposerEmpty.EMPTY;
        if (remembered == empty) {
            remembered = Ranges.stateOf(target);
            composer.updateRememberedValue(remembered);
        }
        final ConditionalState state = (ConditionalState) remembered;
        // restart the effect when any input changed
        final int invalidate = ((i & 0xE ^ 0x6) > 4 && composer.changedInstance(target) || (i & 0x6) == 4 ? 1 : 0)
                | ((i & 0x380 ^ 0x180) > 256 && composer.changedInstance(downValue) || (i & 0x180) == 256 ? 1 : 0)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changedInstance(to) || (i & 0x30) == 32 ? 1 : 0)
                | ((i & 0x1C00 ^ 0xC00) > 2048 && composer.changed(durationMillis) || (i & 0xC00) == 2048 ? 1 : 0);
        // An input counts as changed when its caller field already says so (4 in the target field,
        // 0x100 for downValue) or, when that field is unsettled, when the composer sees a new
        // value. With the 0xDB0 that ConnectionStatus passes, the to, downValue and duration
        // fields are fixed, so only target can rebuild the effect.
        Object effect = composer.rememberedValue();
        if (invalidate != 0 || effect == empty) {
            final ConditionalStateUpdate jg = new ConditionalStateUpdate(target, downValue, to, durationMillis, state, null);
            composer.updateRememberedValue(jg);
            effect = jg;
        }
        EffectUtils.launchedEffect((kotlin.jvm.functions.Function2) effect, composer, target);
        return state.getValue();
    }
}
