package unnamed;

import android.app.Notification;
import android.graphics.RectF;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import app.valtalio.knit.R;

import java.text.Bidi;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

// The members of TextUtils2 that no built file of this version calls: two cached values no file reads, the
// settings toggle row (called only by the piece ContentRenderer.2.java, whose restart it is), an inline set
// formatter (called only by the piece TypeConverter.2.java, as f), a text layout's offsets in a rectangle, key code,
// precomputed text and blank checks, a CJK word joiner, a transcode strategy and video format, a layer transform,
// immersive mode and a foreground service start. The chat settings' translate-into row, the search matching and
// the token cache's directive and retry checks stand in TextUtils2.java.
public abstract class TextUtils2 {
    public static CachedValue primary;

    public static CachedValue secondary;

    public static final void SettingsToggleRow(String label, boolean checked, Clock onToggle, Composer composer, int changed) {
        composer.startRestartGroup(903130945);
        // Each parameter has a 3-bit slot. Label uses 4 or 2, checked uses 32 or 16, and onToggle
        // uses 256 or 128, depending on whether the composer sees a change.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128);
        // The body is skipped only when all three "unchanged" bits (0x92) are set and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Density rowModifier = ComposeModifiers.padding(ComposeHelper.toggleable(SizeModifiers.fillFraction(Modifiers.EMPTY, 1.0F), checked, new ModifierCallback(3), onToggle), 0.0F, 4.0F, 1);
            VerticalAlignment vertical = ComposeDefaults.CENTER_VERTICALLY;
            RowMeasurePolicy rememberRowPolicy = RowLayouts.rememberRowPolicy(new SpacedArrangement(8.0F, true, new Logger3((byte) 4)), vertical, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            Policy currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            Density layoutModifier = Delay2.materialize(composer, rowModifier);
            ComposerCompanion.Companion.getClass();
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(SemanticsNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ComposeDefaults.SET_MEASURE_POLICY, composer, rememberRowPolicy);
            ComposerSetters.set(ComposeDefaults.SET_LOCAL_SCOPE, composer, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            ComposerSetters.set(ComposeDefaults.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerSetters.endSetters(composer);
            ComposerSetters.set(ComposeDefaults.SET_MODIFIER, composer, layoutModifier);
            // The expression dirty >> 3 & 0xe moves checked's change bits into the first-parameter
            // slot of switchControl.
            MeshMessageUtils.switchControl(checked, null, false, null, composer, dirty >> 3 & 0xe | 0x30);
            // The expression dirty & 0xe passes label's change bits as the text's first-parameter
            // slot.
            PanelBuilder.build(label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ResourcesHolder) composer.consume(LocalResources.key)).contentColor, composer, dirty & 0xe, 0, 131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart handler recomposes with the same arguments and the original changed
            // mask.
            endRestartGroup.handler = new ContentRenderer(label, checked, onToggle, changed);
        }
    }

    public static final boolean matchesParenthesized(String text, String expected) {
        text.getClass();
        if (text.equals(expected)) {
            return true;
        }
        if (text.length() == 0) {
            return false;
        }
        // Apart from an exact match, the text must be one parenthesised group whose opening
        // bracket is at index 0 and whose closing bracket is the last character. "(a)(b)" fails
        // because depth returns to 0 at index 2.
        int depth = 0;
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if (index == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                depth++;
            } else if (charAt == ')') {
                depth--;
                // the outer parenthesis must only close at the very end
                if (depth == 0 && index != text.length() - 1) {
                    return false;
                }
            }
        }
        if (depth == 0) {
            // Only one level of brackets is removed, and the inner text is trimmed. "( abc )"
            // matches "abc", while "((abc))" compares "(abc)" and does not match. "()" compares
            // the empty string.
            return EqualityUtils.isEqualTo(StringRemovers.trimInput(text.substring(1, text.length() - 1)).toString(), expected);
        }
        return false;
    }

