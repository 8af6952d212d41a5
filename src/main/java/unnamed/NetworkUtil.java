/*
 * Builds three settings-style UI rows through a composer and adds three small helpers: a
 * capture-flag formatter, a settings launcher and a bit packer. Each row builder first works out a
 * dirty bitmask that records which arguments changed. It then either emits its nodes or skips to
 * the end of its group. Last, it stores a lambda rebuilt from its own arguments on the restart
 * scope the composer returns. The three helpers at the end share no state with the row builders or
 * with each other.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.View;
import android.view.ViewParent;

import app.valtalio.knit.R;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

public abstract class NetworkUtil {

    /**
     * Lays out a full-width column: the title, the subtitle in the theme's secondary text colour,
     * an 8-unit spacer, then a chip row built from options, where each option's second element is
     * a string resource id turned into its label.
     */
    public static final void optionChipsSection(String title, String subtitle, List options, Object selected,
            Function1 onSelect, Density modifier, Composer composer, int changed) {
        composer.startRestartGroup(1712900527);
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1 and moving by 3 per
        // parameter. A slot holds 4, 32, 256… when the composer reports a change and 2, 16, 128…
        // when it reports none. It keeps the caller's bits when changed already fills that slot.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 (and 0x1000 for selected) in changed switches the comparison from changed
            // to changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(selected) : composer.changedInstance(selected))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The mask takes bit 0 and the "unchanged" bit of all six slots (2+16+128+1024+8192+65536
        // = 74898). So the second argument is false only when bit 0 is clear and every slot reads
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Density padded = FlowSharing.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F,
                    13);
            Holder column = Holders.remember(CoroutineIntrinsics.ARRANGE_TOP, MeshSupport.START_ALIGNMENT, composer,
                    0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = SemanticsNode.materialize(composer, padded);
            composer.startReusableNode();
            // On first insertion a new node is created; on later passes the existing node is
            // reused, and its policy, locals, key hash and modifier are set again below.
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(MeshSupport.SET_MEASURE_POLICY, composer, column);
            Updater.set(MeshSupport.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            Updater.set(MeshSupport.SET_KEY_HASH, composer, hash);
            Updater.validate(composer);
            Updater.set(MeshSupport.SET_MODIFIER, composer, materialized);
            ResultFactory2 typography = LocalResources.TYPOGRAPHY;
            // dirty & 0xe hands the title's slot to the text call in its own first slot; the
            // subtitle call does the same with dirty >> 3 & 0xe.
            PanelBuilder.build(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).titleStyle, composer, dirty & 0xe, 0, 131070);
            TextStyle2 captionStyle = ((ResourcesHolder) composer.consume(typography)).captionStyle;
            PanelBuilder.build(subtitle, null, ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).secondaryText,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(Alignment.INSTANCE, 8.0F));
            composer.startReplaceGroup(-664260557);
            // resolve each option's string resource into its label
            ArrayList labeled = new ArrayList<>(CollectionUtils2.sizeOrDefault(options, 10));
            for (Pair2 option : (List<Pair2>) options) {
                Object value = option.first;
                // Each element must be a Pair2 whose second value is a Number, or the casts throw
                // ClassCastException.
                String label = StringResources.getString(((Number) option.second).intValue(), composer);
                labeled.add(new Pair2(value, label));
            }
            // Closes the replace group opened before the label loop, so the loop's contents stay
            // grouped apart from the surrounding nodes.
            composer.end(false);
            int shifted = dirty >> 6;
            // The flags argument moves dirty bits 10-12 (selected's slot) to bits 4-6 and bits
            // 13-15 (onSelect's slot) to bits 7-9, and copies selected's 0x1000 comparison bit to
            // bit 6.
            ChipRows.chipRow(labeled, selected, onSelect, null, false, null, composer,
                    (dirty >> 9 & 8) << 3 | shifted & 0x70 | shifted & 0x380, 56);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when there is nothing to restart. Otherwise the lambda keeps every
        // argument and the original changed value, so the section can be composed again alone.
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ListItemsSectionLambda(title, subtitle, options, selected, onSelect, modifier,
                    changed);
        }
    }

    /**
     * The whole row is clickable and calls onClick. It holds a weighted column with the title and
     * subtitle, a 12-unit spacer, and a chevron icon in the secondary text colour.
     */
    public static final void navigationRow(String title, String subtitle, Clock onClick, Density modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-980776595);
        // All three argument slots are recomputed here and ORed over changed, so the caller's bits
        // for these slots are never used alone.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 1170 is 2+16+128+1024. The bit for the fourth slot (1024) is never written here and can
        // only come in through changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Density rowModifier = FlowSharing.padding(ClickModifiers.clickable(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, new Logger2Lambda(0), onClick, 11),
                    0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalBias centerBias = MeshSupport.centerBias;
            MeasurePolicy row = RowMeasurePolicies.create(CoroutineIntrinsics.ARRANGE_START, centerBias, composer,
                    48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = SemanticsNode.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, row);
            NodeSetter setLocals = MeshSupport.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setKeyHash = MeshSupport.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.validate(composer);
            NodeSetter setModifier = MeshSupport.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The inner column's modifier is built only from this element, not from modifier.
            FloatFlagElement weight = new FloatFlagElement(1.0F, true);
            Holder column = Holders.remember(CoroutineIntrinsics.ARRANGE_TOP, MeshSupport.START_ALIGNMENT, composer,
                    0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            Policy columnLocals = composer.currentLocals();
            Density columnModifier = SemanticsNode.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, column);
            Updater.set(setLocals, composer, columnLocals);
            PathHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            ResultFactory2 typography = LocalResources.TYPOGRAPHY;
            PanelBuilder.build(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).titleStyle, composer, dirty & 0xe, 0, 131070);
            TextStyle2 captionStyle = ((ResourcesHolder) composer.consume(typography)).captionStyle;
            LocalKey colors = ThemeColorsKey.LOCAL;
            PanelBuilder.build(subtitle, null, ((ThemeColors) composer.consume(colors)).secondaryText, null, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the inner column before the spacer and icon are added, so they become its
            // siblings inside the row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(Alignment.INSTANCE, 12.0F));
            IconView.icon(AppIcons.chevronRight(), null, null,
                    ((ThemeColors) composer.consume(colors)).secondaryText, composer, 48, 4);
            // Closes the outer row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new TitledSectionLambda(title, subtitle, onClick, modifier, changed);
        }
    }

    /**
     * Like navigationRow, but the whole row toggles through onCheckedChange and ends in a switch
     * showing checked. Bit 0x10 of defaults means modifier was left out.
     */
    public static final void switchRow(String title, String subtitle, boolean checked, Function1 onCheckedChange,
            Density modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1318138148);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFlag(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Density rowModifier;
        if (modifierDefault != 0) {
            // With modifier left out, its slot is marked 0x6000 so it never counts as changed, and
            // inside the body the plain Alignment.INSTANCE takes its place.
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        // 9362 is 2+16+128+1024+8192, the "unchanged" bits of all five slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Alignment root = Alignment.INSTANCE;
            if (modifierDefault != 0) {
                rowModifier = root;
            }
            Density padded = FlowSharing.padding(Alignment2.toggleable(SizeModifiers.fillMaxWidth(rowModifier, 1.0F),
                    checked, false, new Logger2Lambda(2), onCheckedChange, 10), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalBias centerBias = MeshSupport.centerBias;
            MeasurePolicy row = RowMeasurePolicies.create(CoroutineIntrinsics.ARRANGE_START, centerBias, composer,
                    48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = SemanticsNode.materialize(composer, padded);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, row);
            NodeSetter setLocals = MeshSupport.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setKeyHash = MeshSupport.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.validate(composer);
            NodeSetter setModifier = MeshSupport.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            FloatFlagElement weight = new FloatFlagElement(1.0F, true);
            Holder column = Holders.remember(CoroutineIntrinsics.ARRANGE_TOP, MeshSupport.START_ALIGNMENT, composer,
                    0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            Policy columnLocals = composer.currentLocals();
            Density columnModifier = SemanticsNode.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, column);
            Updater.set(setLocals, composer, columnLocals);
            PathHelpers.applyKeyHash(columnHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            ResultFactory2 typography = LocalResources.TYPOGRAPHY;
            PanelBuilder.build(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).titleStyle, composer, dirty & 0xe, 0, 131070);
            TextStyle2 captionStyle = ((ResourcesHolder) composer.consume(typography)).captionStyle;
            PanelBuilder.build(subtitle, null, ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).secondaryText,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            Strings.endWithSpacer(composer, true, root, 12.0F, composer);
            // dirty >> 6 & 0xe moves the checked slot (bits 7-9) into the switch's first slot;
            // 0x30 fills its second slot.
            Switches.switchControl(checked, null, null, false, null, composer, dirty >> 6 & 0xe | 0x30, 124);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            // rowModifier is swapped for the default only when the body ran, so a skipped pass
            // stores the modifier as it was passed in.
            scope.handler = new SwitchRowLambda(title, subtitle, checked, onCheckedChange, rowModifier, changed,
                    defaults);
        }
    }

    /**
     * Names come out in the fixed order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever the bit
     * order. For example 5 gives "IMAGE_CAPTURE|PREVIEW", 0 gives an empty string, and bits above
     * 4 are ignored.
     */
    public static String captureFlagsToString(int captureFlags) {
        ArrayList flagMembers = new ArrayList<>();
        if ((captureFlags & 4) != 0) flagMembers.add("IMAGE_CAPTURE");
        if ((captureFlags & 1) != 0) flagMembers.add("PREVIEW");
        if ((captureFlags & 2) != 0) flagMembers.add("VIDEO_CAPTURE");
        return String.join("|", flagMembers);
    }

    public static final void openAutoRevokeSettings(final Context context) {
        // Only API level 30 gets the auto-revoke screen; every other level goes to the general app
        // settings.
        if (Build.VERSION.SDK_INT != 30) {
            DeniedDialogs.openAppSettings(context);
            return;
        }
        Intent intent = new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS",
                Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))).addFlags(268435456);
        try {
            // Any failure to start the activity is caught, so the call then does nothing.
            context.startActivity(intent);
        } catch (final Throwable t) {}
    }

    /**
     * Keeps the low 15 bits of each argument: i at bits 0-14, i2 at 15-29, i3 at 30-44, i4 at
     * 45-59, with bit 63 always set, so the result is always negative. For example (1, 2, 3, 4)
     * gives 1 | 2<<15 | 3<<30 | 4<<45 | sign bit. Inputs outside 0-32767 wrap, so 32768 packs as 0
     * and -1 as 32767.
     */
    public static long packFourFifteenBit(int i, int i2, int i3, int i4) {
        return i & 0x7fff | (long) (i2 & 0x7fff) << 15 | (long) (i3 & 0x7fff) << 30 | (long) (i4 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

}
