/*
 * Renders one of four small pieces of UI, chosen by a byte tag: a relay's call-support rows, a
 * relay's connection details, the licence text screen's state, or a single text label. Every body
 * receives a receiver scope, a composer handle and an int of change flags. It lets shouldExecute
 * decide from those flags whether to emit content, and otherwise calls skipToGroupEnd. Inside the
 * emitting branches, each conditional path opens a replace group with its own fixed key and closes
 * it with end(false), so that both sides of a branch leave a group in the composer's record.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Bundles many small lambda bodies into one Function3. kind picks the body (kind 0, the licence text screen's body
 * (KeyEncoder.LicenseText), kinds 11 and 12, the relay detail's calls and connection cards, and kind 7, the location panel's action
 * label, stands here; the kinds that only files out of the build create wait in ComposeLambda3.2.java), and each body casts
 * captured and the three arguments to its own types, so pairing a kind with the wrong captured
 * object fails with ClassCastException.
 */
public final class ComposeLambda3 implements Function3 {
    /**
     * Chooses the body in invoke: 11, 12 and 0 have their own cases, and every other value falls
     * through to the default body, which casts captured to Pair2.
     */
    public final byte kind;
    /**
     * Its runtime type has to match the kind: RelayCalls for 11, RelayItem for 12, a List for 0
     * (null and empty are both allowed), and Pair2 for anything else.
     */
    public final Object captured;