    public static final String formatCollectionBlock(Collection collection) {
        collection.getClass();
        if (collection.isEmpty()) {
            // An empty collection yields " }" with no trailing comma. A non-empty one yields a
            // newline before the first item, ",\n" between items, a newline after the last, and
            // then "},".
            return " }";
        }
        return StringPostprocessor.finalizeString(CollectionUtils.joinToString$default((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
    }

    /**
     * Returns the start and end character offsets of the text inside the given rectangle, or null if none.
     */
    public static final int[] getTextOffsetsInRect(TextLayoutState textLayoutState, Layout layout, Registry registry, RectF rectF, int granularity, LambdaDispatcher lambdaDispatcher) {
        OffsetMapper offsetMapper;
        if (granularity == 1) {
            offsetMapper = new TaggedHolder2(textLayoutState.layout.getText(), textLayoutState.getTextLength(), false, (byte) 16);
        } else {
            CharSequence text = textLayoutState.layout.getText();
            TextPaint paint = textLayoutState.paint;
            offsetMapper = new MultiHolder(text, paint, (byte) 23);
        }
        int firstLine = layout.getLineForVertical((int) rectF.top);
        // A rectangle whose top falls below a line's top skips that partly covered line. Running
        // past the last line yields null.
        if (rectF.top > textLayoutState.lineTop(firstLine)) {
            firstLine++;
            if (firstLine >= textLayoutState.lineCount) {
                return null;
            }
        }
        int lastLine = layout.getLineForVertical((int) rectF.bottom);
        if (lastLine == 0 && rectF.bottom < textLayoutState.lineBottom(0)) {
            return null;
        }
        int startOffset = findCharOffsetInRect(textLayoutState, layout, registry, firstLine, rectF, offsetMapper, lambdaDispatcher, true);
        // Lines with no accepted segment are skipped inward from each side. If the two ends meet
        // first, the result is null.
        while (startOffset == -1) {
            if (firstLine >= lastLine) {
                return null;
            }
            firstLine++;
            startOffset = findCharOffsetInRect(textLayoutState, layout, registry, firstLine, rectF, offsetMapper, lambdaDispatcher, true);
        }
        int endOffset = findCharOffsetInRect(textLayoutState, layout, registry, lastLine, rectF, offsetMapper, lambdaDispatcher, false);
        while (endOffset == -1) {
            if (firstLine >= lastLine) {
                return null;
            }
            lastLine--;
            endOffset = findCharOffsetInRect(textLayoutState, layout, registry, lastLine, rectF, offsetMapper, lambdaDispatcher, false);
        }
        // The mapper is queried one character inside each found offset.
        return new int[]{offsetMapper.startOf(startOffset + 1), offsetMapper.endOf(endOffset - 1)};
    }

    public static final int findCharOffsetInRect(TextLayoutState textLayoutState, Layout layout, Registry registry, int line, RectF rectF, OffsetMapper offsetMapper, LambdaDispatcher lambdaDispatcher, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no character edges, so callers move on to the next line.
        if (lineStart == lineEnd) {
            return -1;
        }
        // two horizontal edges per character of the line
        float[] edges = new float[(lineEnd - lineStart) * 2];
        Layout textLayout = textLayoutState.layout;
        int offset = textLayout.getLineStart(line);
        int textViewOffsetEnd = textLayoutState.textViewOffsetEnd(line);
        // Each character takes two slots, a left edge and a right edge. This check requires the
        // array to fit the text-view range being filled.
        if (edges.length < (textViewOffsetEnd - offset) * 2) {
            ArgChecks.check("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        HorizontalPositioner horizontalPositioner = new HorizontalPositioner(textLayoutState);
        // The edge order depends on whether the character runs with or against the paragraph
        // direction. Either way, slot 2k holds the left edge and slot 2k+1 the right edge of
        // character lineStart+k.
        boolean leftToRightParagraph = textLayout.getParagraphDirection(line) == 1;
        int edgeIndex = 0;
        for (; offset < textViewOffsetEnd; offset++) {
            boolean isRtlCharAt = textLayout.isRtlCharAt(offset);
            float firstEdge;
            float secondEdge;
            if (leftToRightParagraph) {
                if (!isRtlCharAt) {
                    firstEdge = horizontalPositioner.horizontalOffset(offset, false, false, true);
                    secondEdge = horizontalPositioner.horizontalOffset(offset + 1, true, true, true);
                } else {
                    secondEdge = horizontalPositioner.horizontalOffset(offset, false, false, false);
                    firstEdge = horizontalPositioner.horizontalOffset(offset + 1, true, true, false);
                }
            } else if (isRtlCharAt) {
                secondEdge = horizontalPositioner.horizontalOffset(offset, false, false, true);
                firstEdge = horizontalPositioner.horizontalOffset(offset + 1, true, true, true);
            } else {
                firstEdge = horizontalPositioner.horizontalOffset(offset, false, false, false);
                secondEdge = horizontalPositioner.horizontalOffset(offset + 1, true, true, false);
            }
            edges[edgeIndex] = firstEdge;
            edges[edgeIndex + 1] = secondEdge;
            edgeIndex += 2;
        }
        Layout runLayout = (Layout) registry.layout;
        int runLineStart = runLayout.getLineStart(line);
        int runLineEnd = runLayout.getLineEnd(line);
        int runIndexAt = registry.runIndexAt(runLineStart, false);
        int runOffsetAt = registry.runOffsetAt(runIndexAt);
        Bidi bidiAt = registry.bidiAt(runIndexAt);
        Bidi bidi = null;
        if (bidiAt != null) {
            // Bidi offsets are relative to the paragraph run, so line bounds are shifted by
            // runOffsetAt, and run starts are shifted back by runLineStart.
            bidi = bidiAt.createLineBidi(runLineStart - runOffsetAt, runLineEnd - runOffsetAt);
        }
        RunSpan[] runSpans;
        if (bidi != null) {
            int runCount = bidi.getRunCount();
            runSpans = new RunSpan[runCount];
            for (int run = 0; run < runCount; run++) {
                // An odd embedding level marks a right-to-left run.
                runSpans[run] = new RunSpan(bidi.getRunStart(run) + runLineStart, bidi.getRunLimit(run) + runLineStart, bidi.getRunLevel(run) % 2 == 1);
            }
        } else {
            // Without Bidi data the whole line is one run, with the direction of its first
            // character.
            runSpans = new RunSpan[]{new RunSpan(runLineStart, runLineEnd, runLayout.isRtlCharAt(runLineStart))};
        }
        StepRange range;
        // A start search walks runs from first to last. An end search walks from last to first.
        if (fromStart) {
            range = new AscendingRange(0, runSpans.length - 1, 1);
        } else {
            range = new StepRange(runSpans.length - 1, 0, -1);
        }
        int runIndex = range.start;
        int lastRun = range.end;
        int step = range.step;
        if ((step > 0 && runIndex <= lastRun) || (step < 0 && lastRun <= runIndex)) {
            while (true) {
                RunSpan runSpan = runSpans[runIndex];
                boolean rtl = runSpan.rtl;
                int runStart = runSpan.start;
                int runEnd = runSpan.end;
                float runLeft;
                float runRight;
                if (rtl) {
                    // In an RTL run the last character is leftmost, so the run's left edge comes
                    // from its end and its right edge from its start.
                    runLeft = edges[((runEnd - 1) - lineStart) * 2];
                    runRight = edges[((runStart - lineStart) * 2) + 1];
                } else {
                    runLeft = edges[(runStart - lineStart) * 2];
                    runRight = edges[(((runEnd - 1) - lineStart) * 2) + 1];
                }
                float left = rectF.left;
                int found = -1;
                if (fromStart) {
                    // Runs entirely left or right of the rectangle are skipped.
                    if (runRight >= left) {
                        float right = rectF.right;
                        if (runLeft <= right) {
                            int charOffset;
                            // If the run begins inside the rectangle's leading border, the search
                            // starts at the run's first character.
                            if (!rtl ? left <= runLeft : right >= runRight) {
                                charOffset = runStart;
                            } else {
                                // binary search for the first character inside the rectangle
                                int high = runEnd;
                                int low = runStart;
                                // For LTR, low settles on the last character whose left edge is at
                                // or left of rectF.left. For RTL, high settles on the first
                                // character whose left edge is left of rectF.right.
                                while (high - low > 1) {
                                    int middle = (high + low) / 2;
                                    float edge = edges[(middle - lineStart) * 2];
                                    if (!rtl ? edge > rectF.left : edge < rectF.right) {
                                        high = middle;
                                        continue;
                                    }
                                    low = middle;
                                }
                                charOffset = rtl ? high : low;
                            }
                            // The character is widened to its whole mapper segment and clamped to
                            // the run. Segments are then tested in order, each spanning the full
                            // line height.
                            int segmentEnd = offsetMapper.endOf(charOffset);
                            if (segmentEnd != -1) {
                                int segmentStart = offsetMapper.startOf(segmentEnd);
                                if (segmentStart < runEnd) {
                                    if (segmentStart < runStart) {
                                        segmentStart = runStart;
                                    }
                                    if (segmentEnd > runEnd) {
                                        segmentEnd = runEnd;
                                    }
                                    RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                    while (true) {
                                        segmentRect.left = rtl ? edges[((segmentEnd - 1) - lineStart) * 2] : edges[(segmentStart - lineStart) * 2];
                                        segmentRect.right = rtl ? edges[((segmentStart - lineStart) * 2) + 1] : edges[(((segmentEnd - 1) - lineStart) * 2) + 1];
                                        // The dispatcher decides whether a segment counts as
                                        // inside. The first accepted segment's start is the
                                        // result.
                                        if ((Boolean) lambdaDispatcher.invoke(segmentRect, rectF)) {
                                            found = segmentStart;
                                            break;
                                        }
                                        segmentStart = offsetMapper.nextStart(segmentStart);
                                        if (segmentStart == -1 || segmentStart >= runEnd) {
                                            break;
                                        }
                                        segmentEnd = offsetMapper.endOf(segmentStart);
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (runRight >= left) {
                        float right = rectF.right;
                        if (runLeft <= right) {
                            int charOffset;
                            // This mirrors the start search with the borders swapped. Low or high
                            // lands on the character under the trailing border.
                            if (!rtl ? right >= runRight : left <= runLeft) {
                                charOffset = runEnd - 1;
                            } else {
                                // binary search for the last character inside the rectangle
                                int high = runEnd;
                                int low = runStart;
                                while (high - low > 1) {
                                    int middle = (high + low) / 2;
                                    float edge = edges[(middle - lineStart) * 2];
                                    if (!rtl ? edge > rectF.right : edge < rectF.left) {
                                        high = middle;
                                        continue;
                                    }
                                    low = middle;
                                }
                                charOffset = rtl ? high : low;
                            }
                            // The offset is made exclusive, so the returned value is a segment
                            // end.
                            charOffset++;
                            int segmentStart = offsetMapper.startOf(charOffset);
                            if (segmentStart != -1) {
                                int segmentEnd = offsetMapper.endOf(segmentStart);
                                if (segmentEnd > runStart) {
                                    if (segmentStart < runStart) {
                                        segmentStart = runStart;
                                    }
                                    if (segmentEnd > runEnd) {
                                        segmentEnd = runEnd;
                                    }
                                    RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                    while (true) {
                                        segmentRect.left = rtl ? edges[((segmentEnd - 1) - lineStart) * 2] : edges[(segmentStart - lineStart) * 2];
                                        segmentRect.right = rtl ? edges[((segmentStart - lineStart) * 2) + 1] : edges[(((segmentEnd - 1) - lineStart) * 2) + 1];
                                        if ((Boolean) lambdaDispatcher.invoke(segmentRect, rectF)) {
                                            found = segmentEnd;
                                            break;
                                        }
                                        // Segments are walked backward until one is accepted or
                                        // the run start is reached.
                                        segmentEnd = offsetMapper.previousEnd(segmentEnd);
                                        if (segmentEnd == -1 || segmentEnd <= runStart) {
                                            break;
                                        }
                                        segmentStart = offsetMapper.startOf(segmentEnd);
                                        if (segmentStart < runStart) {
                                            segmentStart = runStart;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (found >= 0) {
                    return found;
                }
                if (runIndex == lastRun) {
                    return -1;
                }
                runIndex += step;
            }
        }
        return -1;
    }

    public static final boolean isKeyCode(int keyCode, KeyEvent keyEvent) {
        // Only the upper 32 bits of the key id are compared with the key code.
        return ((int) (KeyEventHelper.toKeyId(keyEvent) >> 32)) == keyCode;
    }

    public static boolean isPrecomputedText(CharSequence charSequence) {
        if (!(charSequence instanceof PrecomputedText)) {
            return false;
        }
        return true;
    }

    public static boolean containsCjkText(String text) {
        text.getClass();
        List<String> words = splitWords(text);
        if (!words.isEmpty()) {
            for (String word : words) {
                if (word.length() < 2) {
                    // Empty words, and one-unit words that are not exactly one code point, never
                    // count.
                    if (word.length() <= 0 || word.codePointCount(0, word.length()) != 1) {
                        continue;
                    }
                    Character.UnicodeScript script = Character.UnicodeScript.of(word.codePointAt(0));
                    int scriptCase;
                    if (script == null) {
                        scriptCase = -1;
                    } else {
                        scriptCase = UnicodeScriptSwitchMap.$SwitchMap$java$lang$Character$UnicodeScript[script.ordinal()];
                    }
                    if (scriptCase != 1 && scriptCase != 2 && scriptCase != 3 && scriptCase != 4) {
                        continue;
                    }
                }
                // This line is also reached directly by any word of two or more UTF-16 units. A
                // single-code-point word reaches it only when its script maps to cases 1 to 4 of
                // UnicodeScriptSwitchMap.
                return true;
            }
        }
        return false;
    }

    public static boolean isBlankFrom(int start, String text) {
        if (text.length() - 1 <= start) {
            return false;
        }
        char[] chars = text.toCharArray();
        int end = chars.length;
        for (int index = start; index < end; index++) {
            char c = chars[index];
            // Only tab, LF, CR and space count as blank. Any other character, including other
            // Unicode spaces, returns false.
            if (c != '\t' && c != '\n' && c != '\r' && c != ' ') {
                return false;
            }
        }
        return true;
    }

    public static final String formatSetInline(Collection collection) {
        // This method and formatSetBlockEnd join with a bare "," and differ only in the closing "
        // }" versus "},".
        return StringPostprocessor.finalizeString(CollectionUtils.joinToString$default((Iterable) collection, ",", null, null, null, 62)).concat(StringPostprocessor.finalizeString(" }"));
    }

    public static final String formatSetBlockEnd(Collection collection) {
        return StringPostprocessor.finalizeString(CollectionUtils.joinToString$default((Iterable) collection, ",", null, null, null, 62)).concat(StringPostprocessor.finalizeString("},"));
    }

    public static TranscodeStrategy selectTranscodeStrategy(VideoEncodePlan videoEncodePlan, long size) {
        // Sizes up to and including 4500000 are passed through untouched.
        if (size <= 4500000L) {
            return PassThroughStrategy.INSTANCE;
        }
        if (!videoEncodePlan.attempted) {
            // One reduction step keeps mime, short side and clip end and lowers bitrate to 70%.
            // For example, 490000 becomes 343000. A plan already marked attempted is skipped
            // instead.
            int bitrate = ChannelFactory.roundToInt(videoEncodePlan.videoBitrate * 0.7);
            return new ReencodeStrategy(new VideoEncodePlan(videoEncodePlan.videoMime, videoEncodePlan.shortSide, bitrate, videoEncodePlan.clipEndMs, 1));
        }
        return SkipStrategy.INSTANCE;
    }

    public static VideoEncodePlan createVideoFormat(ResolvedEntry resolvedEntry, boolean useHevc) {
        int width = resolvedEntry.width;
        int height = resolvedEntry.height;
        // A short side above 480 always uses scale 1.0 and records 480 as the short side. A
        // smaller video keeps its own size and gets a null short side.
        boolean capped = Math.min(width, height) > 480;
        double maxScale = 1.0;
        double scale;
        if (capped) {
            scale = 1.0;
        } else {
            // pixel count relative to 854x480
            scale = (long) Math.min(width, height) * Math.max(width, height) / 409920.0;
        }
        // Below the cap, bitrate scales with pixel count against 854×480 = 409920. For example,
        // 640×360 gives 230400 / 409920 ≈ 0.562, which is about 196721 bps. The scale is held at
        // 1.0, so bitrate never exceeds 350000 here.
        int bitrate = ChannelFactory.roundToInt(350000.0 * (!(scale > 1.0) ? scale : maxScale));
        String mime;
        if (useHevc) {
            mime = "video/hevc";
        } else {
            // AVC gets 1.4× the HEVC bitrate. The 640×360 example becomes about 275409 bps.
            bitrate = ChannelFactory.roundToInt(bitrate * 1.4);
            mime = "video/avc";
        }
        Integer shortSide = capped ? Integer.valueOf(480) : null;
        // The floor applies after the codec factor, so even tiny inputs request at least 150000
        // bps.
        int finalBitrate = bitrate < 150000 ? 150000 : bitrate;
        Long maxDuration = 61000L;
        // Only entries longer than 61000 ms get a clip end. Shorter ones carry null.
        Long clipEnd = resolvedEntry.durationMs > 61000L ? maxDuration : null;
        return new VideoEncodePlan(mime, shortSide, finalBitrate, clipEnd, 0);
    }

    public static final TransformedLayer transformLayer(long topLeft, long bottomRight, long firstExtra, long secondExtra, long thirdExtra, FocusNode focusNode, float[] matrix) {
        NodeCoordinator coordinator = LayoutNodes.requireCoordinator(focusNode, 2);
        SemanticsNode layoutNode = LayoutNodes.requireLayoutNode(focusNode);
        boolean attached = layoutNode.isAttached();
        ScanState scanState = layoutNode.scanState;
        // A detached node yields null.
        if (!attached) {
            return null;
        }
        // When the node's coordinator is not the scan root, the integer top-left is turned into
        // float coordinates. For example, (10, 20) becomes 10.0f and 20.0f. It is then mapped into
        // the root's space and rounded.
        if ((NodeCoordinator) scanState.coordinator != coordinator) {
            // integer offset converted to packed float coordinates
            long position = ((long) Float.floatToRawIntBits((int) (topLeft >> 32)) << 32)
                    | (Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL);
            long size = coordinator.packedSize;
            NodeCoordinator rootCoordinator = (NodeCoordinator) scanState.coordinator;
            rootCoordinator.getClass();
            long moved = CryptoComposeUtils.roundPackedFloats(rootCoordinator.localToCoordinator(coordinator, position));
            // The bottom-right corner is rebuilt as the moved corner plus the coordinator's packed
            // size, per half. For example, (5, 7) plus (100, 40) gives (105, 47), and the given
            // bottomRight is not used.
            return new TransformedLayer(moved,
                    ((long) ((int) (moved >> 32) + (int) (size >> 32)) << 32)
                            | (((int) (moved & 0xffffffffL) + (int) (size & 0xffffffffL)) & 0xffffffffL),
                    firstExtra, secondExtra, thirdExtra, focusNode, matrix);
        }
        return new TransformedLayer(topLeft, bottomRight, firstExtra, secondExtra, thirdExtra, focusNode, matrix);
    }

    public static void setImmersiveMode(Window window, boolean enabled) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700 combines LAYOUT_STABLE, LAYOUT_HIDE_NAVIGATION and LAYOUT_FULLSCREEN. Passing true
        // clears these three flags, false sets them, and all other visibility bits are kept.
        decorView.setSystemUiVisibility(enabled ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    public static void startForegroundCompat(LifecycleService lifecycleService, int id, Notification notification, int serviceType) {
        // 0 and -1 are passed as given. Other types keep only their low 8 bits, so 0x141 becomes
        // 0x41.
        if (serviceType != 0 && serviceType != -1) {
            lifecycleService.startForeground(id, notification, serviceType & 0xff);
            return;
        }
        lifecycleService.startForeground(id, notification, serviceType);
    }

    public static String joinWordsIfCjk(String text) {
        text.getClass();
        List<String> words = splitWords(text);
        if (!words.isEmpty()) {
            for (String word : words) {
                if (containsCjkText(word)) {
                    // When any single word qualifies, every word is joined, not just the
                    // qualifying ones. Null means no word qualified.
                    return CollectionUtils.joinToString$default(words, " ", null, null, new TypeConverter((byte) 15), 30);
                }
            }
        }
        return null;
    }
}
