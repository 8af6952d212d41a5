// The rest of ClipboardHelper (ClipboardHelper.java): static members that R8 merged into it from the bundled
// libraries (okhttp's URL percent-encoding and immutable copies, okio's watchdog scheduling, apksig's ZIP section
// search, Tink's CMAC block doubling, CameraX's error codes, androidx.core's canvas quick-reject, Compose's clip
// entry of styled text, material3's Badge and BadgedBox, Kotlin's deep-recursive block), and 12 composable singletons (fields and the static lines that fill them) whose
// bodies no file of this version holds and no file reads. No file calls them by these
// names: the real packages do that work, so they stay out of the build (not-built.txt).
// Also the app's other copy of the chat's location cards (locationCard, stagedLocationCard, coordinatesLabel; the chat
// calls ChatLocationUi's), and merged statics that nothing reads or calls (sharedState, enabledState, defaultProvider,
// readBuildFlag, touchBuildFlag) over types no file declares.
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Parcel;
import android.os.PowerManager;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class ClipboardHelper {
    /**
     * Decodes %XX escapes in text[start, end), and turns '+' into a space unless flag bit 4 is
     * set. Bit 1 forces start to 0, and bit 2 forces end to the text length. When the range holds
     * no '%' and no '+' to decode, the substring is returned unchanged. Example: "a%20b+c" decodes
     * to "a b c".
     */
    public static String percentDecode(int start, int end, int flags, String text) {
        int plusIsSpace = 0;
        if ((flags & 1) != 0) {
            start = 0;
        }
        if ((flags & 2) != 0) {
            end = text.length();
        }
        if ((flags & 4) == 0) {
            plusIsSpace = 1;
        }
        text.getClass();
        int pos = start;
        while (pos < end) {
            char charAt = text.charAt(pos);
            if (charAt != '%' && (charAt != '+' || plusIsSpace == 0)) {
                pos++;
                continue;
            }
            // Text before the first escape is copied verbatim, and decoding starts from there.
            Utf8Buffer buffer = new Utf8Buffer(0);
            buffer.writeUtf8Range(text, start, pos);
            while (pos < end) {
                int codePoint = text.codePointAt(pos);
                int lowDigitPos;
                // A '%' needs both hex digits before end. A malformed or cut-off escape such as
                // "%zz", or a trailing "%4", falls through and is written literally.
                if (codePoint == 37 && (lowDigitPos = pos + 2) < end) {
                    int high = HexUtil.decodeHexDigit(text.charAt(pos + 1));
                    int low = HexUtil.decodeHexDigit(text.charAt(lowDigitPos));
                    if (high != -1 && low != -1) {
                        // Decoded bytes are collected and read back as UTF-8 at the end. A
                        // multi-byte sequence such as "%C3%A9" therefore becomes the single
                        // character 'é'.
                        buffer.writeByte((high << 4) + low);
                        // The charCount of '%' is 1, so this moves past the '%' and both digits.
                        pos = Character.charCount(codePoint) + lowDigitPos;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace != 0) {
                    buffer.writeByte(32);
                    pos++;
                    continue;
                }
                buffer.writeUtf8CodePoint(codePoint);
                pos += Character.charCount(codePoint);
            }
            return buffer.readUtf8();
        }
        return text.substring(start, end);
    }

    public static boolean quickRejectBounds(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRect(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    /**
     * Builds a plain-text clip from styled text. Each span style becomes an Annotation keyed
     * "androidx.compose.text.SpanStyle", whose value is a Base64 Parcel with a one-byte tag before
     * each set field. The tags are: 1 color, 2 font size, 3 weight, 4 style, 5 synthesis, 6
     * feature settings, 7 letter spacing, 8 baseline shift, 9 geometric transform, 10 background,
     * 11 decoration, 12 shadow. Unset fields are left out, and the fields present appear in
     * increasing tag order. Null input gives null, and text without spans gives a clip with no
     * annotations.
     */
    public static final ClipEntryWrapper toClipEntry(StyledText styledText) {
        if (styledText == null) {
            return null;
        }
        List spans = styledText.spanStyles;
        List empty = EmptyList.INSTANCE;
        List spanList = spans == null ? empty : spans;
        CharSequence sequence = styledText.text;
        if (!spanList.isEmpty()) {
            SpannableString spannable = new SpannableString(sequence);
            TaggedHolder encoder = new TaggedHolder((byte) 28, false);
            encoder.value = Parcel.obtain();
            if (spans == null) {
                spans = empty;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spans.get(i);
                SpanStyleSpec style = (SpanStyleSpec) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.value).recycle();
                encoder.value = Parcel.obtain();
                TextForeground foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long foregroundColor = foreground.color();
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                if (!PackedLongs.same(foregroundColor, unspecifiedColor)) {
                    encoder.encodeByte((byte) 1);
                    long color = style.foreground.color();
                    ((Parcel) encoder.value).writeLong(color);
                }
                long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnitValues.equalsUnit(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                FontWeightSpec fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) encoder.value).writeInt(weight);
                }
                FontStyleSpec fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Only the value 1 is written as 1; every other font style value, including
                    // unknown ones, is written as 0.
                    encoder.encodeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisSpec fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    // Synthesis values map to codes as follows: 0 to 0, 65535 to 1, 1 to 2 (the
                    // preset), 2 to 3, and any other value to 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.encodeByte((byte) synthesisCode);
                }
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.encodeByte((byte) 6);
                    ((Parcel) encoder.value).writeString(fontFeatureSettings);
                }
                if (!TextUnitValues.equalsUnit(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                BaselineShiftSpec baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(multiplier);
                }
                GeometricTransformSpec transform = style.textGeometricTransform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                if (!PackedLongs.same(background, unspecifiedColor)) {
                    encoder.encodeByte((byte) 10);
                    ((Parcel) encoder.value).writeLong(background);
                }
                TextDecorationSpec decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    int mask = decoration.mask;
                    ((Parcel) encoder.value).writeInt(mask);
                }
                ShadowSpec shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    ((Parcel) encoder.value).writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset packs x in the high 32 bits and y in the low 32 bits.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // Base64 flag 0 is the default encoding, which includes padding and line breaks.
                String encoded = Base64.encodeToString(((Parcel) encoder.value).marshall(), 0);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not widen when text
                // is inserted at either end of its range.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            sequence = spannable;
        }
        // The label is "plain text" in every case; styles travel only as annotations on the text.
        ClipData data = ClipData.newPlainText("plain text", sequence);
        return new ClipEntryWrapper(data);
    }

    /**
     * Returns a read-only snapshot: the shared empty list for size 0, a singleton for size 1, and
     * an unmodifiable copy otherwise. Later changes to the argument are not seen.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(CollectionHelpers.firstOfList(list));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Works like toImmutableList for maps; the LinkedHashMap copy keeps the argument's iteration
     * order.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionHelpers.firstOf((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Draws a badge in a centered row. Non-null content gets the large size and shape, horizontal
     * padding of 4 and the label text style. Null content gives the small empty dot. Bits 2 and 4
     * of defaults make the container and content colors take their default values.
     */
    public static final void badge(UiModifier modifier, long containerColor, long contentColor, RowScopeContent content,
            ComposerHandle composer, int changed, int defaults) {
        composer.beginRestartGroup(1428256508);
        int baseFlags = changed | 6;
        int containerFlag;
        if ((defaults & 2) == 0 && composer.changedLong(containerColor)) {
            containerFlag = 32;
        } else {
            containerFlag = 16;
        }
        // Each parameter owns a 3-bit slot in the changed flags. 16 or 32 mark containerColor as
        // same or changed, and 128 or 256 do the same for contentColor.
        int flags = baseFlags | containerFlag | ((defaults & 4) == 0 && composer.changedLong(contentColor) ? 256 : 128);
        UiModifier resolvedModifier;
        // When every compared parameter is unchanged and the composer allows skipping, the body is
        // skipped and the previous output stays.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.beginDefaults();
            UiModifier empty = EmptyModifier.INSTANCE;
            // On recomposition with valid defaults, the default expressions are not run again and
            // the caller's values stand. The default colors' bits are cleared so they count as
            // unchanged.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    flags &= ~0x70;
                }
                flags = (defaults & 4) != 0 ? flags & ~0x380 : flags;
                resolvedModifier = modifier;
            } else {
                if ((defaults & 2) != 0) {
                    containerColor = ColorSchemeAccess.colorFor(BadgeDefaults.containerColorKey, composer);
                    flags &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    contentColor = ColorSchemeAccess.contentColorFor(containerColor, composer);
                    flags &= ~0x380;
                }
                resolvedModifier = empty;
            }
            composer.endDefaults();
            float size;
            if (content != null) {
                size = BadgeDefaults.largeSize;
            } else {
                size = BadgeDefaults.smallSize;
            }
            ResolvedShape shape;
            if (content != null) {
                composer.beginReplaceGroup(-1051012910);
                shape = ShapeResolver.resolve(BadgeDefaults.largeShape, composer);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-1050955529);
                shape = ShapeResolver.resolve(BadgeDefaults.smallShape, composer);
                composer.endGroup(false);
            }
            UiModifier badgeModifier = ModifierOps.background(SizeModifiers.defaultMinSize(resolvedModifier, size, size), containerColor, shape)
                    .then(content != null ? LayoutModifiers.paddingSymmetricDefault(empty, 4.0F, 0.0F, 2) : empty);
            VerticalAlignment centerVertically = UiDefaults.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.center, centerVertically, composer, 54);
            int keyHash = ComposeSupport.currentKeyHash(composer);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, badgeModifier);
            UiNodeFactory.companion.getClass();
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(UiDefaults.setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.apply(UiDefaults.setLocalMap, composer, locals);
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdates.apply(UiDefaults.setModifier, composer, materialized);
            if (content != null) {
                composer.beginReplaceGroup(1345815094);
                ContentScope.provideColorAndStyle(contentColor, TypographyAccess.styleFor(BadgeDefaults.labelStyleKey, composer),
                        LambdaMemo.rememberLambda(541712501, new BadgeContentLambda(content, (byte) 0), composer), composer,
                        flags >> 6 & 0xe | 0x180);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(1346141834);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs the badge with the same arguments when this scope is invalidated.
            scope.updateBlock = new BadgeRestart(resolvedModifier, containerColor, contentColor, content, changed, defaults);
        }
    }

    /**
     * Lays out two boxes under one measure policy that tells them apart by layoutId "anchor" and
     * "badge". The policy is stored in the slot table on first composition and reused afterwards.
     * The default anchor content is emitted first, then badgeContent, both in the box scope.
     */
    public static final void badgedBox(int changed, KeyedLambda badgeContent, ComposerHandle composer, UiModifier modifier) {
        Integer contentFlags = 54;
        KeyedLambda anchorContent = ComposeSupport.defaultAnchor;
        composer.beginRestartGroup(-1693825945);
        int flags = changed | 0x30;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerValues.EMPTY) {
                remembered = BadgeLayout.MEASURE_POLICY;
                composer.updateRememberedValue(remembered);
            }
            LayoutPolicy policy = (LayoutPolicy) remembered;
            int keyHash = ComposeSupport.currentKeyHash(composer);
            LocalMap locals = composer.currentLocals();
            resolvedModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierOps.materialize(composer, resolvedModifier);
            UiNodeFactory.companion.getClass();
            composer.beginReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdates.apply(setMeasurePolicy, composer, policy);
            NodeSetter setLocalMap = UiDefaults.setLocalMap;
            NodeUpdates.apply(setLocalMap, composer, locals);
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdates.apply(setModifier, composer, materialized);
            UiModifier anchorModifier = InteractionModifiers.layoutId(resolvedModifier, "anchor");
            LayoutPolicy anchorPolicy = BoxLayout.boxPolicy(UiDefaults.center, false);
            int anchorKeyHash = ComposeSupport.currentKeyHash(composer);
            LocalMap anchorLocals = composer.currentLocals();
            UiModifier anchorMaterialized = ModifierOps.materialize(composer, anchorModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, anchorPolicy);
            NodeUpdates.apply(setLocalMap, composer, anchorLocals);
            if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), anchorKeyHash)) {
                ComposeHelpers.updateKeyHash(anchorKeyHash, composer, anchorKeyHash, setKeyHash);
            }
            NodeUpdates.apply(setModifier, composer, anchorMaterialized);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            anchorContent.invoke(boxScope, composer, contentFlags);
            composer.endGroup(true);
            UiModifier badgeModifier = InteractionModifiers.layoutId(resolvedModifier, "badge");
            LayoutPolicy badgePolicy = BoxLayout.boxPolicy(UiDefaults.topStart, false);
            int badgeKeyHash = ComposeSupport.currentKeyHash(composer);
            LocalMap badgeLocals = composer.currentLocals();
            UiModifier badgeMaterialized = ModifierOps.materialize(composer, badgeModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, badgePolicy);
            NodeUpdates.apply(setLocalMap, composer, badgeLocals);
            if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            NodeUpdates.apply(setModifier, composer, badgeMaterialized);
            badgeContent.invoke(boxScope, composer, contentFlags);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BadgedBoxRestart(badgeContent, resolvedModifier, changed);
        }
    }

    /**
     * Percent-encodes text[start, end) against encodeSet, with behaviour set by flag bits. Bit 1
     * forces start to 0, and bit 2 forces end to the text length. Bit 8 escapes every '%' instead
     * of keeping valid escapes. Bit 0x10 keeps any '%' without checking for two hex digits. Bit
     * 0x20 leaves '+' alone, and bit 0x40 escapes all non-ASCII. When nothing needs changing, the
     * substring is returned as is.
     */
    public static String canonicalize(String text, int start, int end, String encodeSet, int flags) {
        int unicodeAllowed = 0;
        if ((flags & 1) != 0) {
            start = 0;
        }
        if ((flags & 2) != 0) {
            end = text.length();
        }
        int alreadyEncoded;
        if ((flags & 8) != 0) {
            alreadyEncoded = 0;
        } else {
            alreadyEncoded = 1;
        }
        int strict;
        if ((flags & 0x10) != 0) {
            strict = 0;
        } else {
            strict = 1;
        }
        int plusIsSpace;
        if ((flags & 0x20) != 0) {
            plusIsSpace = 0;
        } else {
            plusIsSpace = 1;
        }
        if ((flags & 0x40) == 0) {
            unicodeAllowed = 1;
        }
        text.getClass();
        int pos = start;
        while (pos < end) {
            int codePoint = text.codePointAt(pos);
            // A code point is kept unchanged when all of these hold: it is printable, and it is
            // ASCII unless unicode is allowed. It is outside the encode set, it is not a '%' that
            // must be escaped, and it is not a '+' that must be rewritten. The first code point
            // that fails any test switches to building a new string.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed != 0)
                    && !TextChecks.containsChar(encodeSet, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded != 0 && (strict == 0 || isPercentEncoded(text, pos, end)))
                    && (codePoint != 43 || plusIsSpace == 0)) {
                pos += Character.charCount(codePoint);
                continue;
            }
            Utf8Buffer out = new Utf8Buffer(0);
            out.writeUtf8Range(text, start, pos);
            Utf8Buffer utf8Bytes = null;
            int current;
            for (; pos < end; pos += Character.charCount(current)) {
                current = text.codePointAt(pos);
                // Unless bit 8 is set, tab, line feed, form feed and carriage return are dropped
                // from the output rather than escaped.
                if (alreadyEncoded == 0 || current != 9 && current != 10 && current != 12 && current != 13) {
                    String plus = "+";
                    // The form encode set is compared by identity on purpose.
                    if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+");
                    } else if (current == 43 && plusIsSpace != 0) {
                        // With bit 8 set, a literal '+' is escaped as "%2B" so it is not read back
                        // as a space. Without bit 8, the '+' is written unchanged.
                        if (alreadyEncoded == 0) {
                            plus = "%2B";
                        }
                        out.writeUtf8(plus);
                    } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed != 0)
                            && !TextChecks.containsChar(encodeSet, (char) current)
                            && (current != 37 || alreadyEncoded != 0 && (strict == 0 || isPercentEncoded(text, pos, end)))) {
                        out.writeUtf8CodePoint(current);
                    } else {
                        // Each code point that needs escaping is written as UTF-8, and each byte
                        // as '%' followed by two uppercase hex digits. Example: 'é' (U+00E9) is C3
                        // A9 in UTF-8 and becomes "%C3%A9". A space outside the form encode set
                        // becomes "%20".
                        if (utf8Bytes == null) {
                            // The scratch buffer is created once per call and drained after every
                            // code point, so the same buffer is reused throughout.
                            utf8Bytes = new Utf8Buffer(0);
                        }
                        utf8Bytes.writeUtf8CodePoint(current);
                        while (!utf8Bytes.exhausted()) {
                            byte value = utf8Bytes.readByte();
                            out.writeByte(37);
                            char[] digits = upperHexDigits;
                            // value is a signed byte. Masking with 0xff before the shift keeps the
                            // high nibble in 0..15 for bytes of 0x80 and above.
                            out.writeByte(digits[(value & 0xff) >> 4 & 0xf]);
                            out.writeByte(digits[value & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        return text.substring(start, end);
    }

    /**
     * Doubles a 16-byte block in GF(2^128). The whole block is shifted left by one bit, with byte
     * 0 the most significant. When the bit shifted out of byte 0 was set, the last byte is XORed
     * with 0x87. Any other length fails with an illegal-argument error.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] doubled = new byte[16];
            for (int i = 0; i < 16; i++) {
                byte shifted = doubled[i] = (byte) (block[i] << 1 & 0xfe);
                if (i < 15) {
                    // The top bit of the next byte carries into the low bit of this one. Byte 15
                    // has no next byte, so its low bit stays zero here.
                    doubled[i] = (byte) ((byte) (block[i + 1] >> 7 & 1) | shifted);
                }
            }
            byte last = doubled[15];
            // The byte is sign-extended before the shift, so block[0] >> 7 is -1 when its top bit
            // is set and 0 otherwise. Masking with 0x87 then gives either the reduction constant
            // or nothing. Example: block[0] = 0x80 with every other byte zero gives fifteen zero
            // bytes followed by 0x87.
            doubled[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
            return doubled;
        }
        Errors.illegalArgument("value must be a block.");
        return null;
    }

    /**
     * Finds the ZIP End of Central Directory record and reads the central directory bounds from
     * it. The record is at least 22 bytes, so smaller sources fail at once. The search first
     * assumes no archive comment, then allows the largest one of 65535 bytes.
     */
    public static ZipSections findZipSections(DataSource source) throws IOException, ZipFormatException {
        BufferWithOffset found;
        if (source.size() < 22L) {
            found = null;
        } else {
            found = ZipUtils.findEocd(source, 0);
            if (found == null) {
                found = ZipUtils.findEocd(source, 65535);
            }
        }
        if (found == null) {
            throw new ZipFormatException("ZIP End of Central Directory record not found");
        }
        ByteBuffer eocd = (ByteBuffer) found.first;
        long eocdOffset = (Long) found.second;
        // ZIP fields are little-endian, so the byte order is set before any field is read.
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        ZipUtils.assertLittleEndian(eocd);
        // The central directory offset is the 32-bit field at record offset 16. It is widened as
        // unsigned so values over 2 GiB do not turn negative.
        long cdStart = eocd.getInt(eocd.position() + 16) & 0xffffffffL;
        if (cdStart > eocdOffset) {
            throw new ZipFormatException(MessageBuilders.withValue(cdStart, "ZIP Central Directory start offset out of range: ",
                    ". ZIP End of Central Directory offset: ").append(eocdOffset).toString());
        }
        ZipUtils.assertLittleEndian(eocd);
        // The central directory size is at offset 12. Start plus size must not pass the record's
        // own offset, or the directory would overlap it.
        long cdSize = eocd.getInt(eocd.position() + 12) & 0xffffffffL;
        long cdEnd = cdStart + cdSize;
        if (cdEnd > eocdOffset) {
            throw new ZipFormatException(MessageBuilders.withValue(cdEnd, "ZIP Central Directory overlaps with End of Central Directory. CD end: ",
                    ", EoCD start: ").append(eocdOffset).toString());
        }
        ZipUtils.assertLittleEndian(eocd);
        // The total record count, an unsigned 16-bit field at offset 10.
        int recordCount = eocd.getShort(eocd.position() + 10) & 0xffff;
        return new ZipSections(cdStart, cdSize, recordCount, eocdOffset, eocd);
    }

    /**
     * Maps an exception to an integer code. CameraAccessException reasons 1 to 5 (disabled,
     * disconnected, error, in use, max cameras in use) each get their own code. Illegal-argument
     * and security exceptions have fixed codes. Anything else is logged and returns 11.
     */
    public static int cameraErrorCode(Exception e) {
        if (e instanceof CameraAccessException) {
            CameraAccessException accessException = (CameraAccessException) e;
            int reason = accessException.getReason();
            if (reason != 1) {
                if (reason != 2) {
                    if (reason != 3) {
                        if (reason != 4) {
                            if (reason != 5) {
                                Log.w("CXCP", "Unexpected CameraAccessException: " + accessException);
                                return 11;
                            }
                            return 2;
                        }
                        return 1;
                    }
                    return 0;
                }
                return 6;
            }
            return 3;
        }
        if (e instanceof IllegalArgumentException) {
            return 7;
        }
        if (e instanceof SecurityException) {
            return 8;
        }
        Log.w("CXCP", "Unexpected throwable: " + e);
        return 11;
    }

    /**
     * Adds a timeout to the watchdog heap and starts the watchdog thread on first use. Either
     * timeoutNanos or a deadline must be present; scheduling with neither is an AssertionError.
     */
    public static void scheduleTimeout(WatchdogTimeout timeout) {
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            // A daemon thread, so a pending watchdog never keeps the process alive.
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        if (timeoutNanos != 0L && hasDeadline) {
            // With both a timeout and a deadline, the earlier one wins. Example: a 5 s timeout and
            // a deadline 3 s away give timeoutAt = now + 3 s.
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = now + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        TimeoutHeap queue = WatchdogTimeout.queue;
        int newSize = queue.size + 1;
        queue.size = newSize;
        WatchdogTimeout[] entries = (WatchdogTimeout[]) queue.array;
        // Because slot 0 is unused, the array is full once the size reaches its length. It is
        // doubled before the insert.
        if (newSize == entries.length) {
            WatchdogTimeout[] grown = new WatchdogTimeout[newSize * 2];
            ArrayHelpers.copyInto(entries, grown, 0, 0, 14);
            queue.array = grown;
        }
        queue.insertAt(newSize, timeout);
        // The watchdog only needs waking when this timeout became the earliest one.
        if (timeout.index == 1) {
            WatchdogTimeout.condition.signal();
        }
    }

    /**
     * Runs a recursive suspending block as a trampoline. Each step either suspends back into this
     * loop or resumes a continuation, so deep recursion does not grow the Java stack. The marker
     * in scope.result means no result is pending.
     */
    public static final Object runSuspendingBlock(TaggedHolder holder) {
        RecursiveBlock block = (RecursiveBlock) holder.value;
        RecursiveScope scope = new RecursiveScope();
        scope.function = block;
        scope.continuation = scope;
        SuspendMarker marker = ClipboardHelper.coroutineSuspended;
        scope.result = marker;
        while (true) {
            Object result = scope.result;
            Continuation continuation = scope.continuation;
            // A null continuation means the outermost call has finished. A failure result is
            // thrown here, and any other result is returned.
            if (continuation == null) {
                ResultChecks.throwOnFailure(result);
                return result;
            }
            if (ComposeSupport.areEqual(marker, result)) {
                Object outcome;
                try {
                    RecursiveBlock function = scope.function;
                    CoreFunctions.checkArity(3, function);
                    BlockState state = function.state;
                    RecursiveBlock invocation = new RecursiveBlock(state, continuation);
                    invocation.scope = scope;
                    outcome = invocation.invokeSuspend(UnitValue.INSTANCE);
                } catch (Throwable e) {
                    continuation.resumeWith(new FailureResult(e));
                    continue;
                }
                // A suspended step leaves scope.result untouched. The loop then picks up whatever
                // the nested call stores there.
                if (outcome != SuspendMarker.COROUTINE_SUSPENDED) {
                    continuation.resumeWith(outcome);
                }
                continue;
            }
            // The marker is put back before resuming, so the next pass starts a new step unless
            // the resume stores a value.
            scope.result = marker;
            continuation.resumeWith(result);
        }
    }

    /**
     * True only when a '%' at pos is followed by two hex digits that both lie before limit.
     * Example: "%2F" is true, while "%2G" and a trailing "%2" are false.
     */
    public static final boolean isPercentEncoded(String text, int pos, int limit) {
        text.getClass();
        int lowDigitPos = pos + 2;
        return lowDigitPos < limit && text.charAt(pos) == '%' && HexUtil.decodeHexDigit(text.charAt(pos + 1)) != -1
                && HexUtil.decodeHexDigit(text.charAt(lowDigitPos)) != -1;
    }

    /**
     * The heap is 1-based: slot 1 holds the timeout that expires first, and slot 0 is never used.
     * Returns null when the caller should look again. Returns the head sentinel when the queue
     * stayed empty for the whole idle period. Otherwise it returns the expired timeout, already
     * removed from the queue.
     */
    public static WatchdogTimeout awaitTimeout() throws InterruptedException {
        TimeoutHeap queue = WatchdogTimeout.queue;
        WatchdogTimeout first = ((WatchdogTimeout[]) queue.array)[1];
        if (first == null) {
            long startNanos = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // The queue is checked again after waking because a timeout may have been scheduled
            // during the wait. The elapsed-time test stops an early wake-up from being taken as
            // idleness.
            if (((WatchdogTimeout[]) queue.array)[1] == null && System.nanoTime() - startNanos >= WatchdogTimeout.IDLE_TIMEOUT_NANOS) {
                return WatchdogTimeout.head;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = first.timeoutAt - now;
        if (waitNanos > 0L) {
            // Waking early, from a signal or a new earliest timeout, only returns null so the
            // caller re-reads the heap root.
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        queue.remove(first);
        first.state = 2;
        return first;
    }

    public static void readBuildFlag() {
        int flag = BuildFlags.flag;
    }

    public static final void coordinatesLabel(String text, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(721851212);
        int flags = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextStyleSpec style = TextStyleSpec.copy(((AppTypography) composer.consume(TypographyAccess.localTypography)).labelMedium,
                    0L, 0L, null, null, 0L, 0L, null, null, 16711679);
            TextViews.text(text, null, ((AppColorScheme) composer.consume(ColorSchemeAccess.LOCAL_COLOR_SCHEME)).outline, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, flags & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(text, changed, (byte) 6);
        }
    }

    /**
     * The accessibility description combines the formatted coordinates with the accuracy label.
     * The card body runs with the content color set to the scheme's outline color.
     */
    public static final void locationCard(GeoLocation location, Callback onPrimary, Callback onSecondary, Callback onTertiary,
            UiModifier modifier, ComposerHandle composer, int changed) {
        onPrimary.getClass();
        onSecondary.getClass();
        onTertiary.getClass();
        composer.beginRestartGroup(347591897);
        int flags = (composer.changed(location) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onPrimary) ? 32 : 16;
        }
        int allFlags = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(onSecondary) ? 256 : 128) : flags) | 0x6000;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x2493) != 9362)) {
            Object[] args = new Object[2];
            String coordinates = LocationFormatter.formatCoordinates(location);
            args[0] = coordinates;
            String accuracy = accuracyLabel(location.accuracy, false, composer);
            args[1] = accuracy;
            String description = StringResources.stringResource(app.valtalio.knit.R.string.chat_location_card_desc, args, composer);
            CompositionLocalKey contentColorLocal = ContentLocals.LOCAL_CONTENT_COLOR;
            CoreFunctions.provide(ComposeHelpers.provides(((AppColorScheme) composer.consume(ColorSchemeAccess.LOCAL_COLOR_SCHEME)).outline,
                    contentColorLocal), LambdaMemo.rememberLambda(790559129,
                    new LocationCardContent(onTertiary, onPrimary, description, onSecondary, coordinates, accuracy), composer), composer, 56);
            resolvedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LocationCardRestart(location, onPrimary, onSecondary, onTertiary, resolvedModifier, changed);
        }
    }

    /**
     * Card for a location being attached, driven by the status ordinal. 0 shows the finding text
     * and a spinner. 1 and 2 show accuracy text. 3 shows the failed text, and 4 the location-off
     * text and icon. Every status except 0 and 4 uses the plain location icon. Actions: 2
     * refreshes and 3 retries, both through onRetry; 4 calls onTurnOn; 0 and 1 have none. An
     * unknown ordinal throws.
     */
    public static final void stagedLocationCard(StagedLocation staged, String note, Callback onClear, Callback onRetry,
            Callback onTurnOn, UiModifier modifier, ComposerHandle composer, int changed) {
        staged.getClass();
        LocationStatus status = staged.status;
        note.getClass();
        onClear.getClass();
        onRetry.getClass();
        onTurnOn.getClass();
        composer.beginRestartGroup(-565808970);
        int flags = (composer.changed(staged) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onRetry) ? 2048 : 1024;
        }
        int allFlags = ((changed & 0x6000) == 0 ? flags | (composer.changedInstance(onTurnOn) ? 16384 : 8192) : flags) | 0x30000;
        UiModifier resolvedModifier;
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x12493) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            LocationFix fix = staged.fix;
            String coordinates;
            if (fix != null) {
                LocationFormatState formatState = LocationFormatter.DEFAULT;
                coordinates = LocationFormatter.formatCoordinates(fix.location());
            } else {
                coordinates = null;
            }
            int ordinal = status.ordinal();
            String statusText;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    int groupKey;
                    int messageRes;
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw GroupErrors.invalidBranch(composer, 1718438946, false);
                        }
                        groupKey = 1732331042;
                        messageRes = app.valtalio.knit.R.string.chat_location_off;
                    } else {
                        groupKey = 1732190271;
                        messageRes = app.valtalio.knit.R.string.chat_location_failed;
                    }
                    statusText = ComposeHelpers.groupStringResource(composer, groupKey, messageRes, composer, false);
                } else {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the branches apart when the status changes.
                    composer.beginReplaceGroup(1732521289);
                    // Coarse precision words the accuracy as approximate.
                    statusText = accuracyLabel(fix != null ? fix.location().accuracy : null, staged.precision == LocationPriority.Coarse, composer);
                    // The fix time is appended only for Ready with a fix present. It is formatted
                    // with the device's 12/24-hour setting.
                    if (status == LocationStatus.Ready && fix != null) {
                        composer.beginReplaceGroup(1732733484);
                        Object[] args = new Object[1];
                        (args[0] = DateFormat.getTimeFormat(context).format(new Date(fix.timestamp))).getClass();
                        statusText = statusText + ", " + StringResources.stringResource(app.valtalio.knit.R.string.chat_location_as_of, args, composer);
                        composer.endGroup(false);
                    } else {
                        composer.beginReplaceGroup(1732925436);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                statusText = ComposeHelpers.groupStringResource(composer, 1732053406, app.valtalio.knit.R.string.chat_location_finding, composer, false);
            }
            // Joins coordinates, status and note with ", ", leaving out nulls. Coordinates are
            // null when there is no fix.
            String description = StringResources.stringResource(app.valtalio.knit.R.string.chat_location_staged_desc,
                    new Object[]{CollectionHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{coordinates, statusText, note}), ", ", null, null, null, 62)},
                    composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier clipped = InteractionModifiers.clip(SizeModifiers.widthMax(base, 300.0F), Shapes.rounded(12.0F));
            long cardColor = UiDefaults.colors(composer).surfaceVariant;
            ShapeValue rectangle = BasicShapes.RECTANGLE;
            UiModifier cardModifier = ModifierOps.background(clipped, cardColor, rectangle);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = UiDefaults.start;
            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = ModifierOps.materialize(composer, cardModifier);
            UiNodeFactory.companion.getClass();
            composer.beginReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdates.apply(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocalMap = UiDefaults.setLocalMap;
            NodeUpdates.apply(setLocalMap, composer, cardLocals);
            Integer boxedKeyHash = cardKeyHash;
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            NodeUpdates.apply(setKeyHash, composer, boxedKeyHash);
            NodeUpdates.finishKeyHash(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdates.apply(setModifier, composer, cardMaterialized);
            LayoutPolicy headerPolicy = BoxLayout.boxPolicy(UiDefaults.topStart, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierOps.materialize(composer, base);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, headerPolicy);
            NodeUpdates.apply(setLocalMap, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, headerMaterialized);
            UiModifier rowModifier = LayoutModifiers.paddingEdges(SizeModifiers.heightIn(base, 72.0F, Float.NaN), 12.0F, 12.0F, 48.0F, 4.0F);
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            // The semantics block is rebuilt only when the description changes; otherwise the
            // remembered one is reused.
            if (descriptionChanged || remembered == ComposerValues.EMPTY) {
                remembered = new DescriptionSemantics(description, (byte) 19);
                composer.updateRememberedValue(remembered);
            }
            UiModifier semanticRow = SemanticsModifiers.semantics(rowModifier, (SemanticsBlock) remembered);
            VerticalAlignment centerVertically = UiDefaults.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierOps.materialize(composer, semanticRow);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.apply(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, rowMaterialized);
            UiModifier iconBoxModifier = ModifierOps.background(InteractionModifiers.clip(SizeModifiers.size(base, 40.0F), Shapes.rounded(8.0F)),
                    UiDefaults.colors(composer).secondaryContainer, rectangle);
            LayoutPolicy iconBoxPolicy = BoxLayout.boxPolicy(UiDefaults.center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconBoxLocals = composer.currentLocals();
            UiModifier iconBoxMaterialized = ModifierOps.materialize(composer, iconBoxModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, iconBoxPolicy);
            NodeUpdates.apply(setLocalMap, composer, iconBoxLocals);
            ComposeHelpers.setKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, iconBoxMaterialized);
            int iconOrdinal = status.ordinal();
            if (iconOrdinal != 0) {
                if (iconOrdinal != 4) {
                    composer.beginReplaceGroup(-1604902600);
                    IconView.icon(LocationIcons.location(), null, null, UiDefaults.colors(composer).primary, composer, 48, 4);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(-1605098706);
                    // Built once and kept in IconCache, so later compositions reuse the same icon.
                    VectorIcon locationOffIcon = IconCache.locationOff;
                    if (locationOffIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.LocationOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(ColorValues.BLACK);
                        PathBuilder path = ComposeHelpers.pathMoveTo(12.0F, 6.5F);
                        path.curveToRelative(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
                        path.curveToRelative(0.0F, 0.74F, -0.33F, 1.39F, -0.83F, 1.85F);
                        path.lineToRelative(3.63F, 3.63F);
                        path.curveToRelative(0.98F, -1.86F, 1.7F, -3.8F, 1.7F, -5.48F);
                        path.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        path.curveToRelative(-1.98F, 0.0F, -3.76F, 0.83F, -5.04F, 2.15F);
                        path.lineToRelative(3.19F, 3.19F);
                        path.curveToRelative(0.46F, -0.52F, 1.11F, -0.84F, 1.85F, -0.84F);
                        path.close();
                        path.moveTo(16.37F, 16.1F);
                        path.lineToRelative(-4.63F, -4.63F);
                        path.lineToRelative(-0.11F, -0.11F);
                        path.lineTo(3.27F, 3.0F);
                        path.lineTo(2.0F, 4.27F);
                        path.lineToRelative(3.18F, 3.18F);
                        path.curveTo(5.07F, 7.95F, 5.0F, 8.47F, 5.0F, 9.0F);
                        path.curveToRelative(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                        path.reflectiveCurveToRelative(1.67F, -1.85F, 3.38F, -4.35F);
                        path.lineTo(18.73F, 21.0F);
                        path.lineTo(20.0F, 19.73F);
                        path.lineToRelative(-3.63F, -3.63F);
                        path.close();
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, brush);
                        locationOffIcon = builder.build();
                        IconCache.locationOff = locationOffIcon;
                    }
                    IconView.icon(locationOffIcon, null, null, UiDefaults.colors(composer).onSurfaceVariant, composer, 48, 4);
                    composer.endGroup(false);
                }
            } else {
                composer.beginReplaceGroup(-1605308948);
                ProgressIndicators.circular(SizeModifiers.size(base, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
            ColumnPolicy textPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocals();
            UiModifier textMaterialized = ModifierOps.materialize(composer, base);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, textPolicy);
            NodeUpdates.apply(setLocalMap, composer, textLocals);
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, textMaterialized);
            if (coordinates != null) {
                composer.beginReplaceGroup(-975208164);
                coordinatesLabel(coordinates, composer, 0);
            } else {
                composer.beginReplaceGroup(-166655102);
            }
            composer.endGroup(false);
            TextStyleSpec statusStyle = UiDefaults.typography(composer).bodySmall;
            TextViews.text(statusText, null, UiDefaults.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    statusStyle, composer, 0, 0, 131066);
            TextStyleSpec noteStyle = UiDefaults.typography(composer).bodySmall;
            TextViews.text(note, null, UiDefaults.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, allFlags >> 3 & 0xe, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
            BoxAlignment topEnd = UiDefaults.topEnd;
            UiModifier clearBox = SizeModifiers.size(BoxScopeImpl.INSTANCE.align(base, topEnd), 48.0F);
            RoundedShape circle = Shapes.circle;
            UiModifier clearModifier = LayoutModifiers.testTag(InteractionModifiers.clickableDefault(InteractionModifiers.clip(clearBox, circle), false, null,
                    new AccessibilityRole(0), onClear, 11), "chat_location_clear");
            LayoutPolicy clearPolicy = BoxLayout.boxPolicy(topEnd, false);
            int clearKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap clearLocals = composer.currentLocals();
            UiModifier clearMaterialized = ModifierOps.materialize(composer, clearModifier);
            composer.beginReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, clearPolicy);
            NodeUpdates.apply(setLocalMap, composer, clearLocals);
            ComposeHelpers.setKeyHash(clearKeyHash, composer, setKeyHash, composer);
            NodeUpdates.apply(setModifier, composer, clearMaterialized);
            long clearColor = UiDefaults.colors(composer).surfaceVariant;
            Surfaces.surface(LayoutModifiers.paddingAll(base, 2.0F), circle, clearColor, 0L, 0.0F, 0.0F, null, ClearButtonContent.ICON, composer,
                    12582918, 120);
            composer.endGroup(true);
            composer.endGroup(true);
            int actionOrdinal = status.ordinal();
            Pair action;
            // Statuses 0 and 1 have no action and get an 8 dp spacer instead of the button row.
            if (actionOrdinal != 0 && actionOrdinal != 1) {
                if (actionOrdinal != 2) {
                    if (actionOrdinal != 3) {
                        if (actionOrdinal != 4) {
                            Errors.noWhenBranch();
                            return;
                        }
                        Integer labelRes = app.valtalio.knit.R.string.chat_location_turn_on;
                        action = new Pair(labelRes, onTurnOn);
                    } else {
                        Integer labelRes = app.valtalio.knit.R.string.chat_location_retry;
                        action = new Pair(labelRes, onRetry);
                    }
                } else {
                    Integer labelRes = app.valtalio.knit.R.string.chat_location_refresh;
                    action = new Pair(labelRes, onRetry);
                }
            } else {
                action = null;
            }
            if (action != null) {
                composer.beginReplaceGroup(-2081898786);
                UiModifier actionModifier = LayoutModifiers.paddingEdgesDefault(base, 4.0F, 0.0F, 0.0F, 2.0F, 6);
                RowPolicy actionPolicy = RowLayout.measurePolicy(startArrangement, UiDefaults.top, composer, 6);
                int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap actionLocals = composer.currentLocals();
                UiModifier actionMaterialized = ModifierOps.materialize(composer, actionModifier);
                composer.beginReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.apply(setMeasurePolicy, composer, actionPolicy);
                NodeUpdates.apply(setLocalMap, composer, actionLocals);
                ComposeHelpers.setKeyHash(actionKeyHash, composer, setKeyHash, composer);
                NodeUpdates.apply(setModifier, composer, actionMaterialized);
                Buttons.textButton((Callback) action.getSecond(), LayoutModifiers.testTag(base, "chat_location_action"), false, null, null, null,
                        LambdaMemo.rememberLambda(-1252116092, new ActionLabelContent(action, (byte) 6), composer), composer, 805306416, 508);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-2081579827);
                Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                composer.endGroup(false);
            }
            composer.endGroup(true);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StagedLocationRestart(staged, note, onClear, onRetry, onTurnOn, resolvedModifier, changed);
        }
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static DefaultProvider defaultProvider() {
        DefaultProvider provider = DefaultProvider.cached;
        if (provider == null) {
            provider = new DefaultProvider((byte) 2);
            DefaultProvider.cached = provider;
        }
        return provider;
    }

    public static void touchBuildFlag() {
        int flag = BuildFlags.flag;
    }

    public static SharedState sharedState;
    public static final BooleanHolder enabledState;
    public static final KeyedLambda lambda210148896;
    public static final KeyedLambda lambdaNeg873843426;
    public static final KeyedLambda lambdaNeg1414803390;
    public static final KeyedLambda lambda990813090;
    public static final KeyedLambda lambda1319097961;
    public static final KeyedLambda lambda1617185964;
    public static final KeyedLambda lambda291718310;
    public static final KeyedLambda lambda1167679448;
    public static final KeyedLambda lambdaNeg1971704928;
    public static final KeyedLambda lambda1888756770;
    public static final KeyedLambda lambdaNeg660147411;
    public static final KeyedLambda lambdaNeg624384106;

    static {
        enabledState = new BooleanHolder(Boolean.TRUE);
        SwitchLambda switchCase21 = new SwitchLambda((byte) 21);
        lambda210148896 = new KeyedLambda(210148896, switchCase21, false);
        SelectorLambda selectorCase3 = new SelectorLambda((byte) 3);
        lambdaNeg873843426 = new KeyedLambda(-873843426, selectorCase3, false);
        BranchLambda branchCase8 = new BranchLambda((byte) 8);
        lambdaNeg1414803390 = new KeyedLambda(-1414803390, branchCase8, false);
        BranchLambda branchCase9 = new BranchLambda((byte) 9);
        lambda990813090 = new KeyedLambda(990813090, branchCase9, false);
        CaseLambda caseBody26 = new CaseLambda((byte) 26);
        lambda1319097961 = new KeyedLambda(1319097961, caseBody26, false);
        CaseLambda caseBody27 = new CaseLambda((byte) 27);
        lambda1617185964 = new KeyedLambda(1617185964, caseBody27, false);
        CaseLambda caseBody28 = new CaseLambda((byte) 28);
        lambda291718310 = new KeyedLambda(291718310, caseBody28, false);
        CaseLambda caseBody29 = new CaseLambda((byte) 29);
        lambda1167679448 = new KeyedLambda(1167679448, caseBody29, false);
        VariantLambda variantCase0 = new VariantLambda((byte) 0);
        new KeyedLambda(1753494706, variantCase0, false);
        VariantLambda variantCase1 = new VariantLambda((byte) 1);
        lambdaNeg1971704928 = new KeyedLambda(-1971704928, variantCase1, false);
        VariantLambda variantCase2 = new VariantLambda((byte) 2);
        lambda1888756770 = new KeyedLambda(1888756770, variantCase2, false);
        VariantLambda variantCase24 = new VariantLambda((byte) 24);
        lambdaNeg660147411 = new KeyedLambda(-660147411, variantCase24, false);
        VariantLambda variantCase25 = new VariantLambda((byte) 25);
        lambdaNeg624384106 = new KeyedLambda(-624384106, variantCase25, false);
    }
}
