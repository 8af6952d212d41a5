/*
 * Implements a single apply function whose behaviour is chosen by the byte tag set at
 * construction. The three captured objects (anchor, target, strategy) are cast to whatever that
 * branch needs, and the call argument supplies a fourth input. Branches cover coroutine launches,
 * a speech-stream call, observer collection, clipped indicator drawing, backup validation,
 * accessibility node setup, pointer and text-editing key handling, context-menu building and
 * transfer logging. Any tag outside 0–17 opens an HTTPS model download. The constructors differ
 * only in which parameter lands in which field, so the tag and constructor must match the casts in
 * the chosen branch, and every throwable leaves through the generic rethrow helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Network;

import app.valtalio.knit.mesh.protocol.TransferPayload;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds one tag and three untyped captures. apply reads all four together with its argument inside
 * the branch the tag picks, so keeping the casts consistent is up to whoever builds the instance.
 */
public final class DispatchFunction4 implements Logger2 {
    /**
     * Picks the branch in apply. Values 0 through 17 each have their own case, and every other
     * value falls through to the download branch at the end.
     */
    public final byte tag;
    /**
     * None of the three capture fields has a fixed type. Each branch casts them, so a constructor
     * call that stores the wrong kinds of object only shows up as a ClassCastException once apply
     * runs.
     */
    public final Object anchor;
    public final Object target;
    public final Object strategy;

    /**
     * This constructor does not store its arguments in positional order. The scope goes to anchor,
     * the state object to target and the context to strategy.
     */
    public DispatchFunction4(Object state, LaunchScope scope, Context context, byte tag) {
        this.tag = tag;
        this.target = state;
        this.anchor = scope;
        this.strategy = context;
    }

    /**
     * Stores its arguments positionally: the first goes to anchor, the second to target and the
     * third to strategy, with the given tag.
     */
    public DispatchFunction4(Object arrangement, Object density, Object insets, byte tag) {
        this.tag = tag;
        this.anchor = arrangement;
        this.target = density;
        this.strategy = insets;
    }

    // Constructor used by tag 1
    public DispatchFunction4(SttStreamOwner anchor, Callback0 cache, WalkieStt strategy) {
        // The tag is fixed at 1 and the callback is placed in strategy while the WalkieStt goes to
        // target, matching the fields that branch 1 reads back.
        this.tag = 1;
        this.anchor = anchor;
        this.strategy = cache;
        this.target = strategy;
    }

