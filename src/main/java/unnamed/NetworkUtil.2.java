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

// The members of NetworkUtil that no built file of this version calls: the bundled libraries' copies (a style
// map merge, little-endian and zip readers, an XOR stream, coil's decoder source, Tink's primitive and RSA key
// generation, a view's ancestors for the pooling container), the relays consent sheet, a decorated text field and its
// layout, and a text field's selection handles. Their callers (TaskDispatcher4, KeyFactory2, AttachStateListener)
// are library copies; the others no file calls. The settings
// rows (option chips, navigation, switch) and the three small helpers that files call stand in NetworkUtil.java.

public abstract class NetworkUtil {
    /**
     * Applies the styles stored under keys, in array order, through inheritFrom. With a null style
     * and one key, the map's own entry is returned as is (null when absent); with several keys, a
     * fresh TextStyle2 collects them. A non-null style is changed in place and returned. Null or
     * empty keys leave the style untouched, so null comes back when style was null too.
     */
    public static TextStyle2 collectByKeys(TextStyle2 style, String[] keys, Map map) {
        int i = 0;
        if (style == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (TextStyle2) map.get(keys[0]);
            }
            if (keys.length > 1) {
                TextStyle2 merged = new TextStyle2();
                int length = keys.length;
                for (; i < length; i++) {
                    // Keys missing from the map pass null into inheritFrom.
                    merged.inheritFrom((TextStyle2) map.get(keys[i]));
                }
                return merged;
            }
        } else if (keys != null) {
            if (keys.length == 1) {
                style.inheritFrom((TextStyle2) map.get(keys[0]));
                return style;
            }
            if (keys.length > 1) {
                int length = keys.length;
                for (; i < length; i++) {
                    style.inheritFrom((TextStyle2) map.get(keys[i]));
                }
            }
        }
        return style;
    }

    /**
     * Writes at an absolute index, so the buffer's position does not move, and the buffer's byte
     * order decides the layout. Values outside 0..65535 are reported and nothing is written. The
     * cast keeps the low 16 bits: 65535 is stored as the short -1, which reads back as 0xFFFF.
     */
    public static void putUint16At(int index, int value, ByteBuffer buffer) {
        if (value >= 0 && value <= 65535) {
            buffer.putShort(index, (short) value);
            return;
        }
        Logger3.error(PathHelpers.formatIntMessage(value, "uint16 value of out range: "));
    }

    /**
     * The same rule for 32 bits: 0..4294967295 is written at index without moving the position,
     * and 4294967295 is stored as the int -1.
     */
    public static void putUint32At(int index, long value, ByteBuffer buffer) {
        if (value >= 0L && value <= 4294967295L) {
            buffer.putInt(index, (int) value);
            return;
        }
        Logger3.error(PathHelpers.formatLongMessage(value, "uint32 value of out range: "));
    }

    /**
     * Picks an ImageDecoder.Source for the given source, trying in order a file path, an asset
     * path, an asset file descriptor, a resource of this package and a byte buffer. Null means
     * none of these fit.
     */
    public static final ImageDecoder.Source toImageDecoderSource(LazyCloseable source, ImageRequestOptions options,
            boolean requireDirect) {
        // source.kind 0 holds a Path2 in value; any other kind holds SourceMetadata. The closed
        // check runs under the source's lock, so a closed source throws IllegalStateException
        // instead of handing out its value.
        if (source.getFactory() == Source2.FILE) {
            Path2 file;
            switch (source.kind) {
                case 0:
                    synchronized (source.lock) {
                        if (source.closed) {
                            throw new IllegalStateException("closed");
                        }
                        file = (Path2) source.value;
                        break;
                    }
                default:
                    synchronized (source.lock) {
                        if (source.closed) {
                            throw new IllegalStateException("closed");
                        }
                        file = null;
                        break;
                    }
            }
            // A FILE-factory source without a path falls through to the metadata checks below.
            if (file != null) {
                return ImageDecoder.createSource(file.toFile());
            }
        }
        SourceMetadata metadata;
        switch (source.kind) {
            case 0:
                metadata = null;
                break;
            default:
                metadata = (SourceMetadata) source.value;
                break;
        }
        if (metadata instanceof AssetSource) {
            return ImageDecoder.createSource(options.context.getAssets(), ((AssetSource) metadata).path);
        }
        if (metadata instanceof AssetFileSource) {
            try {
                AssetFileDescriptor descriptor = ((AssetFileSource) metadata).descriptor;
                // The descriptor may point into a larger file, so the file offset is moved to the
                // asset's start before decoding reads from it. A seek failure yields null rather
                // than an exception.
                Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                return ImageDecoder.createSource(new CallableWrapper(descriptor, (byte) 1));
            } catch (ErrnoException e) {
                return null;
            }
        }
        if (metadata instanceof ResourceSource) {
            ResourceSource resource = (ResourceSource) metadata;
            // Resource IDs are resolved only against this app's own Resources. A resource of
            // another package falls through and ends in null.
            if (resource.packageName.equals(options.context.getPackageName())) {
                return ImageDecoder.createSource(options.context.getResources(), resource.resId);
            }
        }
        // Below API 30 with requireDirect set, only a direct buffer is passed to ImageDecoder; a
        // heap buffer then yields null.
        if (metadata instanceof ByteBufferSource && (Build.VERSION.SDK_INT >= 30 || !requireDirect
                || ((ByteBufferSource) metadata).buffer.isDirect())) {
            return ImageDecoder.createSource(((ByteBufferSource) metadata).buffer);
        }
        return null;
    }

    /**
     * XORs the bytes reachable through the cursor with key, repeating the key as needed. keyIndex
     * carries over between segments, so the key stays aligned with the byte stream across segment
     * breaks: with a 3-byte key and segments of 2 and 4 bytes, the second segment starts at key
     * byte 2. key must not be empty while any segment has bytes, or % 0 throws
     * ArithmeticException.
     */
    public static void xorWithKey(ByteCursor cursor, byte[] key) {
        int length = key.length;
        int keyIndex = 0;
        long offset;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            if (data != null) {
                // A segment with null data is left as is, but its length still counts when the
                // next offset is computed.
                while (start < end) {
                    int index = keyIndex % length;
                    data[start] ^= key[index];
                    start++;
                    keyIndex = index + 1;
                }
            }
            long current = cursor.offset;
            ByteStore buffer = cursor.buffer;
            // Reaching the end of the store ends the walk with a warning. A seek returning -1 ends
            // it without one.
            if (current == buffer.size) {
                Logger3.warn("no more bytes");
                return;
            }
            // An offset of -1 means no segment has been selected yet, so the next seek starts at
            // 0. Otherwise it moves past the segment just handled.
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
    }

    /**
     * The consent sheet: a heading, relaysConsentText, then a row aligned to the end with decline
     * before accept. The accept button carries the test tag "relays_consent_accept", which UI
     * tests can look up.
     */
    public static final void relaysConsent(Action onAccept, Action onDecline, Composer composer, int changed) {
        composer.startRestartGroup(-14415260);
        int dirty = changed | (composer.changedInstance(onAccept) ? 4 : 2)
                | (composer.changedInstance(onDecline) ? 32 : 16);
        // 0x13 covers bit 0 and the low bits of the onAccept and onDecline slots; 18 (0x12) means
        // both are unchanged and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment root = Alignment.INSTANCE;
            // The sheet is full width, at least 24 tall, with 32 of bottom padding.
            Density padded = FlowSharing.padding(
                    FlowSharing.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    32.0F, 7);
            Holder column = Holders.remember(new Spacing(12.0F, true, new Logger3((byte) 4)),
                    MeshSupport.START_ALIGNMENT, composer, 6);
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
            Updater.set(setPolicy, composer, column);
            NodeSetter setLocals = MeshSupport.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setKeyHash = MeshSupport.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, hash);
            Updater.validate(composer);
            NodeSetter setModifier = MeshSupport.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            PanelBuilder.build(StringResources.getString(R.string.relays_consent_title, composer), null, 0L, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(LocalResources.TYPOGRAPHY)).headingStyle, composer, 0, 0,
                    131070);
            relaysConsentText(null, composer, 0);
            Density buttonsModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            MeasurePolicy row = RowMeasurePolicies.create(CoroutineIntrinsics.ARRANGE_END, MeshSupport.TOP_ALIGNMENT,
                    composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            Policy rowLocals = composer.currentLocals();
            Density rowModifier = SemanticsNode.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, row);
            Updater.set(setLocals, composer, rowLocals);
            PathHelpers.applyKeyHash(rowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowModifier);
            Buttons.button(onDecline, null, false, null, null, null, LambdaCaches.DECLINE_CONTENT, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
            Buttons.button(onAccept, EffectUtils.testTag(root, "relays_consent_accept"), false, null, null, null,
                    LambdaCaches.ACCEPT_CONTENT, composer, dirty & 0xe | 0x30000030, 508);
            // Two ends: the first closes the button row, the second the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ConsentButtonsLambda(onAccept, onDecline, changed, (byte) 4);
        }
    }

    /**
     * Fixed explanatory text for the consent sheet, in a column with 12 between items, tagged
     * "relays_consent_text".
     */
    public static final void relaysConsentText(Density modifier, Composer composer, int changed) {
        composer.startRestartGroup(1239209450);
        // 6 sets both low bits of the modifier slot, marking it static. (dirty & 3) != 2 then
        // holds only when bit 0 is set, so the passed modifier never causes a run by itself.
        int dirty = changed | 6;
        Density usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Alignment root = Alignment.INSTANCE;
            Density tagged = EffectUtils.testTag(root, "relays_consent_text");
            Holder column = Holders.remember(new Spacing(12.0F, true, new Logger3((byte) 4)),
                    MeshSupport.START_ALIGNMENT, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = SemanticsNode.materialize(composer, tagged);
            composer.startReusableNode();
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
            String canTitle = StringResources.getString(R.string.relays_consent_can_title, composer);
            ResultFactory2 typography = LocalResources.TYPOGRAPHY;
            PanelBuilder.build(canTitle, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).sectionTitleStyle, composer, 0, 0, 131070);
            PanelBuilder.build(StringResources.getString(R.string.relays_consent_can_body, composer), null, 0L, null,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
            PanelBuilder.build(StringResources.getString(R.string.relays_consent_cannot_title, composer), null, 0L,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).sectionTitleStyle, composer, 0, 0, 131070);
            PanelBuilder.build(StringResources.getString(R.string.relays_consent_cannot_body, composer), null, 0L,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
            String scopeText = StringResources.getString(R.string.relays_consent_scope, composer);
            FontWeight2 captionStyle = ((ResourcesHolder) composer.consume(typography)).captionStyle;
            PanelBuilder.build(scopeText, null, ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).secondaryText,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.end(true);
            // The executed path always lays out with Alignment.INSTANCE and ignores modifier. The
            // restart handler receives whichever modifier was in use.
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ConsentTextLambda(usedModifier, changed, (byte) 3);
        }
    }

    /**
     * A box that renders content under modifier. The box measure policy is stored in the
     * remembered slot on the first run and reused afterwards.
     */
    public static final void contentBox(int changed, Slot content, Composer composer, Density modifier) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // content has no computed slot, so 0x13 checks bit 0 plus the modifier bits and the
        // content bits exactly as passed in changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot that has never been written, which is distinct from
            // a stored null.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = RememberFactories.BOX_POLICY;
                composer.updateRememberedValue(remembered);
            }
            Ref boxPolicy = (Ref) remembered;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = SemanticsNode.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(MeshSupport.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(MeshSupport.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            Updater.set(MeshSupport.SET_KEY_HASH, composer, hash);
            Updater.validate(composer);
            Updater.set(MeshSupport.SET_MODIFIER, composer, materialized);
            PathHelpers.renderContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ActionRowLambda(modifier, content, changed);
        }
    }

    public static final void textField(String value, ValueCallback onValueChange, Density modifier, boolean enabled,
            FontWeight2 textStyle, Slot label, Slot placeholder, Slot trailing, ErrorReporter visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, Animation shape, TextColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-154966360);
        // The constant 0x196c00 and the fixed values in dirty1 and dirty2 preset the slots of
        // parameters that are not compared here. Only value, onValueChange, modifier, trailing,
        // keyboardActions and colors can mark the call changed.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0x196c00
                | (composer.changedInstance(trailing) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(keyboardActions) ? 1048576 : 524288) | 0x32c36db6;
        int dirty2 = 0x16 | (composer.changed(colors) ? 256 : 128);
        boolean isEnabled = true;
        boolean finalEnabled;
        ErrorReporter finalTransformation;
        Animation finalShape;
        FontWeight2 finalStyle;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the caller's values are current, so they
            // are kept and the defaults group is skipped. Otherwise textStyle,
            // visualTransformation, shape, maxLines and minLines are replaced below, and enabled
            // resolves to true.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                isEnabled = enabled;
                finalStyle = textStyle;
                finalTransformation = visualTransformation;
                finalShape = shape;
            } else {
                finalStyle = (FontWeight2) composer.consume(PanelBuilder.LOCAL_TEXT_STYLE);
                finalTransformation = CallStateRules.NO_TRANSFORMATION;
                // A single-line field gets exactly one line; otherwise the line count is
                // unbounded.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                finalShape = ShapeResolver.resolve(ShapeTokens.DEFAULT_SHAPE, composer);
                minLines = 1;
            }
            composer.endDefaults();
            composer.startReplaceGroup(488210003);
            Object remembered = composer.rememberedValue();
            // The interaction source is created on the first run and read back from the remembered
            // slot afterwards.
            MutableStateHolder interactionSource = (MutableStateHolder) (remembered == ComposerEmpty.EMPTY
                    ? Strings.rememberInteraction(composer) : remembered);
            composer.end(false);
            composer.startReplaceGroup(1401227490);
            long color = finalStyle.color();
            // 16 marks an unspecified color: pick one from the field state
            if (color == 16L) {
                boolean focused = (Boolean) EcdsaKeyParser.collectFocusState(interactionSource, composer, 0)
                        .getValue();
                // Disabled wins over focused, so a disabled field never uses focusedColor.
                if (!isEnabled) {
                    color = colors.disabledColor;
                } else if (focused) {
                    color = colors.focusedColor;
                } else {
                    color = colors.unfocusedColor;
                }
            }
            composer.end(false);
            FontWeight2 mergedStyle = finalStyle.merge(new FontWeight2(color, 0L, null, 0L, 0, 0, 0L, 16777214));
            EcdsaKeyParser.provide(ConfigHolder6.LOCAL.codec(colors.contentColor),
                    FlowSharing.composableLambda(1459735400,
                    new ChipComponent(modifier, colors, value, onValueChange, finalEnabled = isEnabled, mergedStyle,
                            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, finalTransformation,
                            interactionSource, label, placeholder, trailing, finalShape), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
            finalEnabled = enabled;
            finalStyle = textStyle;
            finalTransformation = visualTransformation;
            finalShape = shape;
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new TextFieldWithLabelLambda(value, onValueChange, modifier, finalEnabled, finalStyle,
                    label, placeholder, trailing, finalTransformation, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, finalShape, colors, changed);
        }
    }

    /**
     * Lays out the decorated text field. Every optional slot that is present gets its own node
     * with a layout id ("Leading", "Trailing", "Prefix", "Suffix", "Label", "Hint", "TextField",
     * "Supporting"), and FieldAttrs is the measure policy over all of them.
     */
    public static final void textFieldLayout(BinaryFunction textField, Slot label, Slot placeholder, Slot leading,
            Slot trailing, Slot prefix, Slot suffix, boolean singleLine, AttachedState attachedState,
            FieldState fieldState, Slot container, Slot supporting, Callback3 padding, Composer composer,
            int changed, int changed1) {
        BoxAlignment center = MeshSupport.CENTER_ALIGNMENT;
        BoxAlignment topStart = MeshSupport.TOP_START_ALIGNMENT;
        composer.startRestartGroup(-1086465551);
        Alignment root = Alignment.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(root) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(textField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedFlag(singleLine) ? 67108864 : 33554432;
        }
        int dirtyA = (changed & 0x30000000) == 0
                ? dirty | (composer.changed(attachedState) ? 536870912 : 268435456) : dirty;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            dirtyB = changed1 | (((changed1 & 8) == 0 ? composer.changed(fieldState)
                    : composer.changedInstance(fieldState)) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.changedInstance(container) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.changedInstance(supporting) ? 256 : 128;
        }
        int dirtyC = (changed1 & 0xc00) == 0 ? dirtyB | (composer.changed(padding) ? 2048 : 1024) : dirtyB;
        // The body is skipped only when bit 0 is clear, every slot of dirtyA reads unchanged
        // (306783378 is 0x12492492), and the four slots of dirtyC do as well (1170 is 0x492).
        if (composer.shouldExecute(dirtyA & 1, (dirtyA & 0x12492493) != 306783378 || (dirtyC & 0x493) != 1170)) {
            float labelHalfHeight = Sizing.labelHalfHeight(composer);
            int fieldStateBits = dirtyC & 0xe;
            // FieldAttrs is rebuilt when singleLine, attachedState or padding reads changed, when
            // fieldState's slot reads 4 (or bit 8 is set and changed reports a difference), or
            // when labelHalfHeight differs from the last run. Otherwise the remembered instance is
            // reused.
            boolean invalid = (dirtyA & 0xe000000) == 67108864 | (dirtyA & 0x70000000) == 536870912
                    | (fieldStateBits == 4 || (dirtyC & 8) != 0 && composer.changed(fieldState))
                    | (dirtyC & 0x1c00) == 2048 | composer.changedFloat(labelHalfHeight);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new FieldAttrs(singleLine, attachedState, fieldState, padding, labelHalfHeight);
                composer.updateRememberedValue(remembered);
            }
            FieldAttrs measurePolicy = (FieldAttrs) remembered;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LayoutDirections.LOCAL);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            Density materialized = SemanticsNode.materialize(composer, root);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, measurePolicy);
            NodeSetter setLocals = MeshSupport.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            NodeSetter setKeyHash = MeshSupport.SET_KEY_HASH;
            // The key hash is written only for a new node or when it differs from the stored
            // value.
            if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), hashCode)) {
                Strings.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = MeshSupport.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The container is the first child, ahead of all other slots.
            container.render(composer, dirtyC >> 3 & 0xe);
            InteractiveSizeModifier minimumSize = InteractiveSizeModifier.INSTANCE;
            if (leading != null) {
                composer.startReplaceGroup(-1445181094);
                Density leadingId = ModifierHelpers.named(root, "Leading");
                SizeSpec minSizeDefault = Defaults3.MIN_SIZE;
                Density leadingModifier = leadingId.then(minimumSize);
                Ref boxPolicy = Refs.create(center, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                Policy boxLocals = composer.currentLocals();
                Density boxModifier = SemanticsNode.materialize(composer, leadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), boxHash)) {
                    Strings.updateKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                Updater.set(setModifier, composer, boxModifier);
                leading.render(composer, dirtyA >> 12 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                // An absent slot still opens and closes an empty replace group with its own key,
                // so the present and absent branches never share group positions.
                composer.startReplaceGroup(-1444935078);
                composer.end(false);
            }
            if (trailing != null) {
                composer.startReplaceGroup(-1444892360);
                Density trailingId = ModifierHelpers.named(root, "Trailing");
                SizeSpec minSizeDefault = Defaults3.MIN_SIZE;
                Density trailingModifier = trailingId.then(minimumSize);
                Ref boxPolicy = Refs.create(center, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                Policy boxLocals = composer.currentLocals();
                Density boxModifier = SemanticsNode.materialize(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), boxHash)) {
                    Strings.updateKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                Updater.set(setModifier, composer, boxModifier);
                trailing.render(composer, dirtyA >> 15 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1444644422);
                composer.end(false);
            }
            // Start and end are resolved for the current layout direction, so in a right-to-left
            // layout start is the right edge.
            float startPadding = FlowSharing.calculateStart(padding, layoutDirection);
            float endPadding = FlowSharing.calculateEnd(padding, layoutDirection);
            float iconPadding = Sizing.iconPadding(composer);
            // icons already bring their own padding, so trim the content padding next to them
            if (leading != null) {
                startPadding -= iconPadding;
                // Clamped at zero: 16 of start padding with 12 of icon padding leaves 4, and 8
                // with 12 leaves nothing.
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= iconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composer.startReplaceGroup(-1443868027);
                // The prefix takes the start padding and keeps 2 toward the text.
                Density prefixModifier = FlowSharing.padding(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minHeight(ModifierHelpers.named(root, "Prefix"), 24.0F, Float.NaN)),
                        startPadding, 0.0F, 2.0F, 0.0F, 10);
                Ref boxPolicy = Refs.create(topStart, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                Policy boxLocals = composer.currentLocals();
                Density boxModifier = SemanticsNode.materialize(composer, prefixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), boxHash)) {
                    Strings.updateKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                Updater.set(setModifier, composer, boxModifier);
                prefix.render(composer, dirtyA >> 18 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1443540326);
                composer.end(false);
            }
            if (suffix != null) {
                composer.startReplaceGroup(-1443497081);
                Density suffixModifier = FlowSharing.padding(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minHeight(ModifierHelpers.named(root, "Suffix"), 24.0F, Float.NaN)), 2.0F,
                        0.0F, endPadding, 0.0F, 10);
                Ref boxPolicy = Refs.create(topStart, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                Policy boxLocals = composer.currentLocals();
                Density boxModifier = SemanticsNode.materialize(composer, suffixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), boxHash)) {
                    Strings.updateKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                Updater.set(setModifier, composer, boxModifier);
                suffix.render(composer, dirtyA >> 21 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1443171302);
                composer.end(false);
            }
            Density labelPadding = FlowSharing.padding(root, startPadding, 0.0F, endPadding, 0.0F, 10);
            // The label gets both paddings, even next to a prefix or suffix.
            if (label != null) {
                composer.startReplaceGroup(-1442671489);
                Density labelId = ModifierHelpers.named(root, "Label");
                // The semantics block is rebuilt only when fieldState changed.
                int stateChanged = fieldStateBits != 4 && ((dirtyC & 8) == 0 || !composer.changedInstance(fieldState))
                        ? 0 : 1;
                Object rememberedSemantics = composer.rememberedValue();
                if (stateChanged != 0 || rememberedSemantics == empty) {
                    rememberedSemantics = new FieldLabelLambda(fieldState, (byte) 1);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                Action semanticsBlock = (Action) rememberedSemantics;
                Density labelModifier = SizeModifiers.wrapContentHeight(
                        ChatUiUtilsKt.semantics(labelId, new FieldLabelSpan(semanticsBlock, (byte) 6)))
                        .then(labelPadding);
                Ref boxPolicy = Refs.create(topStart, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                Policy boxLocals = composer.currentLocals();
                Density boxModifier = SemanticsNode.materialize(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, boxPolicy);
                Updater.set(setLocals, composer, boxLocals);
                if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), boxHash)) {
                    Strings.updateKeyHash(boxHash, composer, boxHash, setKeyHash);
                }
                Updater.set(setModifier, composer, boxModifier);
                label.render(composer, dirtyA >> 6 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1442276518);
                composer.end(false);
            }
            // Start or end padding is applied here only when no prefix or suffix already carries
            // it, so it is never counted twice.
            Density fieldModifier = FlowSharing.padding(
                    SizeModifiers.wrapContentHeight(SizeModifiers.minHeight(root, 24.0F, Float.NaN)),
                    prefix == null ? startPadding : 0.0F, 0.0F, suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.startReplaceGroup(-1441906533);
                // The placeholder uses the same padding as the text, so the hint lines up with
                // typed text.
                placeholder.renderWithModifier(ModifierHelpers.named(root, "Hint").then(fieldModifier), composer,
                        dirtyA >> 6 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1441815238);
                composer.end(false);
            }
            Density textFieldModifier = ModifierHelpers.named(root, "TextField").then(fieldModifier);
            Ref textFieldPolicy = Refs.create(topStart, true);
            int textFieldHash = Long.hashCode(composer.compoundKeyHash);
            Policy textFieldLocals = composer.currentLocals();
            Density textFieldMaterialized = SemanticsNode.materialize(composer, textFieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, textFieldPolicy);
            Updater.set(setLocals, composer, textFieldLocals);
            if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), textFieldHash)) {
                Strings.updateKeyHash(textFieldHash, composer, textFieldHash, setKeyHash);
            }
            Updater.set(setModifier, composer, textFieldMaterialized);
            textField.render(composer, dirtyA >> 3 & 0xe);
            composer.end(true);
            if (supporting != null) {
                composer.startReplaceGroup(-1441566587);
                // Supporting text has 16 at both sides and 4 above, and is at least 16 tall.
                Density supportingModifier = FlowSharing.paddingWith(SizeModifiers.wrapContentHeight(
                        SizeModifiers.minHeight(ModifierHelpers.named(root, "Supporting"), 16.0F, Float.NaN)),
                        new Callback3(16.0F, 4.0F, 16.0F, 0.0F));
                Ref supportingPolicy = Refs.create(topStart, false);
                int supportingHash = Long.hashCode(composer.compoundKeyHash);
                Policy supportingLocals = composer.currentLocals();
                Density supportingMaterialized = SemanticsNode.materialize(composer, supportingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, supportingPolicy);
                Updater.set(setLocals, composer, supportingLocals);
                if (composer.inserting || !Equality.matchesInt(composer.rememberedValue(), supportingHash)) {
                    Strings.updateKeyHash(supportingHash, composer, supportingHash, setKeyHash);
                }
                Updater.set(setModifier, composer, supportingMaterialized);
                supporting.render(composer, dirtyC >> 6 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1441177382);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The handler passes back the original changed and changed1.
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new DecoratedTextFieldLambda(textField, label, placeholder, leading, trailing, prefix,
                    suffix, singleLine, attachedState, fieldState, container, supporting, padding, changed, changed1);
        }
    }

    /**
     * Builds both ends of the selection. When the handles are crossed, each end snaps to the
     * opposite side of its range.
     */
    public static final TextSelection buildSelectionHandles(LayoutNodeInfo layout, CallStateRules rules) {
        boolean crossed;
        if (layout.getCrossStatus() == ResolvedDirection.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        TextOffset start = resolveSegmentOffset(layout.getStartInfo(), crossed, true, layout.getStartSlot(), rules);
        TextOffset end = resolveSegmentOffset(layout.getEndInfo(), crossed, false, layout.getEndSlot(), rules);
        return new TextSelection(start, end, crossed);
    }

    public static final boolean isValidKind(int type) {
        return type == 2 || type == 4 || type == 5;
    }

    /**
     * Decides where a dragged handle lands. A character-level move is kept when the handle shrinks
     * the selection or the previous offset sat mid-word. Otherwise the handle snaps through
     * OffsetSearch. The line and the search are lazy, so each is computed only on the paths that
     * need it.
     */
    public static final TextOffset resolveOffset(LayoutNodeInfo layout, TextLayoutInput info, TextOffset previous) {
        int rawOffset = layout.isStartHandle() ? info.rawStartOffset : info.rawEndOffset;
        int slot = layout.isStartHandle() ? layout.getStartSlot() : layout.getEndSlot();
        int infoSlot = info.slot;
        TextMetrics2 textLayout = info.textLayout;
        int previousOffset = info.rawPreviousOffset;
        // A handle outside this info's slot takes the raw offset unchanged.
        if (slot != infoSlot) {
            return info.anchorForOffset(rawOffset);
        }
        boolean crossedValue = true;
        OffsetLambda lineLambda = new OffsetLambda(info, rawOffset, (byte) 1);
        LazyThreadSafetyMode mode = LazyMode.NONE;
        LazyValue currentLine = LazyFactory.lazy(mode, lineLambda);
        int otherOffset = layout.isStartHandle() ? info.rawEndOffset : info.rawStartOffset;
        LazyValue anchor = LazyFactory.lazy(mode, new OffsetSearch(info, rawOffset, otherOffset, layout, currentLine));
        if (info.selectableId != previous.selectableId) {
            return (TextOffset) anchor.getValue();
        }
        // An unchanged raw position keeps the previous offset, including its direction.
        if (rawOffset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.paragraph.lineForOffset(previousOffset);
        // Moving to another line always snaps.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (TextOffset) anchor.getValue();
        }
        int previousIndex = previous.offset;
        long wordBoundary = textLayout.getWordBoundary(previousIndex);
        boolean isStart = layout.isStartHandle();
        // Shrinking means moving toward the other handle: forward for the start handle and
        // backward for the end handle, reversed when the handles are crossed. A previous offset of
        // -1 never counts as shrinking.
        if (previousOffset != -1 && (rawOffset == previousOffset
                || (isStart ^ (info.getRawCrossStatus() != ResolvedDirection.CROSSED ? false : crossedValue)
                        ? rawOffset >= previousOffset : rawOffset <= previousOffset))) {
            return info.anchorForOffset(rawOffset);
        }
        int zero = RangeLong.ZERO;
        // The word boundary packs its start in the high 32 bits and its end in the low 32. A
        // previous offset at neither edge keeps character-level movement.
        if (previousIndex != (int) (wordBoundary >> 32) && previousIndex != (int) (wordBoundary & 0xffffffffL)) {
            return info.anchorForOffset(rawOffset);
        }
        return (TextOffset) anchor.getValue();
    }

    /**
     * Offset for one end of a selection, snapped to its range. Kind 15 takes the range from
     * Boundaries on the raw text; any other kind uses the layout's word boundary.
     */
    public static final TextOffset resolveSegmentOffset(TextLayoutInput info, boolean crossed, boolean isStart,
            int slot, CallStateRules rules) {
        int rawOffset;
        if (isStart) {
            rawOffset = info.rawStartOffset;
        } else {
            rawOffset = info.rawEndOffset;
        }
        if (slot != info.slot) {
            return info.anchorForOffset(rawOffset);
        }
        long range;
        switch (rules.kind) {
            case 15:
                {
                    String text = info.textLayout.layoutInput.text.value;
                    range = Packing.pack(Boundaries.findStart(text, rawOffset), Boundaries.findEnd(text, rawOffset));
                    break;
                }
            default:
                range = info.textLayout.getWordBoundary(rawOffset);
                break;
        }
        // Start handles take the range start and end handles the range end, swapped when crossed.
        // For example, range (3, 7) gives 3 for an uncrossed start and 7 for a crossed one.
        boolean useStart = isStart ^ crossed;
        int zero = RangeLong.ZERO;
        return info.anchorForOffset((int) (useStart ? range >> 32 : range & 0xffffffffL));
    }

    /**
     * This only reports through Logger3.error; it does not change the buffer's order.
     */
    public static void requireLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
            return;
        }
        Logger3.error("ByteBuffer byte order must be little endian");
    }

    /**
     * Keeps the selectable ID and takes the bidi direction found at the new index.
     */
    public static final TextOffset createOffsetAt(TextOffset offset, TextLayoutInput info, int index) {
        BidiDirection direction = info.textLayout.getBidiDirection(index);
        long selectableId = offset.selectableId;
        return new TextOffset(direction, index, selectableId);
    }

    /**
     * Collects a prefix-to-AEAD entry for every ENABLED key and skips other statuses. A key whose
     * object is neither ConnectionConfig nor LegacyKey throws GeneralSecurityException. A keyset
     * without a valid primary is reported and gives null.
     */
    public static KeysetHandle buildPrimitive(HostActivity keyset, KeyManager primitiveWrapper)
            throws GeneralSecurityException {
        if (KeysetValidator.hasValidPrimary(keyset)) {
            IdentityStore builder = new IdentityStore((byte) 3);
            for (int i = 0; i < ((List) keyset.keys).size(); i++) {
                KeyEntry key = keyset.getKey(i);
                if (key.status == KeyVariant.ENABLED) {
                    CryptoPrimitive primitive = key.primitive;
                    KeyBytes prefix;
                    if (primitive instanceof ConnectionConfig) {
                        prefix = ((ConnectionConfig) primitive).getOutputPrefix();
                    } else {
                        if (!(primitive instanceof LegacyKey)) {
                            String message = Strings.concat("Cannot get output prefix for key of class ",
                                    primitive.getClass().getName(), " with parameters ",
                                    String.valueOf(primitive.getParameters()));
                            throw new GeneralSecurityException(message);
                        }
                        prefix = ((LegacyKey) primitive).getOutputPrefix();
                    }
                    Aead aead = (Aead) primitiveWrapper.getPrimitive(key);
                    int id = key.id;
                    builder.add(prefix, new KeyWrapper(id, aead));
                }
            }
            keyset.checkPrimary();
            Aead primaryAead = (Aead) primitiveWrapper.getPrimitive(keyset.getPrimary());
            int primaryId = keyset.getPrimary().id;
            new KeyWrapper(primaryId, primaryAead);
            builder.build();
            return new KeysetHandle();
        }
        FipsLog.logError("keyset doesn't contain a valid primary key");
        return null;
    }

    /**
     * Generates an RSA key pair with the modulus size and public exponent from params. The modulus
     * goes into a public key, and all CRT components go into the private key.
     */
    public static RsaPrivateKey generateRsaKeyPair(KeyGenParams params, Integer idRequirement)
            throws GeneralSecurityException {
        KeyPairGenerator generator = (KeyPairGenerator) XorStream.instances.getInstance("RSA");
        // BigInteger(1, …) reads the exponent bytes as an unsigned magnitude, so a leading high
        // bit does not make it negative; for example, the bytes 0x01 0x00 0x01 give 65537.
        generator.initialize(new RSAKeyGenParameterSpec(params.modulusSizeBits,
                new BigInteger(1, params.publicExponent.toByteArray())));
        KeyPair keyPair = generator.generateKeyPair();
        RSAKey rsaKey = (RSAPublicKey) keyPair.getPublic();
        // The cast requires an RSAPrivateCrtKey; any other private key throws ClassCastException.
        RSAPrivateCrtKey rsaPrivateCrtKey = (RSAPrivateCrtKey) keyPair.getPrivate();
        KeyBuilder builder = new KeyBuilder((byte) 11, false);
        builder.parameters = params;
        builder.modulus = rsaKey.getModulus();
        // idRequirement goes into the public key unchanged, including null.
        builder.idRequirement = idRequirement;
        KeyData publicKey = builder.build();
        PrivateKeyBuilder builder2 = new PrivateKeyBuilder((byte) 4);
        builder2.publicKey = publicKey;
        ShortcutWrapper primeP = new ShortcutWrapper(rsaPrivateCrtKey.getPrimeP(), (byte) 13);
        ShortcutWrapper primeQ = new ShortcutWrapper(rsaPrivateCrtKey.getPrimeQ(), (byte) 13);
        builder2.primeP = primeP;
        builder2.primeQ = primeQ;
        builder2.privateExponent = new ShortcutWrapper(rsaPrivateCrtKey.getPrivateExponent(), (byte) 13);
        ShortcutWrapper primeExponentP = new ShortcutWrapper(rsaPrivateCrtKey.getPrimeExponentP(), (byte) 13);
        ShortcutWrapper primeExponentQ = new ShortcutWrapper(rsaPrivateCrtKey.getPrimeExponentQ(), (byte) 13);
        builder2.primeExponentP = primeExponentP;
        builder2.primeExponentQ = primeExponentQ;
        builder2.crtCoefficient = new ShortcutWrapper(rsaPrivateCrtKey.getCrtCoefficient(), (byte) 13);
        return builder2.build();
    }

    /**
     * Decides whether selection is collapsed and, if so, widens it; anything else is returned as
     * given. A selection counts as collapsed when it is null, when it has equal offsets in one
     * selectable, or when it spans from 0 in one selectable to the full text length in another and
     * the middle callback leaves allEmpty true.
     */
    public static final TextSelection adjustSelection(TextSelection selection, LayoutNodeInfo layout) {
        boolean crossed = false;
        boolean collapsed;
        if (selection != null) {
            TextOffset start = selection.start;
            long startId = start.selectableId;
            TextOffset end = selection.end;
            if (startId == end.selectableId) {
                if (start.offset == end.offset) {
                    collapsed = true;
                } else {
                    collapsed = false;
                }
            } else {
                boolean handlesCrossed = selection.handlesCrossed;
                // With the handles crossed, the end handle is the one that must sit at 0.
                if ((handlesCrossed ? start : end).offset == 0) {
                    TextOffset other = handlesCrossed ? end : start;
                    if (layout.getCurrentInfo().textLayout.layoutInput.text.value.length() == other.offset) {
                        BooleanHolder allEmpty = new BooleanHolder();
                        allEmpty.value = true;
                        layout.forEachMiddle(new ListenerLambda(allEmpty, (byte) 1));
                        collapsed = allEmpty.value;
                    } else {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
            }
        } else {
            collapsed = true;
        }
        // a collapsed selection is widened to cover at least one character
        if (collapsed) {
            String text = layout.getFirstInfo().textLayout.layoutInput.text.value;
            // Widening happens only with at most one selectable, a previous selection and
            // non-empty text. Otherwise the collapsed selection is returned as is.
            if (layout.getSize() <= 1 && layout.getPreviousSelection() != null && text.length() != 0) {
                TextLayoutInput info = layout.getFirstInfo();
                String infoText = info.textLayout.layoutInput.text.value;
                int rawStart = info.rawStartOffset;
                int length = infoText.length();
                // At the start of the text the only move is forward, and at its end only backward,
                // whichever handle is dragged.
                if (rawStart == 0) {
                    int next = PathHelpers2.followingBoundary(0, infoText);
                    if (layout.isStartHandle()) {
                        return TextSelection.copy(selection, createOffsetAt(selection.start, info, next), null, true,
                                2);
                    }
                    return TextSelection.copy(selection, null, createOffsetAt(selection.end, info, next), false, 1);
                }
                if (rawStart == length) {
                    int previousIndex = PathHelpers2.precedingBoundary(length, infoText);
                    if (layout.isStartHandle()) {
                        return TextSelection.copy(selection, createOffsetAt(selection.start, info, previousIndex),
                                null, false, 2);
                    }
                    return TextSelection.copy(selection, null, createOffsetAt(selection.end, info, previousIndex),
                            true, 1);
                }
                TextSelection previousSelection = layout.getPreviousSelection();
                if (previousSelection != null && previousSelection.handlesCrossed) {
                    crossed = true;
                }
                int boundary;
                // Inside the text, the start handle moves back and the end handle forward,
                // reversed when the previous selection was crossed.
                if (layout.isStartHandle() ^ crossed) {
                    boundary = PathHelpers2.precedingBoundary(rawStart, infoText);
                } else {
                    boundary = PathHelpers2.followingBoundary(rawStart, infoText);
                }
                if (layout.isStartHandle()) {
                    return TextSelection.copy(selection, createOffsetAt(selection.start, info, boundary), null,
                            crossed, 2);
                }
                selection = TextSelection.copy(selection, null, createOffsetAt(selection.end, info, boundary),
                        crossed, 1);
            }
        }
        return selection;
    }

    /**
     * Locates the ZIP end-of-central-directory record by scanning back from the end. The record is
     * at least 22 bytes and ends in a comment of up to maxCommentSize bytes, which the 16-bit
     * length field limits to 65535. Returns null for an out-of-range maxCommentSize, a source
     * under 22 bytes, or no match.
     */
    public static ZipEnd findEndOfCentralDirectory(ByteRangeSource source, int maxCommentSize) throws IOException {
        ZipEnd zipEnd = null;
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            Logger3.error(PathHelpers.formatIntMessage(maxCommentSize, "maxCommentSize: "));
        } else {
            long size = source.size();
            if (size >= 22) {
                // Reads only the tail that can hold the record. Size 100 with maxCommentSize 65535
                // reads all 100 bytes from offset 0, and size 100000 reads 65557 bytes from offset
                // 34443.
                int readSize = (int) Math.min(maxCommentSize, size - 22) + 22;
                long bufferOffset = size - readSize;
                ByteBuffer buffer = source.read(readSize, bufferOffset);
                // ZIP fields are little-endian, and read makes no promise about the order it
                // returns.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                requireLittleEndian(buffer);
                int eocdOffset = -1;
                int bufferSize = buffer.capacity();
                if (bufferSize >= 22) {
                    int maxEocdStartOffset = bufferSize - 22;
                    int maxCommentLengthFound = Math.min(maxEocdStartOffset, 65535);
                    // i is the comment length being tried. A match needs signature 0x06054b50 and
                    // a comment-length field at offset 20 equal to i, so the record ends exactly
                    // at the end of the source.
                    for (int i = 0; i <= maxCommentLengthFound; i++) {
                        int eocdStartOffset = maxEocdStartOffset - i;
                        if (buffer.getInt(eocdStartOffset) == 0x06054b50 && (buffer.getShort(eocdStartOffset + 20) & 0xffff) == i) {
                            eocdOffset = eocdStartOffset;
                            break;
                        }
                    }
                }
                if (eocdOffset != -1) {
                    ((Buffer) buffer).position(eocdOffset);
                    // The slice starts at the record. A slice does not inherit the byte order, so
                    // it is set again.
                    ByteBuffer eocdBuffer = buffer.slice();
                    eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    Long eocdPosition = bufferOffset + eocdOffset;
                    zipEnd = new ZipEnd(eocdBuffer, eocdPosition);
                }
            }
        }
        return zipEnd;
    }

    public static final ViewRoot getViewRoot(final View view) {
        final ViewParent parent = view.getParent();
        return ViewRootFinder.generate(ViewRootConstants.PARENT, parent);
    }

    public static long getDefaultValue() {
        return DefaultValues.DEFAULT;
    }

    /**
     * A relative write that advances the position by 2, in the buffer's byte order. Out-of-range
     * values are reported, and nothing is written or advanced.
     */
    public static void writeUint16(int value, ByteBuffer byteBuffer) {
        if (value < 0 || value > 65535) {
            Logger3.error(PathHelpers.formatIntMessage(value, "uint16 value of out range: "));
        } else {
            byteBuffer.putShort((short)value);
        }
    }

    /**
     * The same for 32 bits, advancing the position by 4.
     */
    public static void writeUint32(long value, ByteBuffer byteBuffer) {
        if (value < 0 || value > 4294967295L) {
            Logger3.error(PathHelpers.formatLongMessage(value, "uint32 value of out range: "));
        } else {
            byteBuffer.putInt((int) value);
        }
    }
}
