// The rest of RelayUtils (RelayUtils.java): static members that R8 merged into it and that no file of this version
// calls by these names: the relay invite share menu (relayInviteShareMenu, inviteShareMenu; the relay rows show their
// invite share through RelayContentRenderer), Compose text's anchor side, selection map, selection text and layout
// state helpers, okio's UTF-8 size, the locale list and text classification checks, the primitive array views and
// equality helpers (ByteArrays holds its own), Tink's keyset primary accessor and three Material icons built on first
// use. The real packages do that work, so they stay out of the build (not-built.txt).
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.LocaleList;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ActionMode;
import android.view.textclassifier.TextClassification;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.valtalio.knit.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

public abstract class RelayUtils {
    public static ImageVector shareIconCache;
    public static ImageVector otherIconCache;
    public static ImageVector swapVertIconCache;
    public static ImageVector visibilityOffIconCache;

    /**
     * When anchorSide2 has ordinal 0 or 2, it decides the result (BEFORE or AFTER). With ordinal
     * 1, the result follows anchorSide's ordinal. Any other ordinal reports noWhenBranchMatched
     * and returns null.
     */
    public static final AnchorSide resolveAnchorSide(AnchorSide anchorSide, AnchorSide anchorSide2) {
        int ordinal = anchorSide2.ordinal();
        if (ordinal == 0) {
            return AnchorSide.BEFORE;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return AnchorSide.AFTER;
            }
            Logger2.noWhenBranchMatched();
            return null;
        }
        int ordinal2 = anchorSide.ordinal();
        if (ordinal2 == 0) {
            return AnchorSide.BEFORE;
        }
        if (ordinal2 == 1) {
            return AnchorSide.ON;
        }
        if (ordinal2 == 2) {
            return AnchorSide.AFTER;
        }
        Logger2.noWhenBranchMatched();
        return null;
    }

    /** Number of bytes the string takes in UTF-8; a lone surrogate counts as one byte. */
    public static long utf8Size(String str) {
        int length = str.length();
        str.getClass();
        long j = 0;
        if (length < 0) {
            ErrorReporter2.illegalArgument(NavDestination.formatBetween(length, "endIndex < beginIndex: ", " < 0"));
            return 0L;
        }
        if (length <= str.length()) {
            int i2 = 0;
            while (i2 < length) {
                char charAt = str.charAt(i2);
                // Chars below 0x80 take 1 byte, those below 0x800 take 2, and other non-surrogate
                // chars take 3. For example, "a€" is 1 + 3 = 4 bytes.
                if (charAt < '\u0080') {
                    j++;
                } else if (charAt < '\u0800') {
                    j += 2;
                } else if (charAt < '\ud800' || charAt > '\udfff') {
                    j += 3;
                } else {
                    // A high surrogate followed by a low surrogate is one code point of 4 bytes,
                    // and both chars are consumed. Past the end of the string charAt2 is 0, which
                    // fails the low-surrogate test.
                    int i3 = i2 + 1;
                    char charAt2 = i3 < length ? str.charAt(i3) : (char) 0;
                    // A lone low surrogate, or a high surrogate not followed by a low one, counts
                    // as 1 byte, and only that char is consumed.
                    if (charAt > '\udbff' || charAt2 < '\udc00' || charAt2 > '\udfff') {
                        j++;
                    } else {
                        j += 4;
                        i2 += 2;
                        continue;
                    }
                }
                i2++;
            }
            return j;
        }
        String message = TextHelpers.appendBetween(length, "endIndex > string.length: ", " > ").append(str.length()).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static LocaleList toLocaleList(LocaleSet localeSet) {
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(localeSet, 10));
        for (LocaleHolder holder : (List<LocaleHolder>) localeSet.items) {
            arrayList.add(holder.locale);
        }
        // The order of localeSet is kept. LocaleList rejects a null or repeated locale, so the set
        // must not contain either.
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        return new LocaleList(Arrays.copyOf(localeArr, localeArr.length));
    }

    public static final void inviteShareMenu(String peerId, String description, Clock onClose, Clock onShare, String modalTag, Composer composer, int changed) {
        peerId.getClass();
        description.getClass();
        onClose.getClass();
        onShare.getClass();
        composer.startRestartGroup(-323902283);
        // Each parameter has a 3-bit slot starting at bit 1, where 4 means changed and 2 means
        // unchanged. So peerId uses bits 1-3, description bits 4-6, onClose bits 7-9 and onShare
        // bits 10-12.
        int dirty = changed | (composer.changed(peerId) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onShare) ? 2048 : 1024);
        // A set bit 0 forces a run. Otherwise the body is skipped only when all four tracked
        // parameters report unchanged; modalTag takes no part in this check.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object value = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The three rememberedValue calls in this block read composer slots by position. The
            // expanded state, the open lambda and the close lambda must keep this order, and each
            // must be read on every run.
            if (value == empty) {
                value = ByteRange.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState2 expanded = (MutableState2) value;
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateWriter(expanded, (byte) 14);
                composer.updateRememberedValue(openMenu);
            }
            // The test tag is modalTag, then "_", then peerId; for example, "relay_invite_abc" for
            // peer "abc".
            ChannelUtils.iconButton((Clock) openMenu, Adapter.testTag(SizeModifiers.size(ModifierCompanion.INSTANCE, 48.0F), new StringBuilder(modalTag).append("_").append(peerId).toString()), false,
                    null, null, ComposableLambdaKt.rememberComposableLambda(1940330963, new StringContentLambda2(description, (byte) 18), composer), composer, 1572870, 60);
            boolean booleanValue = (Boolean) expanded.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateWriter(expanded, (byte) 13);
                composer.updateRememberedValue(closeMenu);
            }
            SurfaceComponents.dropdownMenu(booleanValue, (Clock) closeMenu, null, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-187469990, new ComposeScreenLambda(onClose, modalTag, peerId, onShare, expanded), composer), composer, 48, 2044);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableSetter(peerId, description, onClose, onShare, modalTag, changed);
        }
    }

    public static final void relayInviteShareMenu(RelayItem relay, Clock onClose, Clock onShare, Composer composer, int changed) {
        relay.getClass();
        onClose.getClass();
        onShare.getClass();
        composer.startRestartGroup(-1047531448);
        int dirty = (composer.changed(relay) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onShare) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] formatArgs = new Object[1];
            String address = relay.address;
            formatArgs[0] = address;
            String description = StringResources_androidKt.formatStringResource(R.string.relays_invite_share_desc, formatArgs, composer);
            // Shifting left by 3 moves this function's onClose bits (0x70) and onShare bits
            // (0x380) into the onClose and onShare slots of inviteShareMenu (0x380 and 0x1c00).
            // 0x6000 marks the modalTag literal as static. No bits are passed for address or
            // description, so inviteShareMenu compares those itself.
            int shifted = dirty << 3;
            inviteShareMenu(address, description, onClose, onShare, "relay_invite", composer, shifted & 0x380 | 0x6000 | shifted & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RemovalAction(relay, onClose, onShare, changed, (byte) 28);
        }
    }

    public static PrimitiveArrayView longArrayView(long[] jArr) {
        jArr.getClass();
        return new PrimitiveArrayView(jArr, (byte) 2);
    }

    /**
     * Two null arrays compare equal, while one null and one non-null array do not.
     */
    public static boolean shortArraysEqual(short[] sArr, short[] sArr2) {
        return Arrays.equals(sArr, sArr2);
    }

    public static boolean intArraysEqual(int[] iArr, int[] iArr2) {
        return Arrays.equals(iArr, iArr2);
    }

    public static boolean byteArraysEqual(byte[] bArr, byte[] bArr2) {
        return Arrays.equals(bArr, bArr2);
    }

    public static boolean longArraysEqual(long[] jArr, long[] jArr2) {
        return Arrays.equals(jArr, jArr2);
    }

    /**
     * A null array gives "null", and {1, 2} gives "[1, 2]".
     */
    public static String longArrayToString(long[] jArr) {
        if (jArr != null) {
            return CollectionsKt.joinToString(new LongArrayIterable(jArr), ", ", "[", "]", null, 56);
        }
        return "null";
    }

    public static KeysetAccessor primaryKeyAccessor(Animator2 animator2, KeyFactory keyFactory) {
        // validate() and primaryKey() are called only after hasValidPrimary passes. The accessor
        // pairs the primitive built from the primary key with that key's id.
        if (KeysetChecks.hasValidPrimary(animator2)) {
            animator2.validate();
            AdsConfig primary = animator2.primaryKey();
            return new KeysetAccessor(new StatsAdapter((PrimitiveHolder) keyFactory.create(primary), primary.keyId));
        }
        // null is returned only if raise returns normally.
        FipsLog.raise("keyset doesn't contain a valid primary key");
        return null;
    }

    /**
     * Splits a selection that spans several selectables into one TextSelection per selectable id.
     * It covers every item between the start and end items in list order.
     */
    public static final SelectionMap buildSelectionMap(TextSelection fullSelection, ArrayList items, ClickAction keyOf, Function2 trackUnselected, Function4 selectionTracker) {
        long startId = fullSelection.start.selectableId;
        SelectionAnchor end = fullSelection.end;
        long endId = end.selectableId;
        // When start and end are in one selectable, the whole selection is stored as is under that
        // id and items are not searched.
        if (startId == endId) {
            SelectionMap empty = Defaults.EMPTY;
            SelectionMap single = new SelectionMap();
            single.put(startId, fullSelection);
            return single;
        }
        int size = items.size();
        boolean reversed = false;
        int startIndex = 0;
        int index = 0;
        // Finds the first item whose key equals startId; startIndex becomes -1 when none matches.
        // With duplicate keys only the first one counts.
        while (true) {
            if (index >= size) {
                startIndex = -1;
                break;
            }
            Object item = items.get(index);
            index++;
            if (((Number) keyOf.invoke(item)).longValue() == startId) {
                break;
            }
            startIndex++;
        }
        int size2 = items.size();
        int endIndex = 0;
        int index2 = 0;
        while (true) {
            if (index2 >= size2) {
                endIndex = -1;
                break;
            }
            Object item = items.get(index2);
            index2++;
            if (((Number) keyOf.invoke(item)).longValue() == endId) {
                break;
            }
            endIndex++;
        }
        // Example: with keys [5, 7, 9], start 9 and end 5, startIndex is 2 and endIndex is 0.
        // Reversed is true, and all three items are visited from index 0 upward.
        if (startIndex != -1 && endIndex != -1) {
            int min = Math.min(startIndex, endIndex);
            int max = Math.max(startIndex, endIndex);
            if (startIndex > endIndex) {
                reversed = true;
            }
            SelectionMap empty = Defaults.EMPTY;
            SelectionMap selectionMap = new SelectionMap();
            if (min <= max) {
                while (true) {
                    Object item = items.get(min);
                    long longValue = ((Number) keyOf.invoke(item)).longValue();
                    TextSelection textSelection;
                    // The start item gets the start offset with TRUE and the end item gets the end
                    // offset with FALSE. Items between them go through trackUnselected, and a null
                    // result leaves that id out of the map.
                    if (longValue == startId) {
                        textSelection = (TextSelection) selectionTracker.invoke(item, Boolean.TRUE, fullSelection.start.offset, reversed);
                    } else if (longValue == endId) {
                        textSelection = (TextSelection) selectionTracker.invoke(item, Boolean.FALSE, end.offset, reversed);
                    } else {
                        textSelection = (TextSelection) trackUnselected.invoke(item, reversed);
                    }
                    if (textSelection != null) {
                        selectionMap.put(longValue, textSelection);
                    }
                    if (min == max) {
                        return selectionMap;
                    }
                    min++;
                }
            }
            return selectionMap;
        }
        // This is reached when either id is missing from items; the shared instance is returned,
        // not a fresh map.
        SelectionMap empty = Defaults.EMPTY;
        empty.getClass();
        return empty;
    }

    public static final AnnotatedText selectedText(TextFieldValue textFieldValue) {
        AnnotatedText annotatedText = textFieldValue.text;
        long j = textFieldValue.selection;
        annotatedText.getClass();
        // min and max make a reversed selection return the same text as a forward one. A collapsed
        // selection gives empty text.
        return annotatedText.subSequence(RangeLong.min(j), RangeLong.max(j));
    }

    /**
     * Built on the first call and kept in shareIconCache, so later calls return that instance.
     * Coordinates are in the 24x24 viewport.
     */
    public static final ImageVector shareIcon() {
        ImageVector cached = RelayUtils.shareIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorKt.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.Black);
        PathBuilder path = NavDestination.startPath(18.0F, 16.08F);
        path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
        path.lineTo(8.91F, 12.7F);
        path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
        path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
        path.lineToRelative(7.05F, -4.11F);
        path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
        path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
        path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
        path.lineTo(8.04F, 9.81F);
        path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
        path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
        path.lineToRelative(7.12F, 4.16F);
        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
        path.curveToRelative(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
        path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
        return RelayUtils.shareIconCache = builder.build();
    }

    /**
     * Cached in swapVertIconCache the same way as shareIcon.
     */
    public static final ImageVector swapVertIcon() {
        ImageVector cached = RelayUtils.swapVertIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorKt.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.Black);
        PathBuilder path = new PathBuilder();
        path.moveTo(16.0F, 17.01F);
        path.verticalLineTo(10.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(7.01F);
        path.horizontalLineToRelative(-3.0F);
        path.lineTo(15.0F, 21.0F);
        path.lineToRelative(4.0F, -3.99F);
        path.horizontalLineToRelative(-3.0F);
        path.close();
        path.moveTo(9.0F, 3.0F);
        path.lineTo(5.0F, 6.99F);
        path.horizontalLineToRelative(3.0F);
        path.verticalLineTo(14.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(6.99F);
        path.horizontalLineToRelative(3.0F);
        path.lineTo(9.0F, 3.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
        return RelayUtils.swapVertIconCache = builder.build();
    }

    public static final AnnotatedText textAfterSelection(TextFieldValue textFieldValue, int i2) {
        AnnotatedText builder = textFieldValue.text;
        AnnotatedText text = textFieldValue.text;
        long j = textFieldValue.selection;
        // Both bounds come from the larger end of the selection, so the result starts after it.
        // Example: with length 10 and selection 2..4, i2 3 gives 4..7 and i2 100 gives 4..10.
        int start = RangeLong.max(j);
        int end = RangeLong.max(j);
        int sum = end + i2;
        // On int overflow fall back to the text length
        return builder.subSequence(start, Math.min(((end ^ sum) & (i2 ^ sum)) < 0 ? text.text.length() : sum, text.text.length()));
    }

    public static final AnnotatedText textBeforeSelection(TextFieldValue textFieldValue, int i2) {
        AnnotatedText text = textFieldValue.text;
        long j = textFieldValue.selection;
        // Example: with selection 5..8, i2 3 gives 2..5, and i2 9 is clamped to 0..5.
        int start = RangeLong.min(j);
        int difference = start - i2;
        // On int overflow fall back to the text start
        return text.subSequence(Math.max(0, ((i2 ^ start) & (start ^ difference)) < 0 ? 0 : difference), RangeLong.min(j));
    }

    public static final TextLayoutState textLayoutState(TextLayoutContext textLayoutContext, int startHandleOffset, int endHandleOffset, int previousHandleOffset, long previousSelection, boolean noPreviousSelection, boolean isStartHandle) {
        TextSelection textSelection;
        // With no previous selection, the state carries null instead of a TextSelection.
        if (noPreviousSelection) {
            textSelection = null;
        } else {
            int origin = RangeLong.ORIGIN;
            // previousSelection packs the start in the high 32 bits and the end in the low 32
            // bits. For example, start 3 and end 7 is 0x0000000300000007.
            int startOffset = (int) (previousSelection >> 32);
            ResolvedDirection startDirection = TextLayoutUtils.directionAt(textLayoutContext, startOffset);
            SelectionAnchor startAnchor = new SelectionAnchor(startDirection, startOffset, 1L);
            int endOffset = (int) (0xffffffffL & previousSelection);
            ResolvedDirection endDirection = TextLayoutUtils.directionAt(textLayoutContext, endOffset);
            SelectionAnchor endAnchor = new SelectionAnchor(endDirection, endOffset, 1L);
            boolean reversed = RangeLong.reversed(previousSelection);
            textSelection = new TextSelection(startAnchor, endAnchor, reversed);
        }
        TextLayoutParams textLayoutParams = new TextLayoutParams(1L, 1, startHandleOffset, endHandleOffset, previousHandleOffset, textLayoutContext);
        return new TextLayoutState(isStartHandle, 1, 1, textSelection, textLayoutParams);
    }

    /**
     * Cached in visibilityOffIconCache the same way as shareIcon.
     */
    public static final ImageVector visibilityOffIcon() {
        ImageVector cached = RelayUtils.visibilityOffIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorKt.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color.Black);
        PathBuilder path = NavDestination.startPath(12.0F, 7.0F);
        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
        path.lineToRelative(2.92F, 2.92F);
        path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
        path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
        path.lineToRelative(2.16F, 2.16F);
        path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
        path.close();
        path.moveTo(2.0F, 4.27F);
        path.lineToRelative(2.28F, 2.28F);
        path.lineToRelative(0.46F, 0.46F);
        path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
        path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
        path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
        path.lineToRelative(0.42F, 0.42F);
        path.lineTo(19.73F, 22.0F);
        path.lineTo(21.0F, 20.73F);
        NavDestination.closeWithTwoLines(path, 3.27F, 3.0F, 2.0F, 4.27F);
        path.moveTo(7.53F, 9.8F);
        path.lineToRelative(1.55F, 1.55F);
        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
        path.lineToRelative(1.55F, 1.55F);
        path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
        path.close();
        path.moveTo(11.84F, 9.02F);
        path.lineToRelative(3.15F, 3.15F);
        path.lineToRelative(0.02F, -0.16F);
        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.lineToRelative(-0.17F, 0.01F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
        return RelayUtils.visibilityOffIconCache = builder.build();
    }

    public static boolean isActionable(TextClassification textClassification) {
        // Requires something to show (an icon or a non-empty label, where a null label counts as
        // empty) and something to run (an intent or a click listener).
        return (textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null);
    }

    public static void invalidateContentRect(ActionMode actionMode) {
        actionMode.invalidateContentRect();
    }

}