    /**
     * Arguments come in the order captured, then kind, which is the reverse of how the fields are
     * declared.
     */
    public ComposeLambda3(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        // Only serves as the false branch of the ternaries passed to shouldExecute, so those
        // conditions reduce to the plain comparison.
        boolean alwaysFalse = false;
        Object captured = this.captured;
        // Only the loading branch of case 0 uses it, to create a fresh layout node while the
        // composer is inserting.
        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
        // Gets ORed into the change flags in case 0 when the composer reports that the padding
        // argument has not changed.
        int unchangedBit = 2;
        UiModifierRoot root = UiModifierRoot.INSTANCE;
        // The captured value and the three arguments depend on which lambda body this instance stands for.
        switch (kind) {
            case 11:
                {
                    RelayCalls relayCalls = (RelayCalls) captured;
                    Object column = first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    // Calling getClass is a null check on the receiver: a null first argument
                    // throws NullPointerException before anything is composed.
                    column.getClass();
                    // The second argument is false only when bit 4 is set and bit 0 is clear. For
                    // example, changed = 16 gives 16 & 0x11 = 16, which is false, while changed =
                    // 17 gives 17, which is true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        MediaUiUtils.LoraSettingRow(StringResources.string(R.string.relays_detail_turn, composer),
                                StringResources.string(relayCalls.turn ? R.string.relays_detail_offered : R.string.relays_detail_not_offered, composer),
                                null, null, null, composer, 0, 28);
                        MediaUiUtils.LoraSettingRow(StringResources.string(R.string.relays_detail_walkie, composer),
                                StringResources.string(relayCalls.walkie ? R.string.relays_detail_offered : R.string.relays_detail_not_offered, composer),
                                null, null, null, composer, 0, 28);
                        // No offered/not-offered lookup here; the STUN value is shown as its plain
                        // string form.
                        MediaUiUtils.LoraSettingRow(StringResources.string(R.string.relays_detail_stun, composer), String.valueOf(relayCalls.stunServers), null, null, null, composer, 0, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    RelayItem actionRequest = (RelayItem) captured;
                    Object column = first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A disconnected relay gets a single muted, padded message in place of
                        // every detail row.
                        if (!actionRequest.connected) {
                            composer.startReplaceGroup(-2095439477);
                            String message = StringResources.string(R.string.relays_detail_disconnected, composer);
                            TextStyle2 style = ((ResourcesHolder) composer.consume(LocalResources.typography)).bodyStyle;
                            long color = ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).mutedText;
                            PanelBuilder.text(message, LazyFactory.padding(BaseModifier.INSTANCE, 16.0F, 8.0F), color, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                                    0, 0, style, composer, 48, 0, 131064);
                            composer.end(false);
                        } else {
                            // This empty group balances the disconnected branch's group, so both
                            // outcomes of the connected test record a group with a distinct key.
                            composer.startReplaceGroup(-2095093517);
                            composer.end(false);
                            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                            String conversationsLabel = StringResources.string(R.string.relays_detail_conversations, composer);
                            Integer conversations = actionRequest.conversations;
                            // A missing conversation count is shown as "0" rather than being left
                            // out.
                            MediaUiUtils.LoraSettingRow(conversationsLabel, String.valueOf(conversations != null ? conversations.intValue() : 0), null, null, null, composer, 0, 28);
                            String downloadsLabel = StringResources.string(R.string.relays_detail_downloads, composer);
                            Number downloadLimit = actionRequest.downloadLimit;
                            String downloads;
                            // Choosing the downloads text takes two stages. The first pair of
                            // groups formats a limit when there is one, and the second pair swaps
                            // in the "none" string when the first stage gave null.
                            if (downloadLimit == null) {
                                composer.startReplaceGroup(-2094824221);
                                composer.end(false);
                                downloads = null;
                            } else {
                                composer.startReplaceGroup(-2094824220);
                                downloads = StringResources.formatted(R.string.relays_detail_downloads_limit,
                                        new Object[]{Formatter.formatShortFileSize(context, downloadLimit.intValue())}, composer);
                                composer.end(false);
                            }
                            if (downloads == null) {
                                composer.startReplaceGroup(902260964);
                                downloads = StringResources.string(R.string.relays_detail_downloads_none, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(902255725);
                                composer.end(false);
                            }
                            MediaUiUtils.LoraSettingRow(downloadsLabel, downloads, null, null, null, composer, 0, 28);
                            UploadStatus uploads = actionRequest.uploads;
                            // The uploads row only appears when an upload status exists. Its
                            // groups are nested: the outer group wraps the label and the inner
                            // group wraps the value variant.
                            if (uploads == null) {
                                composer.startReplaceGroup(-2094568564);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-2094568563);
                                String uploadsLabel = StringResources.string(R.string.relays_detail_uploads, composer);
                                String uploadsValue;
                                // UploadOpen shows its byte limit as a formatted size.
                                // UploadLocked picks the pending or locked string from its flag.
                                if (uploads instanceof UploadOpen) {
                                    composer.startReplaceGroup(278525604);
                                    uploadsValue = StringResources.formatted(R.string.relays_detail_uploads_open,
                                            new Object[]{Formatter.formatShortFileSize(context, ((UploadOpen) uploads).limitBytes)}, composer);
                                    composer.end(false);
                                } else if (uploads instanceof UploadLocked) {
                                    composer.startReplaceGroup(278730948);
                                    uploadsValue = StringResources.string(((UploadLocked) uploads).pending ? R.string.relays_detail_uploads_pending
                                            : R.string.relays_detail_uploads_locked, composer);
                                    composer.end(false);
                                } else {
                                    // This branch only accepts the UploadSpent singleton; any
                                    // other status raises the error from Utils.buildError instead
                                    // of showing a row.
                                    if (!uploads.equals(UploadSpent.INSTANCE)) {
                                        throw Utils.buildError(composer, 1255909226, false);
                                    }
                                    composer.startReplaceGroup(278990077);
                                uploadsValue = StringResources.string(R.string.relays_detail_uploads_spent, composer);
                                composer.end(false);
                                }
                                // This row is the only one given a test tag, built from the relay
                                // id, and it passes 24 as its last argument where the other rows
                                // pass 28.
                                MediaUiUtils.LoraSettingRow(uploadsLabel, uploadsValue, Adapter.testTag(BaseModifier.INSTANCE, "relay_uploads_" + actionRequest.id), null, null, composer, 0, 24);
                                composer.end(false);
                            }
                            String powLabel = StringResources.string(R.string.relays_detail_pow, composer);
                            Number powBits = actionRequest.powBits;
                            // A zero or negative bit count counts as absent. For example, powBits
                            // = 0 ends in the "none" string, while powBits = 20 gives the plural
                            // string with 20 as both its quantity and its format argument.
                            if (powBits == null || powBits.intValue() <= 0) {
                                powBits = null;
                            }
                            String pow;
                            if (powBits == null) {
                                composer.startReplaceGroup(-2093609300);
                                composer.end(false);
                                pow = null;
                            } else {
                                composer.startReplaceGroup(-2093609299);
                                int bits = powBits.intValue();
                                pow = StringResources.plural(R.plurals.relays_detail_pow_bits, bits, new Object[]{bits}, composer);
                                composer.end(false);
                            }
                            if (pow == null) {
                                composer.startReplaceGroup(902298398);
                                pow = StringResources.string(R.string.relays_detail_pow_none, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(902294554);
                                composer.end(false);
                            }
                            MediaUiUtils.LoraSettingRow(powLabel, pow, null, null, null, composer, 0, 28);
                            String software = actionRequest.software;
                            // The software row is skipped when the value is null. The single end
                            // call after the if/else closes whichever of the two groups was
                            // opened.
                            if (software == null) {
                                composer.startReplaceGroup(-2093437684);
                            } else {
                                composer.startReplaceGroup(-2093437683);
                                MediaUiUtils.LoraSettingRow(StringResources.string(R.string.relays_detail_software, composer), software, null, null, null, composer, 0, 28);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    // null means the text is still loading, an empty list means loading failed,
                    // and any other list holds the lines to show.
                    List list = (List) captured;
                    InsetPadding padding = (InsetPadding) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    // Bits 1–2 being zero means the caller passed no change state for the padding,
                    // so the composer is asked: 4 if the padding changed, else 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : unchangedBit;
                    }
                    // The mask 0x13 leaves out bit 2. For example, an unchanged padding with bit 4
                    // set gives 2|16 = 18, which is false, while a changed padding gives 4|16 = 20
                    // and 20 & 0x13 = 16, which is true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        if (list == null) {
                            composer.startReplaceGroup(-1457612138);
                            UiModifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                            BoxPolicy policy = BoxLayouts.measurePolicy(UiDefaults.CENTER, false);
                            // Takes the composer's compound key hash at this position, to be
                            // written into the node below.
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals = composer.currentLocals();
                            UiModifier materialized = ModifierChains.materialize(composer, modifier);
                            UiNodeSetters.COMPANION.getClass();
                            // The node must be created or reused before the setters run, because
                            // they apply policy, locals, key hash and modifier to whichever node
                            // is current.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
                            NodeUpdater.set(UiDefaults.SET_LOCALS, composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, keyHashValue);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                            ProgressIndicators.circular(TestTags.testTag(root, "license_text_loading"), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                            // end(true) closes the layout node that holds the spinner, and
                            // end(false) then closes the loading replace group.
                            composer.end(true);
                            composer.end(false);
                        } else if (list.isEmpty()) {
                            composer.startReplaceGroup(-1457314910);
                            String message = StringResources.string(R.string.license_text_error, composer);
                            TextAppearance style = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodyStyle;
                            // The error text is padded twice: first by the incoming insets, then
                            // by 16 on all sides.
                            TextLabels.text(message, TestTags.testTag(PaddingModifiers.paddingAll(PaddingModifiers.padding(root, padding), 16.0F), "license_text_error"), 0L, null, 0L, null,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1456997005);
                            // The line content is a composable lambda with a fixed key, and the
                            // LicenseLines inside it captures both the padding and the list.
                            ContentContainers.wrap(null, PaddingModifiers.composableLambda(2091464413, new LicenseLines(padding, list), composer), composer, 48, 1);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The first element of the pair is read as a number and passed on as the
                    // string resource id of the label.
                    Pair2 label = (Pair2) captured;
                    ContentScope row = (ContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // Only the text and the composer are given; every other parameter is left
                        // at its default value, with 262142 as the final mask.
                        PanelBuilder.b(StringResources.string(((Number) label.first).intValue(), composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