    /**
     * The meaning of the argument depends on the tag. It may be a float, a stream, a lookup key, a
     * draw scope, a flag, a backup snapshot, a node, a pointer change, a byte delta, a text value,
     * an edit list, an editor, a menu builder, a reason string or a model file.
     */
    @Override
    public final Object apply(Object pixelSpacing) {
        // Every branch runs inside this try, so checked exceptions such as the I/O failures of the
        // download branch escape through the rethrow helper at the end instead of being declared.
        try {
            byte tag = this.tag;
            switch (tag) {
                case 0: {
                    LaunchScope scope = (LaunchScope) anchor;
                    AnimatedValue value = (AnimatedValue) target;
                    Callback0 onDone = (Callback0) strategy;
                    // Unboxing the argument here means a non-Float argument fails with a
                    // ClassCastException before any coroutine is launched.
                    float floatValue = (Float) pixelSpacing;
                    // Launches the float update task on the scope and attaches a completion
                    // callback. That callback receives both the animated value and onDone, so it
                    // can react to how the coroutine ended.
                    CoroutineKt.startUndispatchedCoroutineDefaults(scope, null, null,
                                    new FloatUpdateTask(value, floatValue, null, (byte) 2), 3)
                            .onCompletion(new CancelAwareCallback(value, onDone, (byte) 1));
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    SttStreamOwner owner = (SttStreamOwner) anchor;
                    Callback0 call = (Callback0) strategy;
                    WalkieStt stt = (WalkieStt) target;
                    Object result = null;
                    // This is an identity comparison, not equals. The call is opened only while
                    // the stream passed in is still the owner's current one, so a callback from a
                    // replaced stream returns null and opens nothing.
                    if ((SttStream) pixelSpacing == owner.current) {
                        try {
                            // The result of open is the value the branch returns. Any exception is
                            // logged with its simple class name and message and then swallowed, so
                            // a failed call also yields null to the caller.
                            result = call.open();
                        } catch (Exception e) {
                            Logger2 log = stt.log;
                            Strings.logParts("walkie stt: stream call failed: ", e.getClass().getSimpleName(), ": ",
                                    e.getMessage(), log);
                        }
                    }
                    return result;
                }
                case 2: {
                    Set observed = (Set) anchor;
                    ObserverIndex index = (ObserverIndex) target;
                    Holder2 collected = (Holder2) strategy;
                    // Keys outside the observed set are ignored. For a key inside the set, the
                    // index entry is either a single Emitter or a ScatterBag that holds several,
                    // and both shapes feed the same collected list.
                    if (observed.contains(pixelSpacing)) {
                        Object entry = index.observers.get(pixelSpacing);
                        if (entry != null) {
                            if (entry instanceof ScatterBag) {
                                ScatterBag bag = (ScatterBag) entry;
                                // Elements are laid out eight per metadata word, so slot s of
                                // group g lives at index g*8+s. For example, group 2, slot 3 reads
                                // element 19.
                                Object[] elements = bag.elements;
                                long[] metadata = bag.metadata;
                                // last is the index of the final metadata word that is scanned.
                                // When metadata has fewer than two words, last is negative and the
                                // bag adds nothing.
                                int last = metadata.length - 2;
                                if (last >= 0) {
                                    int group = 0;
                                    // Walk the metadata groups; a byte below 0x80 marks an occupied slot
                                    while (true) {
                                        long word = metadata[group];
                                        // This mask test decides whether the group is walked slot
                                        // by slot. When the test fails, the loop skips straight to
                                        // the end check and moves on to the next group.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every group before last and 7 for the
                                            // last one. When group is less than last, group minus
                                            // last is negative, its complement is non-negative and
                                            // the shift gives 0. When group equals last, the
                                            // complement of 0 is -1 and the shift gives 1.
                                            int count = 8 - (~(group - last) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                // Only the lowest byte of the shifting word
                                                // describes the current slot. The shift by eight at
                                                // the bottom of the loop brings the next slot's byte
                                                // into place.
                                                if ((0xffL & word) < 128L) {
                                                    Emitter emitter = (Emitter) elements[(group << 3) + slot];
                                                    // The list is created lazily, so the holder stays
                                                    // null when no emitter is found. Callers can
                                                    // therefore tell "nothing collected" apart from an
                                                    // empty list.
                                                    if (collected.value == null) {
                                                        collected.value = new ArrayList<>();
                                                    }
                                                    ((List) collected.value).add(emitter);
                                                }
                                                word >>= 8;
                                            }
                                            // A count below 8 only happens on the last group, so
                                            // finishing a short group ends the scan.
                                            if (count != 8) {
                                                return UnitValue.INSTANCE;
                                            }
                                        }
                                        if (group == last) {
                                            return UnitValue.INSTANCE;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // A non-bag entry is treated as a single emitter and appended
                                // through the same lazy-list path.
                                Emitter emitter = (Emitter) entry;
                                if (collected.value == null) {
                                    collected.value = new ArrayList<>();
                                }
                                ((List) collected.value).add(emitter);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    SizeState indicatorSize = (SizeState) anchor;
                    Padding padding = (Padding) target;
                    HorizontalAlign alignment = (HorizontalAlign) strategy;
                    IndicatorDrawScope scope = (IndicatorDrawScope) pixelSpacing;
                    // The packed size holds the float bits of the width in the high 32 bits and
                    // the height in the low 32 bits. Both are read back with intBitsToFloat.
                    long packedSize = ((PackedSize) indicatorSize.get()).packed;
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    // A width of zero or less, for example before the indicator has a size, skips
                    // clipping and draws the content as it is.
                    if (width > 0.0F) {
                        float margin = scope.dpToPx(4.0F);
                        DrawArea area = scope.drawArea;
                        float startPadding = scope.dpToPx(padding.start(scope.getLayoutDirection()));
                        float endPadding = scope.dpToPx(padding.end(scope.getLayoutDirection()));
                        // The indicator width is aligned within the area width minus both
                        // paddings, using the layout direction. Start padding is then added back,
                        // so left is measured from the area's own left edge.
                        float left = alignment.align(ChannelFactory.roundToInt(width),
                                ChannelFactory.roundToInt(Float.intBitsToFloat((int) (area.size() >> 32)) - startPadding - endPadding),
                                scope.getLayoutDirection()) + startPadding;
                        float halfWidth = width / 2.0F;
                        float center = left + halfWidth;
                        // The clip reaches margin pixels beyond the indicator on each side and is
                        // then clamped to the area. For example, with width 100, left 66 and
                        // margin 4, the clip spans 62 to 170, and a left of 2 would clamp to 0
                        // instead of -2.
                        float clipLeft = center - halfWidth - margin;
                        float clampedLeft = clipLeft < 0.0F ? 0.0F : clipLeft;
                        float clipRight = center + halfWidth + margin;
                        float areaWidth = Float.intBitsToFloat((int) (area.size() >> 32));
                        float clampedRight = clipRight > areaWidth ? areaWidth : clipRight;
                        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                        // The vertical clip band is centred on y zero, running from minus half the
                        // height to plus half the height.
                        float top = -height / 2.0F;
                        float bottom = height / 2.0F;
                        KeysetPrimitive drawContext = area.drawContext;
                        // The draw state and the canvas are saved before the clip is applied. The
                        // finally block restores them, so a failure inside drawContent cannot
                        // leave the clip active for later drawing.
                        long saved = drawContext.saveState();
                        drawContext.canvas().save();
                        try {
                            ((KeysetPrimitive) ((DrawOwner) drawContext.owner).drawContext).canvas()
                                    .clipRect(clampedLeft, top, clampedRight, bottom, 0);
                            scope.drawContent();
                        } finally {
                            Strings.restoreState(drawContext, saved);
                        }
                    } else {
                        scope.drawContent();
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    LaunchScope scope = (LaunchScope) anchor;
                    SessionModel model = (SessionModel) target;
                    String text = (String) strategy;
                    ((Boolean) pixelSpacing).booleanValue();
                    // Launches the session action for the captured text on the scope. The branch
                    // returns as soon as the launch call returns.
                    CoroutineKt.startUndispatchedCoroutineDefaults(scope, null, null,
                            new SuspendAction(model, text, null, (byte) 18), 3);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    LifecycleHost host = (LifecycleHost) anchor;
                    LifecycleCallback callback = (LifecycleCallback) target;
                    LifecycleCallback otherCallback = (LifecycleCallback) strategy;
                    // One bridge wraps both lifecycle callbacks and is registered on the host's
                    // lifecycle.
                    LifecycleBridge observer = new LifecycleBridge(callback, otherCallback);
                    host.getLifecycle().addObserver(observer);
                    // The returned disposer keeps both the host and the observer so it can later
                    // undo this registration. Callers must keep this object to unregister.
                    return new ObserverDisposer(host, observer, (byte) 4);
                }
                case 6: {
                    LongHolder totalSize = (LongHolder) target;
                    Holder2 result = (Holder2) strategy;
                    BackupSnapshot snapshot = (BackupSnapshot) pixelSpacing;
                    Iterable entries = snapshot.entries;
                    int schema = snapshot.schemaVersion;
                    // Snapshots written at a schema newer than 34 are rejected before any entry is
                    // checked. For example, schema 35 fails with NEWER_APP, while 34 and below
                    // continue.
                    if (schema > 34) {
                        String message = Texts.concatNumber(schema, "backup at schema ", ", this build reads 34");
                        throw new StorageException(BackupProblem.NEWER_APP, message, null);
                    }
                    Iterable required = BackupPayload.requiredEntries;
                    ArrayList missing = new ArrayList<>();
                    // Each required name is found by a linear search through all entries, so the
                    // cost is the number of required names times the number of entries. Every name
                    // that cannot be found is collected, so the error reports all of them at once.
                    for (Object candidate : required) {
                        String name = (String) candidate;
                        Iterator iterator = entries.iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Equality.areEqual(((BackupEntry) next).fileName, name)) {
                                match = next;
                                break;
                            }
                        }
                        if (match == null) {
                            missing.add(candidate);
                        }
                    }
                    if (!missing.isEmpty()) {
                        // Missing names are joined into one NOT_A_BACKUP message. A snapshot
                        // lacking any required entry never reaches the totals below.
                        String message = Strings.concat3("no ",
                                CollectionUtils.joinToString(missing, null, null, null, null, 63), " entry");
                        throw new StorageException(BackupProblem.NOT_A_BACKUP, message, null);
                    }
                    long total = 0L;
                    // Adds up the timestamp field of every entry into total. An empty entry list
                    // gives 0.
                    for (BackupEntry entry : (Iterable<BackupEntry>) entries) {
                        total += entry.timestamp;
                    }
                    // Both out-holders are written only after validation has passed, so on an
                    // exception they keep their earlier values.
                    totalSize.value = total;
                    result.value = snapshot;
                    return Boolean.TRUE;
                }
                case 7: {
                    String title = (String) anchor;
                    String description = (String) target;
                    Callback0 onClick = (Callback0) strategy;
                    Node node = (Node) pixelSpacing;
                    // Sets the title, description and role 0 on the semantics node, then attaches
                    // the click handler that wraps onClick.
                    NodeOps.setTitle(node, title);
                    NodeOps.setDescription(node, description);
                    NodeOps.setRole(node, 0);
                    NodeOps.onClick(node, null, new ActionHandler(onClick, (byte) 9));
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    TouchPointerHandler handler = (TouchPointerHandler) anchor;
                    KindTag kind = (KindTag) target;
                    PruneResult consumed = (PruneResult) strategy;
                    SnapshotEntry change = (SnapshotEntry) pixelSpacing;
                    // When the handler accepts the move at the change position, the change is
                    // consumed and the shared flag is set. This branch only ever sets the flag to
                    // true and never clears it.
                    if (handler.handleMove(change.position, kind)) {
                        change.consume();
                        consumed.value = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    ProgressCallback progress = (ProgressCallback) anchor;
                    LongHolder offset = (LongHolder) target;
                    DownloadJob job = (DownloadJob) strategy;
                    long delta = (Long) pixelSpacing;
                    // Reports the absolute progress as the captured base offset plus this delta,
                    // against the job's total. For example, an offset of 1000 and a delta of 500
                    // report 1500 of totalBytes.
                    progress.onProgress(offset.value + delta, job.totalBytes);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    // The three captured strings are joined with ", " into one description. For
                    // example, "a", "b" and "c" become "a, b, c".
                    String[] parts = {(String) anchor, (String) target, (String) strategy};
                    Node node = (Node) pixelSpacing;
                    NodeOps.setDescription(node,
                            CollectionUtils.joinToString(EffectUtils.listOfArray(parts), ", ", null, null, null, 62));
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    PruneResult previousMatched = (PruneResult) anchor;
                    TextValue reference = (TextValue) target;
                    SpanStyle2 replacementStyle = (SpanStyle2) strategy;
                    TextValue current = (TextValue) pixelSpacing;
                    TextValue result;
                    // previousMatched records whether the previous call's value equalled
                    // reference. A replacement can therefore only hit the value that directly
                    // follows a match.
                    if (previousMatched.value) {
                        Object item = current.text;
                        int selectionEnd = current.selectionEnd;
                        int selectionStart = current.selectionStart;
                        // Replacement needs the current item to be a SpanStyle2 and its selection
                        // bounds to equal the reference's. For example, after reference 3..7 has
                        // matched, a following span at 3..7 is replaced and one at 3..8 is kept.
                        if (item instanceof SpanStyle2 && selectionStart == reference.selectionStart
                                && selectionEnd == reference.selectionEnd) {
                            // When no replacement style was captured, a default SpanStyle2 is
                            // built and used in its place.
                            SpanStyle2 style = replacementStyle == null
                                    ? new SpanStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : replacementStyle;
                            result = new TextValue(selectionStart, selectionEnd, style);
                        } else {
                            result = current;
                        }
                    } else {
                        result = current;
                    }
                    // The flag is updated after the decision, so this call's equality affects the
                    // next call only.
                    previousMatched.value = reference.equals(current);
                    return result;
                }
                case 12: {
                    MultiHolder multiHolder = (MultiHolder) anchor;
                    ActionLambda2 onValueChange = (ActionLambda2) target;
                    Holder2 subscriptionHolder = (Holder2) strategy;
                    List edits = (List) pixelSpacing;
                    // The subscription is read from the holder on every call, so one that is set
                    // or cleared later is picked up. A null subscription just skips the emit.
                    StateSubscription subscription = (StateSubscription) subscriptionHolder.value;
                    TextResult applied = multiHolder.applyEdits(edits);
                    if (subscription != null) {
                        subscription.emit(null, applied);
                    }
                    // The subscription receives the applied result before the onValueChange
                    // callback does.
                    onValueChange.invoke(applied);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    EditAction action = (EditAction) anchor;
                    EditorSession session = (EditorSession) target;
                    PruneResult consumed = (PruneResult) strategy;
                    TextEditor editor = (TextEditor) pixelSpacing;
                    // Dispatches on the action's ordinal. Each movement case checks for non-empty
                    // text before it moves, so empty text leaves the selection alone.
                    switch (action.ordinal()) {
                        case 0:
                            // Clears the cached horizontal position for horizontal moves, so a
                            // later vertical move does not reuse a stale column.
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                // A collapsed cursor moves one step. A non-empty selection instead
                                // collapses to the edge on the arrow's side, chosen by text
                                // direction. For example, with selection 3..7, left arrow in
                                // left-to-right text gives 3.
                                if (RangeLong.isCollapsed(editor.selection)) {
                                    editor.moveCursorLeft();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int min = RangeLong.min(selection);
                                    editor.setSelection(min, min);
                                    break;
                                }
                                int max = RangeLong.max(selection);
                                editor.setSelection(max, max);
                            }
                            break;
                        case 1:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                if (RangeLong.isCollapsed(editor.selection)) {
                                    // Mirror of the left-arrow case: with selection 3..7, right
                                    // arrow in left-to-right text gives 7, and in right-to-left
                                    // text gives 3.
                                    editor.moveCursorRight();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int max = RangeLong.max(selection);
                                    editor.setSelection(max, max);
                                    break;
                                }
                                int min = RangeLong.min(selection);
                                editor.setSelection(min, min);
                            }
                            break;
                        case 2: {
                            SelectionHolder cursor = editor.cursorState;
                            cursor.cachedX = null;
                            String text = editor.content.text;
                            if (text.length() > 0) {
                                // Word movement follows the visual direction. In left-to-right
                                // text this moves to the previous word, and in right-to-left text
                                // to the next one. A null offset leaves the cursor where it is.
                                if (editor.isLtr()) {
                                    cursor.cachedX = null;
                                    Number offset = editor.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                    break;
                                }
                                cursor.cachedX = null;
                                Number offset = editor.nextWordOffset();
                                if (offset != null) {
                                    int intValue = offset.intValue();
                                    editor.setSelection(intValue, intValue);
                                }
                            }
                            break;
                        }
                        case 3: {
                            SelectionHolder cursor = editor.cursorState;
                            cursor.cachedX = null;
                            String text = editor.content.text;
                            if (text.length() > 0) {
                                // The opposite word direction to the previous case. A null offset
                                // from the editor again leaves the selection unchanged.
                                if (editor.isLtr()) {
                                    cursor.cachedX = null;
                                    Number offset = editor.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                    break;
                                }
                                cursor.cachedX = null;
                                Number offset = editor.previousWordOffset();
                                if (offset != null) {
                                    int intValue = offset.intValue();
                                    editor.setSelection(intValue, intValue);
                                }
                            }
                            break;
                        }
                        // Paragraph and line moves are handed to the editor, without the
                        // empty-text guard that the cases around them use.
                        case 4:
                            editor.moveToPreviousParagraph();
                            break;
                        case 5:
                            editor.moveToNextParagraph();
                            break;
                        case 6:
                            editor.moveToLineStart();
                            break;
                        case 7:
                            editor.moveToLineEnd();
                            break;
                        // Moves to the visual line start: the logical start in left-to-right text
                        // and the logical end otherwise. The next case mirrors this.
                        case 8:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                    break;
                                }
                                editor.moveToLineEnd();
                            }
                            break;
                        case 9:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                    break;
                                }
                                editor.moveToLineStart();
                            }
                            break;
                        // Moves up one line by offset -1 and needs a line layout. Without a layout
                        // the selection does not change, and the next case moves down by +1.
                        case 10:
                            if (editor.content.text.length() > 0) {
                                LineLayout layout = editor.lineLayout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (editor.content.text.length() > 0) {
                                LineLayout layout = editor.lineLayout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        // Both of these ordinals are deliberate no-ops, but they still return Unit
                        // rather than null.
                        case 12:
                        case 48:
                            break;
                        // Moves one page up by offset -1 through the paragraph layout, and the
                        // next case moves one page down. Without a layout nothing changes.
                        case 13:
                            if (editor.content.text.length() > 0) {
                                ParagraphLayout layout = editor.paragraphLayout;
                                if (layout != null) {
                                    int offset = editor.pageOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (editor.content.text.length() > 0) {
                                ParagraphLayout layout = editor.paragraphLayout;
                                if (layout != null) {
                                    int offset = editor.pageOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        // Jumps to offset 0, and the next case jumps to the text length. Both
                        // collapse the selection.
                        case 15:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            break;
                        case 16: {
                            editor.cursorState.cachedX = null;
                            AnnotatedText content = editor.content;
                            if (content.text.length() > 0) {
                                int length = content.text.length();
                                editor.setSelection(length, length);
                            }
                            break;
                        }
                        // The clipboard actions are handed to the session's selection manager, and
                        // copy is called with false.
                        case 17:
                            session.selectionManager.copy(false);
                            break;
                        case 18:
                            session.selectionManager.paste();
                            break;
                        case 19:
                            session.selectionManager.cut();
                            break;
                        case 20: {
                            // Each delete variant passes a different click action to deleteOr.
                            // Commands are applied only when deleteOr returns a non-null list.
                            List commands = editor.deleteOr(new ClickAction((byte) 16));
                            if (commands != null) {
                                session.applyCommands(commands);
                            }
                            break;
                        }
                        case 21: {
                            List commands = editor.deleteOr(new ClickAction((byte) 17));
                            if (commands != null) {
                                session.applyCommands(commands);
                            }
                            break;
                        }
                        case 22: {
                            List commands = editor.deleteOr(new ClickAction((byte) 18));
                            if (commands != null) {
                                session.applyCommands(commands);
                            }
                            break;
                        }
                        case 23: {
                            List commands = editor.deleteOr(new ClickAction((byte) 19));
                            if (commands != null) {
                                session.applyCommands(commands);
                            }
                            break;
                        }
                        case 24: {
                            List commands = editor.deleteOr(new ClickAction((byte) 20));
                            if (commands != null) {
                                session.applyCommands(commands);
                            }
                            break;
                        }
                        case 25: {
                            List commands = editor.deleteOr(new ClickAction((byte) 21));
                            if (commands != null) {
                                session.applyCommands(commands);
                            }
                            break;
                        }
                        // Select-all spans from 0 to the text length. For example, 12 characters
                        // select 0..12, and empty text is left alone.
                        case 26: {
                            editor.cursorState.cachedX = null;
                            AnnotatedText content = editor.content;
                            if (content.text.length() > 0) {
                                editor.setSelection(0, content.text.length());
                            }
                            break;
                        }
                        // From here through the direction-aware line moves, each case repeats a
                        // movement and then calls extendSelection, so the anchor stays put while
                        // the moved end follows.
                        case 27:
                            editor.moveCursorLeft();
                            editor.extendSelection();
                            break;
                        case 28:
                            editor.moveCursorRight();
                            editor.extendSelection();
                            break;
                        // extendSelection runs even when the text is empty or no line layout
                        // exists, unlike the matching plain move.
                        case 29:
                            if (editor.content.text.length() > 0) {
                                LineLayout layout = editor.lineLayout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 30:
                            if (editor.content.text.length() > 0) {
                                LineLayout layout = editor.lineLayout;
                                if (layout != null) {
                                    int offset = editor.lineOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 31:
                            if (editor.content.text.length() > 0) {
                                ParagraphLayout layout = editor.paragraphLayout;
                                if (layout != null) {
                                    int offset = editor.pageOffset(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 32:
                            if (editor.content.text.length() > 0) {
                                ParagraphLayout layout = editor.paragraphLayout;
                                if (layout != null) {
                                    int offset = editor.pageOffset(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 33:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            editor.extendSelection();
                            break;
                        case 34: {
                            editor.cursorState.cachedX = null;
                            AnnotatedText content = editor.content;
                            if (content.text.length() > 0) {
                                int length = content.text.length();
                                editor.setSelection(length, length);
                            }
                            editor.extendSelection();
                            break;
                        }
                        case 35: {
                            SelectionHolder cursor = editor.cursorState;
                            cursor.cachedX = null;
                            String text = editor.content.text;
                            if (text.length() > 0) {
                                if (editor.isLtr()) {
                                    cursor.cachedX = null;
                                    Number offset = editor.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                } else {
                                    cursor.cachedX = null;
                                    Number offset = editor.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                            editor.extendSelection();
                            break;
                        }
                        case 36: {
                            SelectionHolder cursor = editor.cursorState;
                            cursor.cachedX = null;
                            String text = editor.content.text;
                            if (text.length() > 0) {
                                if (editor.isLtr()) {
                                    cursor.cachedX = null;
                                    Number offset = editor.previousWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                } else {
                                    cursor.cachedX = null;
                                    Number offset = editor.nextWordOffset();
                                    if (offset != null) {
                                        int intValue = offset.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                            editor.extendSelection();
                            break;
                        }
                        case 37:
                            editor.moveToPreviousParagraph();
                            editor.extendSelection();
                            break;
                        case 38:
                            editor.moveToNextParagraph();
                            editor.extendSelection();
                            break;
                        case 39:
                            editor.moveToLineStart();
                            editor.extendSelection();
                            break;
                        case 40:
                            editor.moveToLineEnd();
                            editor.extendSelection();
                            break;
                        case 41:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                } else {
                                    editor.moveToLineEnd();
                                }
                            }
                            editor.extendSelection();
                            break;
                        case 42:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                } else {
                                    editor.moveToLineStart();
                                }
                            }
                            editor.extendSelection();
                            break;
                        // Collapses the selection to the value held in the low 32 bits of the
                        // packed selection.
                        case 43:
                            editor.cursorState.cachedX = null;
                            if (editor.content.text.length() > 0) {
                                long selection = editor.selection;
                                int emptyRange = RangeLong.EMPTY;
                                int end = (int) (selection & 0xffffffffL);
                                editor.setSelection(end, end);
                            }
                            break;
                        case 44: {
                            // In a multi-line field Enter inserts a newline. In a single-line
                            // field it runs the session's IME action, and the result decides
                            // whether the key counts as consumed.
                            if (!session.singleLine) {
                                session.applyCommands(EffectUtils.listOfOne(new LineBreak("\n", 1)));
                                break;
                            }
                            ActionLambda2 callbacks = session.state.callbacks;
                            int imeAction = session.imeAction;
                            consumed.value = callbacks.host.keyboardActions.performImeAction(imeAction);
                            break;
                        }
                        case 45:
                            // Tab inserts a tab character only in multi-line fields. In a
                            // single-line field it is marked as not consumed, so it can be handled
                            // elsewhere.
                            if (!session.singleLine) {
                                session.applyCommands(EffectUtils.listOfOne(new LineBreak("\t", 1)));
                                break;
                            }
                            consumed.value = false;
                            break;
                        case 46: {
                            // Undo first snapshots the current value, so the state being left can
                            // be returned to later. It then pops the top node, subtracts that
                            // node's text length from storedLength, pushes the node onto the redo
                            // stack and restores the node beneath it.
                            session.undoManager.makeSnapshot(TextResult.copy(editor.value, editor.content, editor.selection, 4));
                            UndoStack undoManager = session.undoManager;
                            UndoNode top = undoManager.undoTop;
                            TextResult restored = null;
                            if (top != null) {
                                UndoNode previous = (UndoNode) top.next;
                                // With a single node on the stack, nothing is popped and restored
                                // stays null, so onValueChange is not called.
                                if (previous != null) {
                                    undoManager.undoTop = previous;
                                    undoManager.storedLength -= ((TextResult) top.value).annotated.text.length();
                                    TextResult undone = (TextResult) top.value;
                                    UndoNode redoTop = undoManager.redoTop;
                                    undoManager.redoTop = new UndoNode(redoTop, undone, (byte) 10);
                                    restored = (TextResult) previous.value;
                                }
                            }
                            if (restored != null) {
                                session.onValueChange.invoke(restored);
                            }
                            break;
                        }
                        case 47: {
                            UndoStack undoManager = session.undoManager;
                            UndoNode redoTop = undoManager.redoTop;
                            TextResult restored = null;
                            if (redoTop != null) {
                                // Redo pops the redo top, pushes it back onto the undo stack, adds
                                // its text length to storedLength and restores that value. An
                                // empty redo stack does nothing.
                                undoManager.redoTop = (UndoNode) redoTop.next;
                                TextResult redone = (TextResult) redoTop.value;
                                UndoNode undoTop = undoManager.undoTop;
                                undoManager.undoTop = new UndoNode(undoTop, redone, (byte) 10);
                                int storedLength = undoManager.storedLength;
                                undoManager.storedLength = redone.annotated.text.length() + storedLength;
                                restored = (TextResult) redoTop.value;
                            }
                            if (restored != null) {
                                session.onValueChange.invoke(restored);
                            }
                            break;
                        }
                        default:
                            // An unknown ordinal reports a missing branch and returns null, the
                            // only exit from this branch that is not Unit.
                            Logger3.noWhenBranch();
                            return null;
                    }
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    FieldSelectionManager manager = (FieldSelectionManager) target;
                    LaunchScope scope = (LaunchScope) anchor;
                    Context context = (Context) strategy;
                    TextMenuBuilder menu = (TextMenuBuilder) pixelSpacing;
                    // Builds the field's text menu between two separators, in the order Cut, Copy,
                    // Paste, Select all, Autofill. Each entry carries its own enabled flag.
                    menu.addSeparator();
                    ContextMenuItem cut = ContextMenuItem.Cut;
                    // Cut needs a non-collapsed selection, an editable field, no password
                    // transformation and a clipboard. Copy drops only the editability requirement.
                    boolean canCut = !RangeLong.isCollapsed(manager.value().selection) && manager.isEditable()
                            && !(manager.transformation instanceof PasswordMask) && manager.clipboard != null;
                    Callback3Scope cutAction = new Callback3Scope(manager, null, (byte) 1);
                    // Each clipboard action is wrapped in a task bound to the scope, so choosing
                    // the item runs it through that scope and not directly.
                    ExecutorScope cutTask = new ExecutorScope(scope, cutAction, (byte) 0);
                    FlowSharing.addItem(menu, context.getResources(), cut, canCut, new PayloadLambda(cutTask, null, (byte) 10));
                    ContextMenuItem copy = ContextMenuItem.Copy;
                    boolean canCopy = !RangeLong.isCollapsed(manager.value().selection)
                            && !(manager.transformation instanceof PasswordMask) && manager.clipboard != null;
                    Callback3Scope copyAction = new Callback3Scope(manager, null, (byte) 2);
                    ExecutorScope copyTask = new ExecutorScope(scope, copyAction, (byte) 0);
                    FlowSharing.addItem(menu, context.getResources(), copy, canCopy, new PayloadLambda(copyTask, null, (byte) 10));
                    ContextMenuItem paste = ContextMenuItem.Paste;
                    // Paste depends on the manager's paste-available state, read when the menu is
                    // built, in addition to editability and a clipboard.
                    boolean canPaste = manager.isEditable() && (Boolean) manager.pasteAvailable.getValue()
                            && manager.clipboard != null;
                    Callback3Scope pasteAction = new Callback3Scope(manager, null, (byte) 3);
                    ExecutorScope pasteTask = new ExecutorScope(scope, pasteAction, (byte) 0);
                    FlowSharing.addItem(menu, context.getResources(), paste, canPaste, new PayloadLambda(pasteTask, null, (byte) 10));
                    ContextMenuItem selectAll = ContextMenuItem.SelectAll;
                    // Select all is enabled unless the selection already covers the whole text.
                    // For example, selecting 0..12 of 12 characters disables it.
                    boolean canSelectAll = RangeLong.length(manager.value().selection) != manager.value().annotated.text.length();
                    FocusAction focusAction = new FocusAction(manager, (byte) 0);
                    FocusAction focusAction2 = new FocusAction(manager, (byte) 1);
                    // The select-all item is given two focus actions: variant 1 first and variant
                    // 0 second.
                    FlowSharing.addItem(menu, context.getResources(), selectAll, canSelectAll,
                            new PayloadLambda(focusAction2, focusAction, (byte) 10));
                    ContextMenuItem autofill = ContextMenuItem.Autofill;
                    // Autofill is offered only for an editable field with a collapsed cursor.
                    boolean canAutofill = manager.isEditable() && RangeLong.isCollapsed(manager.value().selection);
                    FocusAction focusAction3 = new FocusAction(manager, (byte) 2);
                    FlowSharing.addItem(menu, context.getResources(), autofill, canAutofill,
                            new PayloadLambda(focusAction3, null, (byte) 10));
                    menu.addSeparator();
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    LongHolder dragOrigin = (LongHolder) anchor;
                    PressState pressState = (PressState) target;
                    LongHolder dragDelta = (LongHolder) strategy;
                    // The drag origin is set to the bottom centre of the cursor bounds, and the
                    // accumulated delta is reset before dragging starts.
                    dragOrigin.value = OffsetMath.toOffset(pressState.cursorBounds().bottomCenter());
                    dragDelta.value = 0L;
                    pressState.setDragging(true);
                    PackedOffsetScope coordinates = pressState.layoutCoordinates();
                    // 9205357640488583168L is the packed "unspecified" offset
                    long start = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
                    pressState.dragStart.setValue(new PackedOffset(start));
                    // Dragging of the cursor handle starts at the origin just stored, after the
                    // dragging flag and the start position have been set.
                    pressState.startDrag(CursorKind.Cursor, dragOrigin.value);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    PressState pressState = (PressState) target;
                    LaunchScope scope = (LaunchScope) anchor;
                    Context context = (Context) strategy;
                    TextMenuBuilder menu = (TextMenuBuilder) pixelSpacing;
                    // Builds the same five-item menu for the field state. Here each item's action
                    // also receives the press state and a cursor mode: Selection for select-all
                    // and None for the rest.
                    menu.addSeparator();
                    ContextMenuItem cut = ContextMenuItem.Cut;
                    boolean canCut = !RangeLong.isCollapsed(pressState.textState.snapshot().selection) && pressState.isEditable();
                    PressAction cutAction = new PressAction(pressState, null, (byte) 0);
                    ExecutorScope cutTask = new ExecutorScope(scope, cutAction, (byte) 1);
                    Resources resources = context.getResources();
                    CursorMode none = CursorMode.None;
                    FlowSharing.addItem(menu, resources, cut, canCut,
                            new ChatUiUtilsKtInner(cutTask, null, pressState, none, (byte) 11));
                    ContextMenuItem copy = ContextMenuItem.Copy;
                    boolean canCopy = !RangeLong.isCollapsed(pressState.textState.snapshot().selection);
                    PressAction copyAction = new PressAction(pressState, null, (byte) 1);
                    ExecutorScope copyTask = new ExecutorScope(scope, copyAction, (byte) 1);
                    FlowSharing.addItem(menu, context.getResources(), copy, canCopy,
                            new ChatUiUtilsKtInner(copyTask, null, pressState, none, (byte) 11));
                    ContextMenuItem paste = ContextMenuItem.Paste;
                    boolean canPaste;
                    // Paste requires an editable field. Unless the clipboard support is always
                    // enabled, it also needs a clip to be present and text to be allowed, and a
                    // missing clipboard holder counts as no clip.
                    if (pressState.isEditable()) {
                        if (!pressState.clipboardSupport.alwaysEnabled) {
                            ClipboardHolder clipboard = pressState.clipboard;
                            if ((clipboard != null ? ClipboardAccess.peekClip(clipboard.manager) : null) == null
                                    || !pressState.clipboardSupport.textAllowed) {
                                canPaste = false;
                            } else {
                                canPaste = true;
                            }
                        } else {
                            canPaste = true;
                        }
                    } else {
                        canPaste = false;
                    }
                    PressAction pasteAction = new PressAction(pressState, null, (byte) 2);
                    ExecutorScope pasteTask = new ExecutorScope(scope, pasteAction, (byte) 1);
                    FlowSharing.addItem(menu, context.getResources(), paste, canPaste,
                            new ChatUiUtilsKtInner(pasteTask, null, pressState, none, (byte) 11));
                    ContextMenuItem selectAll = ContextMenuItem.SelectAll;
                    FieldTextState textState = pressState.textState;
                    // Select all is disabled when the selection length already equals the text
                    // length in the snapshot.
                    boolean canSelectAll = RangeLong.length(textState.snapshot().selection) != textState.snapshot().text.length();
                    TapAction tapAction = new TapAction(pressState, (byte) 1);
                    TapAction tapAction2 = new TapAction(pressState, (byte) 2);
                    Resources selectAllResources = context.getResources();
                    CursorMode selectionMode = CursorMode.Selection;
                    FlowSharing.addItem(menu, selectAllResources, selectAll, canSelectAll,
                            new ChatUiUtilsKtInner(tapAction2, tapAction, pressState, selectionMode, (byte) 11));
                    ContextMenuItem autofill = ContextMenuItem.Autofill;
                    boolean canAutofill = pressState.isEditable() && RangeLong.isCollapsed(pressState.textState.snapshot().selection);
                    TapAction tapAction3 = new TapAction(pressState, (byte) 3);
                    FlowSharing.addItem(menu, context.getResources(), autofill, canAutofill,
                            new ChatUiUtilsKtInner(tapAction3, null, pressState, none, (byte) 11));
                    menu.addSeparator();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    TransferManager transferManager = (TransferManager) anchor;
                    TransferPayload transferPayload = (TransferPayload) target;
                    String sender = (String) strategy;
                    String reason = (String) pixelSpacing;
                    Logger2 log = transferManager.log;
                    // Logs the transfer refusal with the payload id, the sender and the reason,
                    // then returns Unit.
                    Strings.logConcat(Strings.concat5("xfer ", transferPayload.getId(), " from ", sender, " refused: "),
                            reason, log);
                    return UnitValue.INSTANCE;
                }
                // Opens the model file download over the given network. Tags above 17 reach this
                // branch, so they must carry a Network, a ModelSource and a ModelFile.
                default: {
                    Network network = (Network) target;
                    ModelSource source = (ModelSource) strategy;
                    ModelFile file = (ModelFile) pixelSpacing;
                    String baseUrl = source.baseUrl;
                    String path = file.path;
                    // The path is appended with no separator added, so the base URL must already
                    // end where the path begins.
                    String url = baseUrl.concat(path);
                    URLConnection connection = network.openConnection(new URI(url).toURL());
                    // The cast requires an HTTPS URL. Any other scheme's connection throws a
                    // ClassCastException here.
                    HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                    // Redirects are not followed, so a 3xx answer reaches the status check below
                    // and is reported as an error like any other non-200 code.
                    httpsConnection.setInstanceFollowRedirects(false);
                    // The connect timeout is 15000 ms and the read timeout is 30000 ms.
                    httpsConnection.setConnectTimeout(15000);
                    httpsConnection.setReadTimeout(30000);
                    // Asking for the identity encoding keeps the body uncompressed, so the
                    // reported length can be compared with the file's expected byte size.
                    httpsConnection.setRequestProperty("Accept-Encoding", "identity");
                    try {
                        int responseCode = httpsConnection.getResponseCode();
                        if (responseCode != 200) {
                            String message = "The model's server answered " + responseCode + " for " + path;
                            throw new DownloadException(message, 0);
                        }
                        long contentLength = httpsConnection.getContentLengthLong();
                        // An unknown length, reported as -1, skips the check. For example, a
                        // reported 1048576 against an expected 1048575 throws, while -1 lets the
                        // download continue.
                        if (contentLength >= 0L) {
                            long expectedSize = file.size;
                            if (contentLength != expectedSize) {
                                String message = "The server's " + path + " is " + contentLength + " bytes, not " + expectedSize;
                                throw new DownloadException(message, 0);
                            }
                        }
                        InputStream inputStream = httpsConnection.getInputStream();
                        // The result takes ownership of both the connection and its input stream.
                        // On success nothing here closes them, so the receiver must.
                        return new OpenedStream(httpsConnection, inputStream, (byte) 1);
                    } catch (IOException e) {
                        httpsConnection.disconnect();
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged and not wrapped, so callers
            // see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable pass without a throws
        // clause, and the RuntimeException return type lets callers write "throw" before the call.
        throw (T) thrown;
    }
}
